/*
 * Maps one CSV row to brand data through opencsv, binding positions 0, 1 and 4 to 9 and leaving
 * columns 2 and 3 unread. isTitle and sel have no column, so parsing leaves them false. As a
 * Parcelable it writes eight strings and then two booleans, and CREATOR reads them back in the
 * same order.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import com.opencsv.bean.CsvBindByPosition

data class MineBrandBean(
    @CsvBindByPosition(position = 0)
    var cat: String = "",
    @CsvBindByPosition(position = 1)
    var brandID: String = "",
    @CsvBindByPosition(position = 4)
    var lineUrl: String = "",
    @CsvBindByPosition(position = 5)
    var brandNameKana: String = "",
    @CsvBindByPosition(position = 6)
    var brandName: String = "",
    @CsvBindByPosition(position = 7)
    val magzineId: String = "",
    @CsvBindByPosition(position = 8)
    val magzineDisplayFlg: String = "",
    @CsvBindByPosition(position = 9)
    val lineDisplayFlg: String = "",
    val isTitle: Boolean = false,
    var sel: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MineBrandBean> {
            // Argument order must match writeToParcel, so a field that is added or moved has to
            // change in both places; a null string throws through !!.
            override fun createFromParcel(parcel: Parcel) = MineBrandBean(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<MineBrandBean?> = arrayOfNulls(size)

        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(cat)
            writeString(brandID)
            writeString(lineUrl)
            writeString(brandNameKana)
            writeString(brandName)
            writeString(magzineId)
            writeString(magzineDisplayFlg)
            writeString(lineDisplayFlg)
            // Booleans are written as 1 or 0, and any nonzero int reads back as true.
            writeInt(if (isTitle) 1 else 0)
            writeInt(if (sel) 1 else 0)
        }
    }
}
