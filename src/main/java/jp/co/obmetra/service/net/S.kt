/*
 * Pairs an SInfo with a mutable selection flag and parcels both. SInfo's own fields go first in
 * the stream and the flag follows them.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class S(
        val sInfo: SInfo,
        var isSelected: Boolean = false
) : Parcelable {

    /**
     * The order must match writeToParcel: SInfo's three fields are consumed first, then the flag,
     * and any nonzero int reads as true.
     */
    constructor(source: Parcel) : this(
            SInfo.CREATOR.createFromParcel(source),
            source.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let { l ->
            sInfo.writeToParcel(l, flags)
            // The Boolean is stored as an int, 1 for selected and 0 otherwise.
            l.writeInt(if (isSelected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<S> = object : Parcelable.Creator<S> {
            override fun newArray(size: Int): Array<S?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): S {
                return S(source)
            }

        }
    }
}
