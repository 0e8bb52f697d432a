/*
 * Wraps the recommendation payload, decoded as nested lists of RecommendItem entries.
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

data class RecommendResponse(
    @Json(name = "items")
    val items: List<List<RecommendItem>>
)
