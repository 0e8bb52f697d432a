/*
 * Parcels a product code and a size as two strings, which the Parcel constructor, reached through
 * CREATOR, reads back in the same order.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/**
 * One goods worn in a coordinate (CoordItem.products): its product code and size.
 */
data class Product(
    val product_code: String,
    val size: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * product_code goes first. Reversing these two writes would hand the size back as the code.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product_code)
        parcel.writeString(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
