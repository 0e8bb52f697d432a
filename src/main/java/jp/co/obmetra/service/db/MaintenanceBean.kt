/*
 * Holds one CSV row of three text columns, bound by opencsv to positions 0 to 2, and passes it
 * between Android components as a Parcelable. writeToParcel writes the fields and CREATOR reads
 * them back in that same order.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import com.opencsv.bean.CsvBindByPosition

data class MaintenanceBean(
    @CsvBindByPosition(position = 0)
    var os: String = "",
    @CsvBindByPosition(position = 1)
    var flag: String = "",
    @CsvBindByPosition(position = 2)
    var text: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MaintenanceBean> {
            // Arguments follow the write order, and any string read back as null throws through
            // !!.
            override fun createFromParcel(parcel: Parcel) = MaintenanceBean(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )

            override fun newArray(size: Int): Array<MaintenanceBean?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(os)
            writeString(flag)
            writeString(text)
        }
    }
}
