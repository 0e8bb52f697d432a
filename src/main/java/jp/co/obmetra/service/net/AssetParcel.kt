package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/**
 * An entry of GoodsDetailItem.assetList. Nothing reads its members yet, so it writes nothing.
 */
class AssetParcel() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetParcel> {
        override fun createFromParcel(parcel: Parcel): AssetParcel {
            return AssetParcel(parcel)
        }

        override fun newArray(size: Int): Array<AssetParcel?> {
            return arrayOfNulls(size)
        }
    }
}
