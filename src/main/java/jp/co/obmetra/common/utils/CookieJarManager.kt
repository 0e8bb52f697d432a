/*
 * Contract for storing a single named cookie value for a URL.
 */
package jp.co.obmetra.common.utils

interface CookieJarManager {
    fun setCookie(url: String, name: String, value: String)
}
