/*
 * Keeps a foreground flag for the app process, set to true on the process start event and false on
 * the stop event, and exposes it read-only.
 */
package jp.co.obmetra.memberscardapp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

object ProcessLifecycleObserver : LifecycleObserver {
    /**
     * Reads false until the first ON_START arrives.
     */
    private var isStarted = false
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppStart() {
        isStarted = true
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppStop() {
        isStarted = false
    }

    val isForeground get() = isStarted
}
