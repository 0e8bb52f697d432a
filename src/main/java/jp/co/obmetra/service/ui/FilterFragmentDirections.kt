/*
 * Builds the navigation actions that lead from the filter screen to five sub-screens, each pairing
 * an action ID from the navigation graph with a Bundle of arguments. Callers use the companion
 * factory functions, which return the private data classes typed only as NavDirections, and the
 * Navigation component reads actionId and arguments when the action is passed to navigate. The
 * string keys put into each Bundle must match the names the destination screens read back.
 */
package jp.co.obmetra.service.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.co.obmetra.service.R
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.CondItemBean
import jp.co.obmetra.service.net.SizeItemBean

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class FilterFragmentDirections private constructor() {
  /**
   * Because the fields are arrays, the generated equals and hashCode compare them by identity, so
   * two actions with equal contents in separate arrays are not equal.
   */
  private data class ActionFilterFragmentToFilterCat1Fragment(
    val info: Array<CatBean>,
    val all: Array<CatBean>
  ) : NavDirections {
    override val actionId: Int = R.id.action_filterFragment_to_filterCat1Fragment

    /**
     * Each read of arguments builds a new Bundle from the current arrays, so later changes to
     * those arrays show up in the next Bundle read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // putParcelableArray accepts Array<CatBean> only because CatBean is Parcelable.
      result.putParcelableArray("info", this.info)
      result.putParcelableArray("all", this.all)
      return result
    }
  }

  private data class ActionFilterFragmentToFilterFavBrandFragment(
    val info: Array<BrandBean>,
    val all: Array<BrandBean>
  ) : NavDirections {
    override val actionId: Int = R.id.action_filterFragment_to_filterFavBrandFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("info", this.info)
      result.putParcelableArray("all", this.all)
      return result
    }
  }

  private data class ActionFilterFragmentToFilterBrandFragment(
    val info: Array<BrandBean>,
    val all: Array<BrandBean>
  ) : NavDirections {
    override val actionId: Int = R.id.action_filterFragment_to_filterBrandFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("info", this.info)
      result.putParcelableArray("all", this.all)
      return result
    }
  }

  private data class ActionFilterFragmentToFilterCondFragment(
    val cat: String,
    val sels: Array<CondItemBean>,
    val info: Array<CondItemBean>
  ) : NavDirections {
    override val actionId: Int = R.id.action_filterFragment_to_filterCondFragment

    /**
     * Here the category string travels under "cat" beside two arrays, while the other actions send
     * arrays only.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("cat", this.cat)
      result.putParcelableArray("sels", this.sels)
      result.putParcelableArray("info", this.info)
      return result
    }
  }

  private data class ActionFilterFragmentToFilterSizeFragment(
    val sizeList: Array<SizeItemBean>,
    val info: Array<SizeItemBean>
  ) : NavDirections {
    override val actionId: Int = R.id.action_filterFragment_to_filterSizeFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // This action uses "sizeList" rather than "all" as the key for its second array.
      result.putParcelableArray("sizeList", this.sizeList)
      result.putParcelableArray("info", this.info)
      return result
    }
  }

  companion object {
    /**
     * Each factory passes its arguments straight to the constructor unchanged and returns the
     * result typed only as NavDirections.
     */
    public fun actionFilterFragmentToFilterCat1Fragment(info: Array<CatBean>, all: Array<CatBean>):
        NavDirections = ActionFilterFragmentToFilterCat1Fragment(info, all)

    public fun actionFilterFragmentToFilterFavBrandFragment(info: Array<BrandBean>, all:
        Array<BrandBean>): NavDirections = ActionFilterFragmentToFilterFavBrandFragment(info, all)

    public fun actionFilterFragmentToFilterBrandFragment(info: Array<BrandBean>, all:
        Array<BrandBean>): NavDirections = ActionFilterFragmentToFilterBrandFragment(info, all)

    public fun actionFilterFragmentToFilterCondFragment(
      cat: String,
      sels: Array<CondItemBean>,
      info: Array<CondItemBean>
    ): NavDirections = ActionFilterFragmentToFilterCondFragment(cat, sels, info)

    public fun actionFilterFragmentToFilterSizeFragment(
      sizeList: Array<SizeItemBean>,
      info: Array<SizeItemBean>
    ): NavDirections = ActionFilterFragmentToFilterSizeFragment(sizeList, info)
  }
}
