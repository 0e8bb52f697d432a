/*
 * Wraps a single display string for an attribute value and parcels it as one string, which
 * DetailUserAttribute writes directly after its type.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class DetailUserAttributeValue(
    val display_value: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(display_value)
    }

    class Creator : Parcelable.Creator<DetailUserAttributeValue> {
        override fun createFromParcel(source: Parcel): DetailUserAttributeValue =
            DetailUserAttributeValue(
                source.readString()!!
            )

        override fun newArray(size: Int): Array<DetailUserAttributeValue?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailUserAttributeValue> = DetailUserAttributeValue.Creator()
    }
}
