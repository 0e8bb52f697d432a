/*
 * Binds the first three CSV columns by position, while nail and sel have no CSV binding and keep
 * their defaults unless set later. As a Parcelable it writes the four strings and then sel as an
 * int, and the parcel constructor reads them back in that order.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import com.opencsv.bean.CsvBindByPosition

data class CatBean(
        @CsvBindByPosition(position = 0)
        var catId: String = "",
        @CsvBindByPosition(position = 1)
        var catName: String = "",
        @CsvBindByPosition(position = 2)
        var catType: String = "",
        var nail: String = "",
        var sel:Boolean=false
):Parcelable {
        /**
         * sel comes back from the 1 or 0 that writeToParcel stored, and any nonzero int counts as
         * true; a null string makes the !! throw.
         */
        constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
                parcel.readInt() != 0) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(catId)
                parcel.writeString(catName)
                parcel.writeString(catType)
                parcel.writeString(nail)
                // Stores the flag as 1 or 0, matching the != 0 check in the parcel constructor.
                parcel.writeInt(if(sel) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<CatBean> {
                override fun createFromParcel(parcel: Parcel): CatBean {
                        return CatBean(parcel)
                }

                override fun newArray(size: Int): Array<CatBean?> {
                        return arrayOfNulls(size)
                }
        }
}
