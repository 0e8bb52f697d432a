/*
 * Parcels a user attribute as its type's strings followed by its value's string, with each nested
 * object writing and reading its own fields.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class UserAttribute(
	val user_attribute_type: UserAttributeType,
	val user_attribute_value: UserAttributeValue
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flag: Int) {
		user_attribute_type.writeToParcel(parcel, flag)
		user_attribute_value.writeToParcel(parcel, flag)
	}

	override fun describeContents() = 0

	class Creator : Parcelable.Creator<UserAttribute> {
		/**
		 * Must read the type before the value to match writeToParcel; swapping either side would
		 * hand the wrong strings to each object.
		 */
		override fun createFromParcel(parcel: Parcel) = UserAttribute(
			UserAttributeType.CREATOR.createFromParcel(parcel),
			UserAttributeValue.CREATOR.createFromParcel(parcel)
		)

		override fun newArray(size: Int): Array<UserAttribute?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UserAttribute> = Creator()
	}
}
