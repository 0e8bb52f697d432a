/*
 * Holds the two required navigation arguments for the shop detail screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "info" and "shopId". The writers choose
 * Parcelable or Serializable storage for StoreBean by checking its class at runtime. The readers
 * accept either form and cast it back. A missing key or a null value makes the readers throw
 * IllegalArgumentException. If StoreBean implements neither interface, every conversion throws
 * UnsupportedOperationException.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import jp.co.obmetra.service.db.StoreBean
import java.io.Serializable

data class ShopDetailFragmentArgs(
  val info: StoreBean,
  val shopId: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Checks the declared class, not the instance; Parcelable is tested first, so a type
    // implementing both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(StoreBean::class.java)) {
      result.putParcelable("info", this.info as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StoreBean::class.java)) {
      result.putSerializable("info", this.info as Serializable)
    } else {
      throw UnsupportedOperationException(StoreBean::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("shopId", this.shopId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(StoreBean::class.java)) {
      result.set("info", this.info as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StoreBean::class.java)) {
      result.set("info", this.info as Serializable)
    } else {
      throw UnsupportedOperationException(StoreBean::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("shopId", this.shopId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShopDetailFragmentArgs {
      // Lets the bundle unparcel StoreBean with this app's class loader instead of the default
      // one.
      bundle.setClassLoader(ShopDetailFragmentArgs::class.java.classLoader)
      val __info : StoreBean?
      if (bundle.containsKey("info")) {
        if (Parcelable::class.java.isAssignableFrom(StoreBean::class.java) ||
            Serializable::class.java.isAssignableFrom(StoreBean::class.java)) {
          // Casts whatever was stored under "info"; a value of another type makes this cast throw
          // ClassCastException.
          __info = bundle.get("info") as StoreBean?
        } else {
          throw UnsupportedOperationException(StoreBean::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Covers a key that is present but holds null, which is distinct from the missing-key case
        // below.
        if (__info == null) {
          throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
      }
      val __shopId : String?
      if (bundle.containsKey("shopId")) {
        // getString also returns null when the stored value is not a String, so a wrongly typed
        // shopId ends up in the null error.
        __shopId = bundle.getString("shopId")
        if (__shopId == null) {
          throw IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue")
      }
      // Both fields have been checked non-null before construction, so the non-null constructor
      // parameters hold.
      return ShopDetailFragmentArgs(__info, __shopId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShopDetailFragmentArgs {
      val __info : StoreBean?
      if (savedStateHandle.contains("info")) {
        if (Parcelable::class.java.isAssignableFrom(StoreBean::class.java) ||
            Serializable::class.java.isAssignableFrom(StoreBean::class.java)) {
          // Reads back either storage form, because the handle keeps the object itself rather than
          // a typed slot.
          __info = savedStateHandle.get<StoreBean?>("info")
        } else {
          throw UnsupportedOperationException(StoreBean::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__info == null) {
          throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
      }
      val __shopId : String?
      if (savedStateHandle.contains("shopId")) {
        // The target type String? drives the inferred type of this indexed get.
        __shopId = savedStateHandle["shopId"]
        if (__shopId == null) {
          throw IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue")
      }
      return ShopDetailFragmentArgs(__info, __shopId)
    }
  }
}
