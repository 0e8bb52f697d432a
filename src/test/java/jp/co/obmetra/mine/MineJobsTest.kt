/*
 * Runs the member tab, shop modals and maintenance screen under Robolectric against the server
 * that StubServerRule runs, with view models taken from Koin. Each test starts with MMKV emptied
 * and no stored member, and every activity is opened through launch so that teardown can destroy
 * it. waitFor pumps the main looper and sleeps in turns so that background loading can land.
 * Navigation inside MineContainerFragment is read through current, and ARouter routes are turned
 * into Intents by routed before the activity is built from them.
 */
package jp.co.obmetra.mine

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.button.MaterialButton
import com.tencent.mmkv.MMKV
import jp.co.obmetra.AppTest
import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.domain.model.Campaign
import jp.co.obmetra.memberscardapp.AppCookieJarManager
import jp.co.obmetra.mine.ui.InfoFragment
import jp.co.obmetra.mine.ui.MaintanenceActivity
import jp.co.obmetra.mine.ui.MineContainerFragment
import jp.co.obmetra.mine.ui.PushFragment
import jp.co.obmetra.mine.ui.ShopListFragment
import jp.co.obmetra.mine.ui.ShopListModalActivity
import jp.co.obmetra.mine.ui.MineFragment
import jp.co.obmetra.mine.ui.ShopModalActivity
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.LoginxViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.utils.AuthUtils
import kotlinx.coroutines.runBlocking
import jp.co.obmetra.service.utils.URLUtils
import jp.co.obmetra.service.db.URLTargetPage
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServerRule
import java.time.Duration

/** The member tab's jobs as the app joins them, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
class MineJobsTest : AppTest() {

    /**
     * The rule serves the app's requests for each test; it is exposed as a JUnit rule property so
     * JUnit can run it around each test.
     */
    @get:Rule
    val stub = StubServerRule()

    /**
     * These are getters, so each use looks the context or Koin container up again instead of
     * caching one from an earlier test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val koin get() = GlobalContext.get()

    @Before
    fun definitionsOfModuleApp() {
        // moduleApp (memberscardapp) holds this; it joins the build with all the app's screens.
        loadKoinModules(module { single<CookieJarManager> { AppCookieJarManager() } })
        // Empties the default MMKV store so that flags such as logined_key and push_enable written
        // by one test are not seen by the next.
        MMKV.defaultMMKV().clear()
        AuthUtils.appAuth()
        // The Room instance outlives a test: start each one as a guest.
        DbHelper.deleteUserInfo(app)
        // The delete may finish off the calling thread, so the query is repeated until it returns
        // no member.
        waitFor("no member stored") { runBlocking { DbHelper.getUserInfoAsync(app) } == null }
    }

    /**
     * Every controller handed to launch, kept so that closeScreens can take each one down.
     */
    private val launched = mutableListOf<ActivityController<*>>()

    /**
     * The controller is recorded before setup(), so it is still closed after the test even if
     * setup throws.
     */
    private fun <T : Activity> launch(c: ActivityController<T>): T = c.also { launched += it }.setup().get()

    @After
    fun closeScreens() {
        // The Room instance outlives a test: no screen of this one may keep observing it.
        launched.forEach { it.pause().stop().destroy() }
    }

    /**
     * Tries at most 500 times. Each try advances the paused main looper by 10 ms and then sleeps
     * 10 ms of real time, so worker threads can deliver results, which gives about five seconds
     * before the AssertionError.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    /** The member tab as MainActivity's footer creates it. */
    private fun memberTab(): Pair<AppCompatActivity, MineContainerFragment> {
        // A plain AppCompatActivity stands as host, themed before setup so the tab's views
        // inflate.
        val activity = launch(Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) })
        val tab = MineContainerFragment()
        // commitNow makes the tab and its nav host exist by the time the pair is returned.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return activity to tab
    }

    /**
     * Looks up the NavHostFragment at nav_container_mine inside the tab and returns its primary
     * navigation fragment. That is null until the graph has placed a destination, and it is set
     * before that destination's view exists.
     */
    private fun current(tab: Fragment): Fragment? =
        (tab.childFragmentManager.findFragmentById(R.id.nav_container_mine) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * navigation(app) starts the route from the application context; the shadow records the
     * Intent, and nextStartedActivity takes it off the queue so the test can build the activity
     * itself.
     */
    private fun routed(path: String, build: (com.alibaba.android.arouter.facade.Postcard) -> Unit): Intent {
        ARouter.getInstance().build(path).also(build).navigation(app)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun memberCardShowsTheGuestThenTheUserAfterLogin() {
        val (activity, tab) = memberTab()
        // The guest name is filled in asynchronously, so it is polled instead of read at once.
        waitFor("guest card") { text(activity, R.id.tv_username) == "ゲスト会員　様" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_login).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_point_time).visibility)

        activity.findViewById<View>(R.id.btn_login).performClick()
        // The start is expected to be for a result; the Intent recorded here is what receiveResult
        // answers below.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("jp.co.obmetra.service.login.LoginxActivity", started.intent.component?.className)
        // The login screen is never built; login goes through the LoginxViewModel that Koin
        // supplies, with the account the server accepts.
        koin.get<LoginxViewModel>().apply {
            obUsername.set("aoba.hana@example.jp")
            obPassword.set("hana1234")
            repoLogin()
        }
        // repoLogin completes in the background; logined_key turning true marks it done.
        waitFor("login") { MySpUtils.getBoolean("logined_key") }
        // The result reaches MineFragment, which fetches the member and stores it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        waitFor("member card") { text(activity, R.id.tv_username) == "あおば はな　様" }
        assertEquals("2900000000018", text(activity, R.id.tv_userid))
        assertEquals("1250", text(activity, R.id.tv_point_avail))
        assertNotNull(activity.findViewById<ImageView>(R.id.iv_barcode).drawable)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_login).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_point_time).visibility)
        // After the result the tab is still on MineFragment instead of having moved to another
        // destination.
        assertTrue(current(tab) is MineFragment)
    }

    @Test
    fun notificationRowOpensItsDetail() {
        // Notices are requested before the tab exists, so the list has data to show when it is
        // created.
        koin.get<GlobalViewModel>().getInfo()
        val (activity, tab) = memberTab()
        val list = activity.findViewById<RecyclerView>(R.id.rv_msg)
        // A holder at position 1 means at least two rows are laid out.
        waitFor("notices") { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, list.adapter!!.itemCount) // the hidden one (show 0) is left out
        // Tapping the second row moves the tab's graph to InfoFragment. The wait also needs its
        // view, because current changes before the view is created.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("detail") { current(tab) is InfoFragment && current(tab)!!.view != null }
        val detail = current(tab)!!.requireView()
        assertEquals("ポイント2倍キャンペーンのお知らせ", detail.findViewById<TextView>(R.id.tv_info_title).text.toString())
        assertEquals("対象ブランドのお買い物でポイント2倍。", detail.findViewById<TextView>(R.id.tv_info_text).text.toString())
    }

    @Test
    fun pushSettingIsKept() {
        val (activity, tab) = memberTab()
        // The member screen is the graph's first destination and is inflated only after the looper
        // runs, hence the wait for cl_push_edit.
        waitFor("member screen") { activity.findViewById<View>(R.id.cl_push_edit) != null }
        activity.findViewById<View>(R.id.cl_push_edit).performClick()
        waitFor("push screen") { current(tab) is PushFragment && current(tab)!!.view != null }
        // The view is looked up on each call because returning to PushFragment later gives a new
        // fragment and view, and a captured switch would be stale.
        val switch = { current(tab)!!.requireView().findViewById<CompoundButton>(R.id.sw_push) }
        assertTrue(switch().isChecked)
        switch().performClick()
        // The default true means this passes only if false was actually stored; the click writes
        // it at once, with no waiting.
        assertFalse(MySpUtils.getBoolean("push_enable", true))
        // Turning push off also shows sw_push_off in the same view.
        assertEquals(View.VISIBLE, current(tab)!!.requireView().findViewById<View>(R.id.sw_push_off).visibility)

        // The back arrow pops PushFragment, and the card destination returns.
        current(tab)!!.requireView().findViewById<View>(R.id.iv_nav_back).performClick()
        waitFor("back") { current(tab) is jp.co.obmetra.mine.ui.MineFragment }
        activity.findViewById<View>(R.id.cl_push_edit).performClick()
        waitFor("push screen again") { current(tab) is PushFragment && current(tab)!!.view != null }
        // The new PushFragment reads the stored false, so its switch comes up unchecked.
        assertFalse(switch().isChecked)
    }

    @Test
    fun shopListModalFiltersByBrandAndPrefecture() {
        koin.get<GlobalViewModel>().getInitData2() // as the splash screen loads the masters
        // The ids go in as Serializable ArrayLists: brand B002 and prefecture "13", with an empty
        // shop id list.
        val intent = routed("/shop/list") {
            it.withSerializable("brandIds", arrayListOf("B002"))
            it.withSerializable("cityIds", arrayListOf("13"))
            it.withSerializable("shopIds", arrayListOf<String>())
        }
        // The activity is built from the Intent that the route produced, so it receives the extras
        // above.
        val activity = launch(Robolectric.buildActivity(ShopListModalActivity::class.java, intent))
        val list = { activity.findViewById<RecyclerView>(R.id.rv_shop) }
        // The RecyclerView may not be inflated at first, hence the null-safe call inside the
        // lambda.
        waitFor("shops") { list()?.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, list().adapter!!.itemCount) // the prefecture title, then the one shop
        assertEquals("東京都", list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_city_title).text.toString())
        val shop = list().findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("ヴェルデ・ポルト 新宿みどり館店", shop.findViewById<TextView>(R.id.tv_shop_name).text.toString())
        // For this shop iv_pos shows and iv_kabu is hidden.
        assertEquals(View.VISIBLE, shop.findViewById<View>(R.id.iv_pos).visibility)
        assertEquals(View.GONE, shop.findViewById<View>(R.id.iv_kabu).visibility)

        // The modal's back arrow finishes the activity itself.
        activity.findViewById<View>(R.id.iv_nav_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shopDetailShowsTheShopItsStaffAndAsksAGuestToLogIn() {
        koin.get<GlobalViewModel>().getInitData2() // as the splash screen loads the masters
        // Opens the shop detail modal for shop id S001 through the /shop/detail route.
        val activity = launch(Robolectric.buildActivity(ShopModalActivity::class.java, routed("/shop/detail") { it.withString("shopId", "S001") }))
        // The header title is set only after the shop has loaded, and its view may not exist yet,
        // hence the null-safe reads.
        waitFor("shop") { activity.findViewById<TextView>(R.id.tv_header_title2)?.text?.toString() == "ノルテ・リネア 丸の内テラス店" }
        assertEquals("〒100-0005", text(activity, R.id.tv_shop_postal_code))
        // S001: in icon_kabu and icon_pos, absent from not-wpc
        listOf(R.id.iv_shop_stocker, R.id.iv_shop_point, R.id.iv_shop_online).forEach { assertEquals(View.VISIBLE, activity.findViewById<View>(it).visibility) }
        val staff = { activity.findViewById<RecyclerView>(R.id.rv_staff) }
        // The staff list loads on its own, so its first row is awaited before counting.
        waitFor("staff") { staff().findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, staff().adapter!!.itemCount)
        val row = staff().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("みなみ", row.findViewById<TextView>(R.id.iv_shop_staff_title).text.toString())
        assertEquals("(158cm)", row.findViewById<TextView>(R.id.iv_shop_staff_height).text.toString())
        // The coordinates list also loads separately; its adapter may still be null, so the count
        // is polled until it reaches 2.
        waitFor("coordinates") { activity.findViewById<RecyclerView>(R.id.rv_coord).adapter?.itemCount == 2 }

        // No member is stored (see definitionsOfModuleApp), so this tap asks for login. The dialog
        // is found through its btn_update view on the latest dialog.
        activity.findViewById<View>(R.id.btn_search).performClick()
        waitFor("login dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_update) != null }
    }

    @Test
    fun memberLinksOpenTheirScreenAndOtherLinksStayOnTheCard() {
        // The masters are loaded first so that the shop list can resolve the brand and prefecture
        // from the URL.
        koin.get<GlobalViewModel>().getInitData2()
        // Each call builds a new host and tab whose arguments carry the parsed URL as targetPage
        // with isSame true. Both hosts go through launch, so teardown closes them.
        fun tabFor(url: String): Pair<AppCompatActivity, MineContainerFragment> {
            val activity = launch(Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) })
            val tab = MineContainerFragment().apply { arguments = bundleOf("targetPage" to URLTargetPage(URLUtils.getURLInfo(url)), "isSame" to true) }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            return activity to tab
        }
        // A store-search URL with br=B001 and pref=27 makes the tab open ShopListFragment, showing
        // one prefecture title and one shop, which gives the 2 rows asserted.
        val (activity, tab) = tabFor("https://store.shop.example/real-store-search?br=B001&pref=27")
        val list = { activity.findViewById<RecyclerView>(R.id.rv_shop) }
        waitFor("shop list") { current(tab) is ShopListFragment && list()?.findViewHolderForAdapterPosition(1) != null }
        assertEquals(2, list().adapter!!.itemCount)
        assertEquals("ノルテ・リネア 梅田グラン店", list().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_shop_name).text.toString())

        // An item URL names no member screen, so this tab opens on MineFragment instead.
        val (_, other) = tabFor("https://store.shop.example/item/N001")
        // The wait is for a view rather than a type, because current is set before its view
        // exists.
        waitFor("card") { current(other)?.view != null }
        assertTrue(current(other) is MineFragment)
    }

    @Test
    fun maintenanceShowsItsMessageAndTakesTheNewOne() {
        val intent = routed("/mine/maintanence") { it.withString("description", "<b>メンテナンス</b>のお知らせ") }
        val activity = launch(Robolectric.buildActivity(MaintanenceActivity::class.java, intent))
        // The <b> markup is gone from the shown text, so the description is rendered as HTML, not
        // shown raw.
        assertEquals("メンテナンスのお知らせ", text(activity, R.id.tv_message))
        // Fetched after launch; the open screen picks up the new message and replaces the one from
        // its extras.
        koin.get<GlobalViewModel>().getMaintenance()
        waitFor("maintenance text") { text(activity, R.id.tv_message) == "ただいまメンテナンス中です。しばらくお待ちください。" }
        // Back on this screen leaves the activity running: it does not finish.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aShopRegisteredAsFavouriteShowsRegistered() {
        // Logs in and then stores the member that ServiceViewModel holds. The shop screen opened
        // below therefore sees a member, not a guest, and the favourite tap registers instead of
        // asking for login.
        koin.get<LoginxViewModel>().apply { obUsername.set("aoba.hana@example.jp"); obPassword.set("hana1234"); repoLogin() }
        waitFor("login") { MySpUtils.getBoolean("logined_key") }
        // The !! means the test needs the login to have filled userInfo.
        DbHelper.insertUserInfo(app, koin.get<ServiceViewModel>().userInfo!!)
        waitFor("member stored") { runBlocking { DbHelper.getUserInfoAsync(app) } != null }
        koin.get<GlobalViewModel>().getInitData2()
        val activity = launch(Robolectric.buildActivity(ShopModalActivity::class.java, routed("/shop/detail") { it.withString("shopId", "S002") }))
        val button = activity.findViewById<MaterialButton>(R.id.btn_search)
        // The colour the button shows: its tint where one is set, else its background's own.
        fun shown() = button.backgroundTintList?.defaultColor ?: (button.background as? GradientDrawable)?.color?.defaultColor
        // The background must already be a GradientDrawable, because shown() reads its colour when
        // no tint is set.
        waitFor("shop") { activity.findViewById<TextView>(R.id.tv_header_title2)?.text?.isNotEmpty() == true && button.background is GradientDrawable }
        // The colour before registering, kept to compare with the colour after the completion
        // dialog.
        val unregistered = shown()
        button.performClick()
        waitFor("registered") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_mag_title)?.text?.toString() == "お気に入り・メールマガジン登録完了" }
        // The button changes colour only after the registration succeeds, so the wait is for a
        // colour different from the first.
        waitFor("registered look") { shown() != unregistered }
    }

    @Test
    fun debugRowsShowInTheDebuggableBuildAndOpenTheirScreens() {
        val (activity, _) = memberTab()
        // isShown is true only when the rows and all their ancestors are visible, so this checks
        // that the debug block is really on screen.
        waitFor("debug rows") { activity.findViewById<View>(R.id.debug_only_views)?.isShown == true }
        // The campaign detail row starts an activity with a Campaign parcelable under "campaign",
        // and the test requires its contents to be non-blank.
        activity.findViewById<View>(R.id.cl_debug_campaign_detail).performClick()
        // The campaign's text is read from the bundled asset.
        assertTrue(shadowOf(activity).nextStartedActivity.getParcelableExtra<Campaign>("campaign")!!.contents.isNotBlank())
    }
}
