/*
 * Builds the navigation actions that leave the style snap detail screen. The two argument-free
 * actions wrap only an action id. The self action carries cid, from and tabAnalytics, and packs
 * them into a new Bundle each time arguments is read. Callers must use the companion factories
 * because the constructor and the data class are private.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.co.obmetra.snap.R

class SnapDetailFragmentDirections private constructor() {
  private data class ActionStyleSnapDetailFragmentSelf(
    val cid: String,
    val from: String,
    val tabAnalytics: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_styleSnapDetailFragment_self

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cid", this.cid)
        result.putString("from", this.from)
        // The property tabAnalytics is stored under the snake_case key tab_analytics, so the
        // receiver must read that key.
        result.putString("tab_analytics", this.tabAnalytics)
        return result
      }
  }

  companion object {
    fun actionStyleSnapDetailFragmentToSnapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_styleSnapDetailFragment_to_snapFragment)

    fun actionStyleSnapDetailFragmentToStaffDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_styleSnapDetailFragment_to_staffDetailFragment)

    fun actionStyleSnapDetailFragmentSelf(
      cid: String,
      from: String,
      tabAnalytics: String
    ): NavDirections = ActionStyleSnapDetailFragmentSelf(cid, from, tabAnalytics)
  }
}
