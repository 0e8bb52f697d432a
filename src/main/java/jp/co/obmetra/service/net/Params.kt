/*
 * Parcels four request values, gender, merchant_id, count and product_code, in that order.
 * product_code is the only one typed as nullable, and a null written there reads back as null.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/**
 * パラメータ格納用
 */

data class Params(val gender: String, val merchant_id: String, val count: String, val product_code: String?) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
      source.readString(),
      source.readString(),
      source.readString(),


        )
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(gender)
            writeString(merchant_id)
            writeString(count)
            // Must stay last to match the fourth readString in the Parcel constructor.
            writeString(product_code)
        }
    }

    companion object {
      @JvmField
        val CREATOR = object : Parcelable.Creator<Params> {
            override fun createFromParcel(source: Parcel): Params = Params(source)
            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }
    }

}
