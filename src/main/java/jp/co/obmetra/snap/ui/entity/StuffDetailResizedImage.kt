/*
 * Carries a resized image's size label and URL across an Android Parcel. writeToParcel and the
 * Creator must keep the same field order: size, then url.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class StuffDetailResizedImage(
    val size: String,
    val url: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(size)
        writeString(url)
    }

    class Creator : Parcelable.Creator<StuffDetailResizedImage> {
        /**
         * Each readString is forced non-null, so a null string in the parcel throws here instead
         * of building an image.
         */
        override fun createFromParcel(source: Parcel): StuffDetailResizedImage =
            StuffDetailResizedImage(
                source.readString()!!,
                source.readString()!!
            )

        override fun newArray(size: Int): Array<StuffDetailResizedImage?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StuffDetailResizedImage> = Creator()
    }
}
