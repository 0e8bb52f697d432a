/*
 * Top-level wrapper whose only payload sits under JSON key "itemSearchInfoXML".
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

data class ItemResponse(
    @Json(name = "itemSearchInfoXML") val itemSearchInfoXML: ItemSearchInfoXML
)
