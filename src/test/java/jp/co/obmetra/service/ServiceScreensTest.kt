/*
 * Starts the service activities and fragments under Robolectric, with StubServerRule around each
 * test, and drives them through their views. The @Before hook registers a Router that records each
 * Destination in routed, clears the default MMKV store and calls AuthUtils.appAuth. Tests act on
 * views, then poll with waitFor, which idles the main looper and sleeps so that background work
 * can finish. Finally they check routed destinations, stored values, dialog titles or broadcasts.
 */
package jp.co.obmetra.service

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alibaba.android.arouter.launcher.ARouter
import jp.co.obmetra.AppTest
import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.domain.model.FooterNavigationTab
import jp.co.obmetra.memberscardapp.AppCookieJarManager
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.Router
import jp.co.obmetra.service.db.URLPage
import jp.co.obmetra.service.login.LoginxActivity
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.ui.BottomSheetLoginFragment
import jp.co.obmetra.service.ui.MineBrandFragment
import jp.co.obmetra.service.utils.AuthUtils
import jp.co.obmetra.service.utils.URLUtils
import jp.co.obmetra.service.webview.WebViewActivity
import jp.co.obmetra.service.widget.TitleHeaderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServerRule
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import androidx.databinding.DataBindingUtil
import jp.co.obmetra.service.databinding.BottomSheetLoginBinding
import java.time.Duration
import java.util.Collections

/** The service screens as the app starts them, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
class ServiceScreensTest : AppTest() {

    @get:Rule
    val stub = StubServerRule()

    /**
     * Getters, so each use reads the current application and Koin context.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val koin get() = GlobalContext.get()
    /**
     * Wrapped with Collections.synchronizedList, so adds from the Router and reads in the test
     * share one lock.
     */
    private val routed: MutableList<Destination> = Collections.synchronizedList(mutableListOf())

    @Before
    fun definitionsOfModuleApp() {
        // moduleApp (memberscardapp) holds these; it joins the build with all the app's screens.
        loadKoinModules(module {
            single<CookieJarManager> { AppCookieJarManager() }
            single<Router> {
                object : Router {
                    /**
                     * Records the destination instead of opening a screen, so tests assert on
                     * where the app would go.
                     */
                    override fun navigate(context: Context, destination: Destination) { routed += destination }
                    /**
                     * Result launches are ignored.
                     */
                    override fun navigateForResult(context: Context, destination: Destination, launcher: androidx.activity.result.ActivityResultLauncher<Intent>) {}
                }
            }
        })
        // Clears values stored by earlier tests before the app token is fetched.
        MMKV.defaultMMKV().clear()
        AuthUtils.appAuth()
    }

    /**
     * Polls up to 500 rounds of 10 ms of looper time plus a 10 ms sleep. Unlike a plain wait, it
     * throws with the label when the condition never holds.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    /**
     * runBlocking makes the database read synchronous, so it can serve as a waitFor condition.
     */
    private fun nickname() = runBlocking { DbHelper.getUserInfoAsync(app)?.nickname }

    /**
     * Reads the title view of the most recently shown dialog. It is null when no dialog has been
     * shown or the dialog lacks that view.
     */
    private fun latestDialogTitle() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_mag_title)?.text?.toString()

    /**
     * Navigates through ARouter and returns the Intent it started, so the activity can be built
     * with the extras the route adds.
     */
    private fun routedIntent(path: String, extra: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): Intent {
        ARouter.getInstance().build(path).also(extra).navigation(app)
        return shadowOf(app).nextStartedActivity
    }

    /**
     * setTheme must come before setup, which runs onCreate, because AppCompatActivity needs an
     * AppCompat theme by then.
     */
    private fun host(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    @Test
    fun loginScreenRejectsAWrongPasswordThenSignsInAndOpensTheMemberTab() {
        // Built from the routed intent, so the activity sees what ARouter puts in for this path.
        val activity = Robolectric.buildActivity(LoginxActivity::class.java, routedIntent("/service/login")).setup().get()
        activity.findViewById<TextView>(R.id.et_username).text = "aoba.hana@example.jp"
        activity.findViewById<TextView>(R.id.et_password).text = "wrong!"
        activity.findViewById<View>(R.id.loginx_submit_btn).performClick()
        waitFor("auth error dialog") { latestDialogTitle() == "エラー" }
        // The rejected attempt must leave the logged-in flag false.
        assertFalse(MySpUtils.getBoolean("logined_key"))

        activity.findViewById<TextView>(R.id.et_password).text = "hana1234"
        activity.findViewById<View>(R.id.loginx_submit_btn).performClick()
        // A successful login finishes the activity and routes exactly once, to the main screen on
        // the member tab.
        waitFor("finish") { activity.isFinishing }
        assertEquals(FooterNavigationTab.Member, (routed.single() as Destination.Main).targetNavigationTab)
        // The user row is written in the background, hence the wait.
        waitFor("user stored") { nickname() == "あおば はな" }
        assertEquals("aoba.hana@example.jp", MySpUtils.getString("mail_address_key"))
    }

    @Test
    fun withoutLoginIssuesAGuestCard() {
        // Started without a route intent.
        val activity = Robolectric.buildActivity(LoginxActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_without_login).performClick()
        waitFor("finish") { activity.isFinishing }
        // The guest path sets the guest card flag but not the logged-in flag, and it still routes
        // to the main screen.
        assertTrue(MySpUtils.getBoolean("guest_card_key"))
        assertFalse(MySpUtils.getBoolean("logined_key"))
        assertTrue(routed.single() is Destination.Main)
    }

    @Test
    fun loginRulesEnableTheSubmitButton() {
        val activity = Robolectric.buildActivity(LoginxActivity::class.java).setup().get()
        val submit = activity.findViewById<View>(R.id.loginx_submit_btn)
        // A valid pair enables submit. A five-character password, a mail with no dot after the @
        // or an empty mail each disable it.
        for ((mail, pwd, ok) in listOf(
            Triple("aoba.hana@example.jp", "hana1234", true),
            Triple("aoba.hana@example.jp", "12345", false),
            Triple("aoba.hana@example", "hana1234", false),
            Triple("", "hana1234", false),
        )) {
            activity.findViewById<TextView>(R.id.et_username).text = mail
            activity.findViewById<TextView>(R.id.et_password).text = pwd
            // The check runs right after the text is set, so the button state has to follow the
            // text without any looper idling.
            assertEquals("$mail/$pwd", ok, submit.isEnabled)
        }
    }

    @Test
    fun loginSheetSignsInAndDismisses() {
        val activity = host()
        var closed = false
        // The lambda runs when the sheet closes after login.
        val sheet = BottomSheetLoginFragment(activity) { closed = true }
        sheet.show(activity.supportFragmentManager, "login")
        // show commits the fragment transaction asynchronously, so the view exists only after the
        // looper has run.
        waitFor("sheet shown") { sheet.view != null }
        // The sheet's layout uses data binding, so the binding gives direct access to the form
        // fields.
        val form = DataBindingUtil.getBinding<BottomSheetLoginBinding>(sheet.requireView())!!
        form.etUsername.setText("kaze.taro@example.jp")
        form.etPassword.setText("taro5678")
        form.loginxSubmitBtn.performClick()
        waitFor("sheet closed") { closed }
        assertTrue(MySpUtils.getBoolean("logined_key"))
        waitFor("user stored") { nickname() == "かぜ たろう" }
    }

    @Test
    fun webViewRoutesStorePagesIntoTheApp() {
        // The url extra becomes the first page the WebView loads.
        val intent = routedIntent("/webview/webview") { it.withString("url", "https://store.shop.example/faq") }
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webview)
        assertEquals("https://store.shop.example/faq", shadowOf(webView).lastLoadedUrl)
        val client = shadowOf(webView).webViewClient

        // Calling onPageStarted directly acts as navigation to a campaign page. The test then
        // expects one route to campaign detail with id 77 and the activity finishing.
        client.onPageStarted(webView, "https://store.shop.example/campaign/77", null)
        waitFor("campaign detail") { routed.isNotEmpty() && activity.isFinishing }
        assertEquals("77", (routed.single() as Destination.CampaignDetail).campaignId)

        val global = koin.get<GlobalViewModel>()
        // A member page posts a target page to GlobalViewModel instead of adding a route.
        client.onPageStarted(webView, "https://store.shop.example/member", null)
        waitFor("member tab") { global.liveURLTargetPage.value != null }
        assertEquals(URLPage.MEMBER, global.liveURLTargetPage.value?.urlInfo?.page)
    }

    @Test
    fun storeUrlsMapToTheirPages() {
        // Each URL is paired with its expected page. The custom scheme still maps by host and
        // path, and an /s/app path or another host maps to INVALID.
        val cases = mapOf(
            "https://store.shop.example/item/N001?clr_id=02" to URLPage.GOODS_DETAIL,
            "world-chat://store.shop.example/coupon/AB1" to URLPage.COUPON_DETAIL,
            "https://store.shop.example/search?br=B001" to URLPage.SEARCH,
            "https://store.shop.example/member/brand" to URLPage.MEMBER_BRAND,
            "https://store.shop.example/s/app/x" to URLPage.INVALID,
            "https://other.example/item/N001" to URLPage.INVALID,
        )
        cases.forEach { (url, page) -> assertEquals(url, page, URLUtils.getURLInfo(url).page) }
        val goods = URLUtils.getURLInfo("https://store.shop.example/item/N001?clr_id=02")
        // The item path gives the id, and the clr_id query parameter gives clr_id.
        assertEquals("N001" to "02", goods.id to goods.clr_id)
        // A coupon path puts its code in prmCd.
        assertEquals("AB1", URLUtils.getURLInfo("world-chat://store.shop.example/coupon/AB1").prmCd)
    }

    @Test
    fun brandSheetLikesThenUnlikesABrand() {
        // Logs in through the view model directly, then stores the user row that the sheet reads.
        val login = koin.get<LoginxViewModel>()
        login.obUsername.set("kaze.taro@example.jp")
        login.obPassword.set("taro5678")
        login.repoLogin()
        waitFor("login") { MySpUtils.getBoolean("logined_key") }
        val user = koin.get<ServiceViewModel>().userInfo!!
        DbHelper.insertUserInfo(app, user)
        // The insert runs on its own coroutine: wait for it, as a later read would otherwise race it.
        waitFor("user stored") { runBlocking { DbHelper.getUserInfoAsync(app) }?.customerId == user.customerId }
        // Requested before the sheet opens.
        koin.get<GlobalViewModel>().getMineBrands()

        val activity = host()
        val sheet = MineBrandFragment.newInstance()
        sheet.show(activity.supportFragmentManager, "brand")
        // Both lambdas look views up again on every call, because view holders can be rebound
        // between checks.
        val list = { sheet.requireView().findViewById<RecyclerView>(R.id.rv_brand) }
        // rows: [レディース, B001, B003, メンズ, B002, …]; kaze.taro already likes B002
        val row = { i: Int -> list().findViewHolderForAdapterPosition(i)!!.itemView }
        // Waits until row 4 (B002) shows its liked icon, which means both the brand list and the
        // like state have loaded.
        waitFor("brands") { sheet.view != null && list().findViewHolderForAdapterPosition(4)?.itemView?.findViewById<View>(R.id.iv_like_on)?.visibility == View.VISIBLE }
        assertEquals("レディース", row(0).findViewById<TextView>(R.id.tv_brand_index).text.toString())
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.iv_like_off).visibility)

        // Tapping the background of row 1 (B001) toggles its like, and the completion dialog title
        // marks the end of the call.
        row(1).findViewById<View>(R.id.iv_like_bg).performClick()
        waitFor("liked") { latestDialogTitle() == "お気に入り・メールマガジン登録完了" }
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.iv_like_on).visibility)

        row(1).findViewById<View>(R.id.iv_like_bg).performClick()
        // The second tap removes the like, and both the dialog title and the icon must change
        // back.
        waitFor("unliked") { latestDialogTitle() == "お気に入り・メールマガジン解除完了" && row(1).findViewById<View>(R.id.iv_like_off).visibility == View.VISIBLE }
    }

    @Test
    fun headerShowsTheCartCountAndSendsBellAndBarcode() {
        val activity = host()
        val header = TitleHeaderView(activity)
        activity.setContentView(header)
        val global = koin.get<GlobalViewModel>()
        // Binding the view model lets the header observe the cart info.
        header.setViewModel(activity, global)
        val op = koin.get<ServiceOpViewModel>()
        op.cartAdd("WOSNL25SS000102003003")
        // The cart add must finish before the cart is read, or the count could still be zero.
        waitFor("cart add") { op.liveCartAddRsp.value != null }
        global.getCartInfo()
        val count = header.findViewById<TextView>(R.id.tv_search_cart_number)
        // The count view becomes visible once the cart info arrives with items.
        waitFor("count") { count.visibility == View.VISIBLE }
        assertEquals("1", count.text.toString())

        header.findViewById<View>(R.id.iv_bell).performClick()
        header.findViewById<View>(R.id.iv_barcode).performClick()
        // Each tap sends one broadcast. Filtering by the BroadcastAction prefix ignores any other
        // broadcasts the app sent.
        assertEquals(listOf("BroadcastAction.campaign", "BroadcastAction.barcode"),
            shadowOf(app).broadcastIntents.map { it.action }.filter { it.startsWith("BroadcastAction") })
    }
}
