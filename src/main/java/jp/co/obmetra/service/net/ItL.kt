/*
 * Makes an It value Parcelable by handing writing to It's own writeToParcel and reading to
 * It.CREATOR, adding no bytes of its own.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/**
 * It を Parcel に包むための wrapper
 */
data class ItL(val it: It) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        it.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItL> =
            object : Parcelable.Creator<ItL> {
                override fun createFromParcel(parcel: Parcel): ItL {
                    // No size or tag precedes the payload, so this read must consume exactly what
                    // It.writeToParcel wrote.
                    return ItL(It.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<ItL?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
