/*
 * Converts the required "info" brand array between this typed holder, a Bundle and a
 * SavedStateHandle. toBundle and fromBundle are a matching pair, as are toSavedStateHandle and
 * fromSavedStateHandle, and each reader rebuilds an Array<BrandBean> by casting every element.
 * Both readers throw IllegalArgumentException when the key is absent or its value is null.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import jp.co.obmetra.service.db.BrandBean

data class ShopSearchBrandFragmentArgs(
  val info: Array<BrandBean>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // putParcelableArray needs an Array<Parcelable>, so this cast only holds if BrandBean is
    // Parcelable.
    result.putParcelableArray("info", this.info as Array<Parcelable>)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("info", this.info)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShopSearchBrandFragmentArgs {
      // The bundle's class loader is set to this class's loader so the stored BrandBean
      // parcelables can be unmarshalled.
      bundle.classLoader = ShopSearchBrandFragmentArgs::class.java.classLoader
      val __info : Array<BrandBean>?
      if (bundle.containsKey("info")) {
        // Any element that is not a BrandBean makes this cast throw ClassCastException instead of
        // being skipped.
        __info = bundle.getParcelableArray("info")?.map { it as BrandBean }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
      }
      // This branch catches a key that is present but holds null, which is distinct from a missing
      // key.
      if (__info == null) {
        throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
      }
      return ShopSearchBrandFragmentArgs(__info)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShopSearchBrandFragmentArgs {
      val __info : Array<BrandBean>?
      if (savedStateHandle.contains("info")) {
        // The same per-element BrandBean cast is applied as in fromBundle.
        __info = savedStateHandle.get<Array<Parcelable>>("info")?.map { it as BrandBean }?.toTypedArray()
      } else {
        throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
      }
      if (__info == null) {
        throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
      }
      return ShopSearchBrandFragmentArgs(__info)
    }
  }
}
