/*
 * Packs an item record into a Parcel and restores it, writing the nested AttributeX first and then
 * six strings in constructor order.
 */
package jp.co.obmetra.detail.net

import android.os.Parcel
import android.os.Parcelable

data class Item(
    val attribute: AttributeX,
    val code: String,
    val fku: String,
    val item_group_id: String,
    val name: String,
    val related_fku: String,
    val url: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            attribute.writeToParcel(this, flags)
            writeString(code)
            writeString(fku)
            writeString(item_group_id)
            writeString(name)
            writeString(related_fku)
            writeString(url)
        }
    }

    class Creator : Parcelable.Creator<Item> {
        override fun createFromParcel(source: Parcel): Item {
            with(source) {
                // The Item constructor arguments are positional, so their order must match
                // writeToParcel exactly; swapping two writes would swap code, fku or another
                // string field on read.
                val it = this
                val item = Item(
                    AttributeX.CREATOR.createFromParcel(it),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
                return item
            }
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = Creator()
    }
}
