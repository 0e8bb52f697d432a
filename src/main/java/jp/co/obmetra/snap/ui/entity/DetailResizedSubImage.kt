/*
 * Moves the single org string through a Parcel. writeToParcel writes it and CREATOR reads it back
 * with !!, so a parcel holding a null in that slot throws instead of building the object.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A sub image of a snap detail (its original-size URL).
 */
data class DetailResizedSubImage(
    val org: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(org)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailResizedSubImage> {
            override fun createFromParcel(source: Parcel) = DetailResizedSubImage(source.readString()!!)

            override fun newArray(size: Int): Array<DetailResizedSubImage?> = arrayOfNulls(size)
        }
    }
}
