/*
 * Moves the single url string through a Parcel. writeToParcel writes it and CREATOR reads it back
 * with !!, so a parcel holding a null in that slot throws instead of building the object.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A background image URL of a staff profile.
 */
data class StuffDetailBackgroundImage(
    val url: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StuffDetailBackgroundImage> {
            override fun createFromParcel(source: Parcel) = StuffDetailBackgroundImage(source.readString()!!)

            override fun newArray(size: Int): Array<StuffDetailBackgroundImage?> = arrayOfNulls(size)
        }
    }
}
