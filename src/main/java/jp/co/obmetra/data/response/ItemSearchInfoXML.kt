/*
 * Moshi maps the JSON keys itemSearchInfo, qy and rcd onto these three properties.
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

data class ItemSearchInfoXML(
    @Json(name = "itemSearchInfo")
    val itemSearchInfo: ItemSearchInfo,
    @Json(name = "qy")
    val qy: String,
    @Json(name = "rcd")
    val rcd: Int
)
