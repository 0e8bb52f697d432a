/*
 * Writes hit, id, nm and ord into a Parcel one after another and reads them back by position, so
 * adding a value means changing writeToParcel and this constructor together.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/**
 * One facet entry of the goods search (same shape as F): hit count, id, name and order.
 */
data class FXXXX(
    val hit: Int,
    val id: String,
    val nm: String,
    val ord: Int
) : Parcelable {
    /**
     * Values are taken in written order; a null id or nm is rejected by !! with a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hit)
        parcel.writeString(id)
        parcel.writeString(nm)
        parcel.writeInt(ord)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FXXXX> {
        override fun createFromParcel(parcel: Parcel): FXXXX {
            return FXXXX(parcel)
        }

        override fun newArray(size: Int): Array<FXXXX?> {
            return arrayOfNulls(size)
        }
    }
}
