package jp.co.obmetra.service.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import jp.co.obmetra.service.R
import jp.co.obmetra.service.databinding.BottomNavBinding

/**
 * The five-tab footer (home, snap, search, favourite, member; indexes 0 to 4, as
 * FooterNavigationTab numbers them). A tap on a tab's anchor selects it and calls the click
 * listener with the tab index and the tab's label resource.
 */
class BottomNavView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    val mbinding: BottomNavBinding = BottomNavBinding.inflate(LayoutInflater.from(context), this, true)
    private var clickListener: ((tabIndex: Int, tabRes: Int) -> Unit)? = null

    /** The highlighted tab. */
    var selectedIndex = 0
        private set

    private val anchors = with(mbinding) { listOf(ivTabAnchor1, ivTabAnchor2, ivTabAnchor3, ivTabAnchor4, ivTabAnchor5) }
    private val focuses = with(mbinding) { listOf(ivTabFocus1, ivTabFocus2, ivTabFocus3, ivTabFocus4, ivTabFocus5) }
    private val icons = with(mbinding) { listOf(ivTabIcon1, ivTabIcon2, ivTabIcon3, ivTabIcon4, ivTabIcon5) }
    private val texts = with(mbinding) { listOf(ivTabText1, ivTabText2, ivTabText3, ivTabText4, ivTabText5) }
    private val labels = listOf(R.string.tab_home, R.string.tab_snap, R.string.tab_search, R.string.tab_favorite, R.string.tab_member)

    init {
        anchors.forEachIndexed { index, anchor -> anchor.setOnClickListener { click(index) } }
        render()
    }

    fun setClickListener(listener: (tabIndex: Int, tabRes: Int) -> Unit) {
        clickListener = listener
    }

    /**
     * Highlights tab [index]; the listener hears of it only when [notify] is true, so a caller
     * that mirrors a selection made elsewhere does not loop.
     */
    fun click(index: Int, notify: Boolean = true) {
        if (index !in anchors.indices) return
        selectedIndex = index
        render()
        if (notify) clickListener?.invoke(index, labels[index])
    }

    private fun render() {
        val on = ContextCompat.getColor(context, R.color.shopBtnTapColor)
        val off = ContextCompat.getColor(context, R.color.genderCategoryUnselected)
        for (i in anchors.indices) {
            val selected = i == selectedIndex
            focuses[i].visibility = if (selected) View.VISIBLE else View.INVISIBLE
            icons[i].setColorFilter(if (selected) on else off)
            texts[i].setTextColor(if (selected) on else off)
        }
    }
}
