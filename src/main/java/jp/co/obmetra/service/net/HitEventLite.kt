/*
 * Parcels a hit record shaped like HitEvent but without the k string. It writes hit, id, nm and
 * ord in that order, and createFromParcel reads them back in the same sequence.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class HitEventLite(
    val hit: Int,
    val id: String,
    val nm: String,
    val ord: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hit)
        parcel.writeString(id)
        parcel.writeString(nm)
        parcel.writeInt(ord)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HitEventLite> {
        override fun createFromParcel(parcel: Parcel): HitEventLite {
            // Each !! throws NullPointerException if readString returns null at that position.
            return HitEventLite(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HitEventLite?> {
            return arrayOfNulls(size)
        }
    }
}
