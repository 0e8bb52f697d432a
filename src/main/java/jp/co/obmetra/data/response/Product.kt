/*
 * Holds one product record decoded by Moshi. Each @Json annotation binds a snake_case JSON key to
 * a camelCase property, and every value is kept as a String, even is_public.
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

/**
 * No property is nullable or has a default, so with Moshi's Kotlin adapters a missing or null key
 * makes decoding throw.
 */
data class Product(
    @Json(name = "base_product_code")
    val baseProductCode: String,
    @Json(name = "category")
    val category: String,
    @Json(name = "category_code")
    val categoryCode: String,
    @Json(name = "cid")
    val cid: String,
    @Json(name = "color")
    val color: String,
    @Json(name = "color_code")
    val colorCode: String,
    @Json(name = "image_url")
    val imageUrl: String,
    @Json(name = "is_public")
    val isPublic: String,
    @Json(name = "jan_code")
    val janCode: String,
    @Json(name = "label")
    val label: String,
    @Json(name = "label_code")
    val labelCode: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "product_code")
    val productCode: String,
    @Json(name = "product_url")
    val productUrl: String,
    @Json(name = "size")
    val size: String,
    @Json(name = "size_code")
    val sizeCode: String
)
