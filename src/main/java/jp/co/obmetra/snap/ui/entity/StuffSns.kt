/*
 * Groups details for five social networks. They are parcelled as five back-to-back SnsDetail
 * records in a fixed order: instagram, twitter, facebook, youtube, line_staff_start.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class StuffSns(
    val instagram: SnsDetail,
    val twitter: SnsDetail,
    val facebook: SnsDetail,
    val youtube: SnsDetail,
    val line_staff_start: SnsDetail
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        instagram.writeToParcel(dest, flags)
        twitter.writeToParcel(dest, flags)
        facebook.writeToParcel(dest, flags)
        youtube.writeToParcel(dest, flags)
        line_staff_start.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<StuffSns> {
        /**
         * The five identical reads rely only on position, so the nth SnsDetail read fills the nth
         * constructor argument. Swapping networks in writeToParcel without changing this would
         * assign data to the wrong network without any error.
         */
        override fun createFromParcel(source: Parcel): StuffSns = StuffSns(
            SnsDetail.CREATOR.createFromParcel(source),
            SnsDetail.CREATOR.createFromParcel(source),
            SnsDetail.CREATOR.createFromParcel(source),
            SnsDetail.CREATOR.createFromParcel(source),
            SnsDetail.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<StuffSns?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StuffSns> = Creator()
    }
}
