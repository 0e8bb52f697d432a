/*
 * Hosts an in-app browser that loads a store URL with app headers and an ssi cookie, and sends
 * links that URLUtils classifies as app pages to native screens instead of rendering them. openUrl
 * either routes a banner link straight to a native screen or starts this activity with url and
 * from extras, which the generated injector copies into mUrl and mFrom for initView to read. On
 * each page start, the WebViewClient lets pages whose path holds an id from showWebViewItemList
 * load, and hands other recognised pages to globalViewModel or to refreshTargetPage on an IO
 * coroutine. Each finished page writes the ssi cookie back to preferences and the view model.
 */
package jp.co.obmetra.service.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils

import io.karte.android.core.usersync.UserSync

import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.common.config.ACTIVITY_FROM
import jp.co.obmetra.common.ktx.context
import jp.co.obmetra.common.ktx.viewLifeCycleOwner
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.domain.model.CampaignCouponTab
import jp.co.obmetra.domain.model.FooterNavigationTab
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.Router
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.R
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.databinding.ActivityWebViewBinding
import jp.co.obmetra.service.db.URLInfo
import jp.co.obmetra.service.db.URLPage
import jp.co.obmetra.service.db.URLTargetPage
import jp.co.obmetra.service.db.WebViewBean
import jp.co.obmetra.service.navigation.ARouterNavigation
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.ui.MineBrandFragment
import jp.co.obmetra.service.utils.AnalyticsWebInterface
import jp.co.obmetra.service.utils.URLUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Credentials

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/webview/webview")
class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {
    companion object {
        /**
         * Same key string that openUrl writes and the injector reads.
         */
        const val EXTRA_URL = "url"

        /**
         * Host that receives the ssi cookie and that gates the Authorization header; popup links
         * stay in-app only for this exact host.
         */
        private const val WORLD_DOMAIN = "store.example"

        /**
         * A non-banner call, or a banner URL that parses as INVALID, opens the URL in this
         * activity; a valid banner page is handled natively instead.
         */
        fun openUrl(
            context: Context,
            urlRaw: String,
            from: String = "",
            globalViewModel: GlobalViewModel? = null
        ) {
            if (from == "banner") {
                // Escapes '+' as %2B before parsing, so a literal plus in the query is not read as
                // the form-encoded space it would otherwise stand for.
                val urlInfo = URLUtils.getURLInfo(urlRaw.replace("+", "%2B"))
                val urlTarget = URLTargetPage(urlInfo)
                when (urlInfo.page) {
                    // Only SNAP and SEARCH targets carry parsed query data; other pages pass the
                    // bare URLInfo.
                    URLPage.SNAP -> urlTarget.snapItemData =
                        URLUtils.getSnapInfoFromURI(urlInfo.queryString)

                    URLPage.SEARCH -> urlTarget.searchItemData =
                        URLUtils.getSearchInfoFromURI(urlInfo.queryString)

                    else -> {}
                }
                if (urlInfo.page != URLPage.INVALID) {
                    when (urlInfo.page) {
                        URLPage.SNAP -> {
                            ARouter.getInstance().build("/snap/snap")
                                .withParcelable("targetPage", urlTarget)
                                .withString(
                                    "from",
                                    ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString(),
                                )
                                .navigation(context)
                        }

                        URLPage.SEARCH -> {
                            ARouter.getInstance().build("/search/result")
                                .withParcelable("targetPage", urlTarget)
                                .navigation(context)
                        }

                        else -> {
                            // Other valid pages go to the shared view model, with an empty id when
                            // urlInfo.id is null.
                            GlobalScope.launch(Dispatchers.IO) {
                                globalViewModel?.updatePopUpDismiss(urlInfo.id ?: "")
                                globalViewModel?.updateURLTargetPage(urlTarget)
                            }
                        }
                    }
                    // Every valid page type returns here, so the web view is never started for it.
                    return
                }
            }

            // Route path matches this class's @Route, so the link reopens this activity with the
            // extras the injector reads.
            ARouter.getInstance().build("/webview/webview")
                .withString("url", urlRaw)
                .withString("from", from)
                .navigation(context)
        }
    }

    /**
     * Assigned in initView; onKeyDown, onResume, onPause and onDestroy all use it.
     */
    lateinit var webView: WebView

    private val globalViewModel: GlobalViewModel by viewModel()

    private val sopViewModel by viewModel<ServiceOpViewModel>()

    private val router by inject<Router>()

    private lateinit var progressBar: ProgressBar

    /**
     * urlOri is the first URL loaded and is checked for "order/cart"; urlCurrent is the last
     * finished page, which the refresh button reloads.
     */
    private var urlOri: String = ""
    private var urlCurrent: String = ""
    /**
     * Ids that, when found among a URL's path segments, leave that page to load in the web view.
     */
    private var showWebViewItemList: ArrayList<WebViewBean> = arrayListOf()
    /**
     * Never changed in this class, so any footer tab index other than 0 counts as a switch.
     */
    private var tabIdx = 0
    /**
     * "target" turns off native interception in onPageStarted.
     */
    private var from: String = ""

    /**
     * Plain fields, so the generated injector can assign them directly from the intent extras.
     */
    @JvmField
    var mUrl: String = ""

    @JvmField
    var mFrom: String = ""

    override fun getLayoutRes(): Int {
        return R.layout.activity_web_view
    }

    override fun initView() {
        super.initView()

        // When the original URL is a cart page, the callback refreshes cart info and signals
        // updateRegWebView.
        setBeforeProcess {
            if (urlOri.indexOf("order/cart") >= 0) {
                globalViewModel.getCartInfo()
                globalViewModel.updateRegWebView()
            }
        }

        webView = mBinding.webview
        progressBar = mBinding.progressbar
        // Back steps through web history first and closes the activity only at the first page.
        mBinding.ivNavBack.setOnClickListener {
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack()
            } else {
                if (urlOri.indexOf("order/cart") >= 0) {
                    globalViewModel.getCartInfo()
                }
                finishWebView()
            }
        }
        // Null emissions are ignored, so the last non-null list stays in use.
        globalViewModel.liveWebView.observe(viewLifeCycleOwner) {
            if (it != null) {
                showWebViewItemList = it
            }
        }
        mBinding.ivCloseWeb.setOnClickListener {
            // 如果是当前界面，刷新购物车页面
            if (urlOri.indexOf("order/cart") >= 0) {
                globalViewModel.getCartInfo()
            }
            finishWebView()
        }

        // 设置WebViewClient，以便在WebView内部处理链接
        mBinding.webview.webViewClient = webViewClient
        // Enable WebChromeClient
        mBinding.webview.webChromeClient = webChromeClient

        // 配置WebView设置
        mBinding.webview.settings.apply {
            javaScriptEnabled = true // 开启JavaScript
            domStorageEnabled = true // 开启DOM存储
            // Multiple-window support is what makes the WebView call onCreateWindow below for
            // target=_blank links and window.open.
            setSupportMultipleWindows(true) // 开启多窗口支持
            userAgentString =
                "${userAgentString} /worldapp"
        }

        // Add the AnalyticsWebInterface to the WebView
        mBinding.webview.addJavascriptInterface(
            AnalyticsWebInterface(this.context),
            "AnalyticsWebInterface"
        )

        // The stored ssi value is set as a cookie on the store domain; flush persists it before
        // the first load.
        var ssi = MySpUtils.getString("ssi_key")
        if (StringUtils.isEmpty(ssi)) {
            ssi = MySpUtils.getString("ssi_key")
        }
        val manager = CookieManager.getInstance()
        val cookie = "ssi=" + ssi
        manager.setCookie("https://$WORLD_DOMAIN", cookie)
        manager.flush()

        mUrl?.let { urlOri = it }
        from = mFrom
        // These headers go only with this first load; refresh and later navigations do not carry
        // them.
        val header: HashMap<String, String> = HashMap()
        header["X-APP-MODE"] = "ap"
        header["X-EFS-DEVICE-DIV"] = "20"
        mUrl?.let {
            val host = Uri.parse(it).host ?: ""
            if (it.indexOf("wos-chk") >= 0
                && (host == WORLD_DOMAIN || host.endsWith(".$WORLD_DOMAIN"))
            ) {
                header["Authorization"] =
                    Credentials.basic("YOUR_BASIC_AUTH_USER", "YOUR_BASIC_AUTH_PASSWORD")
            }
        }
        mBinding.webview.loadUrl(urlOri, header)

        // Reloads urlCurrent, which stays empty until a page has finished loading.
        mBinding.ivRefreshWeb.setOnClickListener {
            mBinding.webview.loadUrl(urlCurrent)
        }

        // The footer starts hidden; choosing a different tab selects it in the view model and
        // closes the web view.
        mBinding.bnvWeb.visibility = View.GONE
        mBinding.bnvWeb.setClickListener { tabIndex, tabRes ->
            if (tabIdx != (tabIndex)) {
                lifecycleScope.launchWhenCreated {
                    globalViewModel.selectFooterNavigationTab(FooterNavigationTab.fromIndex(tabIndex))
                }
                finishWebView()
            }
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // While loading, any running fade is cancelled and the bar is shown again.
            if (newProgress != 100) {
                progressBar.clearAnimation()
                progressBar.alpha = 1f
            }
            progressBar.setProgress(newProgress, true)
            // At 100 the bar fades out over 500 ms, and fillAfter keeps it hidden after the fade.
            if (100 <= newProgress && progressBar.alpha == 1f) {
                val animation = AlphaAnimation(1f, 0f).apply {
                    duration = 500
                    fillAfter = true
                }
                progressBar.startAnimation(animation)
            }
            super.onProgressChanged(view, newProgress)
        }

        // Builds a popup WebView, attaches it over the current view and hands it back through the
        // transport; returning true tells WebView a window was created.
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            // 创建一个新的WebView作为新窗口的内容
            val newWebView = WebView(this@WebViewActivity).apply {
                webChromeClient = object : WebChromeClient() {
                    override fun onCloseWindow(window: WebView?) {
                        window?.let { releasePopup(it) }
                    }
                }
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        if (request != null) {
                            // Exact host match: a subdomain such as "a.store.example" opens in the
                            // external browser, while the bare domain loads in the main webView,
                            // not the popup.
                            if (request.url.host != WORLD_DOMAIN) {
                                // load broswer
                                startActivity(Intent(Intent.ACTION_VIEW, request.url))
                            } else {
                                // load url in the webview
                                webView.loadUrl(request.url.toString())
                            }
                            // The popup is released after its first navigation either way, so it
                            // never shows content itself.
                            view?.let { releasePopup(it) }
                            return true
                        }
                        // A null request falls back to default handling.
                        return super.shouldOverrideUrlLoading(view, request as WebResourceRequest?)
                    }
                }
            }

            // 将新的WebView添加到当前WebView中
            view.addView(newWebView)

            // 创建一个新的WebView.WebViewTransport来传递新创建的WebView
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = newWebView
            // Delivering the message completes window creation, after which the popup receives the
            // requested URL.
            resultMsg.sendToTarget()

            return true
        }
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        // A null URL is ignored without calling super.
        override fun onPageStarted(view: WebView?, urlRaw: String?, favicon: Bitmap?) {
            if (urlRaw == null) {
                return
            }
            view?.let {
                // The user sync script is set on every page start, not only the first.
                UserSync.setUserSyncScript(it)
            }

            globalViewModel.getWebViewIds()

            val url = urlRaw.replace("+", "%2B")
            val urlInfo = URLUtils.getURLInfo(url)
            // A login result URL with both cardId and validationCode logs in directly; on success,
            // loading stops and the activity closes, otherwise the page loads normally.
            if (urlInfo.page == URLPage.LOGIN_REGISTER_RESULT) {
                if (urlInfo.queries.containsKey("cardId")) {
                    val cardId = urlInfo.queries["cardId"]
                    val validationCode = urlInfo.queries["validationCode"]

                    //直接调用登陆接口
                    if (cardId != null && validationCode != null) {
                        val isLoginSuccess = sopViewModel.loginByCardId(cardId, validationCode)
                        if (isLoginSuccess) {
                            view?.stopLoading()
                            finishWebView()
                        }
                    }
                }
                return super.onPageStarted(view, urlRaw, favicon)
            }
            // The shop search list stays in the web view unless the URL asks for op=native.
            if (urlInfo.page == URLPage.MEMBER_SHOP_SEARCH_LIST
                && !url.contains("op=native")
            ) {
                return super.onPageStarted(view, urlRaw, favicon)
            }

            // Interception applies only to recognised pages and never when opened with from
            // "target".
            if (from != "target" && urlInfo.page != URLPage.INVALID
                && urlInfo.page != URLPage.LOGIN_REGISTER_RESULT) {
                val urlTarget = URLTargetPage(urlInfo)
                when (urlInfo.page) {
                    URLPage.SNAP -> urlTarget.snapItemData =
                        URLUtils.getSnapInfoFromURI(urlInfo.queryString)

                    URLPage.SEARCH -> urlTarget.searchItemData =
                        URLUtils.getSearchInfoFromURI(urlInfo.queryString)

                    else -> {}
                }

                // Returning early skips super and leaves the page to load in the web view.
                for (item in showWebViewItemList) {
                    if (urlInfo.paths.contains(item.id)) {
                        return
                    }
                }

                when (urlInfo.page) {
                    // These tab pages are passed to the view model, and the web view closes at
                    // once.
                    URLPage.MEMBER, URLPage.MEMBER_SHOP_SEARCH, URLPage.LIKE, URLPage.HOME -> {
                        GlobalScope.launch(Dispatchers.IO) {
                            globalViewModel.updatePopUpDismiss(urlInfo.id ?: "")
                            globalViewModel.updateURLTargetPage(urlTarget)
                        }
                        view?.stopLoading()
                        finishWebView()
                    }

                    else -> {
                        // With history, the web view steps back so it stays on the previous page;
                        // isFirstPage then tells refreshTargetPage whether to close.
                        val isFirstPage = !webView.canGoBack()
                        if (!isFirstPage) {
                            webView.stopLoading()
                            webView.goBack()
                        }

                        GlobalScope.launch(Dispatchers.IO) {
                            globalViewModel.updatePopUpDismiss(urlInfo.id ?: "")
                            refreshTargetPage(urlInfo, urlTarget, isFirstPage)
                        }
                    }
                }
                // Signalled for every intercepted page, including those already closed above.
                globalViewModel.updateRegWebView()
            } else {
                super.onPageStarted(view, urlRaw, favicon)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Records the URL for the refresh button and shows the page title.
            urlCurrent = url ?: ""
            mBinding.tvWebTitle.text = view?.title ?: ""

            val cookieManager = CookieManager.getInstance()
            val cookieStr = cookieManager.getCookie("https://$WORLD_DOMAIN") ?: ""
            // Example: cookie "a=1; ssi=xyz; b=2" filters to ["ssi=xyz"], splits into
            // ["ssi","xyz"], and stores "xyz"; the first cookie whose name starts with "ssi" wins.
            val mCookies = cookieStr.split(";").map {
                it.trim()
            }.filter {
                it.startsWith("ssi")
            }

            if (mCookies.isNotEmpty()) {
                val ssi = mCookies[0].split("=")
                if (ssi.size > 1) {
                    val ssiValue = ssi[1]
                    if (!StringUtils.isEmpty(ssiValue)) {
                        MySpUtils.put("ssi_key", ssiValue)
                        globalViewModel.updateSSI(ssiValue)
                    }
                }
            }
        }
    }

    /**
     * Signals updateRegWebView before finishing, so observers hear of every close made through
     * here.
     */
    fun finishWebView() {
        globalViewModel.updateRegWebView()
        finish()
    }

    /**
     * Detaches the popup now and destroys it on a later main-thread pass, after the current
     * callback returns.
     */
    private fun releasePopup(popup: WebView) {
        (popup.parent as? ViewGroup)?.removeView(popup)
        webView.post { popup.destroy() }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The web view gets each key first; only unconsumed keys reach the default handling.
        if (webView.dispatchKeyEvent(event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        // Forwards lifecycle changes so the web view pauses and resumes with the activity.
        webView.onResume()
        super.onResume()
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The web view is destroyed before the activity's own teardown.
        webView.destroy()
        super.onDestroy()
    }

    /**
     * Maps each recognised page type to its native screen; after a handled page, closes the web
     * view only when it had no history to step back to.
     */
    private fun refreshTargetPage(
        urlInfo: URLInfo,
        targetPage: URLTargetPage,
        isFirstPage: Boolean
    ) {
        // Runs on an IO thread: the sheet and the finish are posted to the main thread, and the
        // routers start activities from any thread.
        // true when the page was handled natively
        var isReturn = true
        when (urlInfo.page) {
            URLPage.SNAP -> {
                ARouter.getInstance().build("/snap/snap")
                    .withParcelable("targetPage", targetPage)
                    .withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString())
                    .navigation(this.context)
            }

            URLPage.SNAP_DETAIL -> {// Snap详情
                ARouter.getInstance().build("/snap/detail")
                    .withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString())
                    .withString("cid", urlInfo.cid)
                    .withString("tab_analytics", "")
                    .navigation(this.context)
            }

            URLPage.STAFF_DETAIL -> {
                // スタッフ詳細で開く
                ARouter.getInstance().build("/staff/detail")
                    .withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString())
                    .withString("user_id", urlInfo.user_id)
                    .withString("tab_analytics", "")
                    .navigation(this.context)
            }

            URLPage.SEARCH -> {//商品一览页面
                ARouter.getInstance().build("/search/result")
                    .withParcelable("targetPage", targetPage)
                    .navigation(this.context)
            }

            URLPage.WEBVIEW -> {//WebViewPage
                // Opens another instance with from "target", so that instance loads the URL
                // without intercepting it.
                WebViewActivity.openUrl(this.context, urlInfo.raw, "target")
            }

            URLPage.GOODS_DETAIL -> {
                ARouter.getInstance().build("/goods/detail")
                    .withString(
                        "goodsId",
                        urlInfo.id
                    )
                    .withString("colorId", urlInfo.clr_id)
                    .navigation(this.context)

                // refer from barcode
                if (mFrom == "barcode") {
                    // Coming from a barcode scan, the web view closes after goods detail opens,
                    // whatever its history.
                    runOnUiThread { finishWebView() }
                }
            }

            // With a null id nothing opens, yet the page still counts as handled.
            URLPage.MEMBER_SHOP_DETAIL ->
                urlInfo.id?.let {
                    ARouterNavigation.navigateToShopModal(this.context, it)
                }

            // Each list drops empty items: "br=1,,2" becomes ["1","2"], and a missing key gives an
            // empty list.
            URLPage.MEMBER_SHOP_SEARCH_LIST ->
                ARouterNavigation.navigateToShopListModal(
                    context = this.context,
                    exhibitionBrandIds = urlInfo.queries["br"]?.split(",")?.filter { it.isNotEmpty() } ?: emptyList(),
                    cityIds = urlInfo.queries["pref"]?.split(",")?.filter { it.isNotEmpty() } ?: emptyList(),
                    shopIds = urlInfo.queries["stid"]?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
                )

            URLPage.MEMBER_BRAND -> {
                runOnUiThread {
                    MineBrandFragment.newInstance()
                        .show(this.supportFragmentManager, MineBrandFragment::class.simpleName)
                }
            }

            URLPage.COUPON -> router.navigate(this.context, Destination.CampaignCoupon(CampaignCouponTab.Coupon))

            URLPage.COUPON_DETAIL -> {
                urlInfo.prmCd?.let {
                    router.navigate(this.context, Destination.CouponDetail(it))
                }
            }

            URLPage.CAMPAIGN -> router.navigate(this.context, Destination.CampaignCoupon(CampaignCouponTab.Campaign))

            URLPage.CAMPAIGN_DETAIL -> {
                urlInfo.prmId?.let {
                    router.navigate(this.context, Destination.CampaignDetail(it))
                }
            }

            URLPage.LOGIN -> {
                val userInfo = DbHelper.getUserInfo(this.context)
                // A null user or empty nickname goes to login; isLightUser is false when the query
                // mentions "order/reg" or "order/store-try-on-rcpt".
                if (userInfo?.nickname.isNullOrEmpty()) {
                    router.navigate(
                        this.context,
                        Destination.Login(
                            skipFinish = true,
                            skipGoMainActivity = true,
                            isLightUser = !urlInfo.queryString.contains("order/reg") && !urlInfo.queryString.contains(
                                "order/store-try-on-rcpt"
                            )
                        )
                    )
                } else {
                    router.navigate(this.context, Destination.Main())
                }
            }

            else -> {
                // Unrecognised pages leave the web view open.
                isReturn = false
            }
        }
        if (isReturn && isFirstPage) {
            runOnUiThread { finishWebView() }
        }
    }
}
