/*
 * Parcels an Sku by writing its SkuInfo inline with no size or presence marker, so an Sku's bytes
 * are exactly its SkuInfo's.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/**
 * Wraps one SkuInfo, written inline.
 */
data class Sku(
    val skuInfo: SkuInfo = SkuInfo()
) : Parcelable {
    /**
     * Reads the SkuInfo straight from the current position through SkuInfo.CREATOR, mirroring
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        SkuInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        skuInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sku> {
        override fun createFromParcel(parcel: Parcel): Sku {
            return Sku(parcel)
        }

        override fun newArray(size: Int): Array<Sku?> {
            return arrayOfNulls(size)
        }
    }
}
