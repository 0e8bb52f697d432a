/*
 * Stores cookies for OkHttp, which calls saveFromResponse and loadForRequest. setCookie builds a
 * cookie by hand for a URL's host and stores it through the same synchronized saveFromResponse.
 */
package jp.co.obmetra.common.network.config

import jp.co.obmetra.common.utils.CookieJarManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Keeps cookies in memory for the run, by name, and sends those whose domain and path match.
 */
class LocalCookieJar : CookieJar, CookieJarManager {

    /**
     * Keyed by "domain|name", so a new cookie replaces one of the same name and domain whatever
     * its path.
     */
    private val cookies = mutableMapOf<String, Cookie>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookies.forEach { this.cookies["${it.domain}|${it.name}"] = it }
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        // Expired cookies are removed on each load.
        cookies.values.removeAll { it.expiresAt < now }
        return cookies.values.filter { it.matches(url) }
    }

    override fun setCookie(url: String, name: String, value: String) {
        val host = url.toHttpUrl().host
        saveFromResponse(url.toHttpUrl(), listOf(Cookie.Builder().domain(host).path("/").name(name).value(value).build()))
    }
}
