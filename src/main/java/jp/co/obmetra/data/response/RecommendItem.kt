/*
 * Models each recommendation entry as either a content id or a boolean.
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

sealed class RecommendItem {
    data class RecommendContent(@Json(name = "_id") val id: String) : RecommendItem()
    data class RecommendBoolean(val value: Boolean) : RecommendItem()
}
