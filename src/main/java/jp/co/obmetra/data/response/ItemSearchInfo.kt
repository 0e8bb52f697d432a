/*
 * Moshi model holding the non-null integers endNo, maxPgNo, pgNo, startNo and totalHit beside the
 * facet and itL lists.
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

data class ItemSearchInfo(
    @Json(name = "endNo") val endNo: Int,
    @Json(name = "facet") val facet: Facet,
    @Json(name = "itL") val itL: List<ItL>,
    @Json(name = "maxPgNo") val maxPgNo: Int,
    @Json(name = "pgNo") val pgNo: Int,
    @Json(name = "startNo") val startNo: Int,
    @Json(name = "totalHit") val totalHit: Int
)
