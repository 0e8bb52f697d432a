/*
 * Moves the single org string through a Parcel. writeToParcel writes it and CREATOR reads it back
 * with !!, so a parcel holding a null in that slot throws instead of building the object.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A main image of a snap detail (its original-size URL).
 */
data class DetailResizedMainImage(
    val org: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(org)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailResizedMainImage> {
            override fun createFromParcel(source: Parcel) = DetailResizedMainImage(source.readString()!!)

            override fun newArray(size: Int): Array<DetailResizedMainImage?> = arrayOfNulls(size)
        }
    }
}
