/*
 * Wraps a list of StoreBean so the whole list parcels as one object, written as a count followed
 * by each bean's fields back to back.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class StoreBeanAll(var beans: List<StoreBean>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(beans.size)
        beans.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoreBeanAll> {
        override fun createFromParcel(parcel: Parcel): StoreBeanAll {
            // The count tells how many beans follow: two beans are read as an int 2 then two runs
            // of StoreBean fields, and a count of 0 gives an empty list.
            val size = parcel.readInt()
            val list = ArrayList<StoreBean>(size)
            for (i in 0 until size) {
                list.add(StoreBean.CREATOR.createFromParcel(parcel))
            }
            return StoreBeanAll(list)
        }

        override fun newArray(size: Int): Array<StoreBeanAll?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreBeanAll> = Creator()
    }
}
