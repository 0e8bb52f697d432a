/*
 * One mail magazine entry, where Moshi binds each of seven JSON string keys to a same-named
 * non-null property.
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

data class MailMagazineSearchData(
    @Json(name = "mmId")
    val mmId: String,
    @Json(name = "mmDiv")
    val mmDiv: String,
    @Json(name = "mmNm")
    val mmNm: String,
    @Json(name = "exBrId")
    val exBrId: String,
    @Json(name = "exBrNm")
    val exBrNm: String,
    @Json(name = "rsId")
    val rsId: String,
    @Json(name = "rsNm")
    val rsNm: String
)
