package jp.co.obmetra.service.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.service.databinding.GenderTabLayoutBinding

/**
 * Tabs for the gender categories, one per GenderCategory in enum order (LADIES, MEN, KIDS, GOODS),
 * each drawn by a GenderTabItemCustomView that follows the selection. The tabs come from
 * gender_tab_layout, so a layout using this view declares no TabItems of its own.
 */
class GenderTabLayoutCustomView : TabLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        GenderTabLayoutBinding.inflate(LayoutInflater.from(context), this)
        for (i in 0 until tabCount) {
            getTabAt(i)?.customView = GenderTabItemCustomView(context, GenderCategory.fromOrdinal(i), i == selectedTabPosition)
        }
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                (tab?.customView as? GenderTabItemCustomView)?.bindAsSelect()
            }

            override fun onTabUnselected(tab: Tab?) {
                (tab?.customView as? GenderTabItemCustomView)?.bindAsUnselect()
            }

            override fun onTabReselected(tab: Tab?) {
            }
        })
    }
}
