package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A code and name pair of a staff's favourite product (category, label, colour, size).
 */
data class Category(
    val code: String = "",
    val name: String = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            override fun createFromParcel(source: Parcel) = Category(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }
}
