/*
 * Lets the single field f travel in a Parcel, with both directions handed entirely to f's own
 * parcel format, so this wrapper writes nothing extra.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class DBrFc(
    val f: FX
) : Parcelable {
    /**
     * Reads with FX.CREATOR, the counterpart of f.writeToParcel below.
     */
    constructor(parcel: Parcel) : this(
        FX.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        f.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DBrFc> {
        override fun createFromParcel(parcel: Parcel): DBrFc {
            return DBrFc(parcel)
        }

        override fun newArray(size: Int): Array<DBrFc?> {
            return arrayOfNulls(size)
        }
    }

}
