/*
 * Wraps one string so it can travel through a Parcel, and writeToParcel and the Parcel constructor
 * must use the same single slot.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class ResizedMainImage(
    val org: String
): Parcelable {

    constructor(source: Parcel): this(
            source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let { l ->
            l.writeString(org)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResizedMainImage> = object : Parcelable.Creator<ResizedMainImage> {
            override fun newArray(size: Int): Array<ResizedMainImage?> {
                return arrayOfNulls(size)
            }

            // The parcel parameter is nullable, but the assertion throws on null rather than
            // returning an empty object.
            override fun createFromParcel(source: Parcel?): ResizedMainImage {
                return ResizedMainImage(source!!)
            }

        }
    }
}
