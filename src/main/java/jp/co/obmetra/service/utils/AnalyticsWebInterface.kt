/*
 * Lets page scripts log Analytics events: the JSON parameter text becomes a Bundle, with whole
 * numbers as long, other numbers as double and every other value as text.
 */
package jp.co.obmetra.service.utils

import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject

/** The web pages' bridge to Analytics: `AnalyticsWebInterface.logEvent(name, jsonParams)`. */
class AnalyticsWebInterface(context: Context) {
    private val analytics = FirebaseAnalytics.getInstance(context)

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String?) {
        // A null parameter string logs the event without parameters; text that is not JSON makes
        // JSONObject throw.
        val json = JSONObject(jsonParams ?: "{}")
        val params = Bundle()
        json.keys().forEach { key ->
            when (val v = json.get(key)) {
                is Int, is Long -> params.putLong(key, (v as Number).toLong())
                is Number -> params.putDouble(key, v.toDouble())
                else -> params.putString(key, v.toString())
            }
        }
        analytics.logEvent(name, params)
    }
}
