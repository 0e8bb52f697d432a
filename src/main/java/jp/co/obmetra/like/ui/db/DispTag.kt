/*
 * Carries a pair of strings through a Parcel: writeToParcel writes id then nm, and the private
 * constructor reads them back in that same order.
 */
package jp.co.obmetra.like.ui.db

import android.os.Parcel
import android.os.Parcelable

data class DispTag(
	val id: String,
	val nm: String
): Parcelable {
	companion object CREATOR : Parcelable.Creator<DispTag> {
		override fun createFromParcel(parcel: Parcel): DispTag {
			return DispTag(parcel)
		}

		override fun newArray(size: Int): Array<DispTag?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Each !! throws if the parcel yields a null string at that position.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(nm)
	}
}
