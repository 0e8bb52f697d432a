/*
 * Immutable id and nm pair whose lineNo is an Int, unlike the String lineNo in MsInfo.
 */
package jp.co.obmetra.detail.xx

data class SInfo(
    val id: String,
    val lineNo: Int,
    val nm: String
)
