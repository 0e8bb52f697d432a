/*
 * Serves ViewPager2 pages from a prebuilt map, with the page count equal to the map size.
 */
package jp.co.obmetra.home.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeViewPagerAdapter(fragment: Fragment, private val fragments: Map<Int, Fragment>) : FragmentStateAdapter(fragment){

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment {
        // A position missing from the map throws instead of returning null.
        return fragments[position] ?: throw IllegalStateException("home pager index error")
    }
}
