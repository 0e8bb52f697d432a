/*
 * Parcels a record holding id, lineNo, a list of Ms entries and nm. The list sits between the
 * strings as a size followed by each entry, so the reader and the writer must keep the order id,
 * lineNo, count, entries, nm.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class MsInfo(val id: String, val lineNo: String,
                  val msList: List<Ms>, val nm: String
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
      ArrayList<Ms>().apply {
            repeat(source.readInt()) {
                this.add(Ms.CREATOR.createFromParcel(source))
            }
        },
        source.readString()

       )
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(lineNo)
            writeInt(msList.size)
            msList.forEach {
                it.writeToParcel(this, flags)
            }
            // nm comes after the list, so it is read only once every Ms entry has been consumed.
            writeString(nm)

        }
    }

    companion object {
      @JvmField
        val CREATOR = object : Parcelable.Creator<MsInfo> {
            override fun createFromParcel(source: Parcel): MsInfo = MsInfo(source)
            override fun newArray(size: Int): Array<MsInfo?> = arrayOfNulls(size)
        }
    }

}
