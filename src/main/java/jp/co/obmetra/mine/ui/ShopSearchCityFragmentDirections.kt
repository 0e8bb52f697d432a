/*
 * Builds the navigation action from the city search screen to the shop list screen. The companion
 * factory is the only way to get it, returning a private NavDirections whose arguments getter
 * packs brand and city as parcelable arrays and stid as a string array into a new Bundle, paired
 * with the action id from R.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import java.util.Arrays
import jp.co.obmetra.mine.R
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CityBean

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class ShopSearchCityFragmentDirections private constructor() {

    private data class ActionShopSearchCityFragmentToShopListFragment(
        val brand: Array<BrandBean>,
        val city: Array<CityBean>,
        val stid: Array<String>
    ) : NavDirections {
        override val actionId = R.id.action_shopSearchCityFragment_to_shopListFragment

        /**
         * A fresh Bundle is built on each read, so changes to one returned Bundle do not reach
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelableArray("brand", this.brand)
                result.putParcelableArray("city", this.city)
                result.putStringArray("stid", this.stid)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActionShopSearchCityFragmentToShopListFragment) {
                return false
            }
            val o = other
            // Arrays are compared by reference
            return this.brand === o.brand && this.city === o.city && this.stid === o.stid
        }

        override fun hashCode(): Int {
            // Content hashes are combined as (h(brand)*31 + h(city))*31 + h(stid); with hashes 1,
            // 2, 3 this gives (31+2)*31+3 = 1026.
            return (Arrays.hashCode(this.brand) * 31 + Arrays.hashCode(this.city)) * 31 + Arrays.hashCode(
                this.stid
            )
        }

        override fun toString(): String {
            return ("ActionShopSearchCityFragmentToShopListFragment(brand=" + Arrays.toString(
                this.brand
            ) + ", city=" + Arrays.toString(this.city) + ", stid=" + Arrays.toString(this.stid)) + ")"
        }
    }

    companion object {

        fun actionShopSearchCityFragmentToShopListFragment(
            brand: Array<BrandBean>,
            city: Array<CityBean>,
            stid: Array<String>
        ): NavDirections {
            // The arrays are stored as passed, not copied.
            return ActionShopSearchCityFragmentToShopListFragment(
                brand,
                city,
                stid
            )
        }
    }
}
