/*
 * Holds the required "info" string array for the first category screen. It reads and writes the
 * array in a Bundle or SavedStateHandle under the key "info". fromBundle and fromSavedStateHandle
 * refuse both an absent key and a null value with IllegalArgumentException. Data-class equality on
 * the array compares references, not elements.
 */
package jp.co.obmetra.search.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchCat1FragmentArgs(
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
        fun fromBundle(bundle: Bundle): SearchCat1FragmentArgs {
            bundle.setClassLoader(SearchCat1FragmentArgs::class.java.classLoader)
            val __info : Array<String>?
            if (bundle.containsKey("info")) {
                __info = bundle.getStringArray("info")
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            return SearchCat1FragmentArgs(__info)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchCat1FragmentArgs {
            val __info : Array<String>?
            if (savedStateHandle.contains("info")) {
                // The indexed get casts the stored value unchecked to Array<String>?. Only the
                // null case is guarded.
                __info = savedStateHandle["info"]
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            return SearchCat1FragmentArgs(__info)
        }
    }
}
