/*
 * Builds the navigation action from the shop list to the shop detail screen, pairing its action id
 * with a Bundle that holds a StoreBean under "info" and an id string under "shopId". The
 * constructor and the action class are private, so callers can only get the NavDirections through
 * the companion factory.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.co.obmetra.mine.R
import jp.co.obmetra.service.db.StoreBean
import java.io.Serializable

class ShopListFragmentDirections private constructor() {
  private data class ActionShopListFragmentToShopDetailFragment(
    val info: StoreBean,
    val shopId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_shopListFragment_to_shopDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable at runtime, and an unsupported type throws
        // only when arguments is read, not when the action is built.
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
  }

  companion object {
    /**
     * Each call creates a new action object, and the Bundle is rebuilt on every read of arguments.
     */
    fun actionShopListFragmentToShopDetailFragment(info: StoreBean, shopId: String): NavDirections =
        ActionShopListFragmentToShopDetailFragment(info, shopId)
  }
}
