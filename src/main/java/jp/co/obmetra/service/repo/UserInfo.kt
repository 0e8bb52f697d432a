/*
 * Holds one customer's account details, stored by Room in table tv_user with idd as the primary
 * key. It also implements Parcelable by hand, so it can travel in a Parcel. writeToParcel and
 * CREATOR.createFromParcel read and write the same twelve fields by position. isGuest defaults to
 * true when it is not given.
 */
package jp.co.obmetra.service.repo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tv_user")
data class UserInfo(
    @PrimaryKey val idd: Int,
    val customerId: String?,
    val customerStatus: String?,
    val nickname: String?,
    val balancePoint: String?,
    val expirePoint: String?,
    val cardId: String?,
    val cardStatus: String?,
    val couponCount: String?,
    val customerRankId: String?,
    val customerRankName: String?,
    var isGuest: Boolean = true
) : Parcelable {
    /**
     * Fields are read in the exact order writeToParcel wrote them, so a new field must go in the
     * same place in both.
     */
    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because only ints and strings are written, and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(idd)
            writeString(customerId)
            writeString(customerStatus)
            writeString(nickname)
            writeString(balancePoint)
            writeString(expirePoint)
            writeString(cardId)
            writeString(cardStatus)
            writeString(couponCount)
            writeString(customerRankId)
            writeString(customerRankName)
            // A Parcel has no boolean write here, so true is written as 1 and false as 0;
            // createFromParcel treats any nonzero value as true.
            writeInt(if (isGuest) 1 else 0)
        }
    }
}
