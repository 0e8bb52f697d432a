/*
 * Flattens a review response into a Parcel and rebuilds it, with Creator reading fields in the
 * same fixed order they are written. The nested Results and each Summary write themselves into the
 * same parcel between the integer fields, so the layout also depends on their own writeToParcel
 * methods.
 */
package jp.co.obmetra.detail.net

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GoodsReviewRsp(
    val count: Int,
    val results: Results,
    val summarized_reviews_count: Int,
    val summary: List<Summary>,
    val total_pages: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(count)
            results.writeToParcel(this, flags)
            writeInt(summarized_reviews_count)
            // The summary list is stored as its size followed by each element, so the reader knows
            // how many Summary records to consume.
            writeInt(summary.size)
            for (sa in summary) {
                sa.writeToParcel(this, flags)
            }
            writeInt(total_pages)
        }
    }

    class Creator : Parcelable.Creator<GoodsReviewRsp> {
        override fun createFromParcel(source: Parcel): GoodsReviewRsp {
            with(source) {
                val rsp = GoodsReviewRsp(
                    count = readInt(),
                    results = Results.CREATOR.createFromParcel(this),
                    summarized_reviews_count = readInt(),
                    summary = mutableListOf<Summary>().let {
                        // readInt() runs once when the range is built, so a prefix of 3 reads
                        // exactly three Summary records before total_pages is read.
                        for (i in 0 until readInt()) {
                            it.add(parcelableCreator<Summary>().createFromParcel(this))
                        }
                        it
                    },
                    total_pages = readInt()
                )
                return rsp
            }
        }

        override fun newArray(size: Int): Array<GoodsReviewRsp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsReviewRsp> = Creator()
    }

}
