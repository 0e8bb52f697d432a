/*
 * Keeps a TabLayout and a ViewPager2 in step. Selecting a tab moves the pager and reports to
 * onSelect, and selecting a page selects the matching tab. The tab-to-index map is filled once at
 * construction, so the tabs must exist before the mediator is built. attach runs config first and
 * then registers both listeners, and detach removes both.
 */
package jp.co.obmetra.common.widget

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/**
 * Custom ViewPager2 and TabLayout Mediator
 *
 */
class TabVp2Mediator(
    private val tab: TabLayout,
    private val vp2: ViewPager2,
    private val config: ((TabLayout, ViewPager2) -> Unit)? = null,
    private val onSelect: (Int) -> Unit // force for select listen
) {

    private val map = mutableMapOf<TabLayout.Tab?, Int>()

    private var tabListener: TabLayout.OnTabSelectedListener? = null

    init {
        val tabCount = tab.tabCount
        for (i in 0 until tabCount) {
            map[tab.getTabAt(i)] = i
        }
    }

    fun attach() {
        config?.invoke(tab, vp2)
        vp2.registerOnPageChangeCallback(pageChangerCallBack)

        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(item: TabLayout.Tab?) {
                val position = item?.position ?: 0
                // A tab added after construction has no entry, so selecting it throws
                // IllegalStateException.
                val pos = map[item] ?: error("tab position $position no pager")

                vp2.setCurrentItem(pos)
                onSelect(position)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        }.also { tabListener = it })
    }

    fun detach() {
        // Both the page callback and the tab listener are removed.
        vp2.unregisterOnPageChangeCallback(pageChangerCallBack)
        tabListener?.let { tab.removeOnTabSelectedListener(it) }
        tabListener = null
    }

    private val pageChangerCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            val tabAt = tab.getTabAt(position)
            // Selecting the tab fires onTabSelected, so onSelect also runs for swipes.
            tabAt?.select()
        }
    }
}
