/*
 * Moshi-parsed coordinate result: an integer code, a CoordinateItem list under the JSON key item,
 * a string params map, and the total kept as text.
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

data class CoordinateResponse(
    /** code */
    @Json(name = "code")
    val code: Int,
    /** items */
    @Json(name = "item")
    val item: List<CoordinateItem>,
    /** params */
    @Json(name = "params")
    val params: Map<String,String>,
    /** total */
    @Json(name = "total")
    val total: String,
)
