/*
 * Flattens a suggestion's three strings into a Parcel and rebuilds them, with the creator calling
 * the protected Parcel constructor.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class SuggestBean(
	val id: String,
	val label: String,
	val value: String
) : Parcelable {
	/**
	 * Reads in the same order writeToParcel writes (id, label, value); a null string fails at the
	 * !! check.
	 */
	protected constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(label)
		parcel.writeString(value)
	}

	override fun describeContents() = 0

	class Creator : Parcelable.Creator<SuggestBean> {
		override fun createFromParcel(parcel: Parcel) = SuggestBean(parcel)

		override fun newArray(size: Int): Array<SuggestBean?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SuggestBean> = Creator()
	}
}
