/*
 * Shows a full-screen login sheet and drives a two-step sign-in chain through its view models.
 * initView wires the fields, links and buttons, and each keystroke in either field re-runs
 * validation to enable or grey out the submit button. Submitting asks LoginxViewModel to log in,
 * and initConfig observes the result. On success it marks the user as logged in and asks
 * GlobalViewModel for liveSSI. When liveSSI arrives, the user info is written in the background,
 * the cart is requested, the e-mail is saved and the sheet closes, and detaching from its host
 * runs closeCallback.
 */
package jp.co.obmetra.service.ui

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import jp.co.obmetra.common.base.BottomSheetFragmentFullScreen
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.LoginxViewModel
import jp.co.obmetra.service.R
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.databinding.BottomSheetLoginBinding
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.utils.DialogUtils
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.webview.WebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * rootContext, not the fragment's own context, is passed to every dialog, web page, analytics and
 * database call here, and closeCallback defaults to a no-op.
 */
class BottomSheetLoginFragment(val rootContext: Context, val closeCallback: () -> Unit = {}) : BottomSheetFragmentFullScreen() {

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_login

    // Assigned in bindView; every listener and observer below reads it, so they depend on bindView
    // having run first.
    internal lateinit var mBinding: BottomSheetLoginBinding
    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = BottomSheetLoginBinding.bind(view)
        return mBinding
    }

    private val globalViewModel: GlobalViewModel by viewModel()
    private val viewModel: LoginxViewModel by viewModel()
    internal val sViewModel: ServiceViewModel by viewModel()

    // Both fields must be filled, the password at least 6 characters and the name an e-mail address.
    fun validate(name: String, pwd: String): Boolean {
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(pwd)) return false
        if (pwd.length < 6) return false
        return Regex("[a-zA-Z0-9+._-]+@[a-zA-Z0-9._-]+\\.+[a-z]+").matches(name)
    }

    // Reads both fields on each call, so the button reflects the current pair rather than only the
    // field that just changed.
    fun refreshData() {
        if (!validate(
                mBinding.etUsername.text.toString(),
                mBinding.etPassword.text.toString()
            )
        ) {
            mBinding.loginxSubmitBtn.setBackgroundResource(R.drawable.btn_rounded_shape_gray)
            mBinding.loginxSubmitBtn.isEnabled = false
        } else {
            mBinding.loginxSubmitBtn.setBackgroundResource(R.drawable.btn_rounded_shape)
            mBinding.loginxSubmitBtn.isEnabled = true
        }
    }

    override fun initView() {
        // Records the screen view under a fixed screen name, using rootContext.
        FireUtils.logScreen(rootContext, "ログイン画面")
        mBinding.vm = viewModel
        mBinding.tvPasswordChange.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.tvPasswordForget.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.tvWithoutLogin.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // This link and the password-change link below open the same reset page in the in-app web
        // view.
        mBinding.tvPasswordForget.setOnClickListener {
            WebViewActivity.openUrl(
                rootContext,
                "https://store.example/member/password-reset"
            )
        }
        mBinding.tvPasswordChange.setOnClickListener {
            WebViewActivity.openUrl(
                rootContext,
                "https://store.example/member/password-reset"
            )
        }
        mBinding.etUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshData()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                refreshData()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        mBinding.loginxRegBtn.setOnClickListener {
            WebViewActivity.openUrl(
                rootContext,
                "https://store.example/member/register-customer?lightUserFlg=1"
            )
        }
        // The outcome does not come back here; it arrives later through loginRsp, which initConfig
        // observes.
        mBinding.loginxSubmitBtn.setOnClickListener {
            viewModel.repoLogin()
        }

        mBinding.tvWithoutLogin.setOnClickListener {
            dismiss()
        }

    }

    override fun initConfig() {
        super.initConfig()
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            mBinding.pbLogin.visibility = if (it) View.VISIBLE else View.GONE
        })

        // rsp pairs a success flag with an error kind. A null value is ignored, and a failure
        // whose kind is neither "network" nor "auth" shows no dialog and leaves the sheet open.
        observeKt(viewModel.loginRsp) { rsp ->
            rsp ?: return@observeKt

            if (!rsp.first) {
                when (rsp.second) {
                    "network" -> DialogUtils.showDialog(rootContext, "エラー", "ネットワークがエラー")
                    "auth" -> DialogUtils.showDialog(
                        rootContext,
                        "エラー",
                        "アカウントが存在しません。メールアドレスとパスワードを再確認してください。"
                    )
                }
                return@observeKt
            }
            // The flag is saved before the session data is fetched. getSSI's result comes back
            // through liveSSI below, which completes the login.
            MySpUtils.put("logined_key", true)
            globalViewModel.getSSI()
        }

        observeKt(globalViewModel.liveSSI) { rsp ->
            rsp ?: return@observeKt
            // GlobalScope work is not cancelled when the sheet closes, and nothing waits for it,
            // so the cart request and dismiss can run before the user info is stored. The view
            // model is taken here, on the main thread, where dismiss clears the sheet's store.
            val sViewModel = sViewModel
            // The view model's userInfo is written to the database, and when it has a customer id,
            // that id becomes the SFMC SDK profile id.
            GlobalScope.launch(Dispatchers.IO) {
                sViewModel.userInfo?.let { ustRsp ->
                    DbHelper.insertUserInfo(rootContext, ustRsp)
                    ustRsp.customerId?.let { customerid ->
                        SFMCSdk.requestSdk { sdk ->
                            sdk.identity.setProfileId(customerid)

                            sdk.mp {
                                it.moduleIdentity.profileId
                            }
                        }
                    }
                }
            }
            globalViewModel.getCartInfo()
            // The address is read from the field when liveSSI fires, not when submit was pressed.
            MySpUtils.put("mail_address_key", mBinding.etUsername.text.toString())
            requireActivity().runOnUiThread {
                dismiss()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Runs whenever the sheet detaches, so the caller hears of each close, such as the close
        // icon, the without-login link or the close after a successful login.
        closeCallback()
    }
}
