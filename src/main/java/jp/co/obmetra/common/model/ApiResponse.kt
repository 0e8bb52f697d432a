package jp.co.obmetra.common.model

import retrofit2.Response

/**
 * A received response (of any status) or the failure of the call, with the status code.
 */
class ApiResponse<out T>(val code: Int, val body: T?, val error: Throwable?) {

    companion object {
        fun create(code: Int, t: Throwable): ApiResponse<Nothing> = ApiResponse(code, null, t)

        fun <T> create(response: Response<T>): ApiResponse<T> =
            ApiResponse(response.code(), response.body(), null)
    }
}
