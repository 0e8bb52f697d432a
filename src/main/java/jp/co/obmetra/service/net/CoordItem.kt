/*
 * Carries one coordinate entry across a Parcel. The secondary constructor reads seven strings and
 * three counted lists in the exact order that writeToParcel writes them, and CREATOR exposes that
 * constructor to Android. The nested Product, ResizedMainImage and UserResizedImage entries are
 * read through their own CREATORs and written through their own writeToParcel.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/**
 * One staff coordinate (snap) of the coordinate list, with the snake_case names of its JSON.
 */
data class CoordItem(
    val cid: String,
    val image_url: String,
    val label_name: String,
    val shop_name: String,
    val user_id: String,
    val user_name: String,
    val user_height: String,
    val products: List<Product>,
    val resized_main_images: List<ResizedMainImage>,
    val user_resized_images: List<UserResizedImage>
) : Parcelable {
    /**
     * Each !! throws if a string comes back null. Each List(n) reads a count and then n entries:
     * for example, a count of 2 builds two Products from the data that follows.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { Product.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ResizedMainImage.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { UserResizedImage.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Each list is written as its size and then its entries, the order the constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cid)
        parcel.writeString(image_url)
        parcel.writeString(label_name)
        parcel.writeString(shop_name)
        parcel.writeString(user_id)
        parcel.writeString(user_name)
        parcel.writeString(user_height)
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(resized_main_images.size)
        resized_main_images.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(user_resized_images.size)
        user_resized_images.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CoordItem> {
        override fun createFromParcel(parcel: Parcel): CoordItem {
            return CoordItem(parcel)
        }

        override fun newArray(size: Int): Array<CoordItem?> {
            return arrayOfNulls(size)
        }
    }
}
