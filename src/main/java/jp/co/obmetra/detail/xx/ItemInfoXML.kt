/*
 * Immutable holder pairing one Item with an untyped cVo and an integer rcd.
 */
package jp.co.obmetra.detail.xx

data class ItemInfoXML(
    val cVo: Any,
    val item: Item,
    val rcd: Int
)
