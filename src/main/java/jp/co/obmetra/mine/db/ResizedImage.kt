/*
 * Parcelable pair of a size label and an image url, listed in StaffItem.resized_images.
 */
package jp.co.obmetra.mine.db

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResizedImage(
	val size: String,
	val url: String
) : Parcelable
