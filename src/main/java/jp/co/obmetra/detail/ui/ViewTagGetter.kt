/*
 * Reads a view's tag, which may be null.
 */
package jp.co.obmetra.detail.ui

import android.view.View

private object ViewTagGetter : (View) -> Any? {
    override fun invoke(view: View): Any? = view.tag
}
