package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ca (
    val ca: CaX
) : Parcelable {
    /**
     * Writes CaX's fields with no wrapper of its own, so createFromParcel reads them back through
     * the creator of CaX.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ca.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ca> {
        override fun createFromParcel(parcel: Parcel): ca {
            return ca(parcelableCreator<CaX>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ca?> {
            return arrayOfNulls(size)
        }
    }
}
