/*
 * Carries a page of ItL entries with a Facet and paging counters, and flattens them into a Parcel
 * field by field. writeToParcel and createFromParcel must keep one order: endNo, facet, item
 * count, each ItL, then maxPgNo, pgNo, startNo, totalHit; reordering either side shifts every
 * later read.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class ItemSearchInfo(
    val endNo: Int,
    val facet: Facet,
    val itL: List<ItL>,
    val maxPgNo: Int,
    val pgNo: Int,
    val startNo: Int,
    val totalHit: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(endNo)
            // The facet's own layout sits inline between endNo and the count, so the reader must
            // call Facet.CREATOR at the same point.
            this@ItemSearchInfo.facet.writeToParcel(this, flags)
            // The count tells the reader how many ItL payloads follow; three entries write 3, then
            // three It payloads back to back.
            writeInt(itL.size)
            for (wrapper in itL) {
                wrapper.writeToParcel(this, flags)
            }
            writeInt(maxPgNo)
            writeInt(pgNo)
            writeInt(startNo)
            writeInt(totalHit)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemSearchInfo> =
            object : Parcelable.Creator<ItemSearchInfo> {
                override fun createFromParcel(parcel: Parcel): ItemSearchInfo {
                    with(parcel) {
                        val endNo = readInt()
                        val facet = Facet.CREATOR.createFromParcel(this)
                        val size = readInt()
                        // The list is presized from the count; a negative count would make the
                        // ArrayList constructor throw.
                        val itL = ArrayList<ItL>(size)
                        for (idx in 0 until size) {
                            itL.add(ItL.CREATOR.createFromParcel(this))
                        }
                        val maxPgNo = readInt()
                        val pgNo = readInt()
                        val startNo = readInt()
                        val totalHit = readInt()

                        return ItemSearchInfo(
                            endNo = endNo,
                            facet = facet,
                            itL = itL,
                            maxPgNo = maxPgNo,
                            pgNo = pgNo,
                            startNo = startNo,
                            totalHit = totalHit
                        )
                    }
                }

                override fun newArray(size: Int): Array<ItemSearchInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
