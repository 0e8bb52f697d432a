/*
 * Data-binding adapters that set a View's visibility or height from bound values, plus a helper
 * that runs a callback once after the next layout pass. The visibility adapters choose only
 * between VISIBLE and GONE, so a hidden view takes no layout space.
 */
package jp.co.obmetra.ui.components.bindingadapter

import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.BindingAdapter

/* @visibleIfException が設定されたViewを、nullでない例外（exceptions）の表示時にのみ表示します。
 * nullでない場合はViewを表示し、nullの場合はViewを非表示にします。 */
@BindingAdapter("visibleIfException")
fun View.visibleIfException(exception: Exception?) {
    visibility = if (exception != null) View.VISIBLE else View.GONE
}

/* @listVisibility がセットされたViewを、空でない/空/nullのリスト(`list`)の場合は表示/非表示にします。 */
@BindingAdapter("listVisibility")
fun View.setListVisibility(list: List<Any>?) {
    // A null list and an empty list both hide the view; comparing with true turns the nullable
    // result into a plain Boolean.
    visibility = if (list?.isNotEmpty() == true) View.VISIBLE else View.GONE
}

/* @visible がセットされたViewを、任意の条件が真である場合と偽の場合に表示/非表示にします。 */
@BindingAdapter("visible")
fun View.setVisible(visible: Boolean?) {
    // A null value counts as false and hides the view.
    visibility = if (visible == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/* @custom_height がセットされたViewを、高さ(`customHeight`)をPixel単位で変更します。 */
@BindingAdapter("custom_height")
fun View.setCustomHeight(customHeight: Int) {
    // Zero or negative values leave the current height unchanged; the view must already have
    // layout params.
    if (customHeight > 0) {
        layoutParams.height = customHeight
    }
}

/* 次のレイアウト完了時に一度だけ callback を呼び出し、リスナーを解除します。 */
fun View.treeObserver(callback: (View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            callback.invoke(this@treeObserver)
            // Removing the listener inside the callback makes it fire only once; without this,
            // every later layout would call callback again.
            viewTreeObserver.removeGlobalOnLayoutListener(this)
        }
    })
}
