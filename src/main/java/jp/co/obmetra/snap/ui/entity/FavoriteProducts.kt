/*
 * Represents a favorite product with codes, a name, five Category values, URLs, price and stock
 * strings and two public flags, and makes it Parcelable. writeToParcel lays the fields out in a
 * fixed sequence, and Creator.createFromParcel reads them in the identical sequence, so adding or
 * reordering a field means changing both together. Category objects are embedded inline through
 * their own writeToParcel and read back through Category.CREATOR.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class FavoriteProducts(
    val base_product_code: String,
    val product_code: String,
    val name: String,
    val parent_category: Category,
    val category:Category,
    val label:Category,
    val color:Category,
    val size:Category,
    val product_url: String,
    val product_image_url: String,
    val price: String,
    val selling_price: String,
    val product_stock: String,
    val product_sku_stock: String,
    val is_public_product_sku: Boolean,
    val is_public_product: Boolean
):Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(base_product_code)
        writeString(product_code)
        writeString(name)
        // The five Category values sit between name and product_url with no marker, so the reader
        // must consume exactly what Category writes for each one.
        parent_category.writeToParcel(dest, flags)
        category.writeToParcel(dest, flags)
        label.writeToParcel(dest, flags)
        color.writeToParcel(dest, flags)
        size.writeToParcel(dest, flags)

        writeString(product_url)
        writeString(product_image_url)
        writeString(price)
        writeString(selling_price)
        writeString(product_stock)
        writeString(product_sku_stock)
        // Booleans are stored as ints, so true writes 1 and false writes 0; the reader treats any
        // nonzero int as true.
        writeInt((if (is_public_product_sku) 1 else 0))
        writeInt((if (is_public_product) 1 else 0))
    }

    class Creator : Parcelable.Creator<FavoriteProducts> {
        override fun createFromParcel(source: Parcel): FavoriteProducts =
            FavoriteProducts(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                Category.CREATOR.createFromParcel(source),
                Category.CREATOR.createFromParcel(source),
                Category.CREATOR.createFromParcel(source),
                Category.CREATOR.createFromParcel(source),
                Category.CREATOR.createFromParcel(source),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0
            )

        override fun newArray(size: Int): Array<FavoriteProducts?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteProducts> = FavoriteProducts.Creator()
    }
}
