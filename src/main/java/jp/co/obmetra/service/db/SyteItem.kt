/*
 * Carries one product record (SKU, parent SKU, image and item URLs, brand, id, categories and a
 * raw data string) and flattens it into an Android Parcel so it can pass between components.
 * writeToParcel and CREATOR.createFromParcel must use the same field order, because a Parcel holds
 * no field names.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

data class SyteItem(val parentSku: String = "",
                    val imageUrl: String = "",
                    val categories: List<String> = emptyList(),
                    val sku: String = "",
                    val brand: String = "",
                    val id: String = "",
                    val itemUrl: String = "",
                    val originalData: String = "") : Parcelable {

    /**
     * Writes the eight properties in constructor order, with categories as a string list.
     * Reordering these writes without changing createFromParcel would shift every later value into
     * the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentSku)
        parcel.writeString(imageUrl)
        parcel.writeStringList(categories)
        parcel.writeString(sku)
        parcel.writeString(brand)
        parcel.writeString(id)
        parcel.writeString(itemUrl)
        parcel.writeString(originalData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SyteItem> {
        override fun createFromParcel(parcel: Parcel): SyteItem {
            return SyteItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SyteItem?> {
            return arrayOfNulls(size)
        }
    }

}
