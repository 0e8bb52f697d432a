/*
 * Parcels one mail-magazine subscription as seven strings in declaration order. The Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/**
 * One mail-magazine subscription: a brand (exBrId, mmDiv "13") or a real store (rsId, mmDiv
 * "14"). Every parameter has a default, so Gson builds it through the no-argument constructor.
 */
data class MailMagazineLikeData(
    val mmId: String = "",
    val mmDiv: String = "",
    val mmNm: String = "",
    val exBrId: String = "",
    val exBrNm: String = "",
    val rsId: String = "",
    val rsNm: String = ""
) : Parcelable {
    /**
     * Each value is read with readString()!!, which matches writeToParcel writing seven strings,
     * all taken from non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The write order must match the constructor's read order. Swapping two writes would, for
     * instance, swap exBrId and rsId on the receiving side without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mmId)
        parcel.writeString(mmDiv)
        parcel.writeString(mmNm)
        parcel.writeString(exBrId)
        parcel.writeString(exBrNm)
        parcel.writeString(rsId)
        parcel.writeString(rsNm)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR supplies the static field that Parcel looks up to rebuild the
     * record.
     */
    companion object CREATOR : Parcelable.Creator<MailMagazineLikeData> {
        override fun createFromParcel(parcel: Parcel): MailMagazineLikeData {
            return MailMagazineLikeData(parcel)
        }

        override fun newArray(size: Int): Array<MailMagazineLikeData?> {
            return arrayOfNulls(size)
        }
    }
}
