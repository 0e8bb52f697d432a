/*
 * Binds one opencsv row to a goods category by column position, and parcels it by hand.
 * writeToParcel and createFromParcel must use the same field order, catId, then catName, then
 * catType, or the fields come back swapped on restore.
 */
package jp.co.obmetra.snap.repo.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.opencsv.bean.CsvBindByPosition

@SuppressLint("ParcelCreator")
data class ItemCategory(
    // 商品カテゴリID
    @CsvBindByPosition(position = 0)
    var catId: String = "",
    // 商品カテゴリ名
    @CsvBindByPosition(position = 1)
    var catName: String = "",
    // 表示区分（1:表示）
    @CsvBindByPosition(position = 2)
    var catType: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(catId)
        parcel.writeString(catName)
        parcel.writeString(catType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ItemCategory> {
        /**
         * Each !! holds for parcels written by writeToParcel, because all three fields are
         * non-null Strings.
         */
        override fun createFromParcel(parcel: Parcel) = ItemCategory(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ItemCategory?> = arrayOfNulls(size)
    }
}
