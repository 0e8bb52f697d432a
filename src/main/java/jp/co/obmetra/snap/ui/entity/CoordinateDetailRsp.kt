/*
 * Carries a coordinate answer through a Parcel. writeToParcel writes the code, then the item
 * count, then each DetailItem in order, then total, and CREATOR reads them back in that same
 * order.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The answer to a coordinate request by cid: the coordinate is item[0].
 */
data class CoordinateDetailRsp(
    val code: Int,
    val item: List<DetailItem>,
    val total: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        // The count comes first so createFromParcel knows how many DetailItem records to read
        // before it reaches total.
        dest.writeInt(item.size)
        item.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(total)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoordinateDetailRsp> {
            override fun createFromParcel(source: Parcel) = CoordinateDetailRsp(
                source.readInt(),
                List(source.readInt()) { DetailItem.CREATOR.createFromParcel(source) },
                source.readString()!!
            )

            override fun newArray(size: Int): Array<CoordinateDetailRsp?> = arrayOfNulls(size)
        }
    }
}
