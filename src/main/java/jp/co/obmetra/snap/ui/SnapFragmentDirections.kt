/*
 * Builds the navigation requests from the snap screen. One passes three strings to the style snap
 * detail screen. The other goes to the staff detail screen with no arguments.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.co.obmetra.snap.R

class SnapFragmentDirections private constructor() {
  private data class ActionSnapFragmentToStyleSnapDetailFragment(
    val cid: String,
    val from: String,
    val tabAnalytics: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_snapFragment_to_styleSnapDetailFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("cid", this.cid)
      result.putString("from", this.from)
      // The property tabAnalytics is stored under the snake_case key "tab_analytics", and the
      // destination must read that exact key.
      result.putString("tab_analytics", this.tabAnalytics)
      return result
    }
  }

  companion object {
    fun actionSnapFragmentToStyleSnapDetailFragment(
      cid: String,
      from: String,
      tabAnalytics: String
    ): NavDirections =
        ActionSnapFragmentToStyleSnapDetailFragment(cid, from, tabAnalytics)

    /**
     * ActionOnlyNavDirections carries only the action id and supplies an empty argument Bundle.
     */
    fun actionSnapFragmentToStaffDetailFragment(): NavDirections = ActionOnlyNavDirections(
        R.id.action_snapFragment_to_staffDetailFragment)
  }
}
