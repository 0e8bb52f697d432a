/*
 * Describes one selectable condition item: id and text carry CSV column positions 0 and 1, while
 * sel has no CSV annotation and only travels through the Parcel.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable
import com.opencsv.bean.CsvBindByPosition

data class CondItemBean(
    @CsvBindByPosition(position = 0)
    var id : String = "",
    @CsvBindByPosition (position = 1)
    var text : String = "",
    var sel : Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        // The selection flag goes last as 1 or 0, matching the third read in createFromParcel,
        // where any nonzero int becomes true.
        parcel.writeInt(if (sel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CondItemBean> {
        override fun createFromParcel(parcel: Parcel): CondItemBean {
            return CondItemBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CondItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
