/*
 * Holds seven read-only strings and parcels them in a fixed order; unlike the CSV beans alongside
 * it, it declares no column mapping, so only its constructor or the parcel fills it.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is a val, so a changed value needs copy() from the data class.
 */
data class MailMagazineLikeBean(
    val mmId: String = "",
    val mmDiv: String = "",
    val mmNm: String = "",
    val exBrId: String = "",
    val exBrNm: String = "",
    val rsId: String = "",
    val rsNm: String = ""
) : Parcelable {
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

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MailMagazineLikeBean> {
            override fun createFromParcel(parcel: Parcel): MailMagazineLikeBean {
                // Each readString call takes the next string written by writeToParcel, from mmId
                // through rsNm, and a null would fail the non-null assertion.
                return MailMagazineLikeBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MailMagazineLikeBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
