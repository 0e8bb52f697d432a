/*
 * Builds the navigation requests that leave the shop search screen, one private class per target:
 * city picker, brand picker or shop list. Each class pairs a fixed action id with the arrays it
 * carries and packs them into a Bundle under fixed keys when the navigation library reads its
 * arguments. Callers get instances only through the companion factory functions, which return them
 * typed as NavDirections.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.util.Arrays
import jp.co.obmetra.mine.R
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CityBean

/**
 * The private constructor leaves the outer class as a namespace only; nothing creates an instance
 * of it.
 */
class ShopSearchFragmentDirections private constructor() {
    private data class ActionShopSearchFragmentToShopSearchCityFragment(
            val info: Array<CityBean>
    ) : NavDirections {
        /**
         * Fixed for every instance; the navigation graph maps this id to the city selection
         * destination.
         */
        override val actionId: Int = R.id.action_shopSearchFragment_to_shopSearchCityFragment

        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of the property, so the bundle is never
                // cached between navigations.
                val result = Bundle()
                // The receiving screen must read the key "info"; the array goes in as a Parcelable
                // array.
                result.putParcelableArray("info", this.info as Array<Parcelable>)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionShopSearchFragmentToShopSearchCityFragment

            if (info != other.info) return false

            return true
        }

        override fun hashCode(): Int {
            // The hash comes from the array contents, element by element, rather than from the
            // array's identity.
            return Arrays.hashCode(info)
        }
    }

    private data class ActionShopSearchFragmentToShopSearchBrandFragment(
            val info: Array<BrandBean>
    ) : NavDirections {
        override val actionId: Int = R.id.action_shopSearchFragment_to_shopSearchBrandFragment

        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is "info" here too; only the action id tells this request apart from the
                // city one.
                result.putParcelableArray("info", this.info as Array<Parcelable>)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionShopSearchFragmentToShopSearchBrandFragment

            if (info != other.info) return false

            return true
        }

        override fun hashCode(): Int {
            return Arrays.hashCode(info)
        }
    }

    private data class ActionShopSearchFragmentToShopListFragment(
            val brand: Array<BrandBean>,
            val city: Array<CityBean>,
            val stid: Array<String>
    ) : NavDirections {
        override val actionId: Int = R.id.action_shopSearchFragment_to_shopListFragment

        @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelableArray("brand", this.brand as Array<Parcelable>)
                result.putParcelableArray("city", this.city as Array<Parcelable>)
                // The three arrays travel under the keys "brand", "city" and "stid"; stid is
                // stored as a plain string array.
                result.putStringArray("stid", this.stid)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionShopSearchFragmentToShopListFragment

            if (brand != other.brand) return false
            if (city != other.city) return false
            if (stid != other.stid) return false

            return true
        }

        override fun hashCode(): Int {
            // The three content hashes are folded with 31; for example, part hashes 1, 2 and 3
            // give (31*1+2)*31+3 = 1026.
            var result = Arrays.hashCode(brand)
            result = 31 * result + Arrays.hashCode(city)
            result = 31 * result + Arrays.hashCode(stid)
            return result
        }
    }

    companion object {
        /**
         * Each factory stores the given arrays as they are, without copying them.
         */
        fun actionShopSearchFragmentToShopSearchCityFragment(info: Array<CityBean>):
                NavDirections = ActionShopSearchFragmentToShopSearchCityFragment(info)

        fun actionShopSearchFragmentToShopSearchBrandFragment(info: Array<BrandBean>):
                NavDirections = ActionShopSearchFragmentToShopSearchBrandFragment(info)

        /**
         * The order of the parameters matches the order of the keys written into the Bundle.
         */
        fun actionShopSearchFragmentToShopListFragment(
                brand: Array<BrandBean>,
                city: Array<CityBean>,
                stid: Array<String>
        ): NavDirections = ActionShopSearchFragmentToShopListFragment(
                brand,
                city,
                stid
        )
    }
}
