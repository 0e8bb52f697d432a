package jp.co.obmetra.service.net

/**
 * Answer of the like and unlike calls.
 */
data class StatusCodeRsp(
    val statusCode: String
)
