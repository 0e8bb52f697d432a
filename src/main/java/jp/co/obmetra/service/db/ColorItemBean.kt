/*
 * Carries a color entry (id, nm, color and a selection flag) through an Android Parcel: the three
 * strings are written first, then the flag as an int, and CREATOR reads them back in that same
 * order.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

data class ColorItemBean(
    val id : String = "",
    val nm : String = "",
    val color : String = "",
    val sel : Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nm)
        parcel.writeString(color)
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (sel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorItemBean> {
        override fun createFromParcel(parcel: Parcel): ColorItemBean {
            return ColorItemBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ColorItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
