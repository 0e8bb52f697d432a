/*
 * Pulls one tag's text out of an XML string with a regex, returning "" when absent.
 */
package jp.co.obmetra.service.utils

import kotlin.jvm.JvmStatic

object StringUtils {

    /**
     * 获取XML字符串中的指定标签的值
     */
    @JvmStatic
    fun parseXMLValue(s: String, tag: String): String {
        // Greedy (.*) without DOTALL matches within one line only.
        val tagStr = "<" + tag + ">" + "(.*)" + "</" + tag + ">"
        val regex = Regex(tagStr)
        val m = regex.find(s)
        if ((m?.groups?.size ?: 0) > 1) {
            val value: String? = m?.groups?.get(1)?.value
            return value ?: ""
        }
        return ""
    }

}
