/*
 * Holds two SnapSearchItemData navigation arguments, searchParam and filterParam, and moves them
 * in and out of a Bundle or a SavedStateHandle under those same keys. Both writers store a value
 * in its Parcelable form when SnapSearchItemData implements Parcelable and in its Serializable
 * form otherwise, and they throw UnsupportedOperationException for any other type. The choice
 * depends only on the class, so both values always take the same form. Both readers check
 * searchParam first and require each key to be present with a non-null value, throwing
 * IllegalArgumentException with a message that names the failing key.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.co.obmetra.service.db.SnapSearchItemData

/**
 * Both fields are non-null; the factory methods below enforce this for data arriving from a Bundle
 * or a SavedStateHandle.
 */
data class SnapFilterFragmentArgs(

  val searchParam: SnapSearchItemData,

  val filterParam: SnapSearchItemData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable takes precedence when the class implements both interfaces; the readers accept
    // either form.
    if (Parcelable::class.java.isAssignableFrom(SnapSearchItemData::class.java)) {
      result.putParcelable("searchParam", this.searchParam as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SnapSearchItemData::class.java)) {
      result.putSerializable("searchParam", this.searchParam as Serializable)
    } else {
      throw UnsupportedOperationException(SnapSearchItemData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The same test is repeated for filterParam, so a class that failed above has already thrown
    // before this point.
    if (Parcelable::class.java.isAssignableFrom(SnapSearchItemData::class.java)) {
      result.putParcelable("filterParam", this.filterParam as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SnapSearchItemData::class.java)) {
      result.putSerializable("filterParam", this.filterParam as Serializable)
    } else {
      throw UnsupportedOperationException(SnapSearchItemData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(SnapSearchItemData::class.java)) {
      result.set("searchParam", this.searchParam as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SnapSearchItemData::class.java)) {
      result.set("searchParam", this.searchParam as Serializable)
    } else {
      throw UnsupportedOperationException(SnapSearchItemData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(SnapSearchItemData::class.java)) {
      result.set("filterParam", this.filterParam as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SnapSearchItemData::class.java)) {
      result.set("filterParam", this.filterParam as Serializable)
    } else {
      throw UnsupportedOperationException(SnapSearchItemData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SnapFilterFragmentArgs {
      // The loader is set first so that unparcelling searchParam and filterParam resolves their
      // classes through the app's loader.
      bundle.classLoader = SnapFilterFragmentArgs::class.java.classLoader
      val __searchParam : SnapSearchItemData?
      if (bundle.containsKey("searchParam")) {
        if (Parcelable::class.java.isAssignableFrom(SnapSearchItemData::class.java) ||
            Serializable::class.java.isAssignableFrom(SnapSearchItemData::class.java)) {
          // bundle.get returns the value whether it was stored as Parcelable or as Serializable;
          // the nullable cast passes a null on to the check below, while a value of another type
          // throws ClassCastException.
          __searchParam = bundle.get("searchParam") as SnapSearchItemData?
        } else {
          throw UnsupportedOperationException(SnapSearchItemData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key and a key holding null are told apart: both throw
        // IllegalArgumentException, but with different messages.
        throw IllegalArgumentException("Required argument \"searchParam\" is missing and does not have an android:defaultValue")
      }
      if (__searchParam == null) {
        throw IllegalArgumentException("Argument \"searchParam\" is marked as non-null but was passed a null value.")
      }
      val __filterParam : SnapSearchItemData?
      if (bundle.containsKey("filterParam")) {
        if (Parcelable::class.java.isAssignableFrom(SnapSearchItemData::class.java) ||
            Serializable::class.java.isAssignableFrom(SnapSearchItemData::class.java)) {
          __filterParam = bundle.get("filterParam") as SnapSearchItemData?
        } else {
          throw UnsupportedOperationException(SnapSearchItemData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterParam\" is missing and does not have an android:defaultValue")
      }
      if (__filterParam == null) {
        throw IllegalArgumentException("Argument \"filterParam\" is marked as non-null but was passed a null value.")
      }
      // This line is reached only when both values are present and non-null.
      return SnapFilterFragmentArgs(__searchParam, __filterParam)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SnapFilterFragmentArgs {
      // No class loader step is needed here, because values are read from the handle's map rather
      // than unparcelled by this method.
      val __searchParam : SnapSearchItemData?
      if (savedStateHandle.contains("searchParam")) {
        if (Parcelable::class.java.isAssignableFrom(SnapSearchItemData::class.java) ||
            Serializable::class.java.isAssignableFrom(SnapSearchItemData::class.java)) {
          // The type parameter is inferred from the variable, so the key is read as
          // SnapSearchItemData?; a stored null passes on to the check below.
          __searchParam = savedStateHandle["searchParam"]
        } else {
          throw UnsupportedOperationException(SnapSearchItemData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"searchParam\" is missing and does not have an android:defaultValue")
      }
      if (__searchParam == null) {
        throw IllegalArgumentException("Argument \"searchParam\" is marked as non-null but was passed a null value")
      }
      val __filterParam : SnapSearchItemData?
      if (savedStateHandle.contains("filterParam")) {
        if (Parcelable::class.java.isAssignableFrom(SnapSearchItemData::class.java) ||
            Serializable::class.java.isAssignableFrom(SnapSearchItemData::class.java)) {
          __filterParam = savedStateHandle["filterParam"]
        } else {
          throw UnsupportedOperationException(SnapSearchItemData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"filterParam\" is missing and does not have an android:defaultValue")
      }
      if (__filterParam == null) {
        throw IllegalArgumentException("Argument \"filterParam\" is marked as non-null but was passed a null value")
      }
      return SnapFilterFragmentArgs(__searchParam, __filterParam)
    }
  }
}
