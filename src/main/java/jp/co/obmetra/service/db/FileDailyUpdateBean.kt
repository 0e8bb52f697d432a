/*
 * Records a name and time pair, with the @field: target placing each CSV column annotation on the
 * backing field, and writes both strings to a Parcel in name-then-time order.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable
import com.opencsv.bean.CsvBindByPosition

data class FileDailyUpdateBean(
    @field:CsvBindByPosition(position = 0)
    var name: String = "",
    @field:CsvBindByPosition(position = 1)
    var time: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileDailyUpdateBean> {
        override fun createFromParcel(parcel: Parcel): FileDailyUpdateBean {
            // Arguments are evaluated left to right, so the first read fills name and the second
            // fills time.
            return FileDailyUpdateBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FileDailyUpdateBean?> {
            return arrayOfNulls(size)
        }
    }
}
