/*
 * Parcels one goods list entry by hand. writeToParcel emits the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Nested ca and ExCo entries go
 * through their own writeToParcel and CREATOR. img and isLike are mutable, so the receiver gets
 * whatever values they hold at the moment of writing.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/**
 * One goods entry of a list, wrapped by ItL. Every parameter has a default, so Kotlin generates a
 * no-argument constructor for Gson.
 */
data class It(
    val itCd: String = "",
    val dBrId: String = "",
    val dBrNm: String = "",
    val dBrLg: String = "",
    val bph: Int = 0,
    val bpl: Int = 0,
    val sph: Int = 0,
    val spl: Int = 0,
    val dch: Int = 0,
    val dcl: Int = 0,
    val reFlg: Boolean = false,
    val allReFlg: Boolean = false,
    val dFlg: Boolean = false,
    val soFlg: Boolean = false,
    val nFlg: Boolean = false,
    val sFlg: Boolean = false,
    val caList: List<ca> = listOf(),
    val cId: String = "",
    val cNm: String = "",
    val itNm: String = "",
    var img: String = "",
    val itUrl: String = "",
    val rpf: Boolean = false,
    val exCoList: List<ExCo> = listOf(),
    val skuId: String = "",
    var isLike: Boolean = false,
    val rank: Int = 0,
    val rmk3: String = "",
    val sdCoNm: String = ""
) : Parcelable {
    /**
     * This field order is the parcel format; createFromParcel reads it back in the same order.
     * Booleans are written as 1 or 0, and each list as its size followed by its entries.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itCd)
        parcel.writeString(dBrId)
        parcel.writeString(dBrNm)
        parcel.writeString(dBrLg)
        parcel.writeInt(bph)
        parcel.writeInt(bpl)
        parcel.writeInt(sph)
        parcel.writeInt(spl)
        parcel.writeInt(dch)
        parcel.writeInt(dcl)
        parcel.writeInt(if (reFlg) 1 else 0)
        parcel.writeInt(if (allReFlg) 1 else 0)
        parcel.writeInt(if (dFlg) 1 else 0)
        parcel.writeInt(if (soFlg) 1 else 0)
        parcel.writeInt(if (nFlg) 1 else 0)
        parcel.writeInt(if (sFlg) 1 else 0)
        // For a caList of three entries, this writes 3 and then three ca records, and
        // createFromParcel reads the 3 and calls ca.CREATOR three times before it reads cId.
        parcel.writeInt(caList.size)
        for (item in caList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(cId)
        parcel.writeString(cNm)
        parcel.writeString(itNm)
        // img is a var, so any value a screen has assigned to it by now is what the receiving side
        // reads back.
        parcel.writeString(img)
        parcel.writeString(itUrl)
        parcel.writeInt(if (rpf) 1 else 0)
        // exCoList follows the same size-then-entries rule. Its count must equal the records
        // written, or every later field is read from the wrong position.
        parcel.writeInt(exCoList.size)
        for (item in exCoList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(skuId)
        // isLike is also a var, and its current value goes out as 1 or 0.
        parcel.writeInt(if (isLike) 1 else 0)
        parcel.writeInt(rank)
        parcel.writeString(rmk3)
        // sdCoNm ends the record. A field appended here must be read after sdCoNm in
        // createFromParcel as well.
        parcel.writeString(sdCoNm)
    }

    /**
     * 0 declares that the record holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives It the static CREATOR field that Parcel looks up when it
     * unparcels one.
     */
    companion object CREATOR : Parcelable.Creator<It> {
        override fun createFromParcel(parcel: Parcel): It {
            // Kotlin evaluates these arguments in the order they appear in the call. That order,
            // not the parameter names, is what must match writeToParcel, and each readInt() != 0
            // turns a written 1 or 0 back into a Boolean.
            return It(
                itCd = parcel.readString()!!,
                dBrId = parcel.readString()!!,
                dBrNm = parcel.readString()!!,
                dBrLg = parcel.readString()!!,
                bph = parcel.readInt(),
                bpl = parcel.readInt(),
                sph = parcel.readInt(),
                spl = parcel.readInt(),
                dch = parcel.readInt(),
                dcl = parcel.readInt(),
                reFlg = parcel.readInt() != 0,
                allReFlg = parcel.readInt() != 0,
                dFlg = parcel.readInt() != 0,
                soFlg = parcel.readInt() != 0,
                nFlg = parcel.readInt() != 0,
                sFlg = parcel.readInt() != 0,
                caList = List(parcel.readInt()) { ca.CREATOR.createFromParcel(parcel) },
                cId = parcel.readString()!!,
                cNm = parcel.readString()!!,
                itNm = parcel.readString()!!,
                img = parcel.readString()!!,
                itUrl = parcel.readString()!!,
                rpf = parcel.readInt() != 0,
                exCoList = List(parcel.readInt()) { ExCo.CREATOR.createFromParcel(parcel) },
                skuId = parcel.readString()!!,
                isLike = parcel.readInt() != 0,
                rank = parcel.readInt(),
                rmk3 = parcel.readString()!!,
                sdCoNm = parcel.readString()!!
            )
        }

        /**
         * The array slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<It?> {
            return arrayOfNulls(size)
        }
    }
}
