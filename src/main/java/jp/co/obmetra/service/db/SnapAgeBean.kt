/*
 * Holds one age range (id, from and to) plus a selected flag, and parcels the fields in that
 * order. Creator reads the values back in the same order.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

data class SnapAgeBean(
    var id: Int,
    var from: String,
    var to: String,
    var sel: Boolean = false
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(id)
            writeString(from)
            writeString(to)
            // sel is stored as 1 or 0; Creator treats any nonzero int as true.
            writeInt(if (sel) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnapAgeBean> = Creator()
    }

    class Creator: Parcelable.Creator<SnapAgeBean> {
        override fun createFromParcel(p: Parcel): SnapAgeBean {
            return SnapAgeBean(
                p.readInt(),
                p.readString()!!,
                p.readString()!!,
                p.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SnapAgeBean?> {
            return arrayOfNulls(size)
        }

    }
}
