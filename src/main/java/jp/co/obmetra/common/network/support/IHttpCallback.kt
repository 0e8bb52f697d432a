package jp.co.obmetra.common.network.support

/**
 * Payloads are untyped, so each implementer casts data and error itself.
 */
interface IHttpCallback {
    fun onSuccess(data: Any?) //成功回调函数 用于回调成功后调用的方法
    fun onFailed(error: Any?)       //失败回调函数  用于回调失败后调用的方法
}
