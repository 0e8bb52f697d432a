/*
 * Runs the launch sequence before handing off to the main screen. preInitView sets up auth and a
 * guest card, initView routes a deep link either to a profile WebView or to startApp, and startApp
 * asks the Karte variables for a maintenance flag before requesting update and init data. The
 * LiveData observers registered in initData then chain the steps: the update result may show a
 * dialog and then requests maintenance, the maintenance result calls enterMain, and the SSI result
 * starts MainActivity. The flags appUpdateGot, maintenanceGot, isMaintenance and isWebViewBlock
 * are the shared state that lets each step decide whether to go on.
 */
package jp.co.obmetra.memberscardapp

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.AppLaunchChecker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import io.karte.android.tracking.Tracker
import io.karte.android.variables.Variables
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.common.ktx.getContext
import jp.co.obmetra.common.ktx.viewLifeCycleOwner
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.memberscardapp.databinding.ActivitySplashBinding
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.databinding.DialogUpdateForceBinding
import jp.co.obmetra.service.databinding.DialogUpdateOptionalBinding
import jp.co.obmetra.service.db.URLPage
import jp.co.obmetra.service.db.URLTargetPage
import jp.co.obmetra.service.navigation.ARouterNavigation
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.utils.AppUpdateUtils
import jp.co.obmetra.service.utils.AuthUtils
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.KarteClient
import jp.co.obmetra.service.utils.TsvUtils
import jp.co.obmetra.service.utils.URLUtils
import jp.co.obmetra.service.webview.WebViewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * スプラッシュ画面
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    // ViewModel
    private val viewModel by viewModel<GlobalViewModel>()
    /**
     * Supplies userInfo and userInfoMap, which the liveSSI observer stores and sends to the
     * tracker.
     */
    private val sViewModel by viewModel<ServiceViewModel>()

    /**
     * Both this flag and maintenanceGot must be true before enterMain does anything, so the main
     * screen waits for both the update response and the maintenance response.
     */
    private var appUpdateGot = false
    private var maintenanceGot = false
    /**
     * Set from two sources: the Karte maintenance variable in startApp and a non-"0" flag from
     * liveMaintenance. Once it is true, the update observer ignores results and the SSI observer
     * routes to maintenance.
     */
    private var isMaintenance = false
    /**
     * The "NOTIFICATION_URL" extra with the world_scheme string replaced by "https". It feeds the
     * target page, the push analytics and the extra passed on to MainActivity.
     */
    private var notificationUrl: String? = null
    /**
     * While true, enterMain stops before the tutorial or SSI step. It is set when the profile
     * WebView opens and cleared by the liveRegWebview observer.
     */
    private var isWebViewBlock = false

    // ディープリンクから変換したURL
    internal var newLoginUrl: String? = null

    // ディープリンクに要求されている操作
    internal var op: String? = null

    // ディープリンクの変換先URL
    private val loginUrlBase = "https://store.example/"

    override fun getLayoutRes() = R.layout.activity_splash

    override fun preInitView() {
        super.preInitView()

        // Forces the app into light mode for every launch, before any views are built.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // An app token is requested only when none is stored yet.
        if (MySpUtils.getString("user_token_key") == null) {
            // トークンが未取得の場合は取得する
            AuthUtils.appAuth()
        }

        val hasGuestCard =
            MySpUtils.getBoolean("guest_card_key")
        val hasLogin =
            MySpUtils.getBoolean("logined_key")

        // 通知から起動した場合のURL
        notificationUrl = intent.extras?.getString("NOTIFICATION_URL")?.replace(getString(R.string.world_scheme), "https")

        // A guest card is created only for a user who is neither logged in nor already holding
        // one.
        if (!hasLogin && !hasGuestCard) {
            AuthUtils.guestCard()
        }
    }

    override fun initView() {
        super.initView()

        FireUtils.logScreen(getContext(), "スプラッシュ画面")

        val action = intent?.action
        val data = intent?.data
        newLoginUrl = (data?.toString() ?: "").replace("customerapp.wos://", loginUrlBase)
        op = data?.getQueryParameter("op")

        // Until AppLaunchChecker has recorded a launcher start, this launch is passed to it and
        // isFirstStart is set to true in "worldapp_first". Both branches then route the deep link
        // the same way.
        if (!AppLaunchChecker.hasStartedFromLauncher(this)) {
            AppLaunchChecker.onActivityCreate(this)
            val pre = getContext().getSharedPreferences("worldapp_first", MODE_PRIVATE)
            val sharedPreferencesEditor = pre.edit()
            sharedPreferencesEditor.putBoolean("isFirstStart", true)
            sharedPreferencesEditor.apply()

            // newLoginUrl is never null after the line above, so this always runs; an empty URL
            // does not pass the check in startActivity and ends in startApp.
            newLoginUrl?.let { startActivity(op, it) }
        } else {
            newLoginUrl?.let { startActivity(op, it) }
        }
    }

    private fun startActivity(op: String?, newLoginUrl: String) {
        if (op != null && op == "inputProfile" && newLoginUrl.startsWith(loginUrlBase)) {
            // Holds back enterMain until liveRegWebview reports true; that observer then calls
            // startApp.
            isWebViewBlock = true
            WebViewActivity.openUrl(getContext(), newLoginUrl)
        } else {
            startApp()
        }
    }

    private fun updateTargetPage(url: String?) {
        if (url == null) {
            return
        }
        val urlInfo = URLUtils.getURLInfo(url)

        // A URL that cannot be classified still gets a target page and is shown in a WebView.
        if (urlInfo.page == URLPage.INVALID) {
            urlInfo.page = URLPage.WEBVIEW
        }
        val urlTargetPage = URLTargetPage(urlInfo)
        when (urlInfo.page) {
            URLPage.SNAP -> {
                urlTargetPage.snapItemData = URLUtils.getSnapInfoFromURI(urlInfo.queryString)
            }
            URLPage.SEARCH -> {
                urlTargetPage.searchItemData = URLUtils.getSearchInfoFromURI(urlInfo.queryString)
            }
            else -> {
            }
        }

        // Delivery to the shared GlobalViewModel waits until the activity's lifecycle has reached
        // at least CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.updateURLTargetPage(urlTargetPage)
        }

    }

    private fun startApp() {

        val pre =
            getContext().getSharedPreferences(
                "worldapp",
                MODE_PRIVATE
            )
        val sharedPreferencesEditor = pre.edit()
        // Clears the "worldapp" preferences on every call, including the second call made after
        // returning from the profile WebView.
        sharedPreferencesEditor.clear()
        sharedPreferencesEditor.apply()

        updateTargetPage(notificationUrl)

        this.sendFireBaseAnalyticsFromPush()

        val ver = AppUpdateUtils.getVersionName(getContext())
        // The update and first init-data requests go out only when the maintenance variable is
        // false. The liveAppUpdate observer then carries the sequence forward.
        getMaintenanceVariables {
            isMaintenance = it
            if (!it) {
                viewModel.getUpdate()
                viewModel.getInitData1()
            }
        }
    }

    /**
     * Counts the non-null resources that the observers below report; the name passed to addLoaded
     * is not stored.
     */
    private val loaded = AtomicInteger(0)

    fun addLoaded(name: String) {
        loaded.incrementAndGet()
    }

    private fun getMaintenanceVariables(onComplete: (Boolean) -> Unit) {
        Variables.fetch { complete ->
            if (complete) {
                val flag = KarteClient.variableGet(KarteClient.KarteVariableType.MaintenanceFlag) as Boolean
                val message = KarteClient.variableGet(KarteClient.KarteVariableType.MaintenanceMessage) as String

                // Called before any navigation so that isMaintenance is set first.
                onComplete(flag)
                if (flag) {
                    ARouterNavigation.navigateToMaintanence(this, message)
                }
            } else {
                // A failed variable fetch is treated as no maintenance, so start-up goes on.
                onComplete(false)
            }
        }
    }

    private fun sendFireBaseAnalyticsFromPush() {
        // Missing push parameters are logged as empty strings rather than skipped.
        if (!notificationUrl.isNullOrEmpty()) {
            val uri = Uri.parse(notificationUrl)
            val pushSource = uri.getQueryParameter("push_source") ?: ""
            val pushCampaign = uri.getQueryParameter("push_campaign") ?: ""
            val pushContent = uri.getQueryParameter("push_content") ?: ""
            val pushDate = uri.getQueryParameter("push_date") ?: ""
            FireUtils.logStartFromPush(this, pushSource, pushCampaign, pushContent, pushDate)
        }
    }

    private fun enterMain() {
        // Runs only after both the update and maintenance responses have arrived and neither
        // source has signalled maintenance.
        if (!isMaintenance && appUpdateGot && maintenanceGot) {
            viewModel.getInitData2()

            // The second init-data request is still sent while the WebView blocks navigation.
            if (isWebViewBlock) return

            // A user who has not read the tutorial is sent there and this screen closes; otherwise
            // the SSI request continues to liveSSI.
            if (!MySpUtils.getBoolean("tut_read_key")) {
                startActivity(Intent(this, TutorialSlideActivity::class.java))
                this.finish()
            } else {
                viewModel.getSSI()
            }
        }
    }

    override fun initData() {
        super.initData()

        // Fires when the profile WebView flow reports completion, and restarts the normal start-up
        // with the block removed.
        viewModel.liveRegWebview.observe(viewLifeCycleOwner) { consume ->
            if (consume != null && consume){
                isWebViewBlock = false
                startApp()
            }
        }

        // User info is saved and logged when present, but the tracker identify call happens only
        // for a logged-in user with a non-empty encoded customer id.
        viewModel.liveSSI.observe(viewLifeCycleOwner) {
            sViewModel.userInfo?.let { user ->
                DbHelper.insertUserInfo(getContext(), user)
                FireUtils.logUserId(getContext())

                val encodeCustomerId = AuthUtils.getEncodeCustomerId()
                val logined = MySpUtils.getBoolean("logined_key")

                if (!encodeCustomerId.isNullOrEmpty() && logined) {
                    Tracker.identify(encodeCustomerId)
                    Tracker.attribute(sViewModel.userInfoMap)
                }
            }

            // Checked again here because maintenance can be flagged after the SSI request was
            // made.
            if (isMaintenance) {
                ARouter.getInstance().build("/mine/maintanence")
                    .navigation(getContext())
            } else {
                viewModel.getCartInfo()
                val intent = Intent(this@SplashActivity, MainActivity::class.java)
                // Passes the notification URL on so that MainActivity can open the pushed target.
                if (!notificationUrl.isNullOrEmpty()) {
                    intent.putExtra("NOTIFICATION_URL", notificationUrl)
                }
                startActivity(intent)

                this@SplashActivity.finish()
            }
        }
        viewModel.liveMaintenance.observe(viewLifeCycleOwner) {
            it?.let {
                maintenanceGot = true
                val maintenance = it
                // Only the string "0" means no maintenance; any other value sends the user to the
                // maintenance route and sets isMaintenance.
                if (maintenance.flag == "0") {
                    enterMain()
                } else {
                    isMaintenance = true
                    ARouter.getInstance().build("/mine/maintanence")
                        .navigation(getContext())
                }
            }
        }
        // アップデート
        viewModel.liveAppUpdate.observe(viewLifeCycleOwner) { it ->
            if (it == null || isMaintenance)
                // Once maintenance is known, later update results are dropped, so appUpdateGot
                // stays false and enterMain cannot proceed.
                return@observe

            appUpdateGot = true
            // A non-"0" update type is stored first, because fileUpdate reads the stored value and
            // not this object.
            if (it.updateType != "0") {
                AppUpdateUtils.put(it)
                fileUpdate {
                    viewModel.getMaintenance()
                }
            } else {
                viewModel.getMaintenance()
            }

        }
        // Each listed file's time is recorded through TsvUtils; the formatted current time is not
        // used.
        viewModel.liveFileUpdate.observe(viewLifeCycleOwner) {
            it?.let { list ->
                val f = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPAN)
                val now = f.format(Date())
                list.forEach { item ->
                    TsvUtils.addTsvDate(item.name, item.time)
                }
            }
        }
        viewModel.liveFileDailyUpdate.observe(viewLifeCycleOwner) {
            it?.let { list ->
                val f = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPAN)
                val now = f.format(Date())
                list.forEach { item ->
                    TsvUtils.addTsvDate(item.name, item.time)
                }
            }
        }

        // Live
        viewModel.liveTrend.observe(viewLifeCycleOwner) {
            // Each non-null resource below increments the shared loaded counter once per emission.
            if (it != null)
                addLoaded("trend")
        }
        viewModel.liveCampainList.observe(viewLifeCycleOwner) {
            if (it != null)
                addLoaded("campain")
        }
        viewModel.liveCond.observe(viewLifeCycleOwner) {
            if (it != null)
                addLoaded("cond")
        }
        viewModel.liveCondCat.observe(viewLifeCycleOwner) {
            if (it != null)
                addLoaded("cond cat")
        }
        viewModel.livePickupCodes.observe(viewLifeCycleOwner) {
            if (it != null)
                addLoaded("pickup")
        }
        viewModel.liveCat.observe(viewLifeCycleOwner) {
            if (it != null)
                addLoaded("cats")
        }
        viewModel.liveBrand.observe(viewLifeCycleOwner) {
            if (it != null)
                addLoaded("liveBrand")
        }
        viewModel.liveMineBrand.observe(viewLifeCycleOwner) {
            if (it != null)
                addLoaded("liveMineBrand")
        }
        viewModel.liveBanner.observe(viewLifeCycleOwner) {
            if (it != null)
                addLoaded("liveBanner")
        }
        viewModel.liveBanner2.observe(viewLifeCycleOwner) {
            if (it != null)
                addLoaded("liveBanner2")
        }
        viewModel.liveStore.observe(viewLifeCycleOwner) {
            if (it != null)
                addLoaded("liveStore")
        }
        viewModel.liveInfo.observe(viewLifeCycleOwner) {
            if (it != null)
                addLoaded("liveInfo")
        }
        viewModel.liveKabu.observe(viewLifeCycleOwner) {
            if (it != null)
                addLoaded("liveKabu")
        }
        viewModel.liveWPC.observe(viewLifeCycleOwner) {
            if (it != null)
                addLoaded("liveWPC")
        }
        viewModel.livePos.observe(viewLifeCycleOwner) {
            if (it != null)
                addLoaded("livePos")
        }
        viewModel.liveNwAlertFlag.observe(viewLifeCycleOwner) {
            // A network error shows a retry dialog whose callback runs the deep-link routing again
            // with the stored op and URL.
            if (it != null && it) {
                val fm = supportFragmentManager
                val alert = ErrorAlertDialogFragment {
                    newLoginUrl?.let {newLoginUrl ->
                        startActivity(op, newLoginUrl)
                    }
                }
                alert.show(fm, "NwErrorAlert")
            }
        }
    }

    /**
     * Shows an update dialog for a stored, uncancelled update and calls cb only when the user may
     * continue. With no such update, cb runs at once.
     */
    fun fileUpdate(cb: () -> Unit) {
        val update = AppUpdateUtils.get()
        if (update != null && !update.canceled && update.updateType != "0") {
            // Type "1" is optional and offers a cancel button; any other non-"0" type gets the
            // forced dialog.
            if (update.updateType == "1") {
                val binding: DialogUpdateOptionalBinding? = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()),
                    R.layout.dialog_update_optional,
                    null,
                    false
                )
                val dialog = Dialog(getContext())

                binding?.let {
                    dialog.setContentView(it.root)
                    it.btnUpdate.setOnClickListener {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(update.url)))
                    }
                    it.btnCancel.setOnClickListener {
                        dialog.dismiss()
                        // The dialog is dismissed before cb, so the maintenance request runs with
                        // the dialog already closed.
                        cb()
                    }
                }

                // Back press and outside touches cannot close the dialog; only its buttons act.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            } else {
                // The forced dialog has only an update button and never calls cb, so start-up
                // stops at this dialog.
                val binding: DialogUpdateForceBinding? = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()),
                    R.layout.dialog_update_force,
                    null,
                    false
                )
                val dialog = Dialog(getContext())

                binding?.let {
                    dialog.setContentView(it.root)

                    it.btnUpdate.setOnClickListener {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(update.url)))
                    }
                }

                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        } else {
            cb()
        }
    }

    fun getVersionCode(context: Context): Int {
        val packageManager = context.packageManager
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Returns 0 when the package info cannot be read.
        return packageInfo?.versionCode ?: 0
    }
}
