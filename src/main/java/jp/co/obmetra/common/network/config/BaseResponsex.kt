/*
 * Holds a status code, payload and message; ResponseInterceptor serializes one as each new
 * response body.
 */
package jp.co.obmetra.common.network.config

data class BaseResponsex(
    val code: Int,
    val data: Any?,
    val message: String?,
)
