/*
 * Binds one opencsv row to a snap item category with its id, kind, name and parent id, and carries
 * it across Parcels by hand. The four writes and the four reads run in the same order, and that
 * order must stay matched.
 */
package jp.co.obmetra.snap.repo.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.opencsv.bean.CsvBindByPosition

/**
 * Because every property has a default, the data class gets a no-arg constructor, which opencsv
 * bean binding needs to create each row before setting its fields.
 */
@SuppressLint("ParcelCreator")
data class SnapItemCategory(
    // 商品カテゴリID
    @CsvBindByPosition(position = 0)
    var id: String = "",
    // カテゴリ種別
    @CsvBindByPosition(position = 1)
    var category: String = "",
    // 商品カテゴリ名
    @CsvBindByPosition(position = 2)
    var name: String = "",
    // 親カテゴリID
    @CsvBindByPosition(position = 3)
    var parentCategory: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(category)
        parcel.writeString(name)
        parcel.writeString(parentCategory)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SnapItemCategory> {
        /**
         * Each !! fails on a null string, which cannot happen for parcels written above because
         * every field is a non-null String.
         */
        override fun createFromParcel(parcel: Parcel) = SnapItemCategory(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SnapItemCategory?> = arrayOfNulls(size)
    }
}
