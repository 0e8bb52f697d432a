/*
 * Defines the fixed set of sort choices as singleton objects, each holding the parameter string it
 * stands for, so callers pick one by type and read its parameter. Every option implements
 * Parcelable on its own. Its writeToParcel stores a single placeholder int, and its CREATOR reads
 * that int back and returns the same object. A SortOrder written with writeParcelable therefore
 * comes back as the identical singleton. Writing and reading must stay paired at one int each, or
 * every later field in the same Parcel shifts.
 */
package jp.co.obmetra.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so a when over SortOrder can be exhaustive. Because the class is abstract, it leaves
 * describeContents, writeToParcel and CREATOR for each subclass to supply.
 */
sealed class SortOrder(val parameter: String) : Parcelable {
    object Recommend : SortOrder("RCMD") {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The object has no state to save, so one int is written only to give createFromParcel
         * something to consume. The value 1 itself is never checked.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Recommend> {
            override fun createFromParcel(parcel: Parcel): Recommend {
                // Consuming the marker keeps the read position in step with what writeToParcel
                // advanced. Returning the object itself keeps == and identity checks true after
                // unparceling.
                parcel.readInt()
                return Recommend
            }

            // Used when a Parcel reads a typed array: every slot starts null and is filled
            // afterwards.
            override fun newArray(size: Int): Array<out Recommend?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * From here on, each option repeats Recommend's three members exactly, differing only in its
     * type and parameter string.
     */
    object New : SortOrder("NEW") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<New> {
            override fun createFromParcel(parcel: Parcel): New {
                parcel.readInt()
                return New
            }

            override fun newArray(size: Int): Array<out New?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * HighPrice and LowPrice share the PRC prefix in their parameter strings, but each is still
     * its own parcelable type with its own CREATOR.
     */
    object HighPrice: SortOrder("PRC:DOWN") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<HighPrice> {
            override fun createFromParcel(parcel: Parcel): HighPrice {
                parcel.readInt()
                return HighPrice
            }

            override fun newArray(size: Int): Array<out HighPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
    object LowPrice: SortOrder("PRC:UP") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LowPrice> {
            override fun createFromParcel(parcel: Parcel): LowPrice {
                parcel.readInt()
                return LowPrice
            }

            override fun newArray(size: Int): Array<out LowPrice?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Any newly added option must declare its own CREATOR as well. Without it, readParcelable
     * cannot rebuild that type and fails at runtime.
     */
    object SalesAmount: SortOrder("PROF") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SalesAmount> {
            override fun createFromParcel(parcel: Parcel): SalesAmount {
                parcel.readInt()
                return SalesAmount
            }

            override fun newArray(size: Int): Array<out SalesAmount?> {
                return arrayOfNulls(size)
            }
        }
    }
    object SalesCount: SortOrder("NUM") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SalesCount> {
            override fun createFromParcel(parcel: Parcel): SalesCount {
                parcel.readInt()
                return SalesCount
            }

            override fun newArray(size: Int): Array<out SalesCount?> {
                return arrayOfNulls(size)
            }
        }
    }
    object FavoriteCount: SortOrder("FAVT") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FavoriteCount> {
            override fun createFromParcel(parcel: Parcel): FavoriteCount {
                parcel.readInt()
                return FavoriteCount
            }

            override fun newArray(size: Int): Array<out FavoriteCount?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * ReviewCount and ReviewScore share the REV prefix, so the part after the colon is the only
     * difference in what parameter returns.
     */
    object ReviewCount: SortOrder("REV:N") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewCount> {
            override fun createFromParcel(parcel: Parcel): ReviewCount {
                parcel.readInt()
                return ReviewCount
            }

            override fun newArray(size: Int): Array<out ReviewCount?> {
                return arrayOfNulls(size)
            }
        }
    }
    object ReviewScore: SortOrder("REV:V") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewScore> {
            override fun createFromParcel(parcel: Parcel): ReviewScore {
                parcel.readInt()
                return ReviewScore
            }

            override fun newArray(size: Int): Array<out ReviewScore?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Parameter values are not derived from object names. Renaming an object leaves its parameter
     * unchanged, and changing the string is a separate edit.
     */
    object Sale: SortOrder("S09") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Sale> {
            override fun createFromParcel(parcel: Parcel): Sale {
                parcel.readInt()
                return Sale
            }

            override fun newArray(size: Int): Array<out Sale?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * This is the last option. Because SortOrder is sealed, adding another one makes every when
     * expression that must be exhaustive fail to compile until the new option is handled.
     */
    object HighDiscountRate: SortOrder("S10") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<HighDiscountRate> {
            override fun createFromParcel(parcel: Parcel): HighDiscountRate {
                parcel.readInt()
                return HighDiscountRate
            }

            override fun newArray(size: Int): Array<out HighDiscountRate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
