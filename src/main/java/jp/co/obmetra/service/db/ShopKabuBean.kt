/*
 * Holds one shop id that OpenCSV fills from the first CSV column and that can also cross an
 * Android Parcel as a single string.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import com.opencsv.bean.CsvBindByPosition

data class ShopKabuBean (
    @CsvBindByPosition(position = 0)
    var id: String = ""
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
    }

    override fun describeContents(): Int = 0

    @Suppress("NAME_SHADOWING")
    class Creator : Parcelable.Creator<ShopKabuBean> {
        override fun createFromParcel(parcel: Parcel): ShopKabuBean {
            // readString can return null, and the assertion turns that into a NullPointerException
            // instead of a null id.
            val id = parcel.readString()!!
            return ShopKabuBean(id)
        }

        override fun newArray(size: Int): Array<ShopKabuBean?> {
            return  arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopKabuBean> = Creator()
    }
}
