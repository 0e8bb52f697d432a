/*
 * Restyles a selected tab's custom view so that its label color, icon tint and background drawable
 * follow the tab's position, then passes that position to the callback.
 */
package jp.co.obmetra.home.utils

import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import jp.co.obmetra.home.R

object HomeUtils {

    @JvmStatic
    fun updateTab(tabLayout: TabLayout, tab: TabLayout.Tab?, callback:(pos:Int)->Unit) {
        // A null tab falls back to position 0, but its views are then all null, so only the
        // callback runs, with 0.
        val pos = tab?.position?:0
        val drawableList = arrayOf(R.drawable.gender_rounded_shape1,R.drawable.gender_rounded_shape2,
            R.drawable.gender_rounded_shape3, R.drawable.gender_rounded_shape4)
        // Colors and drawables are paired by index: position 1 takes #3e60f4 and
        // gender_rounded_shape2.
        val color = arrayOf("#e66473","#3e60f4","#e8a120","#24c197")
        val tabTextView: TextView? = tab?.customView?.findViewById(R.id.top_tab_label)
        val tabImgView: ImageView? = tab?.customView?.findViewById(R.id.top_tab_img)
        val tabLayout: LinearLayout? = tab?.customView?.findViewById(R.id.ll_tab_bg)
        tabTextView?.setTextColor(Color.parseColor(color[pos]))
        tabImgView?.setColorFilter(Color.parseColor(color[pos]), PorterDuff.Mode.SRC_IN)
        tabLayout?.setBackgroundResource(drawableList[pos])
        callback(pos)
    }
}
