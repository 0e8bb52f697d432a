/*
 * Maps JSON key "it" onto property data, of type It.
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

data class ItL(
    @Json(name = "it") val data: It
)
