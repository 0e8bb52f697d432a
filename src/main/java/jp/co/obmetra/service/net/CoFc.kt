/*
 * Wraps one field of type F for Parcel transport, passing reading and writing straight through to
 * that field's own CREATOR and writeToParcel.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class CoFc(
    val f: F
) : Parcelable {
    constructor(parcel: Parcel) : this(
        F.CREATOR.createFromParcel(parcel)
    ) 

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        f.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoFc> {
        override fun createFromParcel(parcel: Parcel): CoFc {
            return CoFc(parcel)
        }

        /**
         * Returns an array of nulls for the caller to fill, as the Parcelable.Creator contract
         * allows.
         */
        override fun newArray(size: Int): Array<CoFc?> {
            return arrayOfNulls(size)
        }
    }
}
