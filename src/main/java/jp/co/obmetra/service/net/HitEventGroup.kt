/*
 * Parcels a group record that holds a list of ChildL entries plus hit, id, nm and ord. The list
 * goes first, as a size followed by each element, so the reader knows how many ChildL to read
 * before it reaches the scalar fields. Write and read orders must match field for field.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class HitEventGroup(
    val childL: List<ChildL>,
    val hit: Int,
    val id: String,
    val nm: String,
    val ord: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Children are written as a count followed by each element
        parcel.writeInt(childL.size)
        childL.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(hit)
        parcel.writeString(id)
        parcel.writeString(nm)
        parcel.writeInt(ord)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HitEventGroup> {
        override fun createFromParcel(parcel: Parcel): HitEventGroup {
            // The count written first sizes the list. With a count of 0, no child is read and the
            // Int hit comes next.
            val size = parcel.readInt()
            val childL = ArrayList<ChildL>(size)
            repeat(size) {
                childL.add(ChildL.CREATOR.createFromParcel(parcel))
            }
            return HitEventGroup(
                childL,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HitEventGroup?> {
            return arrayOfNulls(size)
        }
    }
}
