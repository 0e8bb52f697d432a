/*
 * Holds three strings for one history entry and parcels them in a fixed order, so the entry can be
 * written on its own or inline inside GoodsHistoryDB.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

data class GoodsHistoryItem(
    var catId: String = "",
    var catNm: String = "",
    var itemId: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(catId)
        parcel.writeString(catNm)
        parcel.writeString(itemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoodsHistoryItem> {
            override fun createFromParcel(parcel: Parcel): GoodsHistoryItem {
                // Reads must follow the write order catId, catNm, itemId; a null string in the
                // parcel would fail the non-null assertion.
                return GoodsHistoryItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GoodsHistoryItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
