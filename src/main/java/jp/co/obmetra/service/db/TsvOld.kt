/*
 * Wraps a mutable set of strings and parcels it as a count followed by each string, then rebuilds
 * the set on read.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashSet

data class TsvOld(var olds: MutableSet<String>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(olds.size)
        olds.forEach { parcel.writeString(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TsvOld> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TsvOld {
            val length = parcel.readInt()

            // A LinkedHashSet keeps the strings in the order they were written, which is the
            // source set's iteration order. No duplicates arise, since the strings came from a
            // set.
            val set: MutableSet<String?> = LinkedHashSet(length)
            for (i in 0 until length) {
                set.add(parcel.readString())
            }

            return TsvOld(set as MutableSet<String>)
        }

        override fun newArray(size: Int): Array<TsvOld?> {
            return arrayOfNulls(size)
        }
    }
}
