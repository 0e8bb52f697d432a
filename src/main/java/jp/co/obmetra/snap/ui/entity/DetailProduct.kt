/*
 * Writes a worn product into a Parcel as five strings and reads them back in the same order.
 * product_code and image_url are read with !!, so a null in either slot throws, while size, color
 * and name may come back null.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A product worn in a snap, as the coordinate detail lists it.
 */
data class DetailProduct(
    val product_code: String = "",
    val image_url: String = "",
    val size: String? = null,
    val color: String? = null,
    val name: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(product_code)
        dest.writeString(image_url)
        dest.writeString(size)
        dest.writeString(color)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailProduct> {
            // The reads must match the order in writeToParcel; swapping two reads would silently
            // swap two values.
            override fun createFromParcel(source: Parcel) = DetailProduct(source.readString()!!, source.readString()!!, source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<DetailProduct?> = arrayOfNulls(size)
        }
    }
}
