/*
 * A Timber tree that forwards to Firebase Crashlytics only those logs at ERROR priority that carry
 * a throwable; every other log is dropped.
 */
package jp.co.obmetra.common.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * crashly 上报
 */
class CrashlyticsTree() : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.ERROR) {
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            if (t != null) {
                firebaseCrashlytics.log(message)
                firebaseCrashlytics.recordException(t)
                // Asks Crashlytics to upload queued reports now.
                firebaseCrashlytics.sendUnsentReports()
            }
        }
    }

}
