/*
 * Wraps a single CategoryTagX id and nm pair in a categoryTag property.
 */
package jp.co.obmetra.detail.xx

data class CategoryTag(
    val categoryTag: CategoryTagX
)
