/*
 * Carries a coupon list response, with its error strings and status code, through a Parcel,
 * nesting each coupon's own parcel form inline.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/*
 * Wire data for campaign coupons 
 */
data class CampaignCouponListRsp(
    val data: List<CampaignCouponData>,
    val error: List<String>,
    val statusCode: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // element count followed by each coupon written in place
        List(parcel.readInt()) { CampaignCouponData.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList()!!,
        parcel.readString()!!
    ) 

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Coupons are written without a type header, so the reader depends on this count and on
        // CampaignCouponData's field order; for example, two coupons give the count 2, then twenty
        // strings, then the error list and the status.
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(error)
        parcel.writeString(statusCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignCouponListRsp> {
        override fun createFromParcel(parcel: Parcel): CampaignCouponListRsp {
            return CampaignCouponListRsp(parcel)
        }

        override fun newArray(size: Int): Array<CampaignCouponListRsp?> {
            return arrayOfNulls(size)
        }
    }
}
