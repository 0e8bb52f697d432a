/*
 * Parcels an id and a name as two strings. The constructor reads them back in the same order they
 * are written.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class DispTagX(
    val id: String,
    val nm: String
) : Parcelable {
    /**
     * Each string must be non-null. A parcel written with a null string makes !! throw
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nm)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DispTagX> {
        override fun createFromParcel(parcel: Parcel): DispTagX {
            return DispTagX(parcel)
        }

        override fun newArray(size: Int): Array<DispTagX?> {
            return arrayOfNulls(size)
        }
    }

}
