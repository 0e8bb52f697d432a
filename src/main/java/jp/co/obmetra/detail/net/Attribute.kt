package jp.co.obmetra.detail.net

import android.os.Parcel
import android.os.Parcelable

/**
 * One attribute of the review results (its name); only carried along with the results.
 */
data class Attribute(val name: String) : Parcelable {
    private constructor(source: Parcel) : this(source.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    class Creator : Parcelable.Creator<Attribute> {
        override fun createFromParcel(source: Parcel): Attribute = Attribute(source)
        override fun newArray(size: Int): Array<Attribute?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attribute> = Creator()
    }
}
