package jp.co.obmetra.service.utils

import android.view.View

/**
 * 连点是否拦截
 * @param debounceInterval 检测间隔（毫秒）
 * @param listenerBlock (需要执行的代码)
 */
fun View.setOnClickListener(debounceInterval: Long, listenerBlock: (v: View) -> Unit) {
    // Clicks arriving within debounceInterval ms of the last accepted click are ignored.
    setOnClickListener(DebounceOnClickListener(debounceInterval, listenerBlock))
}
