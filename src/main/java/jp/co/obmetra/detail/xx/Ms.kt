/*
 * Immutable label and dtl string pair, collected into ordered lists by MsInfo.
 */
package jp.co.obmetra.detail.xx

data class Ms(
    val dtl: String,
    val label: String
)
