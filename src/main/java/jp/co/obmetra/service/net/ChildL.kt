/*
 * Wraps a single FXXXX value so it can travel through a Parcel, adding nothing of its own to the
 * stream.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class ChildL(
    val f: FXXXX
) : Parcelable {
    constructor(parcel: Parcel) : this(
        FXXXX.CREATOR.createFromParcel(parcel)
    )

    /**
     * The parcel form is exactly the wrapped value's form, so the constructor can hand the Parcel
     * straight to FXXXX.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        f.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildL> {
        override fun createFromParcel(parcel: Parcel): ChildL {
            return ChildL(parcel)
        }

        override fun newArray(size: Int): Array<ChildL?> {
            return arrayOfNulls(size)
        }
    }
}
