/*
 * Moves a cart info response through a Parcel, with the same layout as the cart add response:
 * nested Data, then the status code.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/*
 * Wire data for cart info.
 */
data class CartInfoRsp(
    val data: Data,
    val statusCode: String
) : Parcelable {
    /**
     * Order must match writeToParcel; reading the status before Data would misalign every later
     * value.
     */
    constructor(parcel: Parcel) : this(
        Data.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) 

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
        parcel.writeString(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartInfoRsp> {
        override fun createFromParcel(parcel: Parcel): CartInfoRsp {
            return CartInfoRsp(parcel)
        }

        override fun newArray(size: Int): Array<CartInfoRsp?> {
            return arrayOfNulls(size)
        }
    }
}
