/*
 * Holds one size row bound from CSV columns 0 to 2 as strings and passes it between Android
 * components as a Parcelable. writeToParcel and Creator must keep the same field order, because
 * the parcel stores values without names.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import com.opencsv.bean.CsvBindByPosition

data class SizeBean(
    @CsvBindByPosition(position =  0) var id: String = "",
    @CsvBindByPosition(position =  1) var name: String = "",
    @CsvBindByPosition(position =  2) var order: String = ""
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeBean> = Creator()
    }

    class Creator: Parcelable.Creator<SizeBean> {
        override fun createFromParcel(p: Parcel): SizeBean {
            // Reads id, name and order in the order they were written; each !! throws if a null
            // string comes back.
            return SizeBean(
                p.readString()!!,
                p.readString()!!,
                p.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SizeBean?> {
            return arrayOfNulls(size)
        }

    }
}
