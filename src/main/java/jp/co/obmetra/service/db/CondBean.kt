/*
 * Holds a titled group of CondItemBean entries plus an expanded flag and moves it through a
 * Parcel. writeToParcel emits id, title, the item count, each item through its own writeToParcel,
 * then expanded. createFromParcel reads that exact sequence, so both sides must change together.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

data class CondBean(
    var id: String = "",
    var title: String = "",
    var items: ArrayList<CondItemBean> = arrayListOf(),
    var expanded: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // The count prefix tells the reader how many nested items to rebuild; an empty list writes
        // 0 and the loop is skipped.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (expanded) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<CondBean> {
        override fun createFromParcel(parcel: Parcel): CondBean {
            val id = parcel.readString()
            val title = parcel.readString()
            val itemsSize = parcel.readInt()
            val items = ArrayList<CondItemBean>(itemsSize)
            for (i in 0 until itemsSize) {
                items.add(CondItemBean.createFromParcel(parcel))
            }
            val expanded = parcel.readInt() != 0
            return CondBean(id!!, title!!, items, expanded)
        }

        override fun newArray(size: Int): Array<CondBean?> {
            return arrayOfNulls(size)
        }
    }
}
