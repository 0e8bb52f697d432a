/*
 * Declares an HTTP client contract with blocking and callback-based GET and POST, plus request
 * cancellation.
 */
package jp.co.obmetra.common.network

import jp.co.obmetra.common.network.support.IHttpCallback

interface HttpApi {

    /**
     * The blocking calls have defaults that return a new Any, so implementers need not override
     * them.
     */
    fun getSync(params: Map<String, Any>, urlStr: String): Any = Any()

    fun postSync(body: Any, urlStr: String): Any = Any()

    fun get(params: Map<String, Any>, urlStr: String, callback: IHttpCallback)

    fun post(body: Any, urlStr: String, callback: IHttpCallback)

    fun cancelRequest(tag: Any)

    fun cancelAllRequest()
}
