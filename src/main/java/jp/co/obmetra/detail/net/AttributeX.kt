/*
 * Carries a bought size and colour through a Parcel. writeToParcel writes size then color, and the
 * private constructor reads them back in that order, so the two must change together. A null read
 * for either field throws at the !!.
 */
package jp.co.obmetra.detail.net

import android.os.Parcel
import android.os.Parcelable

/**
 * The size and colour the reviewer bought.
 */
data class AttributeX(val size: String, val color: String) : Parcelable {
    private constructor(source: Parcel) : this(source.readString()!!, source.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(size)
        writeString(color)
    }

    class Creator : Parcelable.Creator<AttributeX> {
        override fun createFromParcel(source: Parcel): AttributeX = AttributeX(source)
        override fun newArray(size: Int): Array<AttributeX?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeX> = Creator()
    }
}
