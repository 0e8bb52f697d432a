/*
 * Holds an id, a line number and a name, and parcels them as string, int, string. S embeds it by
 * calling writeToParcel and CREATOR directly, with no length prefix.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class SInfo(
    val id: String,
    val lineNo: Int,
    val nm: String
): Parcelable {

    /**
     * Values are read in the exact order writeToParcel writes them, so reordering only one side
     * shifts every later value.
     */
    constructor(source: Parcel): this(
            source.readString()!!,
            source.readInt(),
            source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let { l ->
            l.writeString(id)
            l.writeInt(lineNo)
            l.writeString(nm)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SInfo> = object : Parcelable.Creator<SInfo> {
            override fun newArray(size: Int): Array<SInfo?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel?): SInfo {
                return SInfo(source!!)
            }

        }
    }
}
