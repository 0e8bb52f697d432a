package jp.co.obmetra.service.ui

// Runs finalCallback once increment() has been called count times.
class CallbackAggregator(val count: Int) {

    private var calls = 0
    var finalCallback: (() -> Unit)? = null

    /**
     * Fires only when calls equals count exactly, so it fires once; a count of zero or less never
     * fires.
     */
    fun increment() {
        calls++
        if (calls == count) {
            finalCallback?.invoke()
        }
    }
}
