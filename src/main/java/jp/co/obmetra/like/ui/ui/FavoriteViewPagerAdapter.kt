/*
 * Gives a ViewPager2 a fixed map of page index to fragment, with one page per map entry.
 */
package jp.co.obmetra.like.ui.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * お気入りViewPagerアダプター
 */
class FavoriteViewPagerAdapter(fragment: Fragment, private val fragments: Map<Int, Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        // Positions are looked up as map keys, so the keys must be 0 until size; a missing key
        // throws IllegalStateException.
        return fragments[position] ?: error("home pager index error")
    }
}
