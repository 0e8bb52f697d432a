/*
 * Moves a cart add response through a Parcel as its nested Data followed by the status code
 * string.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/*
 * Wire data for cart add.
 */
data class CartAddRsp(
    val data: Data,
    val statusCode: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        Data.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) 

    /**
     * Data goes first and inline, with no class header, matching the constructor, which reads it
     * straight through Data.CREATOR before the status.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        parcel.writeString(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartAddRsp> {
        override fun createFromParcel(parcel: Parcel): CartAddRsp {
            return CartAddRsp(parcel)
        }

        override fun newArray(size: Int): Array<CartAddRsp?> {
            return arrayOfNulls(size)
        }
    }
}
