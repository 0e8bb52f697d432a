/*
 * Wraps a list of history items for parceling as a count followed by each item's fields inline,
 * and rebuilds the same items in order.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

data class GoodsHistoryDB(
    var items: List<GoodsHistoryItem> = listOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The reader needs this count first; for example, two items give an int 2 and then six
        // strings.
        parcel.writeInt(items.size)
        items.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsHistoryDB> {
            override fun createFromParcel(parcel: Parcel): GoodsHistoryDB {
                val size = parcel.readInt()
                return GoodsHistoryDB(
                    ArrayList<GoodsHistoryItem>(size).apply {
                        for (i in 0 until size) {
                            // Items are decoded through GoodsHistoryItem's creator directly
                            // because no class name precedes them in the parcel.
                            add(GoodsHistoryItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<GoodsHistoryDB?> {
                return arrayOfNulls(size)
            }
        }
    }
}
