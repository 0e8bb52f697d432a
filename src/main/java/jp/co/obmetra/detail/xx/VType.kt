/*
 * Holds one type division code and label together with its Vari entries.
 */
package jp.co.obmetra.detail.xx

data class VType(
    val vTypeDiv: String,
    val vTypeLabel: String,
    val variList: List<Vari>
)
