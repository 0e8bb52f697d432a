/*
 * Carries a single display string through a Parcel; inside a parceled UserAttribute it comes after
 * the type's three strings.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class UserAttributeValue(
	val display_value: String
) : Parcelable {
	/**
	 * Reads the one string writeToParcel wrote; a null there throws at the !! check.
	 */
	protected constructor(parcel: Parcel) : this(
		parcel.readString()!!
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(display_value)

	override fun describeContents() = 0

	class Creator : Parcelable.Creator<UserAttributeValue> {
		override fun createFromParcel(parcel: Parcel) = UserAttributeValue(parcel)
		override fun newArray(size: Int): Array<UserAttributeValue?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UserAttributeValue> = Creator()
	}
}
