/*
 * Carries four boolean flags that can travel through an Android Parcel, written and read back as
 * ints in one fixed order.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class PostedContents(val coordinate: Boolean, val article: Boolean,
                          val staff_review: Boolean, val play: Boolean) : Parcelable {

    override fun describeContents() = 0
    /**
     * Each flag becomes 1 or 0, and the field order here must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(if (coordinate) 1 else 0)
        writeInt(if (article) 1 else 0)
        writeInt(if (staff_review) 1 else 0)
        writeInt(if (play) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PostedContents> {
        /**
         * Any nonzero int reads as true; the arguments are evaluated left to right, so the reads
         * follow the write order.
         */
        override fun createFromParcel(parcel: Parcel) = PostedContents(parcel.run {
            readInt() != 0}, parcel.run { readInt() != 0}, parcel.run { readInt() != 0}, parcel.run { readInt() != 0})

        override fun newArray(size: Int): Array<PostedContents?> = arrayOfNulls(size)
    }
}
