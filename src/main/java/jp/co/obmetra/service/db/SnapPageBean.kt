/*
 * Holds paging state: the start offset, a total that defaults to -1, and the CoordItem list
 * gathered so far. It is parcelled as two ints, then the list size, then each item's own fields.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable
import jp.co.obmetra.service.net.CoordItem

data class SnapPageBean(
    var start: Int = 0,
    var total: Int = -1,
    var coords: MutableList<CoordItem> = mutableListOf()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(start)
        parcel.writeInt(total)
        // The size goes first so createFromParcel knows how many records to read; for two items
        // this writes 2, then two CoordItem records.
        parcel.writeInt(coords.size)
        coords.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SnapPageBean> {
        override fun createFromParcel(parcel: Parcel): SnapPageBean {
            val start = parcel.readInt()
            val total = parcel.readInt()
            val coords = mutableListOf<CoordItem>()
            // Reads the count, then builds one item per record through CoordItem.CREATOR, which
            // must match the order of CoordItem.writeToParcel.
            repeat(parcel.readInt()) {
                coords.add(CoordItem.CREATOR.createFromParcel(parcel))
            }

            return SnapPageBean(start, total, coords)
        }

        override fun newArray(size: Int): Array<SnapPageBean?> = arrayOfNulls(size)
    }
}
