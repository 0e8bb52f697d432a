/*
 * Holds an area, id and city name plus a mutable sel flag, and parcels them as three strings
 * followed by sel as 1 or 0. The parcel constructor reads them in this same order, throws on a
 * null string through !!, and treats any nonzero int as true.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

data class CityBean(
        val area: String = "",
        val id: String = "",
        val city: String = "",
        var sel:Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeString(id)
        parcel.writeString(city)
        parcel.writeInt(if(sel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CityBean> {
        override fun createFromParcel(parcel: Parcel): CityBean {
            return CityBean(parcel)
        }

        override fun newArray(size: Int): Array<CityBean?> {
            return arrayOfNulls(size)
        }
    }

}
