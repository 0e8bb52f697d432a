/*
 * Holds an attribute type's display text, slug and unit, and parcels them as three strings in
 * declaration order.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class DetailUserAttributeType(
    val display_value: String,
    val slug: String,
    val unit: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order is display_value, slug, unit, and DetailUserAttribute depends on it when it nests
     * this object inline.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(display_value)
        writeString(slug)
        writeString(unit)
    }

    class Creator : Parcelable.Creator<DetailUserAttributeType> {
        override fun createFromParcel(source: Parcel): DetailUserAttributeType =
            DetailUserAttributeType(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )

        override fun newArray(size: Int): Array<DetailUserAttributeType?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailUserAttributeType> = DetailUserAttributeType.Creator()
    }
}
