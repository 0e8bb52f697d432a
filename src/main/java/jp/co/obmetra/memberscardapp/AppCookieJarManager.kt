package jp.co.obmetra.memberscardapp

import jp.co.obmetra.common.utils.CookieJarManager

/**
 * CookieJarManager implementation of the app
 */
class AppCookieJarManager : CookieJarManager {
    /**
     * Set cookie into cookieJar
     */
    override fun setCookie(url: String, name: String, value: String) {
        // Writes go to the app-wide shared cookie jar, not to this instance.
        CnApplication.sharedCookieJar.setCookie(url, name, value)
    }
}
