/*
 * Pairs an ImgInfo with a selection flag and makes both Parcelable, writing the ImgInfo first and
 * then the flag as an int.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class CoImg(
    val imgInfo: ImgInfo,
    var isSelected: Boolean = false
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        imgInfo.writeToParcel(out, flags)
        out.writeInt(if(isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator: Parcelable.Creator<CoImg> {
        override fun createFromParcel(parcel: Parcel): CoImg {
            // Kotlin evaluates arguments left to right, so the ImgInfo is read before the flag
            // int, matching the order writeToParcel writes them.
            return CoImg(ImgInfo.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CoImg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds a Parcelable's creator through a static field named CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CoImg> = Creator()
    }
}
