/*
 * Wraps two required CatBean arrays, info and all, as navigation arguments, writing them to a
 * Bundle or SavedStateHandle and reading them back under the same two keys. Bundle writing casts
 * each array to Array<Parcelable>, while the SavedStateHandle receives the arrays as they are.
 * Equality, hashing and the string form use array contents instead of the reference comparison a
 * data class would give arrays. Reading fails with IllegalArgumentException when info or all is
 * absent or null, with info checked first.
 */
package jp.co.obmetra.service.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import jp.co.obmetra.service.db.CatBean

data class FilterCat1FragmentArgs(
  val info: Array<CatBean>,
  val all: Array<CatBean>
) : NavArgs {
  /**
   * Succeeds at run time only if CatBean implements Parcelable, since JVM arrays are covariant;
   * the suppression hides the compiler's warning that it cannot.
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

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FilterCat1FragmentArgs) return false
    // Element-wise and order-sensitive: [x, y] equals [x, y] but not [y, x].
    if (!info.contentEquals(other.info)) return false
    if (!all.contentEquals(other.all)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = info.contentHashCode()
    // Combines as 31 * contentHash(info) + contentHash(all), so swapping the two arrays usually
    // changes the result.
    result = 31 * result + all.contentHashCode()
    return result
  }

  override fun toString(): String = "FilterCat1FragmentArgs(info=${info.contentToString()}, " +
      "all=${all.contentToString()})"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FilterCat1FragmentArgs {
      // Lets the bundle resolve the CatBean class when it unparcels the array elements.
      bundle.classLoader = FilterCat1FragmentArgs::class.java.classLoader
      val __info : Array<CatBean>?
      if (bundle.containsKey("info")) {
        // A present key holding null reaches the null check below and gets a different message
        // than a missing key.
        __info = bundle.getParcelableArray("info")?.map { it as CatBean }?.toTypedArray()
        if (__info == null) {
          throw IllegalArgumentException(
              "Argument \"info\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
      }
      val __all : Array<CatBean>?
      if (bundle.containsKey("all")) {
        __all = bundle.getParcelableArray("all")?.map { it as CatBean }?.toTypedArray()
        if (__all == null) {
          throw IllegalArgumentException(
              "Argument \"all\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"all\" is missing and does not have an android:defaultValue")
      }
      return FilterCat1FragmentArgs(__info, __all)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FilterCat1FragmentArgs {
      val __info : Array<CatBean>?
      if (savedStateHandle.contains("info")) {
        // Elements are cast one by one, so a non-CatBean element in the stored array throws
        // ClassCastException here.
        __info = savedStateHandle.get<Array<Parcelable>>("info")?.map { it as CatBean }?.toTypedArray()
        if (__info == null) {
          throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
      }
      val __all : Array<CatBean>?
      if (savedStateHandle.contains("all")) {
        __all = savedStateHandle.get<Array<Parcelable>>("all")?.map { it as CatBean }?.toTypedArray()
        if (__all == null) {
          throw IllegalArgumentException("Argument \"all\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"all\" is missing and does not have an android:defaultValue")
      }
      return FilterCat1FragmentArgs(__info, __all)
    }
  }
}
