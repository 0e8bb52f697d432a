// Stand-in for the visual-search SDK's SyteCallback (com.lantalio.ai.android_sdk; no artifact is
// served): receives the answer of an asynchronous Syte call, on the main thread.
package com.lantalio.ai.android_sdk

fun interface SyteCallback {
    fun onResult(result: SyteResult)
}
