/*
 * Parcels two ints, hit and ord, around two strings, id and nm. The constructor and writeToParcel
 * must keep the same sequence, or the fields get mixed up.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class F(
    val hit: Int,
    val id: String,
    val nm: String,
    val ord: Int
) : Parcelable {
    /**
     * The order is int, string, string, int. For example, writing hit=3 and ord=1 reads back as
     * hit=3 and ord=1 only if this order matches.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hit)
        parcel.writeString(id)
        parcel.writeString(nm)
        parcel.writeInt(ord)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<F> {
        override fun createFromParcel(parcel: Parcel): F {
            return F(parcel)
        }

        override fun newArray(size: Int): Array<F?> {
            return arrayOfNulls(size)
        }
    }

}
