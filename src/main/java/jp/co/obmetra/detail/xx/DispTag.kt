/*
 * Wraps a single DispTagX id and nm pair in a dispTag property.
 */
package jp.co.obmetra.detail.xx

data class DispTag(
    val dispTag: DispTagX
)
