package jp.co.obmetra.memberscardapp

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.utils.FireUtils

/**
 * App state listening watcher
 */
class AppLifecycleObserver(private val context: Context) :
    LifecycleObserver {
    // view model used to refresh the SSI after the first event
    var model: GlobalViewModel? = null
    // is first time in app
    var isFirst = true

    /**
     * Logs the user id and refreshes the SSI on every call but the first
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        FireUtils.logUserId(context)
        // The first call only logs the user id; later calls also refresh the SSI.
        if (!isFirst) {
            // Skipped silently while model has not been set.
            model?.getSSI()
        }
        isFirst = false
    }

    @Suppress("EmptyFunctionBlock")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
    }

    /**
     * Companion object
     */
    companion object {
        val TAG: String = AppLifecycleObserver::class.java.name
    }
}
