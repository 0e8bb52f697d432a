package jp.co.obmetra.service.net

/**
 * Answer of the goods detail call.
 */
data class GoodsDetailRsp(
    val itemInfoXML: ItemInfoXML?
)
