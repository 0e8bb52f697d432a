/*
 * Holds a customer id and an ssi string as mutable fields, and parcels them as two consecutive
 * strings with customerId first.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class SSIBody(
        var customerId: String,
        var ssi: String
) : Parcelable {

    /**
     * Reads customerId and then ssi, matching writeToParcel. Both values are strings, so swapping
     * the order on one side would not fail; it would quietly exchange the values.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let { l ->
            l.writeString(customerId)
            l.writeString(ssi)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SSIBody> = object : Parcelable.Creator<SSIBody> {
            override fun newArray(size: Int): Array<SSIBody?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): SSIBody {
                return SSIBody(source)
            }
        }
    }

}
