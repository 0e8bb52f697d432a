/*
 * Holds one brand row bound from CSV columns 0 to 3, plus a selection flag that no CSV column
 * fills, so sel stays false after parsing. writeToParcel and Creator move all five fields in one
 * fixed order.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import com.opencsv.bean.CsvBindByPosition

data class SnapBrandItem(
    @CsvBindByPosition(position = 0) var id: String = "",
    @CsvBindByPosition(position = 1) var type: String = "",
    @CsvBindByPosition(position = 2)var name: String = "",
    @CsvBindByPosition(position = 3) var category: String = "",
    var sel: Boolean = false
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(type)
            writeString(name)
            writeString(category)
            // sel is written as 1 or 0 after the four strings; Creator turns any nonzero int back
            // into true.
            writeInt(if (sel) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnapBrandItem> = Creator()
    }

    class Creator: Parcelable.Creator<SnapBrandItem> {
        override fun createFromParcel(p: Parcel): SnapBrandItem {
            return SnapBrandItem(
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                p.readString()!!,
                p.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SnapBrandItem?> {
            return arrayOfNulls(size)
        }

    }
}
