/*
 * Plain value holder: untyped cVo, nullable item, Int rcd; not Parcelable.
 */
package jp.co.obmetra.service.net

data class ItemInfoXML(
    val cVo: Any?,
    val item: GoodsDetailItem?,
    val rcd: Int
)
