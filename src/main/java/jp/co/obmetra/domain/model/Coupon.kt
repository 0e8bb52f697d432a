/*
 * Carries one coupon's data as eleven strings that default to empty, and makes it passable between
 * Android components through a Parcel written by hand. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order, because a Parcel stores values by position, not by
 * name.
 */
package jp.co.obmetra.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Coupon(
    val cardId: String = "",
    val couponId: String = "",
    val title: String = "",
    val contents: String = "",
    val term: String = "",
    val url: String = "",
    val imagePath: String = "",
    val couponCode: String = "",
    val icon: String = "",
    val haveButton: String = "",
    val barcodeDisplay: String = ""
) : Parcelable{

    /**
     * Writes every field in declaration order, so a new field must be added here and in
     * createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        parcel.writeString(couponId)
        parcel.writeString(title)
        parcel.writeString(contents)
        parcel.writeString(term)
        parcel.writeString(url)
        parcel.writeString(imagePath)
        parcel.writeString(couponCode)
        parcel.writeString(icon)
        parcel.writeString(haveButton)
        parcel.writeString(barcodeDisplay)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            // Reads the strings back in write order and passes them positionally; !! throws if any
            // slot comes back null.
            return Coupon(
                parcel.readString()!!,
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
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }
}
