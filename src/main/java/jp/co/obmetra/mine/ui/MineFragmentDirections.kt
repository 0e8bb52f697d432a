/*
 * Builds the navigation directions for leaving the mine screen. Routes without data return an
 * ActionOnlyNavDirections holding only a fixed action id. Routes with data return a private data
 * class whose arguments getter packs the values into a Bundle under fixed string keys. Callers can
 * only get these objects through the companion factory functions.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.obmetra.mine.R
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CityBean
import jp.co.obmetra.service.db.InfoBean
import jp.co.obmetra.service.db.StoreBean

/**
 * The private constructor means the class itself is never created, and only its companion
 * functions are used.
 */
class MineFragmentDirections private constructor() {

  companion object {

    /**
     * There is no argument Bundle for this route, only the action id.
     */
    fun actionMineFragmentToShopSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mineFragment_to_shopSearchFragment)

    /** インフォメーション */
    fun actionMineFragmentToInfoFragment(info: InfoBean): NavDirections =
        ActionMineFragmentToInfoFragment(info)

    fun actionMineFragmentToPushFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mineFragment_to_pushFragment)

    fun actionMineFragmentToMineBrandFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mineFragment_to_mineBrandFragment)

    fun actionMineFragmentToShopDetailFragment(info: StoreBean, shopId: String): NavDirections =
        ActionMineFragmentToShopDetailFragment(info, shopId)

    /**
     * The three arrays go into the Bundle unchanged. putParcelableArray takes Parcelable arrays,
     * so this compiles only if BrandBean and CityBean are Parcelable.
     */
    fun actionMineFragmentToShopListFragment(
        brand: Array<BrandBean>,
        city: Array<CityBean>,
        stid: Array<String>
    ): NavDirections = ActionMineFragmentToShopListFragment(brand, city, stid)

    fun actionMineFragmentToDebugFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mineFragment_to_debugFragment)
  }

  /** インフォメーション */
  private data class ActionMineFragmentToInfoFragment(
      val info: InfoBean
  ) : NavDirections {
    /**
     * Each read of this getter builds a new Bundle from the current field values.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        when {
          // Parcelable is checked first, so a type implementing both interfaces is stored with
          // putParcelable. The check looks at the declared class, not the runtime object.
          Parcelable::class.java.isAssignableFrom(InfoBean::class.java) -> {
            result.putParcelable("info", this.info as Parcelable)
          }

          // This branch is reached only when InfoBean is not Parcelable. Otherwise the else branch
          // throws on every read of arguments.
          Serializable::class.java.isAssignableFrom(InfoBean::class.java) -> {
            result.putSerializable("info", this.info as Serializable)
          }

          else ->
              throw UnsupportedOperationException(
                  InfoBean::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum."
              )
        }
        return result
      }
    override val actionId: Int
      get() = R.id.action_mineFragment_to_infoFragment
  }

  /** ショップリスト */
  private data class ActionMineFragmentToShopListFragment(
      val brand: Array<BrandBean>,
      val city: Array<CityBean>,
      val stid: Array<String>
  ) : NavDirections {
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("brand", this.brand)
        result.putParcelableArray("city", this.city)
        result.putStringArray("stid", this.stid)
        return result
      }
    override val actionId: Int
      get() = R.id.action_mineFragment_to_shopListFragment
  }

  /** ショップ詳細 */
  private data class ActionMineFragmentToShopDetailFragment(
      val info: StoreBean,
      val shopId: String
  ) : NavDirections {
    override val arguments: Bundle
      get() {
        val result = Bundle()
        when {
          // The same Parcelable-first order as the info route applies, again under the key "info".
          Parcelable::class.java.isAssignableFrom(StoreBean::class.java) -> {
            result.putParcelable("info", this.info as Parcelable)
          }

          Serializable::class.java.isAssignableFrom(StoreBean::class.java) -> {
            result.putSerializable("info", this.info as Serializable)
          }

          else ->
              throw UnsupportedOperationException(
                  StoreBean::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum."
              )
        }
        // shopId goes under its own key after the StoreBean, so the destination gets both the
        // store object and its id.
        result.putString("shopId", this.shopId)
        return result
      }
    override val actionId: Int
      get() = R.id.action_mineFragment_to_shopDetailFragment
  }
}
