/*
 * Wraps a mutable list of string pairs and parcels it as a count followed by each pair in
 * Java-serialized form, so the list is rebuilt in its original order.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import kotlin.Pair

data class TsvDate(var items: MutableList<Pair<String, String>>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        // kotlin.Pair implements Serializable, so each pair is written whole rather than as two
        // separate strings.
        items.forEach { parcel.writeSerializable(it as Serializable) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TsvDate> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TsvDate {
            val length = parcel.readInt()

            // The count written first sizes this list and bounds the read loop. An empty list
            // writes 0 and reads back empty.
            val list: MutableList<Pair<String, String>> = ArrayList(length)
            for (i in 0 until length) {
                val item: Pair<String, String> = parcel.readSerializable() as Pair<String, String>
                list.add(item)
            }

            return TsvDate(list)
        }

        override fun newArray(size: Int): Array<TsvDate?> {
            return arrayOfNulls(size)
        }
    }
}
