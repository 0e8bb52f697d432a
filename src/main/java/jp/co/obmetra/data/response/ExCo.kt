/*
 * Moshi-parsed id and name pair read from keys id and nm, both nullable.
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

data class ExCo(
    /** ID */
    @Json(name = "id")
    val id: String?,
    /** 名前 */
    @Json(name = "nm")
    val nm: String?,
)
