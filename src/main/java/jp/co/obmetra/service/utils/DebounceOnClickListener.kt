/*
 * Forwards a click only if at least interval milliseconds have passed since the last forwarded
 * click.
 */
package jp.co.obmetra.service.utils

import android.view.View

class DebounceOnClickListener(private val interval: Long, private val listenerBlock: (View) -> Unit) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        // With interval 500, clicks at 1000 and 1300 ms run only the first one.
        if(nowTime - lastClickTime >= interval) {
            lastClickTime = nowTime
            listenerBlock(v)
        }
    }
}
