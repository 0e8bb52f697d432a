/*
 * Moves an attribute type's display value, slug and unit through a Parcel as three strings in a
 * fixed order.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class UserAttributeType(
	val display_value: String,
	val slug: String,
	val unit: String
) : Parcelable {
	/**
	 * The field order must match writeToParcel; reading a different count would also misplace the
	 * UserAttributeValue that follows it in a UserAttribute parcel.
	 */
	protected constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(display_value)
		parcel.writeString(slug)
		parcel.writeString(unit)
	}

	override fun describeContents() = 0

	class Creator : Parcelable.Creator<UserAttributeType> {
		override fun createFromParcel(parcel: Parcel) = UserAttributeType(parcel)
		override fun newArray(size: Int): Array<UserAttributeType?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UserAttributeType> = Creator()
	}
}
