/*
 * Holds one name and one time string, filled from a CSV row by column position, and passes them
 * between Android components as a Parcelable whose write and read order must match.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import com.opencsv.bean.CsvBindByPosition

/**
 * Both properties default to empty strings, so the JVM class also gets a no-argument constructor
 * for bean-style creation.
 */
data class FileUpdateBean(
    @CsvBindByPosition(position = 0)
    var name: String = "",
    @CsvBindByPosition(position = 1)
    var time: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FileUpdateBean> {
            override fun createFromParcel(parcel: Parcel): FileUpdateBean {
                // Reads name first, then time, in the order they were written.
                return FileUpdateBean(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FileUpdateBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
