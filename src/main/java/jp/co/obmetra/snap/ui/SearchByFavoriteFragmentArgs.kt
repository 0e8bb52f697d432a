/*
 * Carries the initially selected brands for the favorite-brand screen as one required argument,
 * "param", and converts it to and from a Bundle or a SavedStateHandle. Both readers reject a
 * missing key or a null value with IllegalArgumentException and cast each element back to
 * SnapBrandItem.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import jp.co.obmetra.service.db.SnapBrandItem
import kotlin.jvm.JvmStatic

data class SearchByFavoriteFragmentArgs(
  val param: Array<SnapBrandItem>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The array is stored as Parcelables, so this cast works only if SnapBrandItem is Parcelable.
    result.putParcelableArray("param",this.param as Array<out Parcelable>)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Unlike toBundle, the array is stored as it is, with no Parcelable cast.
    result.set("param",this.param)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchByFavoriteFragmentArgs {
      // The class loader is set so that the Bundle can unparcel SnapBrandItem entries.
      bundle.setClassLoader(SearchByFavoriteFragmentArgs::class.java.classLoader)
      val __param : Array<SnapBrandItem>?
      if (bundle.containsKey("param")) {
        val __paramArgs = bundle.getParcelableArray("param")
        // Each element is cast on its own, so an entry that is not a SnapBrandItem throws
        // ClassCastException.
        __param = __paramArgs?.map { arrayItem -> arrayItem as SnapBrandItem }?.toTypedArray()
        if(__param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return SearchByFavoriteFragmentArgs(__param)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchByFavoriteFragmentArgs {
      val __param : Array<SnapBrandItem>?
      if (savedStateHandle.contains("param")) {
        // The value is read back as Array<Parcelable> and converted element by element, the same
        // way fromBundle does it.
        val __paramArgs = savedStateHandle.get<Array<Parcelable>>("param")
        __param = __paramArgs?.map { arrayItem -> arrayItem as SnapBrandItem }?.toTypedArray()
        if(__param == null) {
          throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
      }
      return SearchByFavoriteFragmentArgs(__param)
    }
  }
}
