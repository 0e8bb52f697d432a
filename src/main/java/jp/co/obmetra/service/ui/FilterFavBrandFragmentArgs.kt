/*
 * Carries two required brand arrays, info and all, as navigation arguments. It converts them to
 * and from a Bundle and a SavedStateHandle under the same two keys. Each from-method rejects a
 * missing key or a null value with IllegalArgumentException, because neither argument has a
 * default. equals, hashCode and toString are overridden to work on array contents, because the
 * data-class defaults would use array identity.
 */
package jp.co.obmetra.service.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.util.Arrays
import jp.co.obmetra.service.db.BrandBean
import kotlin.jvm.JvmStatic

data class FilterFavBrandFragmentArgs(
  val info: Array<BrandBean> 
,
  val all: Array<BrandBean> 
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
        // These keys must match the ones fromBundle reads.
        result.putParcelableArray("info", this.info)
        result.putParcelableArray("all", this.all)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
        // These are the same keys fromSavedStateHandle reads back.
        result.set("info", this.info)
        result.set("all", this.all)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is FilterFavBrandFragmentArgs) return false
        // contentEquals compares element by element using BrandBean's equals, so two separately
        // built arrays with equal beans count as equal.
        if (!info.contentEquals(other.info)) return false
        if (!all.contentEquals(other.all)) return false
    return true
  }

  override fun hashCode(): Int {
    // The usual 31-multiplier combination: an info hash of 5 and an all hash of 7 give 31 * 5 + 7
    // = 162.
    var result = info?.contentHashCode() ?: 0
        result = 31 * result + (all?.contentHashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // Arrays.toString lists the elements instead of printing the array reference.
    return "FilterFavBrandFragmentArgs(" +
            "info=" + Arrays.toString(info) +
            ", all=" + Arrays.toString(all) +
                ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FilterFavBrandFragmentArgs {
      // The class loader is set so the BrandBean parcelables in the bundle can be unmarshalled.
      bundle.classLoader = FilterFavBrandFragmentArgs::class.java.classLoader
      val __info : Array<BrandBean>?
      if (bundle.containsKey("info")) {
        val info = bundle.getParcelableArray("info")
        __info = if (info != null) {
          // getParcelableArray yields Parcelable elements, which are copied into a typed array. A
          // null or non-BrandBean element makes the cast throw.
          Array<BrandBean>(info.size) { info[it] as BrandBean}
        } else {
          throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
        }

      } else {
        // A missing key and a null value both fail, because there is no fallback value.
        throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
      }
      val __all : Array<BrandBean>?
      if (bundle.containsKey("all")) {
        val all = bundle.getParcelableArray("all")
        __all = if (all != null) {
          Array<BrandBean>(all.size) { all[it] as BrandBean}
        } else {
          throw IllegalArgumentException("Argument \"all\" is marked as non-null but was passed a null value.")
        }

      } else {
        throw IllegalArgumentException("Required argument \"all\" is missing and does not have an android:defaultValue")
      }
      return FilterFavBrandFragmentArgs(__info, __all)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FilterFavBrandFragmentArgs {
      val __info : Array<BrandBean>?
      if (savedStateHandle.contains("info")) {
        // The same checks as fromBundle, but the array is read straight from the handle without
        // setting a class loader.
        val info : Array<Parcelable?>? = savedStateHandle["info"]
        __info = if (info != null) {
          Array<BrandBean>(info.size) { info[it] as BrandBean}
        } else {
          throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
        }

      } else {
        throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
      }
      val __all : Array<BrandBean>?
      if (savedStateHandle.contains("all")) {
        val all : Array<Parcelable?>? = savedStateHandle["all"]
        __all = if (all != null) {
          Array<BrandBean>(all.size) { all[it] as BrandBean}
        } else {
          throw IllegalArgumentException("Argument \"all\" is marked as non-null but was passed a null value")
        }

      } else {
        throw IllegalArgumentException("Required argument \"all\" is missing and does not have an android:defaultValue")
      }
      return FilterFavBrandFragmentArgs(__info, __all)
    }
  }
}
