/*
 * Carries an image size label and its URL, parcelled as two strings with size first.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class DetailUserResizedImage(
    val size: String,
    val url: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(size)
        writeString(url)
    }

    class Creator : Parcelable.Creator<DetailUserResizedImage> {
        /**
         * Reads size then url, mirroring writeToParcel; since both are plain strings, a mismatched
         * order would swap the fields without any error.
         */
        override fun createFromParcel(source: Parcel): DetailUserResizedImage =
            DetailUserResizedImage(
                source.readString()!!,
                source.readString()!!
            )

        override fun newArray(size: Int): Array<DetailUserResizedImage?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailUserResizedImage> = DetailUserResizedImage.Creator()
    }
}
