/*
 * Carries a staff list response (code, staff items, params, total) through Android Parcels, and
 * the Parcel constructor reads the fields in the same order that writeToParcel writes them.
 */
package jp.co.obmetra.mine.db

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class StaffListRsp(
    val code: String,
    val item: List<StaffItem>,
    val params: Params,
    val total: String
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<StaffItem>().apply {
            // Reads the count that was written first, then that many StaffItem entries, so a count
            // of 0 gives an empty list.
            repeat(parcel.readInt()) { add(parcelableCreator<StaffItem>().createFromParcel(parcel)) }
        },
        parcelableCreator<Params>().createFromParcel(parcel),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        // The count goes first so the reader knows how many items follow.
        parcel.writeInt(item.size)
        item.forEach { it.writeToParcel(parcel, flags) }
        params.writeToParcel(parcel, flags)
        parcel.writeString(total)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StaffListRsp> {
        override fun createFromParcel(parcel: Parcel): StaffListRsp = StaffListRsp(parcel)

        override fun newArray(size: Int): Array<StaffListRsp?> = arrayOfNulls(size)
    }
}
