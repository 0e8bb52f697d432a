/*
 * Wraps one DispTag for parcelling and adds no bytes of its own, delegating both writing and
 * reading to DispTag.
 */
package jp.co.obmetra.like.ui.db

import android.os.Parcel
import android.os.Parcelable

data class DisplayItemTag(
	val dispTag: DispTag
): Parcelable {
	companion object CREATOR : Parcelable.Creator<DisplayItemTag> {
		override fun createFromParcel(parcel: Parcel): DisplayItemTag {
			return DisplayItemTag(parcel)
		}

		override fun newArray(size: Int): Array<DisplayItemTag?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * This read matches writeToParcel, which emits only the inner tag's two strings.
	 */
	private constructor(parcel: Parcel) : this(
		DispTag.CREATOR.createFromParcel(parcel)
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		dispTag.writeToParcel(parcel, flags)
	}
}
