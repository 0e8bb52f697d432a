/*
 * Parcels a lighter group: a list of ChildLX, then hits, id and nm, with no ord. Its layout
 * differs from HitEventGroup's, so neither creator can read the other's parcels. The list is
 * written as its size, then each child in list order.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class HitEventGroupLite(
    val childL: List<ChildLX>,
    val hits: Int,
    val id: String,
    val nm: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Children are written as a count followed by each element
        parcel.writeInt(childL.size)
        childL.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(hits)
        parcel.writeString(id)
        parcel.writeString(nm)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HitEventGroupLite> {
        override fun createFromParcel(parcel: Parcel): HitEventGroupLite {
            // With a count of 2, two ChildLX are read through ChildLX.CREATOR, then the Int hits
            // and the two Strings id and nm.
            val size = parcel.readInt()
            val childL = ArrayList<ChildLX>(size)
            repeat(size) {
                childL.add(ChildLX.CREATOR.createFromParcel(parcel))
            }
            return HitEventGroupLite(
                childL,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HitEventGroupLite?> {
            return arrayOfNulls(size)
        }
    }
}
