/*
 * Builds the navigation directions that lead from the search screen to three destinations, and
 * each one carries the same string array under the "info" key. The holder's constructor is private
 * and the direction classes are private too, so the companion factories are the only way to get a
 * direction. Callers see only the NavDirections interface, with its action id and its freshly
 * built arguments bundle.
 */
package jp.co.obmetra.search.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.co.obmetra.search.R

class SearchFragmentDirections private constructor() {
  /**
   * Data-class equality compares an Array property by reference. So two directions built from
   * different arrays with equal contents are not equal.
   */
  private data class ActionSearchFragmentToSearchFavBrandFragment(
    val info: Array<String>
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_searchFavBrandFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("info", this.info)
        return result
      }
  }

  private data class ActionSearchFragmentToSearchCat1Fragment(
    val info: Array<String>
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_searchCat1Fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("info", this.info)
        return result
      }
  }

  private data class ActionSearchFragmentToSearchBrandFragment(
    val info: Array<String>
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_searchBrandFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("info", this.info)
        return result
      }
  }

  companion object {
    fun actionSearchFragmentToSearchFavBrandFragment(info: Array<String>): NavDirections =
        ActionSearchFragmentToSearchFavBrandFragment(info)

    fun actionSearchFragmentToSearchCat1Fragment(info: Array<String>): NavDirections =
        ActionSearchFragmentToSearchCat1Fragment(info)

    fun actionSearchFragmentToSearchBrandFragment(info: Array<String>): NavDirections =
        ActionSearchFragmentToSearchBrandFragment(info)
  }
}
