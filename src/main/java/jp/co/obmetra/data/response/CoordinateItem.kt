/*
 * Describes one coordinate entry of a response as Moshi-mapped data classes, where each @Json name
 * binds a snake_case JSON key to a camelCase property. The outer class holds flat string fields
 * and lists of the nested types declared inside it, and each nested UserAttribute pairs a
 * UserAttributeType with a UserAttributeValue.
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

/**
 * Only tags, userAttributes and userResizedImages are nullable, and every other property is
 * non-null. Numeric-looking values such as pv, userAge and userHeight are typed String, so callers
 * must convert them themselves.
 */
data class CoordinateItem(
    @Json(name = "accept")
    val accept: String,
    @Json(name = "accept_at")
    val acceptAt: String,
    @Json(name = "cid")
    val cid: String,
    @Json(name = "coordinate_genre")
    val coordinateGenre: String,
    @Json(name = "coordinate_height")
    val coordinateHeight: String,
    @Json(name = "created_at")
    val createdAt: String,
    @Json(name = "image_url")
    val imageUrl: String,
    @Json(name = "label_code")
    val labelCode: String,
    @Json(name = "label_id")
    val labelId: String,
    @Json(name = "label_name")
    val labelName: String,
    @Json(name = "products")
    val products: List<Product>,
    @Json(name = "pv")
    val pv: String,
    @Json(name = "resized_main_images")
    val resizedMainImages: List<ResizedMainImage>,
    @Json(name = "shop_code")
    val shopCode: String,
    @Json(name = "shop_id")
    val shopId: String,
    @Json(name = "shop_name")
    val shopName: String,
    @Json(name = "tags")
    val tags: List<String>?,
    @Json(name = "team_post")
    val teamPost: String,
    @Json(name = "user_age")
    val userAge: String,
    @Json(name = "user_attributes")
    val userAttributes: List<UserAttribute>?,
    @Json(name = "user_code")
    val userCode: String,
    @Json(name = "user_gender")
    val userGender: String,
    @Json(name = "user_height")
    val userHeight: String,
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "user_image_url")
    val userImageUrl: String,
    @Json(name = "user_name")
    val userName: String,
    @Json(name = "user_name_kana")
    val userNameKana: String,
    @Json(name = "user_resized_images")
    val userResizedImages: List<UserResizedImage>?
) {
    // Holds four strings read from the keys l, m, org and s, one element per entry of
    // resized_main_images.
    data class ResizedMainImage(
        @Json(name = "l")
        val l: String,
        @Json(name = "m")
        val m: String,
        @Json(name = "org")
        val org: String,
        @Json(name = "s")
        val s: String
    )

    // Splits an attribute into its type description and its value, each read from its own nested
    // JSON object.
    data class UserAttribute(
        @Json(name = "user_attribute_type")
        val userAttributeType: UserAttributeType,
        @Json(name = "user_attribute_value")
        val userAttributeValue: UserAttributeValue
    )

    // One entry of user_resized_images, pairing a size string with its url.
    data class UserResizedImage(
        @Json(name = "size")
        val size: String,
        @Json(name = "url")
        val url: String
    )

    // Describes the attribute kind with a display label, a slug and a unit, all non-null strings.
    data class UserAttributeType(
        @Json(name = "display_value")
        val displayValue: String,
        @Json(name = "slug")
        val slug: String,
        @Json(name = "unit")
        val unit: String
    )

    data class UserAttributeValue(
        @Json(name = "display_value")
        val displayValue: String
    )
}
