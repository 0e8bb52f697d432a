/*
 * Carries the brand screen's required "info" string array and converts it to and from a Bundle or
 * SavedStateHandle under that key. Both factories throw IllegalArgumentException for a missing key
 * or a null value, so every instance holds a non-null array. Because info is an array, the data
 * class equals and hashCode compare it by reference, not by its contents.
 */
package jp.co.obmetra.search.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchBrandFragmentArgs(
    val info: Array<String>,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("info", this.info)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("info", this.info)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchBrandFragmentArgs {
            bundle.setClassLoader(SearchBrandFragmentArgs::class.java.classLoader)
            val __info : Array<String>?
            if (bundle.containsKey("info")) {
                __info = bundle.getStringArray("info")
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            return SearchBrandFragmentArgs(__info)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SearchBrandFragmentArgs {
            val __info : Array<String>?
            if (savedStateHandle.contains("info")) {
                // The stored value is cast unchecked to Array<String>?. Only a null value is
                // rejected here; a value of another type is not checked at this point.
                __info = savedStateHandle["info"]
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            return SearchBrandFragmentArgs(__info)
        }
    }
}
