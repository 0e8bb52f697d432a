/*
 * Wraps an insertion-ordered string map and parcels it as an entry count followed by alternating
 * key and value strings. The parcel constructor reads the count first and rebuilds a LinkedHashMap
 * in the same order.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

data class CatNailItemDB(
    var items: MutableMap<String, String> = LinkedHashMap<String, String>()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            LinkedHashMap<String, String>(size).apply {
                for (i in 0 until size) {
                    // A null key or value read from the parcel becomes an empty string rather than
                    // failing.
                    put(parcel.readString() ?: "", parcel.readString() ?: "")
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many pairs follow, e.g. {a=1, b=2} is
        // written as 2, "a", "1", "b", "2".
        parcel.writeInt(this.items.size)
        for (i in items) {
            parcel.writeString(i.key)
            parcel.writeString(i.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatNailItemDB> {
        override fun createFromParcel(parcel: Parcel): CatNailItemDB {
            return CatNailItemDB(parcel)
        }

        override fun newArray(size: Int): Array<CatNailItemDB?> {
            return arrayOfNulls(size)
        }
    }
}
