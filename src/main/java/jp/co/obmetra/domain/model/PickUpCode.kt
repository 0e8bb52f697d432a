/*
 * Pairs a GenderCategory with a string code; data-class equality compares both.
 */
package jp.co.obmetra.domain.model

data class PickUpCode(
    val gender: GenderCategory,
    val code: String
)
