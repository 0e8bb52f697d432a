/*
 * Makes a single trend text parcelable by writing it as one string and reading it back through the
 * nested Creator.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

data class SearchTrendItemData(
    val text : String)
    : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int ){
        out.writeString(text)
    }
    override fun describeContents() : Int = 0

    @Suppress("NAME_SHADOWING")
    class Creator : Parcelable.Creator<SearchTrendItemData> {
        override fun createFromParcel(parcel: Parcel): SearchTrendItemData {
           // The non-null assertion throws if the parcel holds a null string here, because text is
           // non-nullable.
           val text = parcel.readString()!!
            return SearchTrendItemData(text)
        }

        override fun newArray(size: Int): Array<SearchTrendItemData?> {
            return  arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchTrendItemData> = Creator()
    }
}
