/*
 * Carries the goods detail record between Android components by writing it to a Parcel field by
 * field and rebuilding it from one. writeToParcel fixes the layout, and the Parcel constructor,
 * reached through CREATOR.createFromParcel, reads the same fields back in the same order. Any
 * field that is added, removed or moved must therefore change in both places at once. The nested
 * records (DispTag, MsTable, MainImg, CoImg, SubImg, Sku, S, AssetParcel, ca) are written inline
 * through their own writeToParcel and read back through their own CREATOR, so their layouts are
 * part of this one.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/**
 * The goods of the detail call (ItemInfoXML.item): codes and names of the goods, its display (d)
 * and exhibition (e) brand and category, base (b), sale (s) and point (pt) prices as low/high,
 * discount rates, images per colour, SKUs (skuList) and sizes (sList), and the state flags. Every
 * parameter has a default, so Gson builds it through the no-argument constructor.
 */
data class GoodsDetailItem(
    val itCd: String = "",
    val dBrId: String = "",
    val dBrNm: String = "",
    val dBrLg: String = "",
    val eBrId: String = "",
    val eBrNm: String = "",
    val cId: String = "",
    val itNm: String = "",
    val bph: Int = 0,
    val bpl: Int = 0,
    val sph: Int = 0,
    val spl: Int = 0,
    val dch: Int = 0,
    val dcl: Int = 0,
    val desc: String = "",
    val dispTagList: List<DispTag> = listOf(),
    val dic: String = "",
    val cty: String = "",
    val cNm: String = "",
    val mtr: String = "",
    val msTable: MsTable = MsTable(listOf(), null),
    val mainImgList: List<MainImg> = listOf(),
    val coImgList: List<CoImg> = listOf(),
    val subImgList: List<SubImg> = listOf(),
    val skuList: List<Sku> = listOf(),
    val aFlg: Boolean = false,
    val allReFlg: Boolean = false,
    val nFlg: Boolean = false,
    val reFlg: Boolean = false,
    val sFlg: Boolean = false,
    val pcId: String = "",
    val pcNm: String = "",
    val pth: Int = 0,
    val ptl: Int = 0,
    val saMeDiv: String = "",
    val favoriteCnt: Int = 0,
    val sList: List<S>? = null,
    val dFlg: Boolean = false,
    val rmk3: String = "",
    val rpf: Boolean = false,
    val remark: String? = null,
    val soFlg: Boolean = false,
    val assetList: List<AssetParcel> = listOf(),
    val caList: List<ca> = listOf()
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; a list is its size and then its
     * entries, a nullable value a presence flag first.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        List(parcel.readInt()) { DispTag.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        MsTable.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { MainImg.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { CoImg.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { SubImg.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Sku.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { S.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        List(parcel.readInt()) { AssetParcel.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ca.CREATOR.createFromParcel(parcel) }
    )

    /**
     * The order of the writes below is the parcel format, and flags is passed unchanged to every
     * nested record.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itCd)
        parcel.writeString(dBrId)
        parcel.writeString(dBrNm)
        parcel.writeString(dBrLg)
        parcel.writeString(eBrId)
        parcel.writeString(eBrNm)
        parcel.writeString(cId)
        parcel.writeString(itNm)
        parcel.writeInt(bph)
        parcel.writeInt(bpl)
        parcel.writeInt(sph)
        parcel.writeInt(spl)
        parcel.writeInt(dch)
        parcel.writeInt(dcl)
        parcel.writeString(desc)
        // A list goes out as its size and then each entry. The reader's List(size) { ... } calls
        // the entry's CREATOR exactly that many times, so the count must equal the number of
        // entries written. For example, two DispTag entries write 2 and then the two records.
        parcel.writeInt(dispTagList.size)
        dispTagList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(dic)
        parcel.writeString(cty)
        parcel.writeString(cNm)
        parcel.writeString(mtr)
        // MsTable has no size or presence flag because the property is never null, so the reader
        // calls MsTable.CREATOR directly at this position.
        msTable.writeToParcel(parcel, flags)
        parcel.writeInt(mainImgList.size)
        mainImgList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(coImgList.size)
        coImgList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(subImgList.size)
        subImgList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(skuList.size)
        skuList.forEach { it.writeToParcel(parcel, flags) }
        // Booleans become 1 or 0, and the reader maps any non-zero int back to true.
        parcel.writeInt(if (aFlg) 1 else 0)
        parcel.writeInt(if (allReFlg) 1 else 0)
        parcel.writeInt(if (nFlg) 1 else 0)
        parcel.writeInt(if (reFlg) 1 else 0)
        parcel.writeInt(if (sFlg) 1 else 0)
        parcel.writeString(pcId)
        parcel.writeString(pcNm)
        parcel.writeInt(pth)
        parcel.writeInt(ptl)
        parcel.writeString(saMeDiv)
        parcel.writeInt(favoriteCnt)
        // sList is the one nullable list. A 0 here marks null, and nothing more follows for it. A
        // 1 is followed by the size and the entries. A null list writes just 0, while an empty
        // list writes 1 and then 0, so the reader keeps null and empty apart.
        parcel.writeInt(if (sList == null) 0 else 1)
        sList?.let { list ->
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (dFlg) 1 else 0)
        parcel.writeString(rmk3)
        parcel.writeInt(if (rpf) 1 else 0)
        // writeString records a null itself, so remark needs no presence flag, and the constructor
        // reads it with a plain readString() instead of readString()!!.
        parcel.writeString(remark)
        parcel.writeInt(if (soFlg) 1 else 0)
        // The two lists here close the layout. A field appended after caList must also be read
        // after the caList entries in the constructor.
        parcel.writeInt(assetList.size)
        assetList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(caList.size)
        caList.forEach { it.writeToParcel(parcel, flags) }
    }

    /**
     * 0 declares that the record holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcel looks up
     * when it rebuilds a GoodsDetailItem, for example from a Bundle.
     */
    companion object CREATOR : Parcelable.Creator<GoodsDetailItem> {
        override fun createFromParcel(parcel: Parcel): GoodsDetailItem {
            // Reads from the parcel's current position, which must be the start of this record, as
            // it is when a containing record's list reader calls it.
            return GoodsDetailItem(parcel)
        }

        override fun newArray(size: Int): Array<GoodsDetailItem?> {
            // The array slots start as null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }
}
