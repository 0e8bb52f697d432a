/*
 * Carries the brand, city and stid arrays for the shop list screen as navigation arguments, and
 * converts them to and from a Bundle or a SavedStateHandle under the keys "brand", "city" and
 * "stid". The to-methods write all three keys without checks. The from-methods read them back in
 * the order brand, city, stid and throw IllegalArgumentException at the first key that is absent
 * or holds null, so both sides must agree on these key names.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CityBean

/**
 * Because every property is an array, the data class equals and hashCode compare array identity,
 * not element contents.
 */
data class ShopListFragmentArgs(
  val brand: Array<BrandBean>,
  val city: Array<CityBean>,
  val stid: Array<String>
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Accepted as a Parcelable array because BrandBean and CityBean are Parcelable, which is also
    // what fromBundle casts back to.
    result.putParcelableArray("brand", this.brand)
    result.putParcelableArray("city", this.city)
    result.putStringArray("stid", this.stid)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The handle keeps the typed arrays as they are, with no conversion to Parcelable[].
    result.set("brand", this.brand)
    result.set("city", this.city)
    result.set("stid", this.stid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShopListFragmentArgs {
      // The class loader must be set before reading, so that the app's Parcelable element classes
      // can be unmarshalled.
      bundle.classLoader = ShopListFragmentArgs::class.java.classLoader
      val __brand : Array<BrandBean>?
      if (bundle.containsKey("brand")) {
        // getParcelableArray returns Parcelable[], so each element is cast to BrandBean and copied
        // into a new typed array; any other element type throws ClassCastException.
        __brand = bundle.getParcelableArray("brand")?.map { it as BrandBean }?.toTypedArray() ?:
            null
        // Reached only when the key exists but its value is null.
        if (__brand == null) {
          throw IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Thrown when the key is absent entirely, because there is no default to fall back on.
        throw IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue")
      }
      val __city : Array<CityBean>?
      if (bundle.containsKey("city")) {
        __city = bundle.getParcelableArray("city")?.map { it as CityBean }?.toTypedArray() ?: null
        if (__city == null) {
          throw IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
      }
      val __stid : Array<String>?
      if (bundle.containsKey("stid")) {
        // A String array needs no per-element cast.
        __stid = bundle.getStringArray("stid")
        if (__stid == null) {
          throw IllegalArgumentException("Argument \"stid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stid\" is missing and does not have an android:defaultValue")
      }
      return ShopListFragmentArgs(__brand, __city, __stid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShopListFragmentArgs {
      val __brand : Array<BrandBean>?
      if (savedStateHandle.contains("brand")) {
        // Reading as Array<Parcelable> works both for a BrandBean[] stored by toSavedStateHandle
        // and for a Parcelable[] restored from a Bundle, since both are recast element by element.
        __brand = savedStateHandle.get<Array<Parcelable>>("brand")?.map { it as BrandBean }?.toTypedArray()
        if (__brand == null) {
          throw IllegalArgumentException("Argument \"brand\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"brand\" is missing and does not have an android:defaultValue")
      }
      val __city : Array<CityBean>?
      if (savedStateHandle.contains("city")) {
        __city = savedStateHandle.get<Array<Parcelable>>("city")?.map { it as CityBean }?.toTypedArray()
        if (__city == null) {
          throw IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue")
      }
      val __stid : Array<String>?
      if (savedStateHandle.contains("stid")) {
        // The declared Array<String>? type of the variable sets the type for this unchecked read.
        __stid = savedStateHandle["stid"]
        if (__stid == null) {
          throw IllegalArgumentException("Argument \"stid\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stid\" is missing and does not have an android:defaultValue")
      }
      return ShopListFragmentArgs(__brand, __city, __stid)
    }
  }
}
