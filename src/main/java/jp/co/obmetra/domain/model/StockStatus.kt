/*
 * Lists the stock filters as singleton objects, each holding a one-digit parameter string. Each
 * object is Parcelable on its own, so SearchCondition can carry it with writeParcelable and
 * readParcelable. Each object writes one marker int and reads it back to return itself, the same
 * scheme SortOrder uses.
 */
package jp.co.obmetra.domain.model

import android.os.Parcel
import android.os.Parcelable

sealed class StockStatus(val parameter: String) : Parcelable {
    object StockAvailable : StockStatus("1") {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * One int is written for a stateless object so the reader has a matching value to skip.
         * The reader must consume exactly this much.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<StockAvailable> {
            override fun createFromParcel(parcel: Parcel): StockAvailable {
                parcel.readInt()
                return StockAvailable
            }

            override fun newArray(size: Int): Array<out StockAvailable?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ActualStockAvailable : StockStatus("2") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ActualStockAvailable> {
            override fun createFromParcel(parcel: Parcel): ActualStockAvailable {
                parcel.readInt()
                return ActualStockAvailable
            }

            override fun newArray(size: Int): Array<out ActualStockAvailable?> {
                return arrayOfNulls(size)
            }
        }
    }

    object AllocatedStockAvailable : StockStatus("3") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AllocatedStockAvailable> {
            override fun createFromParcel(parcel: Parcel): AllocatedStockAvailable {
                parcel.readInt()
                return AllocatedStockAvailable
            }

            override fun newArray(size: Int): Array<out AllocatedStockAvailable?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * None is a real option with its own parameter. It is distinct from a null stockStatus in
     * SearchCondition, which writeParcelable records as null and readParcelable returns as null.
     */
    object None : StockStatus("9") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                parcel.readInt()
                return None
            }

            // Returns a null-filled array of the requested size, as Parcel's typed-array reading
            // expects.
            override fun newArray(size: Int): Array<out None?> {
                return arrayOfNulls(size)
            }
        }
    }
}
