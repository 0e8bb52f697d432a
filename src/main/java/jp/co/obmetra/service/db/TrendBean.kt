/*
 * Holds one trend row that OpenCSV maps by column position, and makes it Parcelable so it can pass
 * between Android components.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import com.opencsv.bean.CsvBindByPosition

/**
 * Column 4 of the CSV row is not bound, so searchCond comes from column 5. For example, the row
 * a,b,c,d,x,e yields searchCond e and drops x.
 */
data class TrendBean(@CsvBindByPosition(position = 0) val showID: String = "",
                     @CsvBindByPosition(position = 1) val url: String = "",
                     @CsvBindByPosition(position = 2) val title: String = "",
                     @CsvBindByPosition(position = 3) val cat: String = "",
                     @CsvBindByPosition(position = 5) val searchCond: String = "") : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(showID)
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(cat)
        parcel.writeString(searchCond)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrendBean> {
        /**
         * Reads the five strings in the order writeToParcel writes them, from showID through
         * searchCond.
         */
        override fun createFromParcel(parcel: Parcel): TrendBean {
            return TrendBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TrendBean?> {
            return arrayOfNulls(size)
        }
    }
}
