/*
 * Hosts the app's five footer tabs in a swipe-disabled ViewPager2 linked to the bottom navigation.
 * It routes deep-link targets to either a tab or a separate screen. Targets come from the shared
 * GlobalViewModel, from notification URLs in launch and new intents, and from in-app broadcasts.
 * targetPage and isSamePage are shared state: routing and the tap handler set them, and the tab
 * factories in fragments copy them into fragment arguments and then reset them, so each value
 * reaches only the next fragment built. initView wires observers, the adapter and the mediator
 * first, then applies any notification URL and registers the receiver, which onDestroy
 * unregisters.
 */
package jp.co.obmetra.memberscardapp

import android.Manifest
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.play.core.review.ReviewManagerFactory
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import dagger.hilt.android.AndroidEntryPoint
import io.karte.android.inappmessaging.InAppMessaging
import javax.inject.Inject
import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.common.ktx.getContext
import jp.co.obmetra.common.ktx.getViewLifeCycleOwner
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.common.utils.darkMode
import jp.co.obmetra.domain.model.CampaignCouponTab
import jp.co.obmetra.domain.model.FooterNavigationTab
import jp.co.obmetra.home.ui.BarcodeActivity
import jp.co.obmetra.home.ui.HomeContainerFragment
import jp.co.obmetra.like.ui.ui.FavoriteContainerFragment
import jp.co.obmetra.memberscardapp.databinding.ActivityMainBinding
import jp.co.obmetra.mine.ui.MineContainerFragment
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.InjectIntentExtra
import jp.co.obmetra.router.Router
import jp.co.obmetra.router.injectIntentExtras
import jp.co.obmetra.search.ui.SearchContainerFragment
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.db.URLInfo
import jp.co.obmetra.service.db.URLPage
import jp.co.obmetra.service.db.URLTargetPage
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.URLUtils
import jp.co.obmetra.service.webview.WebViewActivity
import jp.co.obmetra.snap.ui.SnapContainerFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Hilt's generated Hilt_MainActivity sits between this class and BaseActivity and injects router
 * during onCreate, so router, being lateinit, cannot be read before that.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    @Inject
    lateinit var router: Router

    /**
     * Resolved through Koin on first access rather than at construction; the first read is either
     * in preInitView or in routing.
     */
    private val viewModel by lazy { getViewModel<GlobalViewModel>() }

    /**
     * Filled by injectIntentExtras() from the intent extra of this key; stays null when the intent
     * lacks it, and is then ignored.
     */
    @InjectIntentExtra(key = EXTRA_TARGET_NAVIGATION_TAB)
    var targetNavigationTab: FooterNavigationTab? = null

    companion object {
        const val EXTRA_TARGET_NAVIGATION_TAB = "targetNavigationTab"
    }
    override fun getLayoutRes(): Int  = R.layout.activity_main

    /**
     * Created in initView; refreshTargetPage and the footer tap callback both need it set first.
     */
    private lateinit var tabAdapter: MainViewPagerAdapter
    /**
     * Pending deep-link target; a fresh URLTargetPage() with no urlInfo means nothing is pending
     * and makes refreshTargetPage a no-op.
     */
    private var targetPage : URLTargetPage = URLTargetPage()

    /**
     * Kept so the same receiver can be unregistered when initBroadcastReceiver runs again and in
     * onDestroy.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * True while the user has re-tapped the footer tab that is already shown; handed to the next
     * fragment built as "isSame" and then cleared.
     */
    private var isSamePage = false

    /**
     * Factories, not instances, so each rebuild of a tab makes a new fragment that captures the
     * current targetPage and isSamePage. For example, after a SNAP URL the Snap factory puts the
     * parsed page into "targetPage" and replaces the field with an empty URLTargetPage, so a later
     * rebuild of Snap gets no target. Each factory also logs a screen view.
     */
    private val fragments = mutableMapOf<FooterNavigationTab, () -> Fragment>(
        FooterNavigationTab.Home to {
            HomeContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("targetPage", targetPage)
                }
                // Reset after copying so the same target is not replayed; unlike the other
                // factories, Home neither passes nor clears isSamePage.
                targetPage = URLTargetPage()
            }.also {
                FireUtils.logScreen(getContext(), "ホーム（新着）")
            }
        },
        FooterNavigationTab.Snap to {
            SnapContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("targetPage", targetPage)
                    putBoolean("isSame", isSamePage)
                }
                isSamePage = false
                targetPage = URLTargetPage()
            }.also {
                FireUtils.logScreen(getContext(), "スナップ一覧")
            }
        },
        FooterNavigationTab.Search to {
            SearchContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("targetPage", targetPage)
                    putBoolean("isSame", isSamePage)
                }
                targetPage = URLTargetPage()
                isSamePage = false
            }.also {
                FireUtils.logScreen(getContext(), "さがす（メイン）")
            }
        },
        FooterNavigationTab.Favorite to {
            FavoriteContainerFragment().apply {
                arguments = Bundle().apply {
                    // Favorite takes no targetPage and leaves it untouched, so a pending target
                    // survives for whichever factory runs next.
                    putBoolean("isSame", isSamePage)
                }
                isSamePage = false
            }.also {
                FireUtils.logScreen(getContext(), "お気に入りアイテム一覧")
            }
        },
        FooterNavigationTab.Member to {
            MineContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("targetPage", targetPage)
                    putBoolean("isSame", isSamePage)
                }
                targetPage = URLTargetPage()
                isSamePage = false
            }.also {
                FireUtils.logScreen(getContext(), "会員証（メイン）")
            }
        },
    )

    /**
     * Built with the activity; added to the process lifecycle only in preInitView's logged-out
     * path and removed in onDestroy.
     */
    val appLifecycleObserver: AppLifecycleObserver = AppLifecycleObserver(getContext())

    override fun preInitView() {
        setTheme(R.style.AppTheme)
        darkMode(this, true)
        InAppMessaging.setDelegate(InAppMessagingHandler(getContext(), router))
        // When the stored login flag is true, the method returns here and the process lifecycle
        // observer is never attached.
        val logined = MySpUtils.getBoolean("logined_key")
        MySpUtils.getString("user_token_key")
        if (logined) return

        //MainActivity がLaunchした時
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleObserver)
        appLifecycleObserver.model = viewModel
    }

    /**
     * Maps targetPage.urlInfo.page to an action; a null urlInfo or INVALID page does nothing. Tab
     * pages rebuild that tab through the adapter, which lets its factory pick up targetPage, then
     * select the tab in the view model, and the selection observer in initView moves the pager.
     * For example, URLPage.LIKE rebuilds and selects Favorite. Coupon, campaign, goods and web
     * pages open other screens and leave the current tab alone.
     */
    private fun refreshTargetPage()
    {
        var info = targetPage.urlInfo
        if (info == null || info.page == URLPage.INVALID) return

        when(info.page)
        {
            URLPage.HOME -> {
                tabAdapter?.update(FooterNavigationTab.Home)
                viewModel.selectFooterNavigationTab(FooterNavigationTab.Home)
                // A home URL carrying op=appreview also starts the in-app review flow;
                // launchReviewFlow runs only when the request task succeeded.
                if (info.queries.containsKey("op") && info.queries.get("op") == "appreview")
                {
                    val manager = ReviewManagerFactory.create(getContext())
                    var request = manager.requestReviewFlow()
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            manager.launchReviewFlow(this, task.result)
                        }
                    }
                }
            }
            URLPage.SNAP, URLPage.SNAP_DETAIL, URLPage.STAFF_DETAIL -> {
                tabAdapter?.update(FooterNavigationTab.Snap)
                viewModel.selectFooterNavigationTab(FooterNavigationTab.Snap)
            }
            URLPage.SEARCH -> {
                tabAdapter?.update(FooterNavigationTab.Search)
                viewModel.selectFooterNavigationTab(FooterNavigationTab.Search)
            }
            URLPage.MEMBER, URLPage.MEMBER_PUSH, URLPage.MEMBER_BRAND, URLPage.MEMBER_SHOP_SEARCH, URLPage.MEMBER_SHOP_DETAIL, URLPage.MEMBER_SHOP_SEARCH_LIST-> {
                tabAdapter?.update(FooterNavigationTab.Member)
                viewModel.selectFooterNavigationTab(FooterNavigationTab.Member)
            }
            URLPage.LIKE -> {
                tabAdapter?.update(FooterNavigationTab.Favorite)
                viewModel.selectFooterNavigationTab(FooterNavigationTab.Favorite)
            }
            URLPage.COUPON -> {
                this.router.navigate(this, Destination.CampaignCoupon(CampaignCouponTab.Coupon))
            }
            URLPage.CAMPAIGN -> {
                this.router.navigate(this, Destination.CampaignCoupon(CampaignCouponTab.Campaign))
            }
            // Detail pages open the same campaign/coupon screen as the list pages, with prmId or
            // prmCd added to pick the entry.
            URLPage.CAMPAIGN_DETAIL -> {
                this.router.navigate(this, Destination.CampaignCoupon(CampaignCouponTab.Campaign, info.prmId))
            }
            URLPage.COUPON_DETAIL -> {
                this.router.navigate(this, Destination.CampaignCoupon(CampaignCouponTab.Coupon, info.prmCd))
            }
            URLPage.GOODS_DETAIL -> {
                ARouter.getInstance().build("/goods/detail").withString("goodsId", info.id).withString("colorId", info.clr_id).navigation(this)
            }
            // Same ARouter path as goods detail, but flagged isItemStock and without a colour id.
            URLPage.ITEM_STOCK -> {
                ARouter.getInstance().build("/goods/detail").withString("goodsId", info.id).withBoolean("isItemStock", true).navigation(this)
            }
            // Also the landing case for any URL that getTargetPage could not classify, since it
            // rewrites INVALID to WEBVIEW.
            URLPage.WEBVIEW -> {
                WebViewActivity.openUrl(this, info.raw, "target")
            }
            else -> {}
        }
    }

    override fun initView() {
        super.initView()
        SFMCSdk.requestSdk {
            it.mp(PushModuleReadyListener { sdk -> (sdk as MarketingCloudSdk).inboxMessageManager.messageCount })
        }

        // Marks the tutorial as read the first time this screen initializes.
        val flag = MySpUtils.getBoolean("tut_read_key")
        if (!flag) {
            MySpUtils.put("tut_read_key", true)
        }

        // Each non-null emission replaces targetPage before routing, so an unconsumed earlier
        // target is dropped.
        viewModel.liveURLTargetPage.observe(getViewLifeCycleOwner()) {
            it?.also {
                targetPage = it
                refreshTargetPage()
            }
        }

        // Turns the selected tab into a pager position without animation; tab.index must match the
        // adapter's page order.
        viewModel.selectedFooterNavigationTab.observe(getViewLifeCycleOwner()) {
            it?.also { tab -> mBinding.vp2Main.setCurrentItem(tab.index, false) }
        }

        tabAdapter = MainViewPagerAdapter(this@MainActivity, fragments)
        mBinding.vp2Main.adapter = tabAdapter
        // 禁止滑动
        mBinding.vp2Main.isUserInputEnabled = false

        // ViewPager2 和 BottomNavigation 联动
        with (mBinding.bnvMine) {
            // The callback receives the tapped index and whether that tab was already current.
            // Index 0–4 map to analytics labels, and anything else is logged as ホーム. For example,
            // re-tapping index 3 sets isSamePage, rebuilds Favorite and broadcasts
            // favoriteRefreshData, while tapping index 1 broadcasts resetLoadFlagWhenTabChange.
            Bnv2Vp2Mediator(this, mBinding.vp2Main) { index, isSamePage->
                val tapType = when(index) {
                    0 -> "ホーム"
                    1 -> "スナップ"
                    2 -> "さがす"
                    3 -> "お気に入り"
                    4 -> "会員証"
                    else -> "ホーム"
                }
                // Must be set before tabAdapter.update below, because the rebuilt fragment's
                // factory reads and clears it.
                this@MainActivity.isSamePage = isSamePage
                FireUtils.logClick(this@MainActivity.getContext(), "ホーム ピックアップ", "フッター", null, tapType)
                viewModel.selectFooterNavigationTab(FooterNavigationTab.fromIndex(index))
                if (isSamePage)
                {
                    tabAdapter.update(FooterNavigationTab.fromIndex(index))
                }
                if (index == FooterNavigationTab.Favorite.index) {
                    val intent = Intent()
                    intent.action = "BroadcastAction.favoriteRefreshData"
                    this@MainActivity.getContext()?.sendBroadcast(intent)
                } else {
                    val intent = Intent()
                    intent.action = "BroadcastAction.resetLoadFlagWhenTabChange"
                    this@MainActivity.getContext()?.sendBroadcast(intent)
                }
            }.attach()

        }
        // A tab requested by the launch intent overrides any selection the shared view model
        // already holds.
        targetNavigationTab?.also {
            viewModel.selectFooterNavigationTab(it)
        }

        // Builds the selected tab, or Home when nothing has been selected yet.
        tabAdapter.update(viewModel.selectedFooterNavigationTab.value ?: FooterNavigationTab.Home)

        // With a notification URL the pager is left alone here, and that URL is resolved into a
        // page instead.
        if(intent.extras?.getString("NOTIFICATION_URL") == null) {
            mBinding.vp2Main.setCurrentItem(viewModel.selectedFooterNavigationTab.value?.index ?: 0, false)
        } else {
            val notificationURL = intent.extras?.getString("NOTIFICATION_URL")
            if (notificationURL?.isNotEmpty() == true) {
                // The app's custom scheme from resources is replaced by https so URLUtils parses
                // it as a web URL, and every occurrence in the string is replaced.
                targetPage = getTargetPage(notificationURL.replace(getString(R.string.world_scheme), "https"))
                refreshTargetPage()
                // A recreated activity gets this intent again and must not open the page twice.
                intent.removeExtra("NOTIFICATION_URL")
            }
        }
        initBroadcastReceiver()
    }


    /**
     * Extras are injected before super.onCreate so targetNavigationTab already holds the intent's
     * value when the base class's creation work runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectIntentExtras()
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes injectIntentExtras() and later getIntent() calls read
        // the new extras instead of the launch ones.
        setIntent(intent);
        injectIntentExtras()
        targetNavigationTab?.also {
            viewModel.selectFooterNavigationTab(it)
        }
        val notificationURL = intent?.getStringExtra("NOTIFICATION_URL")
        // Same notification handling as in initView, except that the pager position is not reset
        // when no URL is present.
        if (notificationURL?.isNotEmpty() == true) {
            targetPage = getTargetPage(notificationURL.toString().replace(getString(R.string.world_scheme).toString(), "https"))
            refreshTargetPage()
            intent?.removeExtra("NOTIFICATION_URL")
        }
    }

    /**
     * Parses the URL; any page URLUtils cannot classify becomes WEBVIEW. SNAP and SEARCH pages
     * also get their query string parsed into item data for their fragments.
     */
    private fun getTargetPage(url: String) : URLTargetPage {
        var info = URLUtils.getURLInfo(url)
        if (info.page == URLPage.INVALID) info?.page = URLPage.WEBVIEW
        var page = URLTargetPage(info)!!
        when(info.page) {
            URLPage.SNAP -> { page.snapItemData = URLUtils.getSnapInfoFromURI(info.queryString)}
            URLPage.SEARCH -> { page.searchItemData = URLUtils.getSearchInfoFromURI(info.queryString)}
            else -> {}
        }
        return page
    }

    /**
     * Listens for three in-app actions; RECEIVER_NOT_EXPORTED keeps broadcasts from other apps
     * out.
     */
    fun initBroadcastReceiver() {
        // 再初期化時は前回のレシーバーを解除する
        broadcastReceiver?.let { unregisterReceiver(it) }
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent)
            {
                if (intent.action == "BroadcastAction.campaign") {
                    context?.also {
                        router.navigate(this@MainActivity, Destination.CampaignCoupon(CampaignCouponTab.Campaign))
                    }
                } else if (intent.action == "BroadcastAction.barcode") {
                    // A missing preference counts as a first start, while a null context yields
                    // false and skips the first-start branch.
                    val isNewUser = context?.getSharedPreferences("worldapp_first", MODE_PRIVATE)?.getBoolean("firstStart", true) ?: false
                    // The first barcode request only clears the flag and asks for the camera with
                    // request code 100, and onRequestPermissionsResult opens the scanner if the
                    // user grants it. Returning here means the denial dialog never appears on that
                    // first request.
                    if (isNewUser) {
                        // 初回起動時の処理
                        // firstStart の値を false に書き換えて保存
                        val editor = context?.getSharedPreferences("worldapp_first", MODE_PRIVATE)?.edit()
                        editor?.putBoolean("firstStart", false)
                        editor?.apply()
                        ActivityCompat.requestPermissions(this@MainActivity, arrayOf(Manifest.permission.CAMERA), 100);
                        return
                    }

                    val permission = ActivityCompat.checkSelfPermission(this@MainActivity, Manifest.permission.CAMERA);
                    if (permission != PackageManager.PERMISSION_GRANTED && !isNewUser) {
                        // 権限がない場合はなんかだす
                        showLocationErrorDialog()
                        return
                    }

                    // Reached only with a granted permission on non-first requests.
                    if (permission == PackageManager.PERMISSION_GRANTED) {
                        context?.also {
                            startActivity(Intent(this@MainActivity, BarcodeActivity::class.java))
                        }
                    }
                } else if (intent.action == "BroadcastAction.toBrand") {
                    // Reuses the existing urlInfo when present, so its other fields are kept and
                    // only the page changes.
                    if (targetPage.urlInfo != null) {
                        targetPage.urlInfo!!.page = URLPage.MEMBER_BRAND
                    } else {
                        targetPage.urlInfo = URLInfo()
                        targetPage.urlInfo!!.page = URLPage.MEMBER_BRAND
                    }
                    this@MainActivity.refreshTargetPage()
                    // Animated move to the Member tab after routing, which has already selected
                    // Member through the view model.
                    mBinding.vp2Main.setCurrentItem(FooterNavigationTab.Member.index, true)
                }
            }
        }

        val filter = IntentFilter()
        filter.addAction("BroadcastAction.campaign")
        filter.addAction("BroadcastAction.barcode")
        filter.addAction("BroadcastAction.toBrand")
        ContextCompat.registerReceiver(this, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private  fun showLocationErrorDialog() {
        // Not cancelable, so only the two buttons close it.
        var builder = AlertDialog.Builder(getContext())
        builder.setCancelable(false)
        builder
            .setTitle("エラー")
            .setMessage("カメラを使用するための権限がオフになっています。権限は設定画面で変更できます。")
            .setNegativeButton("閉じる") { dialogInterface , i ->
                dialogInterface.dismiss()
            }
            .setPositiveButton("設定画面へ", DialogInterface.OnClickListener {
                dialogInterface, i -> showSetting()
            })
        builder.show()
    }

    /**
     * Opens this app's system details page, where the camera permission can be re-enabled.
     */
    private fun showSetting(){
        val packageName = this.getPackageName()
        val intent: Intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:$packageName"))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent);               // インテント呼び出し
    }

    override fun onDestroy() {
        // LifecycleRegistry ignores removal of an observer it does not hold, which covers the
        // logged-in case where preInitView never added it.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleObserver)
        broadcastReceiver?.let { unregisterReceiver(it) }
        broadcastReceiver = null
        super.onDestroy()
    }



    /**
     * Code 100 is the one used by the first barcode request; the scanner opens only if the first
     * result is granted and a fresh check still reports the camera granted. An empty result array,
     * as when the request is cancelled, does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED) &&
                    (ActivityCompat.checkSelfPermission(this@MainActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                    getContext()?.also {
                        it.startActivity(Intent(getContext(), BarcodeActivity::class.java))
                    }
                }
            }
        }
    }
}
