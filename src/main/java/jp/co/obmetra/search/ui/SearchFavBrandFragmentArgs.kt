/*
 * Converts the required "info" string array for SearchFavBrandFragment between a Bundle or
 * SavedStateHandle and a typed value. toBundle and toSavedStateHandle store it under "info".
 * fromBundle and fromSavedStateHandle read it back and throw IllegalArgumentException when the key
 * is absent or holds null. equals, hashCode and toString are overridden because the data class
 * defaults treat the array by identity.
 */
package jp.co.obmetra.search.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchFavBrandFragmentArgs(
  val info: Array<String>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putStringArray("info", this.info)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("info", this.info)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is SearchFavBrandFragmentArgs) return false
    // Arrays are compared element by element, so two separate ["a","b"] arrays are equal.
    if (!info.contentEquals(other.info)) return false
    return true
  }

  override fun hashCode(): Int {
    // Content-based, which keeps it consistent with equals for equal arrays.
    return info.contentHashCode()
  }

  override fun toString(): String {
    return "SearchFavBrandFragmentArgs(" +
        "info=" + info.contentToString() +
        ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFavBrandFragmentArgs {
      bundle.classLoader = SearchFavBrandFragmentArgs::class.java.classLoader
      val __info : Array<String>?
      if (bundle.containsKey("info")) {
        __info = bundle.getStringArray("info")
        if (__info == null) {
          throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
      }
      return SearchFavBrandFragmentArgs(__info)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFavBrandFragmentArgs {
      val __info : Array<String>?
      if (savedStateHandle.contains("info")) {
        // The typed get does an unchecked cast, so a non-array value stored under "info" fails
        // only when it is used.
        __info = savedStateHandle["info"]
        if (__info == null) {
          throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
      }
      return SearchFavBrandFragmentArgs(__info)
    }
  }
}
