package jp.co.obmetra.memberscardapp

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Links a BottomNavigationView to a ViewPager2 (the bottom-navigation sibling of TabVp2Mediator):
 * the n-th menu item shows page n. [onSelect] gets the index and whether the item tapped was the
 * one already selected.
 */
class Bnv2Vp2Mediator(
    private val bnv: BottomNavigationView,
    private val vp2: ViewPager2,
    private val onSelect: (index: Int, isSamePage: Boolean) -> Unit
) {

    private fun indexOf(itemId: Int): Int =
        (0 until bnv.menu.size()).first { bnv.menu.getItem(it).itemId == itemId }

    fun attach() {
        bnv.setOnItemSelectedListener { item ->
            val index = indexOf(item.itemId)
            onSelect(index, false)
            vp2.setCurrentItem(index, false)
            true
        }
        bnv.setOnItemReselectedListener { item ->
            onSelect(indexOf(item.itemId), true)
        }
        vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val item = bnv.menu.getItem(position)
                // Checks the item without calling the listener, so a page chosen in code (a
                // target page, the view model's tab) is not reported as a tap.
                if (!item.isChecked) item.isChecked = true
            }
        })
    }
}
