/*
 * Top-level container of MsInfo entries plus an untyped remark value.
 */
package jp.co.obmetra.detail.xx

data class MsTable(
    val msInfoList: List<MsInfo>,
    val remark: Any
)
