/*
 * Keeps a ViewPager2 looping over size real pages placed at positions 1..size, with a dummy page
 * at 0 and at size + 1. When scrolling settles on a dummy, the pager jumps without animation to
 * the matching real page. Each selection moves the optional DotsIndicator to position - 1.
 */
package jp.co.obmetra.home.ui.item

import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.mazenrashed.dotsindicator.DotsIndicator

/**
 * ホーム画面 上部の広告枠 ループ処理
 */

class OnPageChangeCallback4Loop(
    val size: Int,
    private val viewPager: ViewPager2,
    private val indicator: DotsIndicator?
) :
    ViewPager2.OnPageChangeCallback() {
    /**
     * Zero or one page turns off both the jump and the dot updates.
     */
    private val isListEmptyOrSingle = this.size <= 1

    override fun equals(other: Any?): Boolean {
        return if (other is OnPageChangeCallback4Loop) {
            true
        } else super.equals(other)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (isListEmptyOrSingle) {
            return
        }
        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                // 両端のダミーページに止まったら、対応する実ページへ移動する
                val position = viewPager.currentItem
                if (position == 0) {
                    viewPager.setCurrentItem(size, false)
                } else if (position == size + 1) {
                    viewPager.setCurrentItem(1, false)
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (indicator == null || isListEmptyOrSingle) {
            return
        }
        val dotSelection = position - 1
        // Example: with size 3, selecting position 2 highlights dot 1, and dummies 0 and 4 are
        // ignored. The childCount check skips dots the indicator lacks.
        if (position !in 1..size || dotSelection >= (indicator as ViewGroup).childCount) {
            return
        }

        indicator.setDotSelection(dotSelection)
    }


}
