/*
 * Wraps a single ExSiX id and nm pair in an exSi property.
 */
package jp.co.obmetra.detail.xx

data class ExSi(
    val exSi: ExSiX
)
