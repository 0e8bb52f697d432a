/*
 * Wraps a list of SizeBean so the whole list fits in one parcel. It writes a count and then each
 * bean's fields; Creator reads the count and rebuilds that many beans with SizeBean.CREATOR.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

data class SizeBeanAll(
    var beans: List<SizeBean>
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The count goes first so the reader knows how many beans follow; an empty list writes
            // only 0.
            writeInt(beans.size)
            beans.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeBeanAll> = Creator()
    }

    class Creator: Parcelable.Creator<SizeBeanAll> {
        override fun createFromParcel(p: Parcel): SizeBeanAll {
            val count = p.readInt()
            val list: MutableList<SizeBean> = ArrayList(count)
            for (n in 0 until count) {
                list.add(SizeBean.CREATOR.createFromParcel(p))
            }
            return SizeBeanAll(list)
        }

        override fun newArray(size: Int): Array<SizeBeanAll?> {
            return arrayOfNulls(size)
        }
    }
}
