/*
 * Wraps a LikeBodyData, a list of error strings and a status code for parcelling; the body is
 * written first using its own encoding, so its bytes come before the error list and status.
 */
package jp.co.obmetra.like.ui.db

import android.os.Parcel
import android.os.Parcelable

data class LikeGoodsListRsp(
	val data: LikeBodyData,
	val error: List<String>,
	val statusCode: String
): Parcelable {
	companion object CREATOR : Parcelable.Creator<LikeGoodsListRsp> {
		override fun createFromParcel(parcel: Parcel): LikeGoodsListRsp {
			return LikeGoodsListRsp(parcel)
		}

		override fun newArray(size: Int): Array<LikeGoodsListRsp?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * createStringArrayList reads back what writeStringList wrote, and the !! throws if it returns
	 * null.
	 */
	private constructor(parcel: Parcel) : this(
		LikeBodyData.CREATOR.createFromParcel(parcel),
		parcel.createStringArrayList()!!,
		parcel.readString()!!
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		data.writeToParcel(parcel, flags)
		parcel.writeStringList(error)
		parcel.writeString(statusCode)
	}
}
