/*
 * Describes the navigation action from the brand search screen to the shop list. It packs brand
 * and city parcelable arrays and an stid string array into a Bundle. The private constructor
 * leaves the companion factory as the only way to create it.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.co.obmetra.mine.R
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CityBean

class ShopSearchBrandFragmentDirections private constructor() {
  private data class ActionShopSearchBrandFragmentToShopListFragment(
    val brand: Array<BrandBean>,
    val city: Array<CityBean>,
    val stid: Array<String>
  ) : NavDirections {
    override val actionId: Int = R.id.action_shopSearchBrandFragment_to_shopListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("brand", this.brand as Array<Parcelable>)
        result.putParcelableArray("city", this.city as Array<Parcelable>)
        // The stid array is stored directly as a string array and needs no cast.
        result.putStringArray("stid", this.stid)
        return result
      }
  }

  companion object {
    fun actionShopSearchBrandFragmentToShopListFragment(
      brand: Array<BrandBean>,
      city: Array<CityBean>,
      stid: Array<String>
    ): NavDirections = ActionShopSearchBrandFragmentToShopListFragment(
      brand = brand,
      city = city,
      stid = stid
    )
  }
}
