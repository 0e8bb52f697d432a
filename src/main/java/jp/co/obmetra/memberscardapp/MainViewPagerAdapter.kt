/*
 * Feeds the main footer tabs to a ViewPager2 and can swap a tab's fragment for a fresh one on
 * request. update marks a tab for recreation and bumps its counter. getItemId then reports a new
 * id for that position, containsItem reports the old id as gone, and createFragment builds the
 * replacement from the supplied generator.
 */
package jp.co.obmetra.memberscardapp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import jp.co.obmetra.domain.model.FooterNavigationTab
import jp.co.obmetra.home.ui.HomeFragment

class MainViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val footerNavigationTab2FragmentGen: Map<FooterNavigationTab, () -> Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * needReCreate starts true, so the first createFragment for each tab calls its generator.
     */
    data class TabFragmentState(
        var fragment: Fragment? = null,
        var needReCreate: Boolean = true,
        var reCreateCount: Int = 0
    )

    /**
     * Only sealed subclasses that are objects get state, so any other tab has no entry.
     */
    private val tab2TabFragmentState = FooterNavigationTab::class.sealedSubclasses
        .filter {
            it.objectInstance != null
        }.associateWith {
            TabFragmentState()
        }.mapKeys {
            it.key.objectInstance!!
        }.toMutableMap()

    fun update(targetTab: FooterNavigationTab) {
        tab2TabFragmentState[targetTab]?.let {
            // skip recreation when the last child fragment has the same id as a HomeFragment
            val fragment = it.fragment
            // A fragment that is not attached is always recreated.
            if (fragment?.isAdded == true) {
                val list = fragment.childFragmentManager.fragments
                if (list.isNotEmpty()) {
                    val currentFragment = list.last()
                    if (currentFragment.id ==  HomeFragment().id) {
                        return
                    }
                }
            }
            it.needReCreate = true
            it.reCreateCount += 1
            notifyItemChanged(targetTab.index)
        }
    }

    override fun getItemCount(): Int {
        return FooterNavigationTab.tabCount()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Decodes the position from the id. For example, id 23 gives position 3 and means the tab
        // was recreated twice. This decoding holds only while there are fewer than ten tabs.
        val currentTab = FooterNavigationTab.fromIndex((itemId % 10).toInt())
        // Reports the item as absent while its tab is marked for recreation, so the old fragment
        // is dropped until createFragment clears the flag.
        return tab2TabFragmentState[currentTab]?.needReCreate?.not() ?: false
    }

    override fun getItemId(position: Int): Long {
        val targetTab = FooterNavigationTab.fromIndex(position)
        val state = tab2TabFragmentState[targetTab]
        return state?.run {
            // For example, position 2 after three updates gives id 32.
            reCreateCount * 10L + position
        } ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        // force the adapter to drop stale fragments so recreated tabs are picked up
        val reFlectMethod = FragmentStateAdapter::class.java.getDeclaredField("mHasStaleFragments")
            .apply {
                isAccessible = true
            }
        reFlectMethod.setBoolean(this, true)
        val changedTab = FooterNavigationTab.fromIndex(position)
        val state = tab2TabFragmentState[changedTab]
        state?.run {
            // Otherwise the cached fragment is returned unchanged.
            if (needReCreate || fragment == null) {
                fragment = footerNavigationTab2FragmentGen[changedTab]?.invoke()
                needReCreate = false
            }
            fragment?.let {
                return it
            }
        }
        // Reached when the tab has no state or no generator.
        throw IllegalStateException("main pager index error")
    }
}
