/*
 * Wraps one DispTagX so it can be put in a Parcel. The parceled form is exactly DispTagX's own,
 * because both directions delegate to it.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class DispTag(
    val dispTag: DispTagX
) : Parcelable {
    /**
     * Works only if the parcel holds a DispTagX written by writeToParcel, with nothing before it.
     */
    constructor(parcel: Parcel) : this(
        DispTagX.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dispTag.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DispTag> {
        override fun createFromParcel(parcel: Parcel): DispTag {
            return DispTag(parcel)
        }

        override fun newArray(size: Int): Array<DispTag?> {
            return arrayOfNulls(size)
        }
    }

}
