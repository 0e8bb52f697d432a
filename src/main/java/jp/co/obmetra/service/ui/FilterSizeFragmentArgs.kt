/*
 * Carries the two size arrays this screen needs, the full list and the current selection, and
 * moves them in and out of a Bundle or a SavedStateHandle under the keys "sizeList" and "info".
 * Both are required: each reader throws IllegalArgumentException, with separate messages for a
 * missing key and for a key holding null. It checks sizeList first, so that problem is reported
 * before any problem with info. Reading copies each stored array element by element into a new
 * SizeItemBean array.
 */
package jp.co.obmetra.service.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import jp.co.obmetra.service.net.SizeItemBean

data class FilterSizeFragmentArgs(
  val sizeList: Array<SizeItemBean>,
  val info: Array<SizeItemBean>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The array is handed over as Parcelables, so SizeItemBean must be Parcelable for the Bundle
    // to accept it.
    result.putParcelableArray("sizeList", this.sizeList as Array<out Parcelable>)
    result.putParcelableArray("info", this.info as Array<out Parcelable>)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Unlike toBundle, the arrays are stored here without a cast.
    result.set("sizeList", this.sizeList)
    result.set("info", this.info)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FilterSizeFragmentArgs {
      // Set before reading so the Parcelable elements can be rebuilt with this class's loader.
      bundle.setClassLoader(FilterSizeFragmentArgs::class.java.classLoader)
      val __sizeList : Array<SizeItemBean>
      if (bundle.containsKey("sizeList")) {
        val sizeList = bundle.getParcelableArray("sizeList")
        if (sizeList != null) {
          // getParcelableArray yields an Array<Parcelable>, which cannot be cast to
          // Array<SizeItemBean> as a whole, so each element is cast on its own; an element of
          // another type throws ClassCastException.
          __sizeList = Array(sizeList.size) {
            sizeList[it] as SizeItemBean
          }
        } else {
          throw IllegalArgumentException("Argument \"sizeList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sizeList\" is missing and does not have an android:defaultValue")
      }
      val __info : Array<SizeItemBean>
      if (bundle.containsKey("info")) {
        val info = bundle.getParcelableArray("info")
        if (info != null) {
          __info = Array(info.size) {
            info[it] as SizeItemBean
          }
        } else {
          throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
      }
      return FilterSizeFragmentArgs(__sizeList, __info)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterSizeFragmentArgs {
      val __sizeList : Array<SizeItemBean>
      if (savedStateHandle.contains("sizeList")) {
        // Read as an array of nullable Parcelables whatever was stored; a null element makes the
        // cast below throw.
        val sizeList : Array<out Parcelable?>? = savedStateHandle["sizeList"]
        if (sizeList != null) {
          __sizeList = Array(sizeList.size) {
            sizeList[it] as SizeItemBean
          }
        } else {
          throw IllegalArgumentException("Argument \"sizeList\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sizeList\" is missing and does not have an android:defaultValue")
      }
      val __info : Array<SizeItemBean>
      if (savedStateHandle.contains("info")) {
        val info : Array<out Parcelable?>? = savedStateHandle["info"]
        if (info != null) {
          __info = Array(info.size) {
            info[it] as SizeItemBean
          }
        } else {
          throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
      }
      return FilterSizeFragmentArgs(__sizeList, __info)
    }
  }
}
