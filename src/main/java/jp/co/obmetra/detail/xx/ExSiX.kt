/*
 * Immutable id and nm pair; both fields are non-null Strings.
 */
package jp.co.obmetra.detail.xx

data class ExSiX(
    val id: String,
    val nm: String
)
