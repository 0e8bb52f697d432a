/*
 * Carries a response's status code, message, error message and list of merchant items across
 * Android Parcels. writeToParcel writes the three strings, then a count, then each item; the
 * Parcel constructor, reached through CREATOR, reads them back in exactly that order.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class MerchantItemInfoRsp(val statusCode: String, val message: String,
                              val errorMessage: String, val merchantItemList: List<MerchantItemData>
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
      ArrayList<MerchantItemData>().apply {
            // The count written before the items sets how many entries are read, so a count of
            // zero gives an empty list.
            repeat(source.readInt()) {
                this.add(MerchantItemData.CREATOR.createFromParcel(source))
            }
        }
    )
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(statusCode)
            writeString(message)
            writeString(errorMessage)
            writeInt(merchantItemList.size)
            merchantItemList.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object {
      @JvmField
        val CREATOR = object : Parcelable.Creator<MerchantItemInfoRsp> {
            override fun createFromParcel(source: Parcel): MerchantItemInfoRsp = MerchantItemInfoRsp(source)
            override fun newArray(size: Int): Array<MerchantItemInfoRsp?> = arrayOfNulls(size)
        }
    }

}
