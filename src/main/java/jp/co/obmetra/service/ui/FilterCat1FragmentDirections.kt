/*
 * Describes the navigation from the first to the second category filter screen, carrying two
 * CatBean arrays and a title. Callers can get it only through the companion factory, because the
 * outer constructor and the action class are private.
 */
package jp.co.obmetra.service.ui

import android.os.Bundle

import androidx.navigation.NavDirections

import jp.co.obmetra.service.R
import jp.co.obmetra.service.db.CatBean

class FilterCat1FragmentDirections private constructor() {
  private data class ActionFilterCat1FragmentToFilterCat2Fragment(
    val sels: Array<jp.co.obmetra.service.db.CatBean>,
    val info: Array<jp.co.obmetra.service.db.CatBean>,
    val name: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_filterCat1Fragment_to_filterCat2Fragment

    /**
     * A new Bundle is built on each read, and the keys sels, info and name must match the ones the
     * destination's argument reader expects.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("sels", this.sels)
        result.putParcelableArray("info", this.info)
        result.putString("name", this.name)
        return result
      }
  }

  companion object {
    fun actionFilterCat1FragmentToFilterCat2Fragment(
      sels: Array<jp.co.obmetra.service.db.CatBean>,
      info: Array<jp.co.obmetra.service.db.CatBean>,
      name: String
    ): NavDirections = ActionFilterCat1FragmentToFilterCat2Fragment(sels, info, name)
  }
}
