/*
 * Binds a list of brand banners into a ViewPager2 and keeps an optional dots indicator in step
 * with it. For two or more banners, the pager is padded so it can loop, and it opens on the first
 * real banner. A tapped dot maps back to its padded page, and a page-change callback is given the
 * real banner count.
 */
@file:JvmName("BrandBannerListKt")

package jp.co.obmetra.home.ui.item

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.mazenrashed.dotsindicator.DotsIndicator
import jp.co.obmetra.domain.model.BrandBanner

@BindingAdapter("banner_list", "dots_indicator", requireAll = false)
fun ViewPager2.setBannerList(list: List<BrandBanner>?, indicator: DotsIndicator?) {
    list?.also {
        val isListSingleOrEmpty = it.size <= 1
        // Pad both ends with the opposite item so the pager can loop
        adapter = ImagePagerAdapter(
            context,
            if (isListSingleOrEmpty) it else listOf(it.last()) + it + listOf(
                it.first()
            )
        )
        indicator?.setDotSelection(0)
        indicator?.initDots(it.size)
        indicator?.setOnSelectListener { index ->
            currentItem = if (isListSingleOrEmpty) index else index + 1
        }
        // With [A,B,C] the adapter holds [C,A,B,C,A], so page 1 is A, and dot 2 maps to page 3,
        // which is C.
        currentItem = if (isListSingleOrEmpty) 0 else 1
        val callback = OnPageChangeCallback4Loop(it.size, this, indicator)
        unregisterOnPageChangeCallback(callback)
        registerOnPageChangeCallback(callback)
    }
}
