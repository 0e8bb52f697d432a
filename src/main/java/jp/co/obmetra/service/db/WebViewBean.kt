/*
 * Holds an id and a name that opencsv binds by column position (id from column 0, name from column
 * 1). Android can pass it as a Parcelable, which writes both strings in that order.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable
import com.opencsv.bean.CsvBindByPosition

data class WebViewBean(
        @CsvBindByPosition(position = 0)
        var id: String = "",
        @CsvBindByPosition(position = 1)
        var name: String = ""
) : Parcelable {
    /**
     * Reads id and then name, matching the order writeToParcel uses; a null string from the parcel
     * throws here.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<WebViewBean> {
        override fun createFromParcel(parcel: Parcel) = WebViewBean(parcel)
        override fun newArray(size: Int) = arrayOfNulls<WebViewBean>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewBean> = Creator()
    }
}
