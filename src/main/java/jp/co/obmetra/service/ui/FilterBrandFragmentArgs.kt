/*
 * Carries two required BrandBean arrays, info and all, as navigation arguments and rebuilds them
 * from a Bundle or a SavedStateHandle under those same keys. FilterBrandFragment reads it through
 * navArgs, treating info's brand IDs as the current selection and all as the list to show. equals,
 * hashCode and toString are written out because a data class compares array properties by
 * reference; these compare element by element instead. Either factory throws
 * IllegalArgumentException when a key is missing or holds null.
 */
package jp.co.obmetra.service.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import jp.co.obmetra.service.db.BrandBean

data class FilterBrandFragmentArgs(
  val info: Array<BrandBean>,
  val all: Array<BrandBean>
) : NavArgs {
  /**
   * The cast relies on JVM array covariance, so it holds at run time only when BrandBean
   * implements Parcelable; the annotation silences the compiler's contrary warning.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("info", this.info as Array<Parcelable>)
    result.putParcelableArray("all", this.all as Array<Parcelable>)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("info", this.info)
    result.set("all", this.all)
    return result
  }

  /**
   * Equal when both arrays have the same length and pairwise equal elements, as decided by
   * BrandBean's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FilterBrandFragmentArgs) return false
    if (!info.contentEquals(other.info)) return false
    if (!all.contentEquals(other.all)) return false
    return true
  }

  /**
   * Mixes the content hashes as 31 * hash(info) + hash(all), matching equals, so args with equal
   * contents hash alike.
   */
  override fun hashCode(): Int {
    var result = info.contentHashCode()
    result = 31 * result + all.contentHashCode()
    return result
  }

  override fun toString(): String = "FilterBrandFragmentArgs(info=${info.contentToString()}," +
      " all=${all.contentToString()})"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FilterBrandFragmentArgs {
      // Lets the bundle find the BrandBean class when it unparcels the arrays.
      bundle.classLoader = FilterBrandFragmentArgs::class.java.classLoader
      val __info : Array<BrandBean>?
      if (bundle.containsKey("info")) {
        // Each element is cast back to BrandBean, so a foreign Parcelable fails with
        // ClassCastException; a null array skips the map and is rejected below.
        __info = bundle.getParcelableArray("info")?.map { it as BrandBean }?.toTypedArray()
        if (__info == null) {
          throw IllegalArgumentException(
              "Argument \"info\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
      }
      val __all : Array<BrandBean>?
      if (bundle.containsKey("all")) {
        __all = bundle.getParcelableArray("all")?.map { it as BrandBean }?.toTypedArray()
        if (__all == null) {
          throw IllegalArgumentException(
              "Argument \"all\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"all\" is missing and does not have an android:defaultValue")
      }
      return FilterBrandFragmentArgs(__info, __all)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterBrandFragmentArgs {
      val __info : Array<BrandBean>?
      if (savedStateHandle.contains("info")) {
        // Read as Array<Parcelable> and cast per element, which turns a restored Parcelable[] into
        // Array<BrandBean>.
        __info = savedStateHandle.get<Array<Parcelable>>("info")?.map { it as BrandBean }?.toTypedArray()
        if (__info == null) {
          throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
      }
      val __all : Array<BrandBean>?
      if (savedStateHandle.contains("all")) {
        __all = savedStateHandle.get<Array<Parcelable>>("all")?.map { it as BrandBean }?.toTypedArray()
        if (__all == null) {
          throw IllegalArgumentException("Argument \"all\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"all\" is missing and does not have an android:defaultValue")
      }
      return FilterBrandFragmentArgs(__info, __all)
    }
  }
}
