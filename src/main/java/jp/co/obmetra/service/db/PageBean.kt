/*
 * Holds three paging ints, parcelled and read back in their declared order; only start is bound to
 * a CSV column, at position 0.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import com.opencsv.bean.CsvBindByPosition

data class PageBean(
    @CsvBindByPosition(position = 0)
    val start: Int = 0,
    val total: Int = -1,
    val num: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<PageBean> {
            override fun createFromParcel(parcel: Parcel) = PageBean(
                parcel.readInt(), parcel.readInt(), parcel.readInt()
            )

            override fun newArray(size: Int): Array<PageBean?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(start)
            writeInt(total)
            writeInt(num)
        }
    }
}
