/*
 * Lets the single field f cross a Parcel. Writing and reading pass straight to f's own parcel
 * format, so no header or marker is added.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class ExBrFc(
    val f: FXX
) : Parcelable {
    /**
     * Reads with FXX.CREATOR, the counterpart of f.writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        FXX.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        f.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExBrFc> {
        override fun createFromParcel(parcel: Parcel): ExBrFc {
            return ExBrFc(parcel)
        }

        override fun newArray(size: Int): Array<ExBrFc?> {
            return arrayOfNulls(size)
        }
    }

}
