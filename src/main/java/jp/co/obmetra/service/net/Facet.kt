package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/**
 * The facets of a goods search: for each filter the values found among the hits, with their hit
 * counts (colours, display and exhibition brands, categories, sizes, item tags). Every parameter
 * has a default, so Gson builds it through the no-argument constructor.
 */
data class Facet(
    val coFcList: List<CoFc> = listOf(),
    val dBrFcList: List<DBrFc> = listOf(),
    val exBrFcList: List<ExBrFc> = listOf(),
    val itcaFcList: List<ItcaFc> = listOf(),
    val sizeFcList: List<CoFc> = listOf(),
    val itemTagFcList: List<ItemTagFc> = listOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { CoFc.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { DBrFc.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ExBrFc.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ItcaFc.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { CoFc.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ItemTagFc.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Each list is written as its size and then its entries, the order the constructor reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(coFcList.size)
        coFcList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(dBrFcList.size)
        dBrFcList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(exBrFcList.size)
        exBrFcList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(itcaFcList.size)
        itcaFcList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(sizeFcList.size)
        sizeFcList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(itemTagFcList.size)
        itemTagFcList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Facet> {
        override fun createFromParcel(parcel: Parcel): Facet {
            return Facet(parcel)
        }

        override fun newArray(size: Int): Array<Facet?> {
            return arrayOfNulls(size)
        }
    }
}
