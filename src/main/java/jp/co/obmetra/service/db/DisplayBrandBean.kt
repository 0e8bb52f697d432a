/*
 * Represents a brand with its id, name and kana name, annotated for CSV columns 0 to 2, and copies
 * all three strings into and out of a Parcel in declaration order.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable
import com.opencsv.bean.CsvBindByPosition

data class DisplayBrandBean(
    @CsvBindByPosition(position = 0)
    var brandID : String = "",
    @CsvBindByPosition(position = 1)
    var brandName : String = "",
    @CsvBindByPosition(position = 2)
    var brandNameKana : String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandID)
        parcel.writeString(brandName)
        parcel.writeString(brandNameKana)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisplayBrandBean> {
        override fun createFromParcel(parcel: Parcel): DisplayBrandBean {
            // Arguments are read positionally, so their order must stay brandID, brandName,
            // brandNameKana to match writeToParcel; a null string makes !! throw.
            return DisplayBrandBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DisplayBrandBean?> {
            return arrayOfNulls(size)
        }
    }
}
