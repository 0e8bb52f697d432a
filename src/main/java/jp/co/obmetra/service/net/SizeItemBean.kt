package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/**
 * A size choice of the goods search. sel marks it as chosen and is parcelled with it.
 */
data class SizeItemBean(
    val hit: Int = 0,
    val id: String = "",
    val nm: String = "",
    var sel: Boolean = false
) : Parcelable {
    /**
     * The order hit, id, nm, sel must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hit)
        parcel.writeString(id)
        parcel.writeString(nm)
        parcel.writeInt(if (sel) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SizeItemBean> {
        override fun createFromParcel(parcel: Parcel): SizeItemBean {
            return SizeItemBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SizeItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
