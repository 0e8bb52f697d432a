/*
 * Immutable id and nm string pair, carried inside SearchTag.
 */
package jp.co.obmetra.detail.xx

data class SearchTagX(
    val id: String,
    val nm: String
)
