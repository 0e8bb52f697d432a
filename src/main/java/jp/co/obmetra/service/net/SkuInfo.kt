package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/**
 * One colour and size of a goods: saSkuCd is the SKU code, dCoId/eCoId/dCoNm the colour, sId/sNm
 * the size, bp/sp the base and sale price, limitedStock the stock count when limitedStockFlg is
 * set. Every parameter has a default, so Gson builds it through the no-argument constructor.
 */
data class SkuInfo(
    val saSkuCd: String = "",
    val dCoId: String = "",
    val eCoId: String = "",
    val dCoNm: String = "",
    val sId: String = "",
    val sNm: String = "",
    val bp: Int = 0,
    val sp: Int = 0,
    val limitedStock: Int = 0,
    val limitedStockFlg: Boolean = false,
    val sFlg: Boolean = false,
    val aFlg: Boolean = false,
    val reFlg: Boolean = false,
    val saDiv: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(saSkuCd)
        parcel.writeString(dCoId)
        parcel.writeString(eCoId)
        parcel.writeString(dCoNm)
        parcel.writeString(sId)
        parcel.writeString(sNm)
        parcel.writeInt(bp)
        parcel.writeInt(sp)
        parcel.writeInt(limitedStock)
        parcel.writeInt(if (limitedStockFlg) 1 else 0)
        parcel.writeInt(if (sFlg) 1 else 0)
        parcel.writeInt(if (aFlg) 1 else 0)
        parcel.writeInt(if (reFlg) 1 else 0)
        parcel.writeString(saDiv)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkuInfo> {
        override fun createFromParcel(parcel: Parcel): SkuInfo {
            return SkuInfo(parcel)
        }

        override fun newArray(size: Int): Array<SkuInfo?> {
            return arrayOfNulls(size)
        }
    }
}
