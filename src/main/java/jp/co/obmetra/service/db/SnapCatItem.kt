/*
 * Holds one category record that opencsv fills by column position (0 id, 1 category, 2 name, 3
 * parent category) and that can be passed between Android components as a Parcelable. The sel flag
 * has no CSV binding, so it stays false after parsing. writeToParcel and CREATOR must keep the
 * same field order.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable
import com.opencsv.bean.CsvBindByPosition

data class SnapCatItem(
    @CsvBindByPosition(position = 0)
    var id: String = "",
    @CsvBindByPosition(position = 1)
    var category: String = "",
    @CsvBindByPosition(position = 2)
    var name: String = "",
    @CsvBindByPosition(position = 3)
    var parentCategory: String = "",
    var sel: Boolean = false
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(category)
        parcel.writeString(name)
        parcel.writeString(parentCategory)
        // Parcel has no boolean write here, so sel is stored as 1 or 0.
        parcel.writeInt(if (sel) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SnapCatItem> {
        /**
         * Reads back in exactly the written order; the !! calls hold because only non-null strings
         * were written.
         */
        override fun createFromParcel(parcel: Parcel): SnapCatItem = SnapCatItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SnapCatItem?> = arrayOfNulls(size)
    }
}
