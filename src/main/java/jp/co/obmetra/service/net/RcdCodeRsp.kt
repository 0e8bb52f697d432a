/*
 * Carries a single string between Android components by flattening it into a Parcel and rebuilding
 * it through CREATOR.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class RcdCodeRsp(
        val rcd: String
) : Parcelable {

    /**
     * Reads back the one string that writeToParcel wrote, and the non-null assertion throws if the
     * parcel holds null there.
     */
    constructor(source: Parcel) : this(
            source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rcd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<RcdCodeRsp> = object : Parcelable.Creator<RcdCodeRsp> {
            override fun createFromParcel(source: Parcel): RcdCodeRsp {
                return RcdCodeRsp(source)
            }
            override fun newArray(size: Int): Array<RcdCodeRsp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
