/*
 * Wraps the list of banners that Moshi reads from the JSON key Bnr.
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

data class BrandBannerListResponse(
    @Json(name = "Bnr")
    val banners: List<Banner>,
)
