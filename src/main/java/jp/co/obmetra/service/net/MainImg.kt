/*
 * Wraps one ImgInfo and parcels it by handing off to ImgInfo's own writeToParcel and CREATOR, so
 * its Parcel bytes are exactly those of the wrapped value.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class MainImg(val imgInfo: ImgInfo) : Parcelable {
    /**
     * Reads through ImgInfo.CREATOR to mirror the write.
     */
    constructor(parcel: Parcel) : this(
        ImgInfo.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        imgInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainImg> {
        override fun createFromParcel(parcel: Parcel): MainImg {
            return MainImg(parcel)
        }

        override fun newArray(size: Int): Array<MainImg?> {
            return arrayOfNulls(size)
        }
    }
}
