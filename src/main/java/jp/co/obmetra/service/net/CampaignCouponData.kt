/*
 * Carries one campaign coupon's ten string fields through an Android Parcel, as an entry of the
 * coupon list response. The Parcel constructor and writeToParcel must keep the same field order,
 * because a Parcel holds values by position and not by name.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/*
 * Wire data for campaign coupons (prmDiv, prmId ...)
 */
data class CampaignCouponData(

    val prmDiv: String,
    val prmId: String,
    val prmCd: String,
    val tcDiv: String,
    val avCnt:String,
    val isNum:String,
    val useFlg:String,
    val usableFlg:String,
    val useCnt:String,
    val isCnt:String

) : Parcelable {
    /**
     * Reads the ten strings in declaration order; a null read would throw at the !! rather than
     * produce a coupon.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) 

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prmDiv)
        parcel.writeString(prmId)
        parcel.writeString(prmCd)
        parcel.writeString(tcDiv)
        parcel.writeString(avCnt)
        parcel.writeString(isNum)
        parcel.writeString(useFlg)
        parcel.writeString(usableFlg)
        parcel.writeString(useCnt)
        parcel.writeString(isCnt)
    }

    /**
     * No file descriptors are among the written contents, so no flag bits are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignCouponData> {
        override fun createFromParcel(parcel: Parcel): CampaignCouponData {
            return CampaignCouponData(parcel)
        }

        override fun newArray(size: Int): Array<CampaignCouponData?> {
            return arrayOfNulls(size)
        }
    }
}
