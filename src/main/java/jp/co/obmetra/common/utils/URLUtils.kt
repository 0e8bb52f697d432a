/*
 * Splits a query string on '&' and URL-decodes each key=value pair as UTF-8 into a map.
 */
package jp.co.obmetra.common.utils

import java.net.URLDecoder

object URLUtils {
    @JvmStatic
    fun getQueriesFromURI(queryStr: String): HashMap<String, String> {
        val list = queryStr.split("&")
        val map = HashMap<String, String?>()

        for (s in list) {
            val i = s.indexOf("=")
            val left = if (i > 0) URLDecoder.decode(s.substring(0, i), "UTF-8") else s
            // For "a=1&b&c=", a gets "1" while b and c get null, so values can be null despite the
            // return type.
            val right = if (i > 0 && s.length > i + 1) URLDecoder.decode(s.substring(i + 1), "UTF-8") else null

            // A repeated key keeps its last value.
            map[left] = right
        }
        @Suppress("UNCHECKED_CAST")
        return map as HashMap<String, String>
    }
}
