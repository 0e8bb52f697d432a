/*
 * Wraps a response code, a list of detail items, their parameters and a total string. The whole
 * tree is flattened into one Parcel by writing scalars directly and handing nested objects to
 * their own writeToParcel. The Creator reads the fields back in exactly the order they were
 * written.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class StuffRsp(
    val code: Int,
    val item: List<StuffDetailItem>,
    val params: StuffDetailParams,
    val total: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(code)
        // Items are stored as their count followed by each element
        writeInt(item.size)
        for (element in item) {
            element.writeToParcel(dest, flags)
        }
        params.writeToParcel(dest, flags)
        writeString(total)
    }

    class Creator : Parcelable.Creator<StuffRsp> {
        override fun createFromParcel(source: Parcel): StuffRsp {
            val code = source.readInt()
            // The count read here sizes the list. For example, a stored 3 reads three items before
            // params, and an empty list writes 0 and reads none.
            val count = source.readInt()
            val item = ArrayList<StuffDetailItem>(count)
            repeat(count) {
                item.add(StuffDetailItem.CREATOR.createFromParcel(source))
            }
            val params = StuffDetailParams.CREATOR.createFromParcel(source)
            val total = source.readString()!!
            return StuffRsp(code, item, params, total)
        }

        override fun newArray(size: Int): Array<StuffRsp?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StuffRsp> = Creator()
    }
}
