/*
 * Two fixed snap sort choices, each carrying its own parameter string.
 */
package jp.co.obmetra.domain.model

sealed class SnapSort(val parameter: String) {
    object New : SnapSort("time")
    object Popular : SnapSort("pv")
}
