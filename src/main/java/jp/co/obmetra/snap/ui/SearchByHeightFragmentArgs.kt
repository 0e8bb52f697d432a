/*
 * Holds the one required string argument, sel, for the height search screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "sel". Both readers throw
 * IllegalArgumentException when the key is missing or maps to null, so a built instance always
 * holds a non-null sel.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchByHeightFragmentArgs(
  val sel: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sel", this.sel)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("sel", this.sel)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchByHeightFragmentArgs {
      // Points the bundle at this class's class loader before any value is read from it.
      bundle.setClassLoader(SearchByHeightFragmentArgs::class.java.classLoader)
      val __sel : String?
      if (bundle.containsKey("sel")) {
        __sel = bundle.getString("sel")
        if (__sel == null) {
          throw IllegalArgumentException("Argument \"sel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sel\" is missing and does not have an android:defaultValue")
      }
      return SearchByHeightFragmentArgs(__sel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SearchByHeightFragmentArgs {
      val __sel : String?
      if (savedStateHandle.contains("sel")) {
        __sel = savedStateHandle["sel"]
        if (__sel == null) {
          throw IllegalArgumentException("Argument \"sel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sel\" is missing and does not have an android:defaultValue")
      }
      return SearchByHeightFragmentArgs(__sel)
    }
  }
}
