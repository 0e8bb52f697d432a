/*
 * Parcelable record of one staff member's profile, shop and label fields, all kept as strings, so
 * it can travel whole through a Bundle or Intent.
 */
package jp.co.obmetra.mine.db

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StaffItem(
	val age: String,
	val brand_id: String,
	val gender: String,
	val height: String,
	val img: String,
	val is_team: String,
	val label_code: String,
	val label_id: String,
	val label_name: String,
	val name: String,
	val name_kana: String,
	val profile: String,
	val resized_images: List<ResizedImage>,
	val shop_code: String,
	val shop_id: String,
	val shop_name: String,
	val user_id: String
) : Parcelable
