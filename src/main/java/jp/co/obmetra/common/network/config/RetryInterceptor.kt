/*
 * Re-sends the same request while the response is unsuccessful, for up to maxRetry extra attempts.
 */
package jp.co.obmetra.common.network.config

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 默认为0次
 */
class RetryInterceptor(private val maxRetry : Int = 0) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        var response: Response = chain.proceed(request)
        var retriedNum = 0

        // With maxRetry 2, three failures mean three calls and the last one is returned; each
        // discarded response is closed before retrying.
        while (!response.isSuccessful && retriedNum < maxRetry) {
            retriedNum++
            response.close()
            response = chain.proceed(request)
        }

        return response
    }
}
