/*
 * Carries a hit record of two Int and three String fields across Android Parcel boundaries. A
 * Parcel stores values by position with no names, so writeToParcel and CREATOR.createFromParcel
 * must use the same field order.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class HitEvent(
    val hit: Int,
    val id: String,
    val k: String,
    val nm: String,
    val ord: Int
) : Parcelable {
    /**
     * The order is hit, id, k, nm, ord, and createFromParcel reads the values back in exactly this
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hit)
        parcel.writeString(id)
        parcel.writeString(k)
        parcel.writeString(nm)
        parcel.writeInt(ord)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HitEvent> {
        override fun createFromParcel(parcel: Parcel): HitEvent {
            return HitEvent(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HitEvent?> {
            return arrayOfNulls(size)
        }
    }
}
