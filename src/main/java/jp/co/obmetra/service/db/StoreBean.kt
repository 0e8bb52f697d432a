/*
 * Holds one store row read from a CSV by column position and lets it pass between Android
 * components as a Parcelable. The eighteen annotated string fields map to CSV columns 0 to 17,
 * while the seven flags and strings after them are set by callers and keep their defaults after
 * CSV parsing. writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order, since a parcel carries no field names.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import com.opencsv.bean.CsvBindByPosition

/**
 * As a data class, equals, hashCode and copy cover all 25 constructor properties, including the
 * unannotated ones, but not fullAddress.
 */
data class StoreBean(

    @CsvBindByPosition(position = 0)
    var k1: String = "",

    @CsvBindByPosition(position = 1)
    var category: String = "",

    @CsvBindByPosition(position = 2)
    var k3: String = "",

    @CsvBindByPosition(position = 3)
    val shopID: String = "",//店舗ID

    @CsvBindByPosition(position = 4)
    val shopCD: String = "",//店舗CD

    @CsvBindByPosition(position = 5)
    var shopCode: String = "",

    @CsvBindByPosition(position = 6)
    val shopName: String = "",//店舗名

    @CsvBindByPosition(position = 7)
    val c2: String = "",

    @CsvBindByPosition(position = 8)
    val brandId: String = "",//ブランドID

    @CsvBindByPosition(position = 9)
    val c4: String = "",

    @CsvBindByPosition(position = 10)
    val c5: String = "",

    @CsvBindByPosition(position = 11)
    val c6: String = "",

    @CsvBindByPosition(position = 12)
    val city: String = "",

    @CsvBindByPosition(position = 13)
    val addr: String = "",//住所

    @CsvBindByPosition(position = 14)
    val c9: String = "",

    @CsvBindByPosition(position = 15)
    val c10: String = "",

    @CsvBindByPosition(position = 16)
    val phone: String = "",//電話番号

    @CsvBindByPosition(position = 17)
    val c12: String = "",

    var isTitle: Boolean = false,
    var brandName: String = "",
    var isKabu: Boolean = false,
    var isWPC: Boolean = false,
    var isPos: Boolean = false,
    var isLike: Boolean = false,
    var mailId: String = "",
) : Parcelable {

    // City name looked up by the city id, followed by the address
    val fullAddress: String get() {
        // Takes the first entry of cities whose id equals this bean's city field; if none matches,
        // the name part is empty, so an addr of "X" yields just "X".
        val city = cities.firstOrNull { it.id == this.city }
        return "${city?.city ?: ""}$addr"
    }

    /**
     * Writes the 18 strings, then isTitle, brandName, the four other flags and mailId; booleans go
     * out as 1 or 0 because the reader turns any nonzero int back into true, and fullAddress is
     * not written but recomputed after reading.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(k1)
        writeString(category)
        writeString(k3)
        writeString(shopID)
        writeString(shopCD)
        writeString(shopCode)
        writeString(shopName)
        writeString(c2)
        writeString(brandId)
        writeString(c4)
        writeString(c5)
        writeString(c6)
        writeString(city)
        writeString(addr)
        writeString(c9)
        writeString(c10)
        writeString(phone)
        writeString(c12)
        writeInt(if (isTitle) 1 else 0)
        writeString(brandName)
        writeInt(if (isKabu) 1 else 0)
        writeInt(if (isWPC) 1 else 0)
        writeInt(if (isPos) 1 else 0)
        writeInt(if (isLike) 1 else 0)
        writeString(mailId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StoreBean> {
        /**
         * Reads values positionally into the constructor, so each read must match the type and
         * slot written by writeToParcel; each !! throws if a string slot reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): StoreBean {
            return StoreBean(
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
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<StoreBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreBean> = Creator()
    }
}
