/*
 * Carries a response made of a code, a list of items, params and a total string through an Android
 * Parcel. The parcel constructor reads in exactly the order writeToParcel writes: code, item
 * count, each item, params, then total. A change to one side must be mirrored in the other.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class CoordinateListRsp(
    val code: Int,
    val item: List<CoordItem>,
    val params: Params,
    val total: String
) : Parcelable {
    /**
     * The count is read first so List builds exactly that many items, and a count of 0 gives an
     * empty list. A null total string fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        List(parcel.readInt()) { CoordItem.CREATOR.createFromParcel(parcel) },
        Params.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        // Item count, then each item written inline without null markers
        parcel.writeInt(item.size)
        for (coordItem in item) {
            coordItem.writeToParcel(parcel, flags)
        }
        params.writeToParcel(parcel, flags)
        parcel.writeString(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoordinateListRsp> {
        override fun createFromParcel(parcel: Parcel): CoordinateListRsp {
            return CoordinateListRsp(parcel)
        }

        override fun newArray(size: Int): Array<CoordinateListRsp?> {
            return arrayOfNulls(size)
        }
    }

}
