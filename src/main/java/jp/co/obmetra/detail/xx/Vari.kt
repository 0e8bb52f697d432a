/*
 * Immutable value holding one entry's sort number, id and label.
 */
package jp.co.obmetra.detail.xx

data class Vari(
    val sortNum: Int,
    val variId: String,
    val variLabel: String
)
