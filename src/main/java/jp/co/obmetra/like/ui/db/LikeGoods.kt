/*
 * Describes one goods entry for parcelling: four strings, two flags and skuCode, written by
 * writeToParcel and read back in the same order by the private constructor.
 */
package jp.co.obmetra.like.ui.db

import android.os.Parcel
import android.os.Parcelable

data class LikeGoods(
	val imgUrl: String,
	val itemName: String,
	val brandName: String,
	val salesPrice: String,
	val soldOut: Boolean,
	val new: Boolean,
	val skuCode: String
): Parcelable {
	companion object CREATOR : Parcelable.Creator<LikeGoods> {
		override fun createFromParcel(parcel: Parcel): LikeGoods {
			return LikeGoods(parcel)
		}

		override fun newArray(size: Int): Array<LikeGoods?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Each !! throws if the parcel yields a null string for that field.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt() != 0,
		parcel.readInt() != 0,
		parcel.readString()!!
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(imgUrl)
		parcel.writeString(itemName)
		parcel.writeString(brandName)
		parcel.writeString(salesPrice)
		// Booleans are stored as ints, 1 for true and 0 for false; the constructor reads any
		// nonzero int as true.
		parcel.writeInt(if (soldOut) 1 else 0)
		parcel.writeInt(if (new) 1 else 0)
		parcel.writeString(skuCode)
	}
}
