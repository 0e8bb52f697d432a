/*
 * Holds a set of search filters (two optional ID lists, a brand ID, a sort order and a stock
 * filter) and flattens them into a Parcel. The CREATOR companion rebuilds a SearchCondition by
 * reading the fields back in the same order they were written.
 */
package jp.co.obmetra.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SearchCondition(
    val sicd: List<String>? = null,
    val exhibitionBrandId: List<String>? = null,
    val displayBrandId: String? = null,
    val sortOrder: SortOrder? = null,
    val stockStatus: StockStatus? = null
) : Parcelable {
    /**
     * The write order here is the wire format, because createFromParcel reads in exactly this
     * order. Adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(sicd)
        parcel.writeStringList(exhibitionBrandId)
        parcel.writeString(displayBrandId)
        parcel.writeParcelable(sortOrder, flags)
        parcel.writeParcelable(stockStatus, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up.
     */
    companion object CREATOR : Parcelable.Creator<SearchCondition> {
        override fun createFromParcel(parcel: Parcel): SearchCondition {
            return SearchCondition(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readParcelable(SearchCondition::class.java.classLoader),
                parcel.readParcelable(SearchCondition::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SearchCondition?> {
            return arrayOfNulls(size)
        }
    }
}
