/*
 * Checks the login form fields and sends them, with a stored token, to an authentication endpoint.
 * The outcome is posted on loginRsp as a (success, reason) pair. repoLogin does its work inside
 * serverAwait. Each failure posts false with "username", "password", "network" or "auth" and stops
 * there. On success it saves the logged-in flag and a token, then posts (true, "auth"). isLogin
 * reads that same preference flag back, and within this class the flag is set only on success.
 */
package jp.co.obmetra.service

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.ToastUtils
import jp.co.obmetra.common.base.BaseViewModel
import jp.co.obmetra.common.model.SingleLiveData
import jp.co.obmetra.common.network.OkHttpApi
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.service.utils.StringUtils
import kotlinx.coroutines.delay

class LoginxViewModel(

) : BaseViewModel() {
    /**
     * Form fields bound to the view. They are read once at the start of each login attempt, and
     * null counts as empty.
     */
    val obUsername: ObservableField<String> = ObservableField()
    val obPassword: ObservableField<String> = ObservableField()

    val isLogin: Boolean
        get() = MySpUtils.getBoolean("logined_key")

    private val _loginRsp = SingleLiveData<Pair<Boolean, String>>()
    public val loginRsp: LiveData<Pair<Boolean, String>> = _loginRsp

    fun repoLogin() {
        serverAwait {
            delay(1L)
            val username: String = obUsername.get().orEmpty()
            val password: String = obPassword.get().orEmpty()

            if (username.isEmpty()) {
                ToastUtils.showShort("ユーザー名を入力してください。", username)
                _loginRsp.postValue(Pair(false, "username"))
                return@serverAwait
            }
            if (password.isEmpty()) {
                ToastUtils.showShort("パスワードを入力してください。", password)
                _loginRsp.postValue(Pair(false, "password"))
                return@serverAwait
            }
            var rsp: String? = null
            val userTokenString = MySpUtils.getString("user_token_key")
            // A stored token is needed before any request is made. Without one, the attempt
            // reports "network" and never contacts the server.
            if (userTokenString == null){
                ToastUtils.showShort("ネットワークがエラー")
                _loginRsp.postValue(Pair(false, "network"))
                return@serverAwait
            }
            // The request sends a fixed store id, the stored token, and the form values as the
            // mail address and password.
            val parameters: Map<String, String> = mapOf(
                "storeId" to "WOS",
                "authenticatedToken" to userTokenString,
                "mailAddress" to username,
                "password" to password
            )

            // A request exception reports "network". A null response reports "auth", the same
            // as a rejected login.
            try {
                rsp = OkHttpApi.getInstance().post(parameters, "AP/ws/activateByPassword/v1")
            } catch (e: Exception) {
                e.printStackTrace()
                _loginRsp.postValue(Pair(false, "network"))
                return@serverAwait
            }
            if (rsp == null){
                _loginRsp.postValue(Pair(false, "auth"))
                return@serverAwait
            }
            // The response is read as XML. For example, a statusCode of "401" stops here with
            // "auth", and so does a "200" response whose isAuthenticated is "00".
            val statusCodeString = StringUtils.parseXMLValue(rsp, "statusCode")
            if (statusCodeString != "200") {
                _loginRsp.postValue(Pair(false, "auth"))
                return@serverAwait
            }
            val isAuthenticated = StringUtils.parseXMLValue(rsp, "isAuthenticated")
            if (isAuthenticated != "01") {
                _loginRsp.postValue(Pair(false, "auth"))
                return@serverAwait
            }
            val newAuthenticatedTokenString = StringUtils.parseXMLValue(rsp, "newAuthenticatedToken")

            MySpUtils.put("logined_key", true)
            // A non-empty newAuthenticatedToken replaces the stored token. An empty one rewrites
            // the token that was sent, so this path never clears the stored token.
            if (newAuthenticatedTokenString.isNotEmpty()) {
                MySpUtils.put("user_token_key", newAuthenticatedTokenString)
            } else {
                MySpUtils.put("user_token_key", userTokenString)
            }
            _loginRsp.postValue(Pair(true, "auth"))

        }
    }
}
