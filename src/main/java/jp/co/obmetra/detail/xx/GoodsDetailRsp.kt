/*
 * Top-level holder whose only field is a non-null ItemInfoXML named itemInfoXML.
 */
package jp.co.obmetra.detail.xx

data class GoodsDetailRsp(
    val itemInfoXML: ItemInfoXML
)
