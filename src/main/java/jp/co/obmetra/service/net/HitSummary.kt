/*
 * Parcels a three-field summary: hits, then id and nm. The writer and the creator share the same
 * order, an Int then two Strings, so any change to one must be mirrored in the other.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class HitSummary(
    val hits: Int,
    val id: String,
    val nm: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hits)
        parcel.writeString(id)
        parcel.writeString(nm)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HitSummary> {
        override fun createFromParcel(parcel: Parcel): HitSummary {
            return HitSummary(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Parcel calls this to allocate the typed array it fills when reading an array of
         * HitSummary.
         */
        override fun newArray(size: Int): Array<HitSummary?> {
            return arrayOfNulls(size)
        }
    }
}
