/*
 * Names two snap kinds and lets them travel in a Parcel as their name string. fromOrdinal and
 * fromName scan values() and fall back to COORDINATE on unknown input, including a null name.
 * createFromParcel instead uses valueOf, which throws on an unknown name.
 */
package jp.co.obmetra.service.domain.model

import android.os.Parcel
import android.os.Parcelable

enum class SnapType : Parcelable {
    COORDINATE, ITEM;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnapType> = Creator()

        private val default = COORDINATE

        fun fromOrdinal(ordinal: Int): SnapType {
            for (type in values()) {
                if (type.ordinal == ordinal)
                    return type
            }
            return default
        }

        fun fromName(name: String?): SnapType {
            for (type in values()) {
                if (type.name == name)
                    return type
            }
            return default
        }
    }

    class Creator : Parcelable.Creator<SnapType> {
        override fun createFromParcel(parcel: Parcel): SnapType {
            // Must stay paired with writeToParcel, which writes the name rather than the ordinal,
            // so reordering constants does not change what is read back.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SnapType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
