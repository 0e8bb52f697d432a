/*
 * Binding adapter pairing a ViewPager with an arrow image: the arrow shows only on page 0 and,
 * when tapped, smoothly scrolls one page forward.
 */
package jp.co.obmetra.detail.ui.item

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

// 画像横スライド ViewPager &　矢印
@BindingAdapter("arrowIcon")
fun ViewPager.setArrowIcon(arrowIcon: AppCompatImageView?) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Runs only when the page changes, so the arrow's initial visibility comes from its
            // layout.
            arrowIcon?.visibility = if (position == 0) View.VISIBLE else View.GONE
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    })
    arrowIcon?.setOnClickListener {
        setCurrentItem(currentItem + 1, true)
    }
}
