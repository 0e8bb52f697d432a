/*
 * Parcels a pair of strings, dtl then label, and the Parcel constructor must read them in the same
 * order that writeToParcel writes them, or the two values would swap.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class Ms(val dtl: String, val label: String) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
      source.readString()
        )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(dtl)
            writeString(label)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the platform can find the creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Ms> {
            override fun createFromParcel(source: Parcel): Ms = Ms(source)
            override fun newArray(size: Int): Array<Ms?> = arrayOfNulls(size)
        }
    }
}
