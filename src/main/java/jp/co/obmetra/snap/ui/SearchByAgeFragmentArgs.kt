/*
 * Carries the single required string argument "sel" to the age fragment and converts it to and
 * from a Bundle or a SavedStateHandle under that same key. Both readers reject a missing key and a
 * null value with IllegalArgumentException, so a constructed instance always holds a non-null sel.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchByAgeFragmentArgs(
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
    fun fromBundle(bundle: Bundle): SearchByAgeFragmentArgs {
      bundle.setClassLoader(SearchByAgeFragmentArgs::class.java.classLoader)
      val __sel : String?
      if (bundle.containsKey("sel")) {
        __sel = bundle.getString("sel")
        // A key that is present but mapped to null is a separate failure from an absent key; for
        // example, putString("sel", null) reaches this throw rather than the one in the else
        // branch.
        if (__sel == null) {
          throw IllegalArgumentException("Argument \"sel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sel\" is missing and does not have an android:defaultValue")
      }
      return SearchByAgeFragmentArgs(__sel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchByAgeFragmentArgs {
      val __sel : String?
      if (savedStateHandle.contains("sel")) {
        __sel = savedStateHandle["sel"]
        if (__sel == null) {
          throw IllegalArgumentException("Argument \"sel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sel\" is missing and does not have an android:defaultValue")
      }
      return SearchByAgeFragmentArgs(__sel)
    }
  }
}
