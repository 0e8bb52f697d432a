/*
 * Moves three navigation arguments into and out of a Bundle or a SavedStateHandle: two arrays of
 * CatBean and a name string. The two to-methods write each value under the fixed keys "sels",
 * "info" and "name", and the two from-methods read those same keys back. The keys must match on
 * both sides, or the readers report the argument as missing. Every argument is required and
 * non-null, so the readers throw IllegalArgumentException when a key is absent or holds null.
 */
package jp.co.obmetra.service.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import jp.co.obmetra.service.db.CatBean

/**
 * The arrays are compared by reference in the data-class equals, so two instances with equal
 * CatBean contents in separate arrays are not equal.
 */
data class FilterCat2FragmentArgs(
    val sels: Array<CatBean>,
    val info: Array<CatBean>,
    val name: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // CatBean must be Parcelable for this call to compile, and the array is stored without
        // being converted.
        result.putParcelableArray("sels", this.sels)
        result.putParcelableArray("info", this.info)
        result.putString("name", this.name)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Unlike toBundle, the SavedStateHandle version stores the CatBean arrays directly under
        // their keys.
        result.set("sels", this.sels)
        result.set("info", this.info)
        result.set("name", this.name)
        return result
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("deprecation")
        fun fromBundle(bundle: Bundle): FilterCat2FragmentArgs {
            // The class loader is set before any read so that Parcelable CatBean elements can be
            // rebuilt from a parceled bundle.
            bundle.classLoader = FilterCat2FragmentArgs::class.java.classLoader
            val __sels : Array<CatBean>?
            if (bundle.containsKey("sels")) {
                val __array = bundle.getParcelableArray("sels")
                __sels = if (__array != null) {
                    // getParcelableArray returns Array<Parcelable>, so each element is cast into a
                    // new Array<CatBean> of the same size. For example, a 3-element array gives a
                    // 3-element copy, and an element that is not a CatBean throws
                    // ClassCastException.
                    Array(__array.size) {
                        __array[it] as CatBean
                    }
                } else {
                    null
                }
                // A key that is present with a null value fails with a different message than an
                // absent key, which lets the caller tell the two cases apart.
                if (__sels == null) {
                    throw IllegalArgumentException("Argument \"sels\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sels\" is missing and does not have an android:defaultValue")
            }
            val __info : Array<CatBean>?
            if (bundle.containsKey("info")) {
                val __array = bundle.getParcelableArray("info")
                __info = if (__array != null) {
                    Array(__array.size) {
                        __array[it] as CatBean
                    }
                } else {
                    null
                }
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            val name : String?
            if (bundle.containsKey("name")) {
                // A name that is present but null is rejected just like a null array, while an
                // empty string is accepted.
                name = bundle.getString("name")
                if (name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            return FilterCat2FragmentArgs(__sels, __info, name)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterCat2FragmentArgs {
            val __sels : Array<CatBean>?
            if (savedStateHandle.contains("sels")) {
                // The array is read as Array<Parcelable> and recast element by element, matching
                // the Bundle path, so either stored array type is accepted.
                val __array = savedStateHandle.get<Array<Parcelable>>("sels")
                __sels = if (__array != null) {
                    Array(__array.size) {
                        __array[it] as CatBean
                    }
                } else {
                    null
                }
                if (__sels == null) {
                    throw IllegalArgumentException("Argument \"sels\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sels\" is missing and does not have an android:defaultValue")
            }
            val __info : Array<CatBean>?
            if (savedStateHandle.contains("info")) {
                val __array = savedStateHandle.get<Array<Parcelable>>("info")
                __info = if (__array != null) {
                    Array(__array.size) {
                        __array[it] as CatBean
                    }
                } else {
                    null
                }
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            val name : String?
            if (savedStateHandle.contains("name")) {
                // The String type is inferred from the declared val, so a non-String value here
                // would fail at the assignment rather than in the null check.
                name = savedStateHandle["name"]
                if (name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            // The arguments are rebuilt in the same order used by the constructor: sels, info,
            // then name.
            return FilterCat2FragmentArgs(__sels, __info, name)
        }
    }
}
