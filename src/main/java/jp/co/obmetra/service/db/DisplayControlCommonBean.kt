/*
 * Holds one display-control record: 24 fields filled by position from a CSV row through opencsv,
 * plus seven card and coupon fields that the CSV binding does not touch. The record is Parcelable
 * so it can be passed through Android Intents or Bundles. writeToParcel writes all 31 properties
 * in declaration order, and Creator rebuilds the record by reading them back in that same order
 * through the positional constructor. The two lists must stay aligned: any field added, removed or
 * moved has to change in both places at the same position.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable
import com.opencsv.bean.CsvBindByPosition

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that a
 * reflective CSV reader can use to create the bean before filling columns 0 to 23. The first seven
 * properties have no CSV position, so parsed rows keep "" or 0 for them until code sets them.
 */
data class DisplayControlCommonBean(
        var cardId: String = "",
        var usableFlg: String = "",
        var useFlg: String = "",
        var couponId: String = "",
        var tcDiv: String = "",
        var avCnt: Int = 0,  // 選択可能商品数
        var useCnt: Int = 0,  // 選択済商品数
        @CsvBindByPosition(position = 0)
        var display: String = "",
        @CsvBindByPosition(position = 1)
        var title: String = "",
        @CsvBindByPosition(position = 2)
        var upDate: String = "",
        @CsvBindByPosition(position = 3)
        var contents: String = "",
        @CsvBindByPosition(position = 4)
        var term: String = "",
        @CsvBindByPosition(position = 5)
        val url: String = "",
        @CsvBindByPosition(position = 6)
        val imagePath: String = "",
        @CsvBindByPosition(position = 7)
        val campaignKbn: String = "",
        @CsvBindByPosition(position = 8)
        val campaignId: String = "",
        @CsvBindByPosition(position = 9)
        val campaignCoupon: String = "",
        @CsvBindByPosition(position = 10)
        val couponCode: String = "",
        @CsvBindByPosition(position = 11)
        var shop: String = "",
        @CsvBindByPosition(position = 12)
        val web: String = "",
        @CsvBindByPosition(position = 13)
        val line: String = "",
        @CsvBindByPosition(position = 14)
        val app: String = "",
        @CsvBindByPosition(position = 15)
        val mogiri: String = "",
        @CsvBindByPosition(position = 16)
        val icon: String = "",
        @CsvBindByPosition(position = 17)
        val haveButton: String = "",
        @CsvBindByPosition(position = 18)
        val isTimeSale: String = "",
        @CsvBindByPosition(position = 19)
        val timeSaleTerm: String = "",
        @CsvBindByPosition(position = 20)
        val timeSaleDiscount: String = "",
        @CsvBindByPosition(position = 21)
        val timeSaleBackColor: String = "",
        @CsvBindByPosition(position = 22)
        val timeSaleEndDate: String = "",
        @CsvBindByPosition(position = 23)
        val barcodeDisplay : String = "") : Parcelable {

    // parcelable
    override fun describeContents(): Int {
        // Returning 0 declares that the parcel carries no file descriptors or other special
        // objects.
        return 0
    }

    // The write order is five strings, then the two Int counters, then the 24 CSV columns from
    // display through barcodeDisplay. createFromParcel reads values back by position only, so a
    // change to this order without the same change there shifts every later value into the wrong
    // property.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardId)
        out.writeString(usableFlg)
        out.writeString(useFlg)
        out.writeString(couponId)
        out.writeString(tcDiv)
        out.writeInt(avCnt)
        out.writeInt(useCnt)
        out.writeString(display)
        out.writeString(title)
        out.writeString(upDate)
        out.writeString(contents)
        out.writeString(term)
        out.writeString(url)
        out.writeString(imagePath)
        out.writeString(campaignKbn)
        out.writeString(campaignId)
        out.writeString(campaignCoupon)
        out.writeString(couponCode)
        out.writeString(shop)
        out.writeString(web)
        out.writeString(line)
        out.writeString(app)
        out.writeString(mogiri)
        out.writeString(icon)
        out.writeString(haveButton)
        out.writeString(isTimeSale)
        out.writeString(timeSaleTerm)
        out.writeString(timeSaleDiscount)
        out.writeString(timeSaleBackColor)
        out.writeString(timeSaleEndDate)
        out.writeString(barcodeDisplay)
    }

    // Arguments are read in exactly the order writeToParcel wrote them (5 strings, 2 ints, 24
    // strings) and passed positionally to the constructor. Each readString()!! throws
    // NullPointerException if the parcel holds a null at that slot.
    class Creator : Parcelable.Creator<DisplayControlCommonBean> {
        override fun createFromParcel(parcel: Parcel): DisplayControlCommonBean {
            return DisplayControlCommonBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        /**
         * The Parcelable framework calls this to get an empty, null-filled array of the requested
         * size, which it then fills when unparceling lists of records.
         */
        override fun newArray(size: Int): Array<DisplayControlCommonBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayControlCommonBean> = Creator()
    }
}
