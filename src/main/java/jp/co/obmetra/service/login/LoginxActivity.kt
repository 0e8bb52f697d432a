/*
 * Runs the login screen: the submit button is enabled only when the typed email and password pass
 * a local check, and login goes through LoginxViewModel.repoLogin. A failed login result shows an
 * error dialog. A successful login, the guest link and an already-logged-in start all call
 * globalViewModel.getSSI. The liveSSI observer is where every one of these paths ends. It stores
 * the user info and sends the customer id to the tracking SDKs on an IO coroutine, loads the cart,
 * saves the typed address, may route to Main, and finishes once that coroutine is done. The four
 * @JvmField flags are written from intent extras by the ARouter injector class.
 */
package jp.co.obmetra.service.login

import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.common.ktx.getContext
import jp.co.obmetra.common.ktx.getViewLifeCycleOwner
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.common.utils.darkMode
import jp.co.obmetra.domain.model.FooterNavigationTab
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.Router
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.LoginxViewModel
import jp.co.obmetra.service.R
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.databinding.ActivityLoginxBinding
import jp.co.obmetra.service.navigation.ARouterPaths
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.utils.AuthUtils
import jp.co.obmetra.service.utils.DialogUtils
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.webview.WebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = ARouterPaths.LOGIN)
class LoginxActivity : BaseActivity<ActivityLoginxBinding>() {

  /**
   * When true, initConfig opens the registration page with lightUserFlg=1 as soon as the screen is
   * configured.
   */
  @JvmField
  var openRegister = false

  /**
   * When true, back press and the without-login link just close this screen. When false, back
   * press is ignored and the link goes through guest login.
   */
  @JvmField
  var skipFinish = false

  /**
   * When true, the liveSSI observer stores data and finishes without routing to Main. initConfig
   * resets it to false when the user is already logged in.
   */
  @JvmField
  var skipGoMainActivity = false

  private val globalViewModel: GlobalViewModel by viewModel()
  private val viewModel: LoginxViewModel by viewModel()
  internal val sViewModel: ServiceViewModel by viewModel()
  internal val router: Router by inject()

  /**
   * Decides whether the registration link carries the lightUserFlg=1 query.
   */
  @JvmField var isLightUser = true

  override fun getLayoutRes(): Int = R.layout.activity_loginx

  override fun preInitView() {
    super.preInitView()
    setTheme(R.style.AppTheme)
    darkMode(true)
  }

  /**
   * super is not called, so without skipFinish a back press does nothing.
   */
  override fun onBackPressed() {
    if (skipFinish) {
      finish()
    }
  }

  fun validate(name: String, pwd: String): Boolean {
    if (StringUtils.isEmpty(name) || StringUtils.isEmpty(pwd)) {
      return false
    }
    if (pwd.length < 6) {
      return false
    }
    val regex = "^([a-zA-Z0-9+]|[!#\$&’*+-/=?^_`{|}~.])+(([a-zA-Z0-9+]|[!#\$&’*+-/=?^_`{|}~.])+)*@([a-zA-Z0-9][a-zA-Z0-9-]*[a-zA-Z0-9]*\\.)+[a-zA-Z]{2,}\$"
    return regex.toRegex().matches(name)
  }

  /**
   * Re-reads both fields on every call, so the button's enabled state and its gray or normal
   * background always match the current pair of values.
   */
  fun refreshData() {
    mBinding.apply {
      val usr = etUsername.text.toString()
      val pwd = etPassword.text.toString()
      if (!validate(usr, pwd)) {
        loginxSubmitBtn.setBackgroundResource(R.drawable.btn_rounded_shape_gray)
        loginxSubmitBtn.isEnabled = false
      } else {
        loginxSubmitBtn.setBackgroundResource(R.drawable.btn_rounded_shape)
        loginxSubmitBtn.isEnabled = true
      }
    }
  }

  override fun initView() {
    super.initView()

    intent.getStringExtra("NTeRQWvye18AkPd6G")
    FireUtils.logScreen(getContext(), "ログイン画面")
    Tracker.view("login", "ログイン")
    mBinding.apply {
      vm = viewModel
      tvPasswordChange.paintFlags = Paint.UNDERLINE_TEXT_FLAG
      tvPasswordForget.paintFlags = Paint.UNDERLINE_TEXT_FLAG
      tvWithoutLogin.paintFlags = Paint.UNDERLINE_TEXT_FLAG
      tvPasswordForget.setOnClickListener {
        WebViewActivity.openUrl(getContext(), "https://shop.example/member/password-reset")
      }
      tvPasswordChange.setOnClickListener {
        WebViewActivity.openUrl(getContext(), "https://shop.example/member/password-reset")
      }
      // Both watchers call refreshData on every change, because validity depends on the two fields
      // together.
      etUsername.addTextChangedListener(object : TextWatcher {
        private var lastClickTime = 0L
        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int,
        ) {
        }

        override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int,
        ) {
          refreshData()
        }

        override fun afterTextChanged(s: Editable?) {
        }
      })

      etPassword.addTextChangedListener(object : TextWatcher {
        private var lastClickTime = 0L
        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int,
        ) {
        }

        override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int,
        ) {
          refreshData()
        }

        override fun afterTextChanged(s: Editable?) {
        }
      })

      loginxRegBtn.setOnClickListener {
        val lightUserFlg = if (isLightUser) {
          "?lightUserFlg=1"
        } else {
          ""
        }
        WebViewActivity.openUrl(getContext(), "https://shop.example/member/register-customer" + lightUserFlg)
      }

      // No result is returned here; the outcome arrives through loginRsp, which initConfig
      // observes.
      loginxSubmitBtn.setOnClickListener {
        viewModel.repoLogin()
      }
      tvWithoutLogin.setOnClickListener {
        if (skipFinish) {
          finish()
        } else {
          skipLogin()
        }
      }
    }
  }

  /**
   * Sets up the guest card and fetches SSI, so the liveSSI observer handles navigation and finish
   * exactly as it does after a real login.
   */
  fun skipLogin() {
    AuthUtils.guestCard()
    globalViewModel.getSSI()
  }

  override fun initConfig() {
    super.initConfig()
    if (openRegister) {
      WebViewActivity.openUrl(getContext(), "https://shop.example/member/register-customer?lightUserFlg=1")
    }

    // A stored session skips the form: navigation to Main is forced on and SSI is fetched at once.
    if (viewModel.isLogin) {
      skipGoMainActivity= false
      globalViewModel.getSSI()
    }

    viewModel.apply {
      isLoading.observe(getViewLifeCycleOwner()) {
        mBinding.pbLogin.visibility = if (it) View.VISIBLE else View.GONE
      }
      // The pair holds success in first and a failure kind in second. Only "network" and "auth"
      // show a dialog; any other failure kind is silently ignored.
      loginRsp.observe(getViewLifeCycleOwner()) {
        it?.also { p ->
          if (!p.first) {
            when (p.second) {
              "network" -> {
                DialogUtils.showDialog(getContext(), "エラー", "ネットワークがエラー")
              }
              "auth" -> {
                DialogUtils.showDialog(getContext(), "エラー", "アカウントが存在しません。メールアドレスとパスワードを再確認してください。")
              }
            }
          } else {
            // The liveSSI observer reads this flag later to decide whether to identify the user to
            // Karte.
            MySpUtils.put("logined_key", true)
            globalViewModel.getSSI()
          }
        }
      }
    }
    globalViewModel.apply {
      liveSSI.observe(getViewLifeCycleOwner()) {
        // Store the user info and pass the customer id on to the tracking SDKs
        val storeUserInfoJob = GlobalScope.launch(Dispatchers.IO) {
          // When userInfo is null, nothing is stored or sent and the job completes at once, so
          // finish still runs.
          sViewModel.userInfo?.also { u ->
            DbHelper.insertUserInfo(getContext() ,u)
            // MC
            u.customerId?.also { id ->
              SFMCSdk.requestSdk { sdk ->
                sdk.identity.setProfileId(id)
                sdk.mp { it.moduleIdentity.profileId }
              }
            }
            // Karte
            AuthUtils.getEncodeCustomerId()?.also { id ->
              if (id.isNotEmpty() && MySpUtils.getBoolean("logined_key")) {
                Tracker.identify(id)
                Tracker.attribute(sViewModel.userInfoMap)
              }
            }
          }
        }

        globalViewModel.getCartInfo()
        // Saves whatever the email field holds, including on the guest path.
        MySpUtils.put("mail_address_key", mBinding.etUsername.text.toString())
        if (!skipGoMainActivity) {
          router.navigate(
            getContext(),
            Destination.Main(FooterNavigationTab.Member)
          )
        }
        // Waits for the IO job to store the user info and pass the ids to the tracking SDKs, so
        // finish() never runs before that.
        storeUserInfoJob.invokeOnCompletion {
          // The completion handler can run on the IO thread that ends the job, so finish is posted
          // to the UI thread.
          runOnUiThread { finish() }
        }
      }
    }
  }
}
