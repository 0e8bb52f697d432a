/*
 * Single-field wrapper that nests one SearchTagX value under the name searchTag.
 */
package jp.co.obmetra.detail.xx

data class SearchTag(
    val searchTag: SearchTagX
)
