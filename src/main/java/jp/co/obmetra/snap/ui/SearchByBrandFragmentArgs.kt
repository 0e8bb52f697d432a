/*
 * Carries this screen's single navigation argument, an array of SnapBrandItem, and converts it to
 * and from a Bundle or SavedStateHandle under the key "param". Reading casts each stored
 * Parcelable back to SnapBrandItem. A missing key or a stored null throws
 * IllegalArgumentException.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import jp.co.obmetra.service.db.SnapBrandItem

data class SearchByBrandFragmentArgs(
  val param: Array<SnapBrandItem>
) : NavArgs {
  /**
   * Silences the CAST_NEVER_SUCCEEDS warning on the array cast below, which relies on
   * SnapBrandItem instances being Parcelable when stored.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("param", this.param as Array<out Parcelable>)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("param", this.param as Array<out Parcelable>)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchByBrandFragmentArgs {
      // Sets the class loader so getParcelableArray can rebuild SnapBrandItem objects from the
      // app's own classes.
      bundle.classLoader = SearchByBrandFragmentArgs::class.java.classLoader
      val __param : Array<SnapBrandItem>?
      if (bundle.containsKey("param")) {
        val __paramRaw = bundle.getParcelableArray("param")
        __param = if (__paramRaw != null) {
          // Builds a new typed array; any element that is not a SnapBrandItem throws
          // ClassCastException.
          __paramRaw.map { it as jp.co.obmetra.service.db.SnapBrandItem }.toTypedArray()
        } else {
          null
        }
        // The key can be present yet hold null, which is rejected just like a missing key.
        if (__param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return SearchByBrandFragmentArgs(__param)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SearchByBrandFragmentArgs {
      val __param : Array<SnapBrandItem>?
      if (savedStateHandle.contains("param")) {
        // The typed read is unchecked, so a wrongly typed stored value fails only at this
        // assignment or the cast below.
        val __paramRaw : Array<Parcelable>? = savedStateHandle["param"]
        __param = if (__paramRaw != null) {
          __paramRaw.map { it as jp.co.obmetra.service.db.SnapBrandItem }.toTypedArray()
        } else {
          null
        }
        if (__param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value")
        }
      } else {
        throw
            IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return SearchByBrandFragmentArgs(__param)
    }
  }
}
