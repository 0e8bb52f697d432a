/*
 * Wraps a single ExCoX id and nm pair in an exCo property.
 */
package jp.co.obmetra.detail.xx

data class ExCo(
    val exCo: ExCoX
)
