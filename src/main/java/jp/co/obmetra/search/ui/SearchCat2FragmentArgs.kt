/*
 * Holds this screen's three required navigation arguments: selected category ids, the category
 * beans to list and a header name. toBundle and toSavedStateHandle write them under the keys
 * "sels", "info" and "name", and fromBundle and fromSavedStateHandle read them back by the same
 * keys. Each reader checks the keys in that order. It throws IllegalArgumentException at the first
 * one that is absent, naming it as missing, or present with a null value, naming it as null. No
 * argument has a default.
 */
package jp.co.obmetra.search.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import jp.co.obmetra.service.db.CatBean

data class SearchCat2FragmentArgs(
    val sels: Array<String>,
    val info: Array<CatBean>,
    val name: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putStringArray("sels", this.sels)
        // putParcelableArray takes an array of Parcelable; the cast relies on CatBean being
        // Parcelable, which the readers also rely on when they cast each element back.
        result.putParcelableArray("info", this.info as Array<out Parcelable>)
        result.putString("name", this.name)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The handle keeps the typed array itself; no Parcelable conversion happens here.
        result["sels"] = this.sels
        result["info"] = this.info
        result["name"] = this.name
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchCat2FragmentArgs {
            // The bundle needs this class's loader to unparcel the CatBean objects in "info";
            // without it reading the array can fail to find the class.
            bundle.classLoader = SearchCat2FragmentArgs::class.java.classLoader
            val __sels : Array<String>?
            if (bundle.containsKey("sels")) {
                __sels = bundle.getStringArray("sels")
                if (__sels == null) {
                    throw IllegalArgumentException("Argument \"sels\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sels\" is missing and does not have an android:defaultValue")
            }
            val __info : Array<CatBean>?
            if (bundle.containsKey("info")) {
                @Suppress("UNCHECKED_CAST")
                __info = bundle.getParcelableArray("info")?.map {
                    it as CatBean
                }?.toTypedArray()
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            return SearchCat2FragmentArgs(sels = __sels, info = __info, name = __name)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchCat2FragmentArgs {
            val __sels : Array<String>?
            if (savedStateHandle.contains("sels")) {
                // The generic get does not check the element type here; a wrong type surfaces only
                // when the array is used.
                __sels = savedStateHandle["sels"]
                if (__sels == null) {
                    throw IllegalArgumentException("Argument \"sels\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sels\" is missing and does not have an android:defaultValue")
            }
            val __info : Array<CatBean>?
            if (savedStateHandle.contains("info")) {
                // Reading as Array<Parcelable?> accepts a stored array of any Parcelable element
                // type, as long as every element casts to CatBean.
                __info = savedStateHandle.get<Array<Parcelable?>>("info")?.map {
                    it as CatBean
                }?.toTypedArray()
                if (__info == null) {
                    throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (savedStateHandle.contains("name")) {
                __name = savedStateHandle["name"]
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            return SearchCat2FragmentArgs(sels = __sels, info = __info, name = __name)
        }
    }
}
