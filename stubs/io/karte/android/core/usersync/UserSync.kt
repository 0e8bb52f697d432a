// Stand-in for KARTE's UserSync (the KARTE SDK is not served here): adds no script to the page; it
// keeps the web views it is given.
package io.karte.android.core.usersync

import android.webkit.WebView

object UserSync {

    /** The web views handed to setUserSyncScript, in order. */
    val webViews = mutableListOf<WebView>()

    fun setUserSyncScript(webView: WebView) {
        webViews.add(webView)
    }
}
