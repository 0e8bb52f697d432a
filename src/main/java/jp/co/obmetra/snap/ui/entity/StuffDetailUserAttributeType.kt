/*
 * Describes an attribute type by slug, display text and unit. These are written to a Parcel as
 * three strings in that fixed order, and the Creator reads them back by position.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class StuffDetailUserAttributeType(
    val slug: String,
    val display_value: String,
    val unit: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(slug)
        writeString(display_value)
        writeString(unit)
    }

    class Creator : Parcelable.Creator<StuffDetailUserAttributeType> {
        /**
         * Reads slug, display_value and unit in write order. A null string read from the parcel
         * makes the forced non-null cast throw.
         */
        override fun createFromParcel(source: Parcel): StuffDetailUserAttributeType =
            StuffDetailUserAttributeType(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

        override fun newArray(size: Int): Array<StuffDetailUserAttributeType?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StuffDetailUserAttributeType> = Creator()
    }
}
