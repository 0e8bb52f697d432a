/*
 * Carries two identifier strings and parcels them in declaration order.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class MerchantItemData(
    val buyingMerchantId: String,//売主ID
    val basicItemCode: String//基本商品コード
) : Parcelable {
    /**
     * buyingMerchantId is read first because it is written first. Swapping the order on either
     * side would silently exchange the two values. Each !! throws if a null string is found.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buyingMerchantId)
        parcel.writeString(basicItemCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MerchantItemData> {
        override fun createFromParcel(parcel: Parcel): MerchantItemData {
            return MerchantItemData(parcel)
        }

        override fun newArray(size: Int): Array<MerchantItemData?> {
            return arrayOfNulls(size)
        }
    }
}
