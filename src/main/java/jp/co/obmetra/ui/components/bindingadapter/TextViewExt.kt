package jp.co.obmetra.ui.components.bindingadapter

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.databinding.BindingAdapter

/**
 * @param drawable nullable drawable. if null, set null explicit to this.
 */
@BindingAdapter("nullableDrawableStart")
fun TextView.setDrawableStart(drawable: Drawable?) {
    // Both branches replace all four sides, so using this and nullableDrawableEnd on one view
    // keeps only whichever adapter ran last.
    if (drawable == null) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}

/**
 * @param drawable nullable drawable. if null, set null explicit to this.
 */
@BindingAdapter("nullableDrawableEnd")
fun TextView.setDrawableEnd(drawable: Drawable?) {
    // Null here also clears the start drawable.
    if (drawable == null) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}

@BindingAdapter("customBackground")
fun TextView.setCustomBackground(drawable: Drawable?) {
    background = drawable
}
