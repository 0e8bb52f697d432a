package jp.co.obmetra.service.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView

/**
 * A row that slides left to uncover a delete panel. Its one child is a horizontal row whose last
 * child is the panel; on release the row settles open when more than half the panel shows and
 * closed otherwise.
 */
class SlidingDeleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : HorizontalScrollView(context, attrs, defStyleAttr) {
    /** When false the row does not slide. */
    var enable = true
    private var listener: OnDeleteViewStateChangedListener? = null
    private var deleteVisible = false

    interface OnDeleteViewStateChangedListener {
        fun onVisibile()
        fun onGone()
        fun onDownOrMove()
    }

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
    }

    fun setOnDeleteViewStateChangedListener(listener: OnDeleteViewStateChangedListener) {
        this.listener = listener
    }

    private val deleteWidth: Int
        get() = (getChildAt(0) as? ViewGroup)?.let { row ->
            if (row.childCount > 1) row.getChildAt(row.childCount - 1).width else 0
        } ?: 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = enable && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!enable) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> listener?.onDownOrMove()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                super.onTouchEvent(ev)
                if (deleteWidth > 0 && scrollX > deleteWidth / 2) setDeleteViewVisible() else setDeleteViewGone()
                return true
            }
        }
        return super.onTouchEvent(ev)
    }

    fun setDeleteViewVisible() {
        smoothScrollTo(deleteWidth, 0)
        if (!deleteVisible) {
            deleteVisible = true
            listener?.onVisibile()
        }
    }

    fun setDeleteViewGone() {
        smoothScrollTo(0, 0)
        closed()
    }

    /** Closes the row at once, without the slide. */
    fun setDeleteViewGoneDirect() {
        scrollTo(0, 0)
        closed()
    }

    private fun closed() {
        if (deleteVisible) {
            deleteVisible = false
            listener?.onGone()
        }
    }
}
