/*
 * Builds the navigation requests that lead from the snap filter screen to its height, age, brand,
 * category and favorite screens. Each companion factory wraps its arguments in a private data
 * class that implements NavDirections. The navigator reads actionId to choose the action and reads
 * arguments to get the Bundle. Callers only ever see the NavDirections interface.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.obmetra.service.db.SnapBrandItem
import jp.co.obmetra.service.db.SnapCatItem
import jp.co.obmetra.service.domain.model.SnapType
import jp.co.obmetra.snap.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class SnapFilterFragmentDirections private constructor() {
  private data class ActionSnapFilterFragmentToSearchByHeightFragment(
    val sel: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_snapFilterFragment_to_searchByHeightFragment

    /**
     * The getter builds a new Bundle on every read, so a receiver that changes it cannot alter
     * this object. The key "sel" must match the name the destination reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("sel", this.sel)
      return result
    }
  }

  private data class ActionSnapFilterFragmentToSearchByAgeFragment(
    val sel: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_snapFilterFragment_to_searchByAgeFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("sel", this.sel)
      return result
    }
  }

  /**
   * Data class equality compares arrays by reference, so two directions holding arrays with equal
   * contents are not equal.
   */
  private data class ActionSnapFilterFragmentToSearchByBrandFragment(
    val param: Array<jp.co.obmetra.service.db.SnapBrandItem>
  ) : NavDirections {
    override val actionId: Int = R.id.action_snapFilterFragment_to_searchByBrandFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // This call compiles only because SnapBrandItem is Parcelable, so each element is written
      // through its own parcel code.
      result.putParcelableArray("param", this.param)
      return result
    }
  }

  private data class ActionSnapFilterFragmentToFilterCategoryFragment(
    val param: Array<jp.co.obmetra.service.db.SnapCatItem>,
    val snapType: SnapType
  ) : NavDirections {
    override val actionId: Int = R.id.action_snapFilterFragment_to_filterCategoryFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("param", this.param)
      // The check runs when arguments is read, not at construction. Parcelable wins if SnapType
      // implements both interfaces. If it implements neither, every read throws, so navigation
      // fails only at that point.
      if (Parcelable::class.java.isAssignableFrom(SnapType::class.java)) {
        result.putParcelable("snapType", this.snapType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SnapType::class.java)) {
        result.putSerializable("snapType", this.snapType as Serializable)
      } else {
        throw UnsupportedOperationException(SnapType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionSnapFilterFragmentToSearchByFavoriteFragment(
    val param: Array<jp.co.obmetra.service.db.SnapBrandItem>
  ) : NavDirections {
    override val actionId: Int = R.id.action_snapFilterFragment_to_searchByFavoriteFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // This uses the same "param" key as the brand direction; only actionId tells the two apart.
      result.putParcelableArray("param", this.param)
      return result
    }
  }

  companion object {
    /**
     * Each factory returns the interface type, so callers cannot depend on the concrete class.
     */
    fun actionSnapFilterFragmentToSearchByHeightFragment(sel: String): NavDirections =
        ActionSnapFilterFragmentToSearchByHeightFragment(sel)

    fun actionSnapFilterFragmentToSearchByAgeFragment(sel: String): NavDirections =
        ActionSnapFilterFragmentToSearchByAgeFragment(sel)

    fun actionSnapFilterFragmentToSearchByBrandFragment(param: Array<SnapBrandItem>): NavDirections
        = ActionSnapFilterFragmentToSearchByBrandFragment(param)

    fun actionSnapFilterFragmentToFilterCategoryFragment(param: Array<SnapCatItem>,
        snapType: SnapType): NavDirections = ActionSnapFilterFragmentToFilterCategoryFragment(param,
        snapType)

    fun actionSnapFilterFragmentToSearchByFavoriteFragment(param: Array<SnapBrandItem>):
        NavDirections = ActionSnapFilterFragmentToSearchByFavoriteFragment(param)
  }
}
