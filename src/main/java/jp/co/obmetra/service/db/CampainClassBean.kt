/*
 * Holds one CSV row of five string columns, bound by position through OpenCSV, and lets that row
 * be passed between Android components as a Parcelable. The parcel constructor reads the five
 * strings in the same order that writeToParcel writes them, and CREATOR rebuilds instances from
 * that stream.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import com.opencsv.bean.CsvBindByPosition

data class CampainClassBean(
        @CsvBindByPosition(position = 0)
        val cls: String = "",
        @CsvBindByPosition(position = 1)
        val division: String = "",
        @CsvBindByPosition(position = 2)
        val priority: String = "",
        @CsvBindByPosition(position = 3)
        val text: String = "",
        @CsvBindByPosition(position = 4)
        val detailText: String = "" //詳細
) : Parcelable {
        /**
         * Field order must match writeToParcel exactly; a null string read from the parcel makes
         * the !! throw a NullPointerException.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(cls)
                parcel.writeString(division)
                parcel.writeString(priority)
                parcel.writeString(text)
                parcel.writeString(detailText)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Android looks up this object by the name CREATOR to rebuild instances from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<CampainClassBean> {
                override fun createFromParcel(parcel: Parcel): CampainClassBean {
                        return CampainClassBean(parcel)
                }

                override fun newArray(size: Int): Array<CampainClassBean?> {
                        return arrayOfNulls(size)
                }
        }

}
