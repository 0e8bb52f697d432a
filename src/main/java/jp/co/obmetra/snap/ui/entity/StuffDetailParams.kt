/*
 * Packs a merchant_id and user_id pair into a Parcel and rebuilds it, so the pair can be passed
 * between Android components. The read order matches the write order.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class StuffDetailParams(
    val merchant_id: String,
    val user_id:String
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(merchant_id)
        parcel.writeString(user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StuffDetailParams> {
        override fun createFromParcel(parcel: Parcel): StuffDetailParams {
            // A null in either slot makes !! throw NullPointerException, so no params object is
            // built.
            return StuffDetailParams(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StuffDetailParams?> {
            return Array(size) { null }
        }
    }
}
