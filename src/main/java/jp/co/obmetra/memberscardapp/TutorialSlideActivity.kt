/*
 * Runs a four-page onboarding slideshow and sends the user on to login, membership registration or
 * guest use. The pager's page-change callback keeps pageIdx and the bottom buttons in step, and
 * the Next, Skip and last-page buttons read that state to decide whether to advance or leave. On
 * the first resume it asks for push permission on Android 13+ or, on older versions, may show its
 * own consent dialog, and every answer goes through changeNotifyStatus. Guest use calls getSSI,
 * and the liveSSI observer set up in initData stores user info, opens the main screen and
 * finishes.
 */
package jp.co.obmetra.memberscardapp

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.common.ktx.context
import jp.co.obmetra.common.ktx.viewLifeCycleOwner
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.common.utils.darkMode
import jp.co.obmetra.domain.model.FooterNavigationTab
import jp.co.obmetra.memberscardapp.databinding.ActivityTutorialSlideBinding
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.Router
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.utils.AuthUtils
import jp.co.obmetra.service.utils.FireUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Page count for the adapter; the last page's index, 3, is also written literally in the click and
 * page-change handlers, so those must change together.
 */
private const val NUM_PAGES = 4

class TutorialSlideActivity() : BaseActivity<ActivityTutorialSlideBinding>() {

    /**
     * Mirrors the pager's selected position and is updated only in onPageSelected; it starts at 0
     * to match the pager's first page.
     */
    private var pageIdx = 0
    val sViewModel by viewModel<ServiceViewModel>()
    private val viewModel by viewModel<GlobalViewModel>()
    private val router: Router by inject()

    /**
     * Pager Adapter
     */
    private inner class ScreenSlidePagerAdapter(fa: FragmentActivity) :
        FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            // チュートリアルページ
            return NUM_PAGES
        }

        // Each position gets a page fragment built from its index; the state adapter may create it
        // again later.
        override fun createFragment(position: Int): Fragment {
            return TutorialPageFragment.newInstance(position)
        }
    }

    override fun getLayoutRes() = R.layout.activity_tutorial_slide

    override fun preInitView() {
        super.preInitView()
        setTheme(R.style.AppTheme)
        darkMode(this, true)
    }

    override fun initView() {
        super.initView()
        mBinding.apply {
            // スライドページ作成
            tutSlidePager.adapter = ScreenSlidePagerAdapter(this@TutorialSlideActivity)
            dotsTut.setViewPager2(tutSlidePager)
            //チュートリアル開始
            FireUtils.logTutBegin(context)
            // isStartUp is true only for a new instance, so the view and start events are sent
            // once per activity creation.
            if (isStartUp) {
                //KARTE画面トラッキング
                Tracker.view("tutorial", "チュートリアル")
                //KARTEイベント
                Tracker.track("tutorial", mapOf("status" to "start"))
                isStartUp =false;
            }
            tvSkipLogin.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            //次へ
            tvNext.setOnClickListener {
                // Pages 0–2 step forward without animation; for example, on page 2 this selects 3,
                // and the callback then swaps the buttons. On page 3 the button means login, so it
                // tracks completion and leaves.
                if (pageIdx < 3) {
                    tutSlidePager.setCurrentItem(pageIdx + 1, false)
                }else{
                    //KARTEイベント
                    sendTutCompleteTracking()
                    router.navigate(context, Destination.Login())
                    finish()
                }
            }
            tutSlidePager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    pageIdx = position
                    //画面遷移ログ追加
                    FireUtils.logScreen(context, "チュートリアル${position + 1}")
                    //最後のページ
                    if (position == 3) {
                        // On the last page Skip is hidden because nothing is left to skip, and the
                        // login-skip and registration buttons appear.
                        tvSkipLogin.visibility = View.VISIBLE
                        tvSkip.visibility = View.GONE
                        tvReg.visibility = View.VISIBLE
                        tvNext.text = "ログインする（すでに会員の方）"
                        //チュートリアル終了
                        FireUtils.logTutEnd(context)
                    } else {
                        tvSkipLogin.visibility = View.GONE
                        tvSkip.visibility = View.VISIBLE
                        tvReg.visibility = View.GONE
                        tvNext.text = "次へ >"
                    }
                }
            })
            //スキップ
            tvSkip.setOnClickListener {
                // Jumps straight to the last page; the page-change callback then swaps the
                // buttons.
                tutSlidePager.setCurrentItem(3, false)
            }
            //入会手続き
            tvReg.setOnClickListener {
                //KARTEイベント
                sendTutCompleteTracking()
                // Only the registration path stores this flag; the login and guest paths do not.
                MySpUtils.put("tut_read_key", true)
                router.navigate(context, Destination.Login(true))
                finish()
            }
            //ログインしないを選択
            tvSkipLogin.setOnClickListener {
                //KARTEイベント
                sendTutCompleteTracking()
                skipLogin()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.dotsTut.refreshDots()
        //初めて起動
        if (isFirstRun) {
            // Guarded by isFirstRun so that coming back to this screen does not ask again within
            // the same instance.
            showCheckNotifyDialog()
            isFirstRun = false
        }
    }

    /**
     * 通知の許可状態を取得する
     */
    private fun showCheckNotifyDialog() {
        val checkSelfPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        )
        //ユーザが通知の権限を拒否したか
        shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions fall back
        // to the in-app dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //通知が許可されている時
            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
                changeNotifyStatus(true)
            } else {
                // ユーザに通知の許可をリクエスト
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            val sfPref = context.getSharedPreferences("worldapp_first", MODE_PRIVATE)
            val editor = sfPref.edit()
            // The dialog shows only when the stored flag is true, and a missing key reads as
            // false. The flag is then cleared so the dialog is not shown again.
            if (sfPref.getBoolean("isFirstStart", false)) {
                showAllowNotifyDialog()
                editor.putBoolean("isFirstStart", false)
                editor.apply()
            }
        }
    }

    /**
     * 通知を許可するかのダイアログ
     */
    private fun showAllowNotifyDialog() {
        val builder = AlertDialog.Builder(this)
        // The dialog cannot be cancelled, so the user must pick one of the buttons and
        // changeNotifyStatus runs either way.
        builder.setCancelable(false)
        builder.setTitle("プッシュ通知の許可")
            .setMessage("WORLDはあなたにプッシュ通知を\n送信します。よろしいですか？")
            .setPositiveButton("許可") { dialog, which ->
                //プッシュ通知を許可する
                changeNotifyStatus(true)
                dialog.dismiss()
            }
            .setNegativeButton("許可しない") { dialog, which ->
                //プッシュ通知を許可しない
                changeNotifyStatus(false)
                dialog.dismiss()
            }
            .show()
    }

    /**
     * プッシュ通知の許可/取消を処理する
     * @param isSendPush Boolean
     */
    private fun changeNotifyStatus(isSendPush: Boolean) {
        // Toggles push in the marketing SDK through its request callback and records the same
        // choice under push_enable.
        if (isSendPush) {
            SFMCSdk.requestSdk { sdk ->
                sdk.mp {
                    it.pushMessageManager.enablePush()
                }
            }
            MySpUtils.put("push_enable", true)
        } else {
            SFMCSdk.requestSdk { sdk ->
                sdk.mp {
                    it.pushMessageManager.disablePush()
                }
            }
            MySpUtils.put("push_enable", false)
        }
    }

    /**
     * ログインせずに次へ
     */
    fun skipLogin() {
        //ログインしないを選択
        AuthUtils.guestCard()
        // The result arrives through liveSSI, observed in initData, which then leaves this screen.
        viewModel.getSSI()
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires; a denial turns push off.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                changeNotifyStatus(true)
            } else {
                changeNotifyStatus(false)
            }
        }

    override fun initData() {
        super.initData()
        viewModel.apply {
            liveSSI.observe(viewLifeCycleOwner) {
                //ユーザ情報登録
                GlobalScope.launch(Dispatchers.IO) {
                    // GlobalScope is not bound to this activity, so the insert keeps running after
                    // finish(); a null userInfo skips it.
                    sViewModel.userInfo?.run {
                        DbHelper.insertUserInfo(context, this)
                    }
                }
                router.navigate(context, Destination.Main(FooterNavigationTab.Member))
                finish()
                // finish() only schedules destruction, so this call still runs.
                getCartInfo()
            }
        }
    }

    private fun sendTutCompleteTracking() {
        Tracker.track("tutorial", mapOf("status" to "complete"))
    }

    //初めて起動
    private var isFirstRun = true

    //最初の開始
    private var isStartUp = true
}
