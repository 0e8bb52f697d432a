/*
 * Holds the one required image URL argument. It converts that URL to and from a Bundle or a
 * SavedStateHandle under the key "image_url". Both factory methods throw IllegalArgumentException
 * when the key is missing or its value is null, so every instance they return has a non-null URL.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SnapImageFragmentArgs(
  val imageUrl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // toBundle and fromBundle must use the same key, "image_url", for a round trip to work.
    result.putString("image_url", this.imageUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("image_url", this.imageUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SnapImageFragmentArgs {
      // Sets the loader the Bundle uses when it unparcels stored values, before anything is read.
      bundle.setClassLoader(SnapImageFragmentArgs::class.java.classLoader)
      val __imageUrl : String?
      if (bundle.containsKey("image_url")) {
        __imageUrl = bundle.getString("image_url")
        // A key that is present but mapped to null, such as one written with putString(key, null),
        // is rejected apart from an absent key.
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"image_url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"image_url\" is missing and does not have an android:defaultValue")
      }
      return SnapImageFragmentArgs(__imageUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SnapImageFragmentArgs {
      val __imageUrl : String?
      if (savedStateHandle.contains("image_url")) {
        // The value is read through the declared String? type. The null check below then guards
        // against a stored null.
        __imageUrl = savedStateHandle["image_url"]
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"image_url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"image_url\" is missing and does not have an android:defaultValue")
      }
      return SnapImageFragmentArgs(__imageUrl)
    }
  }
}
