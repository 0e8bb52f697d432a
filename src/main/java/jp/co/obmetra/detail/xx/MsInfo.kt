/*
 * Named entry with an id, a string lineNo and an ordered list of Ms pairs.
 */
package jp.co.obmetra.detail.xx

data class MsInfo(
    val id: String,
    val lineNo: String,
    val msList: List<Ms>,
    val nm: String
)
