/*
 * Builds the navigation action from the staff detail screen to the style snap detail screen,
 * carrying cid, from and tabAnalytics.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import jp.co.obmetra.snap.R

class StaffDetailFragmentDirections private constructor() {
  companion object {
    fun actionStaffDetailFragmentToStyleSnapDetailFragment(
      cid: String,
      from: String,
      tabAnalytics: String
    ): NavDirections = ActionStaffDetailFragmentToStyleSnapDetailFragment(cid, from, tabAnalytics)
  }

  /**
   * Because this is a data class, two actions with equal arguments compare equal.
   */
  private data class ActionStaffDetailFragmentToStyleSnapDetailFragment(
    public val cid: String,
    public val from: String,
    public val tabAnalytics: String
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_staffDetailFragment_to_styleSnapDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cid", this.cid)
        result.putString("from", this.from)
        // The bundle key is "tab_analytics", not the property name, so the receiving screen must
        // read that key.
        result.putString("tab_analytics", this.tabAnalytics)
        return result
      }
  }
}
