// Stand-in for DotsIndicator (com.mazenrashed.dotsindicator; JitPack only, not served here): a row
// of dots with one selected; tapping a dot selects it and tells the listener its index.
package com.mazenrashed.dotsindicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var selection = 0
    private var onSelect: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Makes `count` dots; the selection set before stays. */
    fun initDots(count: Int) {
        removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(count) { index ->
            addView(View(context).apply {
                layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
                setOnClickListener {
                    setDotSelection(index)
                    onSelect?.invoke(index)
                }
            })
        }
        setDotSelection(selection)
    }

    fun setDotSelection(position: Int) {
        selection = position
        for (i in 0 until childCount) {
            (getChildAt(i).background as GradientDrawable).setColor(if (i == position) Color.DKGRAY else Color.LTGRAY)
        }
    }

    fun setOnSelectListener(listener: (Int) -> Unit) {
        onSelect = listener
    }

    private var pager: ViewPager2? = null

    /** Follows `pager`: one dot per page, the current page's selected; a tapped dot shows its page. */
    fun setViewPager2(pager: ViewPager2) {
        this.pager = pager
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = setDotSelection(position)
        })
        onSelect = { pager.currentItem = it }
        refreshDots()
    }

    /** Makes the dots again for the pager's current page count. */
    fun refreshDots() {
        pager?.let {
            selection = it.currentItem
            initDots(it.adapter?.itemCount ?: 0)
        }
    }
}
