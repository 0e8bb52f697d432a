/*
 * Carries a required array of CityBean between navigation destinations under the key "info",
 * converting it to and from a Bundle or a SavedStateHandle. The two companion factories reject a
 * missing key or a null value with IllegalArgumentException and cast every element to CityBean,
 * while toBundle and toSavedStateHandle write the array back under the same key.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import jp.co.obmetra.service.db.CityBean

/**
 * Because info is an array, the data class's generated equals and hashCode treat it by reference,
 * not by content.
 */
data class ShopSearchCityFragmentArgs(
    val info: Array<CityBean>
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopSearchCityFragmentArgs {
            // The class loader is set before reading so the CityBean parcelables can be
            // unmarshalled.
            bundle.classLoader = ShopSearchCityFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("info")) {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            val parcelableArray = bundle.getParcelableArray("info")
            // The map builds a new array, and an element of another Parcelable type fails with
            // ClassCastException.
            val copyOf = parcelableArray?.map {
                it as CityBean
            }?.toTypedArray()
            if (copyOf != null) {
                return ShopSearchCityFragmentArgs(
                    copyOf
                )
            }
            // Reached only when the key exists but holds null.
            throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
        }


        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShopSearchCityFragmentArgs {
            if (!savedStateHandle.contains("info")) {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            val parcelableArray = savedStateHandle.get<Array<Parcelable>>("info")
            // Same cast and copy as fromBundle, applied to the stored array.
            val copyOf = parcelableArray?.map {
                it as CityBean
            }?.toTypedArray()
            if (copyOf != null) {
                return ShopSearchCityFragmentArgs(
                    copyOf
                )
            }
            throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
        }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putParcelableArray("info", this.info)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val savedStateHandle = SavedStateHandle()
        savedStateHandle["info"] = this.info
        return savedStateHandle
    }
}
