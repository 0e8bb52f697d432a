package jp.co.obmetra.service.net

/**
 * Envelope of every KtRetrofit answer: ResponseInterceptor rewrites each body into code 200 and
 * the raw payload text in data.
 */
data class BaseResponse(
    val code: Int,
    val data: Any?,
    val message: String?
)
