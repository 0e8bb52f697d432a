/*
 * Holds one banner parsed from JSON by Moshi, with @Json mapping keys such as bnr_750 and URL to
 * readable properties.
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

data class Banner(
    @Json(name = "name")
    val name: String,

    /** ブランド ID */
    @Json(name = "BRAND_ID")
    val brandId: String,

    /** 画像URL */
    @Json(name = "bnr_750")
    val imgUrl: String,

    @Json(name = "URL")
    val url: String,
)
