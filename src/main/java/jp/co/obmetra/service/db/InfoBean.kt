/*
 * Holds one row of seven string columns read from CSV by position, and parcels the same seven
 * fields so the object can be passed between Android components.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import com.opencsv.bean.CsvBindByPosition

/**
 * Column positions 0 to 6 follow the same order as the parcel writes; show, k2 and title are
 * mutable, while date, url, id and text are fixed after construction.
 */
data class InfoBean(
    @CsvBindByPosition(position = 0)
    var show: String = "",
    @CsvBindByPosition(position = 1)
    var k2: String = "",
    @CsvBindByPosition(position = 2)
    var title: String = "",
    @CsvBindByPosition(position = 3)
    val date: String = "",
    @CsvBindByPosition(position = 4)
    val url: String = "",
    @CsvBindByPosition(position = 5)
    val id: String = "",
    @CsvBindByPosition(position = 6)
    val text: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(show)
        parcel.writeString(k2)
        parcel.writeString(title)
        parcel.writeString(date)
        parcel.writeString(url)
        parcel.writeString(id)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InfoBean> {
            override fun createFromParcel(parcel: Parcel): InfoBean {
                // Arguments are positional, so the seventh readString maps to text; reordering any
                // write without the matching read shifts every later field.
                return InfoBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<InfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
