/*
 * Carries a size string and a URL across Android Parcels. writeToParcel writes size and then url,
 * and createFromParcel reads them back in that order, so both must be non-null because each read
 * is asserted with !!.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class UserResizedImage(
    val size: String,
    val url: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(size)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserResizedImage> {
        override fun createFromParcel(parcel: Parcel): UserResizedImage {
            return UserResizedImage(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserResizedImage?> {
            return arrayOfNulls(size)
        }
    }

}
