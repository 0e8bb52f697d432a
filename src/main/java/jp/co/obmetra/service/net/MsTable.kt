/*
 * Parcels a list of MsInfo records and an optional remark. The list count goes first, then each
 * MsInfo writes its own nested Ms list, and remark comes last; a null remark is written and read
 * back as null.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class MsTable(val msInfoList: List<MsInfo>, val remark: String?) : Parcelable {
    constructor(source: Parcel) : this(
        ArrayList<MsInfo>().apply {
            // Reads exactly as many MsInfo records as the leading count says.
            repeat(source.readInt()) {
                this.add(MsInfo.CREATOR.createFromParcel(source))
            }
        },
        source.readString()
        )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(msInfoList.size)
            msInfoList.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(remark)
        }
    }

    companion object {
      @JvmField
        val CREATOR = object : Parcelable.Creator<MsTable> {
            override fun createFromParcel(source: Parcel): MsTable = MsTable(source)
            override fun newArray(size: Int): Array<MsTable?> = arrayOfNulls(size)
        }
    }

}
