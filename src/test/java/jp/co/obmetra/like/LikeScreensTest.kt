/*
 * Shows the favourites fragments in Robolectric activities after a real sign-in. It checks counts,
 * rows, empty states and the unlike dialog as the server data changes. Each test signs in through
 * LoginxViewModel and GlobalViewModel and stores the user with DbHelper. It then adds one fragment
 * with show and polls its views with waitFor. Koin supplies every view model, and before each test
 * a CookieJarManager binding is loaded and AuthUtils.appAuth is called.
 */
package jp.co.obmetra.like

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.tabs.TabLayout
import jp.co.obmetra.AppTest
import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.like.ui.ui.FavoriteBrandListFragment
import jp.co.obmetra.like.ui.ui.FavoriteContainerFragment
import jp.co.obmetra.like.ui.ui.FavoriteItemListFragment
import jp.co.obmetra.like.ui.ui.FavoriteShopListFragment
import jp.co.obmetra.memberscardapp.AppCookieJarManager
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.LoginxViewModel
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.utils.AuthUtils
import org.junit.Assert.assertEquals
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
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** The favourites screens as the footer tab shows them, signed in, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
class LikeScreensTest : AppTest() {

    @get:Rule
    val stub = StubServerRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val koin get() = GlobalContext.get()

    @Before
    fun cookieManagerOfModuleApp() {
        loadKoinModules(module { single<CookieJarManager> { AppCookieJarManager() } })
        AuthUtils.appAuth()
    }

    /**
     * The looper is idled before each check, so work posted by the previous step runs first. After
     * 1500 rounds (about 30 s) it throws with the label of what it waited for.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    /** Signs in and stores the user as the login screen does. */
    private fun signIn(mail: String, password: String) {
        val login = koin.get<LoginxViewModel>()
        var ok = false
        // ok turns true only when the first component of loginRsp is true; any other response
        // leaves it false, and waitFor times out.
        login.loginRsp.observeForever { ok = it?.first == true }
        login.obUsername.set(mail)
        login.obPassword.set(password)
        login.repoLogin()
        waitFor("login") { ok }
        val global = koin.get<GlobalViewModel>()
        var ssi = false
        // Any non-null liveSSI value counts as done.
        global.liveSSI.observeForever { ssi = it != null }
        global.getSSI()
        waitFor("ssi") { ssi }
        // The !! fails the test here if ServiceViewModel holds no user after the login and SSI
        // calls.
        val user = koin.get<ServiceViewModel>().userInfo!!
        DbHelper.insertUserInfo(app, user)
        // The insert runs on its own coroutine: wait for it, as a later read would otherwise race it.
        waitFor("user stored") { runBlocking { DbHelper.getUserInfoAsync(app) }?.customerId == user.customerId }
    }

    /**
     * Each call builds a new AppCompatActivity with AppTheme and adds the fragment to its content
     * view with commitNow, so the fragment's view exists when show returns.
     */
    private fun <F : Fragment> show(fragment: F): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun Fragment.visible(id: Int) = requireView().findViewById<View>(id).visibility == View.VISIBLE
    /**
     * The !! assumes the list already has an adapter once the view exists.
     */
    private fun Fragment.rows() = requireView().findViewById<RecyclerView>(R.id.list).adapter!!.itemCount
    /**
     * Fails if row i is not laid out yet, so callers first wait until rows() reaches the expected
     * count.
     */
    private fun Fragment.row(i: Int): View = requireView().findViewById<RecyclerView>(R.id.list).findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun containerShowsThreeTabsAndTheFavouriteBroadcastReloadsTheShownOne() {
        signIn("aoba.hana@example.jp", "hana1234")
        val container = show(FavoriteContainerFragment())
        assertEquals(3, container.requireView().findViewById<TabLayout>(R.id.tl_category_first).tabCount)
        // Looked up again on each poll, because the child item fragment may not exist yet;
        // singleOrNull gives null until exactly one exists.
        val items = { container.childFragmentManager.fragments.filterIsInstance<FavoriteItemListFragment>().singleOrNull() }
        // The signed-in account starts with two liked goods, so the count label must read exactly
        // 2 with its suffix.
        waitFor("two liked items") { items()?.text(R.id.like_num) == "2件" }

        val op = koin.get<ServiceOpViewModel>()
        var done = false
        op.liveLikeOp.observeForever { done = true }
        op.likeGoods("WOSNL25SS000102003002")
        waitFor("like sent") { done }
        // This broadcast makes the container reload the shown tab, so the third like appears
        // without calling reloadData.
        app.sendBroadcast(Intent("BroadcastAction.favoriteRefreshData"))
        waitFor("three liked items") { items()!!.text(R.id.like_num) == "3件" }
    }

    @Test
    fun likedItemsAreListedThenOneUnliked() {
        signIn("aoba.hana@example.jp", "hana1234")
        val list = show(FavoriteItemListFragment())
        waitFor("two rows") { list.rows() == 2 }
        // Tapping the like icon on the first row unlikes that item.
        list.row(0).findViewById<View>(R.id.iv_like).performClick()
        var tick = 0
        // reloadData is called on the first poll and on every 20th poll after it (about every 0.4
        // s). The list is fetched again until both the label and the rows show one item.
        waitFor("one row left") { if (tick++ % 20 == 0) list.reloadData(); list.text(R.id.like_num) == "1件" && list.rows() == 1 }
    }

    @Test
    fun aRemovedBrandLeavesTheEmptyState() {
        signIn("kaze.taro@example.jp", "taro5678")
        val brands = show(FavoriteBrandListFragment())
        waitFor("the one brand") { brands.rows() == 1 }
        // Tapping the on icon removes the only brand and opens the dialog whose title is checked
        // below.
        brands.row(0).findViewById<View>(R.id.iv_like_on).performClick()
        waitFor("brand removed") { brands.rows() == 0 }
        // The empty view is awaited on its own, after the row count has already dropped to zero.
        waitFor("empty state") { brands.visible(R.id.iv_empty_view) }
        assertEquals("お気に入り・メールマガジン解除完了",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_mag_title).text.toString())
    }

    @Test
    fun likedShopsAreListedWithTheirDetailsThenOneRemoved() {
        signIn("aoba.hana@example.jp", "hana1234")
        val shops = show(FavoriteShopListFragment())
        waitFor("the liked shop") { shops.rows() == 1 }
        val row = shops.row(0)
        // The phone label must match exactly, including its prefix, and iv_wpc must be shown for
        // this shop.
        assertEquals("TEL：03-5555-0101", row.findViewById<TextView>(R.id.tv_shop_phone).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_wpc).visibility)
        row.findViewById<View>(R.id.iv_like_on).performClick()
        // The shop row stays in the list and only shows its off icon, so row 0 is looked up again
        // on each poll.
        waitFor("unliked in place") { shops.row(0).findViewById<View>(R.id.iv_like_off).visibility == View.VISIBLE }
        assertEquals("お気に入り・メールマガジン解除完了",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_mag_title).text.toString())
    }

    @Test
    fun withoutFavouritesTheItemAndShopTabsShowTheirEmptyState() {
        signIn("kaze.taro@example.jp", "taro5678")
        val items = show(FavoriteItemListFragment())
        // This account has no liked goods, so the label must read zero and the empty view must be
        // visible together.
        waitFor("no items") { items.text(R.id.like_num) == "0件" && items.visible(R.id.iv_empty_view) }
        // A second activity is built for the shops fragment; the first one stays created alongside
        // it.
        val shops = show(FavoriteShopListFragment())
        waitFor("no shops") { shops.visible(R.id.iv_empty_view) }
    }
}
