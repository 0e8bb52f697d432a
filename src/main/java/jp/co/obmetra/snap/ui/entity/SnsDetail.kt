/*
 * Parcelable pair of a link value and its display text, written and read back as two strings in
 * the same order.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class SnsDetail(val link_value: String, val display_value: String) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(link_value)
        writeString(display_value)
    }

    companion object CREATOR : Parcelable.Creator<SnsDetail> {
        /**
         * The !! throws if either string read back is null.
         */
        override fun createFromParcel(parcel: Parcel) = SnsDetail(parcel.run { readString()!! },
                parcel.run { readString()!! })

        override fun newArray(size: Int): Array<SnsDetail?> = arrayOfNulls(size)
    }
}
