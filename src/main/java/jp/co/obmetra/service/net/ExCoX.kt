/*
 * Parcels an id and a name as two strings. The read order in the constructor matches the write
 * order: id first, then nm.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class ExCoX(
    val id: String,
    val nm: String
) : Parcelable {
    /**
     * If either string was written as null, the !! check throws here instead of building an
     * object.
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

    companion object CREATOR : Parcelable.Creator<ExCoX> {
        override fun createFromParcel(parcel: Parcel): ExCoX {
            return ExCoX(parcel)
        }

        override fun newArray(size: Int): Array<ExCoX?> {
            return arrayOfNulls(size)
        }
    }

}
