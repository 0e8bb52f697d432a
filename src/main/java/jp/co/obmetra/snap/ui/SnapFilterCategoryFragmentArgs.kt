/*
 * Holds the navigation arguments of a category filter screen, an array of SnapCatItem and a
 * SnapType, and converts them to and from a Bundle or a SavedStateHandle under the keys "param"
 * and "snapType". toBundle and toSavedStateHandle write both values, and fromBundle and
 * fromSavedStateHandle read them back. The readers reject a missing key or a null value with
 * IllegalArgumentException, so a round trip needs both values present and non-null. The snapType
 * is stored in its Parcelable form when SnapType implements Parcelable and in its Serializable
 * form otherwise; any other type throws UnsupportedOperationException in every direction.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.co.obmetra.service.db.SnapCatItem
import jp.co.obmetra.service.domain.model.SnapType

data class SnapFilterCategoryFragmentArgs(

  val param: Array<SnapCatItem>,

  val snapType: SnapType
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The array is stored as a Parcelable array, so this cast succeeds at runtime only if
    // SnapCatItem is Parcelable; fromBundle rebuilds the typed array from it.
    result.putParcelableArray("param", this.param as Array<out Parcelable>)
    // Parcelable is tested first, so a SnapType implementing both interfaces is written with
    // putParcelable; an enum that does not implement Parcelable falls to the Serializable branch,
    // because every Java enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(SnapType::class.java)) {
      result.putParcelable("snapType", this.snapType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SnapType::class.java)) {
      result.putSerializable("snapType", this.snapType as Serializable)
    } else {
      throw UnsupportedOperationException(SnapType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Unlike toBundle, the array goes in as it is and keeps its SnapCatItem element type.
    result.set("param", this.param)
    if (Parcelable::class.java.isAssignableFrom(SnapType::class.java)) {
      result.set("snapType", this.snapType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SnapType::class.java)) {
      result.set("snapType", this.snapType as Serializable)
    } else {
      throw UnsupportedOperationException(SnapType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SnapFilterCategoryFragmentArgs {
      // The loader is set before the first read so that unparcelling can find the app's classes,
      // such as SnapCatItem and SnapType.
      bundle.classLoader = SnapFilterCategoryFragmentArgs::class.java.classLoader
      val __param : Array<SnapCatItem>?
      if (bundle.containsKey("param")) {
        val __paramArray = bundle.getParcelableArray("param")
        __param = if (__paramArray != null) {
          // getParcelableArray returns a Parcelable[], which cannot be cast as a whole to
          // SnapCatItem[], so each element is cast into a new array; an element of another type
          // throws ClassCastException.
          Array(__paramArray.size) { __paramArray[it] as SnapCatItem }
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      if (__param == null) {
        throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
      }
      val __snapType : SnapType?
      if (!bundle.containsKey("snapType")) {
        throw IllegalArgumentException("Required argument \"snapType\" is missing and does not have an android:defaultValue")
      } else {
        if (Parcelable::class.java.isAssignableFrom(SnapType::class.java) ||
            Serializable::class.java.isAssignableFrom(SnapType::class.java)) {
          // The nullable cast lets a stored null reach the check below, while a value of another
          // type throws ClassCastException.
          __snapType = bundle.get("snapType") as SnapType?
        } else {
          throw UnsupportedOperationException(SnapType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      if (__snapType == null) {
        throw IllegalArgumentException("Argument \"snapType\" is marked as non-null but was passed a null value.")
      }
      return SnapFilterCategoryFragmentArgs(__param, __snapType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SnapFilterCategoryFragmentArgs {
      val __param : Array<SnapCatItem>?
      if (savedStateHandle.contains("param")) {
        // The generic get does no checking of its own, so a wrong element type only shows up in
        // the element casts below.
        val __paramArray = savedStateHandle.get<Array<Parcelable>>("param")
        __param = if (__paramArray != null) {
          Array(__paramArray.size) { __paramArray[it] as SnapCatItem }
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      if (__param == null) {
        throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value")
      }
      val __snapType : SnapType?
      if (!savedStateHandle.contains("snapType")) {
        throw IllegalArgumentException("Required argument \"snapType\" is missing and does not have an android:defaultValue")
      } else {
        if (Parcelable::class.java.isAssignableFrom(SnapType::class.java) ||
            Serializable::class.java.isAssignableFrom(SnapType::class.java)) {
          __snapType = savedStateHandle["snapType"]
        } else {
          throw UnsupportedOperationException(SnapType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
      if (__snapType == null) {
        throw IllegalArgumentException("Argument \"snapType\" is marked as non-null but was passed a null value")
      }
      return SnapFilterCategoryFragmentArgs(__param, __snapType)
    }
  }
}
