/*
 * Holds a height range given as from and to text, with an id and a selection flag. It is parcelled
 * as an int, two strings and an int, in that order.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

data class SnapHeightBean(
    var id: Int,
    var from: String,
    var to: String,
    var sel: Boolean = false
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeInt(if (sel) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SnapHeightBean> {
        /**
         * Reads in the written order; sel comes back true for any nonzero int.
         */
        override fun createFromParcel(parcel: Parcel) = SnapHeightBean(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SnapHeightBean?> = arrayOfNulls(size)
    }
}
