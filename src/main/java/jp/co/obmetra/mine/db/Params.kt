/*
 * Parcelable holder of count, offset, merchant_id and shop_code, with @Parcelize generating its
 * parcel write and read code.
 */
package jp.co.obmetra.mine.db

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Params(
	val count: Int,
	val merchant_id: String,
	val offset: Int,
	val shop_code: String
) : Parcelable
