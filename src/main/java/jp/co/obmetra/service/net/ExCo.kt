/*
 * Wraps one ExCoX for parceling. The bytes written are exactly ExCoX's own, so the two types share
 * one format.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class ExCo(
    val exCo: ExCoX
) : Parcelable {
    /**
     * Needs the parcel to be positioned at an ExCoX written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        ExCoX.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        exCo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExCo> {
        override fun createFromParcel(parcel: Parcel): ExCo {
            return ExCo(parcel)
        }

        override fun newArray(size: Int): Array<ExCo?> {
            return arrayOfNulls(size)
        }
    }

}
