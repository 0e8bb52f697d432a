/*
 * Two binding adapters keep an ancestor from taking touches while a RecyclerView is being dragged.
 * When the attribute is true, a listener tells the parent of root not to intercept on each down
 * and move event. The listener returns false, so the RecyclerView still handles the event itself.
 */
package jp.co.obmetra.ui.components.bindingadapter

import android.view.MotionEvent
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/* 横スクロールのRecyclerViewに触れている間、親Viewがタッチをインターセプトしないようにします。 */
@BindingAdapter("disableParentInterceptionOnScroll")
fun disableParentInterceptionOnScroll(recyclerView: RecyclerView, disable: Boolean) {
    // Passing the RecyclerView as its own root means its direct parent is the one told not to
    // intercept.
    disableInterceptionOnScrollViewPager(recyclerView, disable, recyclerView)
}

/* 横スクロールのRecyclerViewに触れている間、rootの親（ViewPager等）がタッチをインターセプトしないようにします。 */
@BindingAdapter("disableInterceptionOnScroll", "interceptionRoot")
fun disableInterceptionOnScrollViewPager(recyclerView: RecyclerView, disable: Boolean, root: View) {
    // With false nothing is added, and listeners added by earlier calls stay in place.
    if (!disable) return
    recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.actionMasked == MotionEvent.ACTION_DOWN || e.actionMasked == MotionEvent.ACTION_MOVE) {
                root.parent?.requestDisallowInterceptTouchEvent(true)
            }
            return false
        }
    })
}
