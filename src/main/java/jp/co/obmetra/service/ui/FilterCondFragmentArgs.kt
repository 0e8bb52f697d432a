/*
 * Moves three navigation arguments, a category string "cat" and two CondItemBean arrays "sels" and
 * "info", between this data class and either a Bundle or a SavedStateHandle under those same keys.
 * toBundle and toSavedStateHandle write all three; fromBundle and fromSavedStateHandle in the
 * companion read them back and build a new instance. Readers require every key to be present and
 * non-null and throw IllegalArgumentException otherwise. The arrays come back as Parcelable arrays
 * and are rebuilt element by element, so the key names must stay identical on both sides.
 */
package jp.co.obmetra.service.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import jp.co.obmetra.service.db.CondItemBean

/**
 * Because sels and info are arrays, the data-class equals and hashCode compare them by reference,
 * so two instances with equal contents but different arrays are not equal.
 */
data class FilterCondFragmentArgs(val cat : String, val sels : Array<CondItemBean>, val info : Array<CondItemBean>) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cat", this.cat)
        result.putParcelableArray("sels", this.sels)
        result.putParcelableArray("info", this.info)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cat", this.cat)
        result.set("sels", this.sels)
        result.set("info", this.info)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterCondFragmentArgs {
            // Lets the Bundle unparcel CondItemBean entries with the class loader that loaded this
            // class; without it, reading a bundle restored from a parcel may fail to resolve the
            // class.
            bundle.setClassLoader(FilterCondFragmentArgs::class.java.classLoader)
            // containsKey tells a missing key apart from a key stored with null; both cases throw,
            // but with different messages.
            val __cat : String?
            if (bundle.containsKey("cat")) {
                __cat = bundle.getString("cat")
                if (__cat == null) {
                    throw IllegalArgumentException("Argument \"cat\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cat\" is missing and does not have an android:defaultValue")
            }
            val __sels : Array<CondItemBean>?
            if (bundle.containsKey("sels")) {
                val __parcelableArray : Array<Parcelable>? = bundle.getParcelableArray("sels")
                if (__parcelableArray != null) {
                    // A Parcelable array cannot be cast to Array<CondItemBean> as a whole, so a
                    // new array of the same size is filled by casting each element; for example, 3
                    // entries give a 3-element array, an empty array stays empty, and any entry of
                    // another type throws ClassCastException.
                    __sels = Array(__parcelableArray.size){__parcelableArray[it] as CondItemBean}
                } else {
                    throw IllegalArgumentException("Argument \"sels\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sels\" is missing and does not have an android:defaultValue")
            }
            val __info : Array<CondItemBean>?
            if (bundle.containsKey("info")) {
                val __parcelableArray : Array<Parcelable>? = bundle.getParcelableArray("info")
                if (__parcelableArray != null) {
                    __info = Array(__parcelableArray.size){__parcelableArray[it] as CondItemBean}
                } else {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            return FilterCondFragmentArgs(__cat, __sels, __info)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterCondFragmentArgs {
            val __cat : String?
            if (savedStateHandle.contains("cat")) {
                // The handle's get is an unchecked generic read, so a non-String value under "cat"
                // fails at this assignment rather than inside the handle.
                __cat = savedStateHandle["cat"]
                if (__cat == null) {
                    throw IllegalArgumentException("Argument \"cat\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cat\" is missing and does not have an android:defaultValue")
            }
            val __sels : Array<CondItemBean>?
            if (savedStateHandle.contains("sels")) {
                // toSavedStateHandle stores the CondItemBean array itself, which the JVM accepts
                // as a Parcelable array; each element is still cast individually below.
                val __parcelableArray : Array<Parcelable>? = savedStateHandle["sels"]
                if (__parcelableArray != null) {
                    __sels = Array(__parcelableArray.size){__parcelableArray[it] as CondItemBean}
                } else {
                    throw IllegalArgumentException("Argument \"sels\" is marked as non-null but was passed a null value")
                }

            } else {
                throw IllegalArgumentException("Required argument \"sels\" is missing and does not have an android:defaultValue")
            }
            val __info : Array<CondItemBean>?
            if (savedStateHandle.contains("info")) {
                val __parcelableArray : Array<Parcelable>? = savedStateHandle["info"]
                if (__parcelableArray != null) {
                    __info = Array(__parcelableArray.size){__parcelableArray[it] as CondItemBean}
            } else {
                throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
            }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            // Reaching this point means all three checks passed, so the non-null constructor
            // parameters are satisfied.
            return FilterCondFragmentArgs(__cat, __sels, __info)
        }
    }
}
