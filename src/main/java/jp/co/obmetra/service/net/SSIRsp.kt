package jp.co.obmetra.service.net

/**
 * Answer of the session call: data is null when the server gave no session.
 */
data class SSIRsp(
    val data: SSI?
) {
    data class SSI(
        val ssi: String
    )
}
