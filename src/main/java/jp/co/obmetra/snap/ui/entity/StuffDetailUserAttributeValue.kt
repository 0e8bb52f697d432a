/*
 * Describes an attribute value by slug, display text and an alternate display text. It is
 * parcelled as three strings in that order and rebuilt by position in the Creator, so reordering
 * fields on only one side would scramble them.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class StuffDetailUserAttributeValue(
    val slug: String,
    val display_value: String,
    val other_display_value: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(slug)
        writeString(display_value)
        writeString(other_display_value)
    }

    class Creator : Parcelable.Creator<StuffDetailUserAttributeValue> {
        /**
         * Any null string in the parcel makes the forced non-null cast throw rather than yield a
         * value.
         */
        override fun createFromParcel(source: Parcel): StuffDetailUserAttributeValue =
            StuffDetailUserAttributeValue(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

        override fun newArray(size: Int): Array<StuffDetailUserAttributeValue?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StuffDetailUserAttributeValue> = Creator()
    }
}
