/*
 * Moshi reads statusCode plus error and data lists that may be null, and the JSON key data is
 * exposed as mailMagazineData.
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

data class MailMagazineSearchResponse(
    @Json(name = "statusCode")
    val statusCode: String,
    @Json(name = "error")
    val error: List<Error>?,
    @Json(name = "data")
    val mailMagazineData: List<MailMagazineSearchData>?
)
