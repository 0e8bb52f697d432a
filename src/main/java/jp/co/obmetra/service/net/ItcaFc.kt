/*
 * Makes an FXXX value Parcelable by handing writing to FXXX's own writeToParcel and reading to
 * FXXX.CREATOR; the parcel holds only FXXX's bytes.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/**
 * FXXX を Parcel に包む wrapper
 */
data class ItcaFc(val f: FXXX) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        f.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItcaFc> =
            object : Parcelable.Creator<ItcaFc> {
                override fun createFromParcel(parcel: Parcel): ItcaFc {
                    // The reader and writer agree only by delegation, so any change to FXXX's
                    // layout carries over here.
                    return ItcaFc(FXXX.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<ItcaFc?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
