/*
 * Builds an encoded customer id from the stored user id and makes the two token calls for guest
 * use. appAuth posts to the auth-token endpoint and stores the token parsed from the XML reply.
 * guestCard reads that token, so appAuth must have succeeded first, and it records a flag only
 * when the reply's statusCode is 200.
 */
package jp.co.obmetra.service.utils

import com.blankj.utilcode.util.ToastUtils
import jp.co.obmetra.common.network.OkHttpApi
import jp.co.obmetra.common.utils.MySpUtils
import kotlin.jvm.JvmStatic
import timber.log.Timber

object AuthUtils {
    @JvmStatic
    fun getEncodeCustomerId(): String? {
        // The stored id needs at least 12 characters, or the substring calls below throw. Byte
        // values are used, not digit values: for "123456789012" the weighted sum is 94, the digit
        // is 10 - 4 = 6, and the result is "C7834901256126". A sum divisible by 10 yields 10,
        // which appends two characters.
        var customNumber = MySpUtils.getString("user_id_key") ?: return null
        // Check digit over the reversed bytes, even positions weighted by 3
        val digit = customNumber.toByteArray().map { it.toInt() }.reversed().foldIndexed(0) { index, acc, int ->
            if (index % 2 == 0) acc + int % 10 * 3 else acc + int % 10
        }.let {
            10 - it % 10
        }
        val custNumberPrefix = customNumber.substring(0, 2)
        val custNumberPrefix2 = customNumber.substring(2, 4)
        val custNumberPrefix3 = customNumber.substring(4, 6)
        val custNumberPrefix4 = customNumber.substring(6, 8)
        val custNumberPrefix5 = customNumber.substring(8, 10)
        val custNumberPrefix6 = customNumber.substring(10, 12)
        // Two-character blocks are reordered, then the check digit is appended
        return "C$custNumberPrefix4$custNumberPrefix2$custNumberPrefix5$custNumberPrefix$custNumberPrefix3$custNumberPrefix6$digit"
    }

    @JvmStatic
    fun appAuth() {
        val map = mapOf("storeId" to "WOS", "osDiv" to "02", "terminalNotificationId" to "nil")
        var result: String? = null
        // Any exception from the post is treated like a null reply: a toast is shown and no token
        // is stored.
        try {
            result = OkHttpApi.getInstance().post(map, "AP/ws/issueAuthToken/v1")
        } catch(_: Exception) {

        }
        if (result == null) {
            ToastUtils.showShort("ネットワークがエラー")
            return
        }
        var token = StringUtils.parseXMLValue(result, "authenticatedToken")
        if (token.isEmpty()) {
            ToastUtils.showShort("ネットワークがエラー")
            return
        }
        MySpUtils.put("user_token_key", token)
    }

    @JvmStatic
    fun guestCard() {
        val token = MySpUtils.getString("user_token_key")
        if (token == null) {
            Timber.w("token missing")
            return
        }

        // Failures here are only logged, and guest_card_key is left unset.
        val map = mapOf("storeId" to "WOS", "authenticatedToken" to token)
        var result: String? = null
        try {
            result = OkHttpApi.getInstance().post(map, "AP/ws/issueDigitalCard/v1")
        } catch(_: Exception) {
        }
        if (result == null) {
            Timber.w("get guest card error")
            return
        }
        var statusCode = StringUtils.parseXMLValue(result, "statusCode")
        if (statusCode != "200") {
            Timber.w("digital card error", statusCode)
            return
        }
        MySpUtils.put("guest_card_key", true)
    }
}
