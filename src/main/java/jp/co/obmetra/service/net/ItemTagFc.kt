/*
 * Wraps one FXXXXX value and parcels it by handing off to that type's own writeToParcel and
 * CREATOR, adding no bytes of its own.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class ItemTagFc(val f: FXXXXX) : Parcelable {
    /**
     * Reading must go through FXXXXX.CREATOR so the bytes consumed match what f.writeToParcel
     * produced.
     */
    constructor(parcel: Parcel) : this(
        FXXXXX.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        f.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemTagFc> {
        override fun createFromParcel(parcel: Parcel): ItemTagFc {
            return ItemTagFc(parcel)
        }

        override fun newArray(size: Int): Array<ItemTagFc?> {
            return arrayOfNulls(size)
        }
    }

}
