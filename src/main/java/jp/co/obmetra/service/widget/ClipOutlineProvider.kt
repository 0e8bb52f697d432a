/*
 * Gives a view a rounded-rectangle outline inset 10dp from each edge with a 20dp corner radius,
 * converting dp to pixels through the display density.
 */
package jp.co.obmetra.service.widget

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class ClipOutlineProvider: ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // On a density of 3.0 the inset is 30px.
        val margin = dp2Px(10f, view.context)
        outline.setRoundRect(
            margin.toInt(),
            margin.toInt(),
            view.width - margin.toInt(),
            view.height - margin.toInt(),
            dp2Px(20f, view.context),
        )
    }

    private fun dp2Px(dp: Float, context: Context): Float {
        val scale = context.resources.displayMetrics.density
        return dp * scale
    }
}
