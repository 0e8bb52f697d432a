/*
 * Moves a total amount and a total price through a Parcel. The price is kept as a String rather
 * than a number.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class Data(
    val totalAmount: Int,
    val totalPrice: String
) : Parcelable {
    /**
     * The reads follow the writes: the int first, then the string. A null string read here throws
     * at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalAmount)
        parcel.writeString(totalPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

}
