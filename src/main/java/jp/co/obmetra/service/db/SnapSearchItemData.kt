/*
 * Carries a set of snap search filters (gender, snap type, codes, brand and category lists, sort,
 * count, height and age ranges, labels and a dirty flag) so it can be passed through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in exactly that order, so the two must always change together. A nullable non-string
 * field is preceded by an int marker, 0 for null and 1 for present. Each list is preceded by its
 * size.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.service.domain.model.SnapType

data class SnapSearchItemData(

        var gender: GenderCategory? = null,

        var snapType: SnapType? = null,

        var shop_code: String? = null,

        var product_code: String? = null,

        var brands: MutableList<SnapBrandItem> = ArrayList(),

        var favBrands: MutableList<SnapBrandItem> = ArrayList(),

        var cats: MutableList<SnapCatItem> = ArrayList(),

        var sort: String? = null,

        var count: Int? = null,

        var labelId: String? = null,

        var user_id: String? = null,

        var cid: String? = null,

        var from_height: String? = null,

        var to_height: String? = null,

        var from_age: String? = null,

        var to_age: String? = null,

        var myext: String? = null,

        var dirty: Boolean = false,

        var parentCategory: String? = null,

        var label: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Gender is written as its enum constant name. The read side uses valueOf, so a name
            // with no matching constant makes it throw.
            val g = gender
            if (g == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(g.name)
            }
            val t = snapType
            if (t == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // SnapType writes its own fields inline after the marker, and the read side relies
                // on SnapType.CREATOR consuming exactly those fields.
                t.writeToParcel(this, flags)
            }
            writeString(shop_code)
            writeString(product_code)
            // Two brands write 2 followed by two item records. An empty list writes only 0 and
            // reads back as an empty ArrayList, not null.
            writeInt(brands.size)
            for (item in brands) {
                item.writeToParcel(this, flags)
            }
            writeInt(favBrands.size)
            for (item in favBrands) {
                item.writeToParcel(this, flags)
            }
            writeInt(cats.size)
            for (item in cats) {
                item.writeToParcel(this, flags)
            }
            writeString(sort)
            val c = count
            // A null count writes a single 0, while 5 writes 1 and then 5.
            if (c == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(c)
            }
            writeString(labelId)
            writeString(user_id)
            writeString(cid)
            writeString(from_height)
            writeString(to_height)
            writeString(from_age)
            writeString(to_age)
            writeString(myext)
            // The read side treats any non-zero value as true.
            writeInt(if (dirty) 1 else 0)
            writeString(parentCategory)
            writeString(label)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SnapSearchItemData> {
        override fun createFromParcel(parcel: Parcel): SnapSearchItemData {
            // Arguments are evaluated left to right, so each read takes the next value in the
            // write order. Constructor parameter order must therefore match writeToParcel. Each `0
            // until parcel.readInt()` reads its list size once, when the range is built.
            return SnapSearchItemData(
                    if (parcel.readInt() == 0) null else GenderCategory.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else SnapType.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    ArrayList<SnapBrandItem>().apply { for (i in 0 until parcel.readInt()) add(SnapBrandItem.CREATOR.createFromParcel(parcel)) },
                    ArrayList<SnapBrandItem>().apply { for (i in 0 until parcel.readInt()) add(SnapBrandItem.CREATOR.createFromParcel(parcel)) },
                    ArrayList<SnapCatItem>().apply { for (i in 0 until parcel.readInt()) add(SnapCatItem.CREATOR.createFromParcel(parcel)) },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SnapSearchItemData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnapSearchItemData> = Creator()
    }
}
