/*
 * Carries a whole list of search-history items through an Android Parcel as one object. Each item
 * is written and read by SearchHistoryItemData's own parcel code. Reading therefore takes exactly
 * as many items as the stored count says, in the order they were written.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

data class SearchHistoryItemDataDB(
     var items : List<SearchHistoryItemData> = emptyList() )
    : Parcelable {

    // Parcel layout: item count followed by each item
    override fun writeToParcel(out: Parcel, flags: Int ){
        out.writeInt(items.size)
        items.forEach { item -> item.writeToParcel(out,flags) }
    }
    override fun describeContents() : Int = 0

    @Suppress("NAME_SHADOWING")
    class Creator : Parcelable.Creator<SearchHistoryItemDataDB> {
        override fun createFromParcel(parcel: Parcel): SearchHistoryItemDataDB {
            val _items = parcel.readInt()
            val items = mutableListOf<SearchHistoryItemData>()
            for ( i in 0 until  _items ) {
                items.add(SearchHistoryItemData.CREATOR.createFromParcel(parcel))
            }
            return SearchHistoryItemDataDB(items)
        }

        override fun newArray(size: Int): Array<SearchHistoryItemDataDB?> {
            return  arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchHistoryItemDataDB> = Creator()
    }
}
