package jp.co.obmetra.service.net

/**
 * Answer of the goods search.
 */
data class GoodsListRsp(
    val itemSearchInfoXML: ItemSearchInfoXML?
)
