/*
 * Wraps one FXXXXXX value for Parcel transport; reading and writing both delegate fully to that
 * value's own parcel code.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class ChildLX(
    val f: FXXXXXX
) : Parcelable {
    constructor(parcel: Parcel) : this(
        FXXXXXX.CREATOR.createFromParcel(parcel)
    ) 

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        f.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposed as the static CREATOR field that Android's Parcelable machinery looks up to rebuild
     * ChildLX objects and arrays.
     */
    companion object CREATOR : Parcelable.Creator<ChildLX> {
        override fun createFromParcel(parcel: Parcel): ChildLX {
            return ChildLX(parcel)
        }

        override fun newArray(size: Int): Array<ChildLX?> {
            return arrayOfNulls(size)
        }
    }
}
