// Stand-in for ExpandableLayout (net.cachapa.expandablelayout; not served here): a frame that
// shows its content when expanded and hides it when collapsed, without animation. It starts
// collapsed.
package net.cachapa.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ExpandableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        visibility = GONE
    }

    /** `animate` is not used: the change is immediate. */
    fun expand(animate: Boolean) {
        visibility = VISIBLE
    }

    fun collapse(animate: Boolean) {
        visibility = GONE
    }

    fun toggle() {
        if (visibility == VISIBLE) collapse(true) else expand(true)
    }
}
