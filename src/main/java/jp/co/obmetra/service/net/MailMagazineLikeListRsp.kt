/*
 * Parcels a list of MailMagazineLikeData plus a status code. writeToParcel writes the count, then
 * each item, then the status. The Parcel constructor uses readDataList to read them back in that
 * same order.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class MailMagazineLikeListRsp(val data: List<MailMagazineLikeData>, val statusCode: String) : Parcelable {
    constructor(parcel: Parcel) : this(
        readDataList(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size first, then each item written in place without a null marker
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        // Written after the items, so it is read only once readDataList has consumed every item.
        parcel.writeString(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MailMagazineLikeListRsp> {
        override fun createFromParcel(parcel: Parcel): MailMagazineLikeListRsp {
            return MailMagazineLikeListRsp(parcel)
        }

        override fun newArray(size: Int): Array<MailMagazineLikeListRsp?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the count, then calls MailMagazineLikeData.CREATOR that many times. For example, a
         * count of 2 reads two items before the status string, and a count of 0 gives an empty
         * list.
         */
        private fun readDataList(parcel: Parcel): List<MailMagazineLikeData> {
            val size = parcel.readInt()
            val list = ArrayList<MailMagazineLikeData>(size)
            var i = 0
            while (i != size) {
                list.add(MailMagazineLikeData.CREATOR.createFromParcel(parcel))
                i++
            }
            return list
        }
    }
}
