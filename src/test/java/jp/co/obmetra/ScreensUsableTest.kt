/*
 * Runs the app's screens under Robolectric at a 411 by 800 dp phone size and checks that what they
 * show is visible, sized and worded. Before each test, the MMKV store is cleared, the stored
 * member is removed, and a do-nothing Router and the app's cookie jar are loaded into Koin.
 * waitFor advances the main looper in 10 ms steps until a condition holds. Helpers build the home
 * container, switch its pager to a tab, log a user in, and collect the non-button texts of a view
 * tree.
 */
package jp.co.obmetra

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.tencent.mmkv.MMKV
import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.detail.adapter.ReviewListVH
import jp.co.obmetra.detail.ui.GoodsDetailActivity
import jp.co.obmetra.domain.model.CampaignCouponTab
import jp.co.obmetra.home.databinding.FragmentHomeBinding
import jp.co.obmetra.home.ui.CampaignCouponActivity
import jp.co.obmetra.home.ui.HomeBrandFragment
import jp.co.obmetra.home.ui.HomeContainerFragment
import jp.co.obmetra.home.ui.HomeFragment
import jp.co.obmetra.home.viewmodel.HomeBrandViewModel
import jp.co.obmetra.memberscardapp.AppCookieJarManager
import jp.co.obmetra.mine.ui.InfoFragment
import jp.co.obmetra.mine.ui.MineContainerFragment
import jp.co.obmetra.mine.ui.MineFragment
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.Router
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.LoginxViewModel
import jp.co.obmetra.service.R
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.utils.AuthUtils
import jp.co.obmetra.ui.components.theme.lightColors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config
import server.StubServerRule
import java.time.Duration

/** Each screen shows its views readable and reachable at phone size. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h800dp-mdpi")
class ScreensUsableTest : AppTest() {

    @get:Rule
    val stub = StubServerRule()

    /**
     * These are getters, so they read the current application and Koin context on each use and
     * never hold the ones from an earlier test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val koin get() = GlobalContext.get()

    @Before
    fun definitionsOfModuleApp() {
        // The Router overrides both methods with empty bodies, so a click that would navigate away
        // from the screen under test does nothing.
        loadKoinModules(module {
            single<CookieJarManager> { AppCookieJarManager() }
            single<Router> {
                object : Router {
                    override fun navigate(context: Context, destination: Destination) {}
                    override fun navigateForResult(context: Context, destination: Destination, launcher: androidx.activity.result.ActivityResultLauncher<Intent>) {}
                }
            }
        })
        // Cleared first so that values stored by an earlier test are gone before AuthUtils.appAuth
        // runs.
        MMKV.defaultMMKV().clear()
        AuthUtils.appAuth()
        // The Room instance outlives a test: start each one as a guest.
        DbHelper.deleteUserInfo(app)
        // The test waits until reading the member gives null, so no test starts while the delete
        // is still pending.
        waitFor("no member stored") { runBlocking { DbHelper.getUserInfoAsync(app) } == null }
    }

    /**
     * Tries a condition up to 1000 times. Each round idles the main looper for 10 ms of shadow
     * time, checks the condition, then sleeps 10 ms of real time so background threads can
     * progress. After about 10 s of real waiting it throws an AssertionError that names what was
     * awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    /**
     * Logs in through LoginxViewModel and waits for a loginRsp whose first value is true. It then
     * stores ServiceViewModel's userInfo in the database and waits until it reads back with the
     * same customerId, so screens that load the member from the database find it.
     */
    private fun login() {
        val login = koin.get<LoginxViewModel>()
        var ok = false
        // observeForever needs no lifecycle owner, so the flag updates even with no activity
        // running.
        login.loginRsp.observeForever { ok = it?.first == true }
        login.obUsername.set("aoba.hana@example.jp")
        login.obPassword.set("hana1234")
        login.repoLogin()
        waitFor("login") { ok }
        // userInfo is read with !!, so a login that succeeded without filling it fails here.
        val user = koin.get<ServiceViewModel>().userInfo!!
        DbHelper.insertUserInfo(app, user)
        waitFor("user stored") { runBlocking { DbHelper.getUserInfoAsync(app) }?.customerId == user.customerId }
    }

    /**
     * The theme is set on the activity before setup creates it, so views inflated into it resolve
     * the app theme's attributes.
     */
    private fun plainActivity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    private fun homeContainer(): HomeContainerFragment {
        // The cast selects the Parcelable overload of putExtra for CampaignCouponTab.Campaign.
        val activity = Robolectric.buildActivity(CampaignCouponActivity::class.java,
            Intent(app, CampaignCouponActivity::class.java).putExtra(CampaignCouponActivity.EXTRA_TAB, CampaignCouponTab.Campaign as Parcelable)
        ).setup().get()
        // commitNow adds the container over the activity content synchronously, so its view exists
        // when it is returned.
        return HomeContainerFragment().also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    }

    private inline fun <reified F : Fragment> page(container: HomeContainerFragment, tab: Int): F {
        // Selecting the tab alone may not move the pager, so the pager's inner RecyclerView, its
        // first child, is also scrolled to the same position.
        container.requireView().findViewById<TabLayout>(R.id.tl_category_first).getTabAt(tab)!!.select()
        (container.requireView().findViewById<ViewPager2>(R.id.vp_2home).getChildAt(0) as RecyclerView).scrollToPosition(tab)
        var f: F? = null
        // The reified F lets the child fragments be filtered by type at run time; the wait ends
        // only once the matching fragment has a view.
        waitFor(F::class.java.simpleName) { f = container.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull(); f?.view != null }
        return f!!
    }

    /**
     * Shown means visible all the way up the tree and laid out with a nonzero size, so a view that
     * is visible but not yet measured does not count.
     */
    private fun View.shown() = isShown && width > 0 && height > 0

    /** The words a view shows that are not on its buttons. */
    private fun words(v: View): List<String> = when {
        // Buttons are tested first because Button is a TextView; without this branch their labels
        // would be counted as words.
        v is Button -> emptyList()
        // Blank text is dropped, so a group holding a title, an empty label and a button gives a
        // single entry.
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { words(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeHeaderHasBellAndPickUpCardsAreCarouselSized() {
        // The init data request is started before the container is built, which is the order the
        // later waits rely on.
        koin.get<GlobalViewModel>().getInitData2()
        val container = homeContainer()
        waitFor("bell") { container.requireView().findViewById<View>(R.id.iv_bell).shown() }
        val home = page<HomeFragment>(container, 0)
        val rows = DataBindingUtil.getBinding<FragmentHomeBinding>(home.requireView())!!.rvHome
        // The carousel is the second child of the first row. The elvis operator gives 0 while any
        // step of the chain is missing, so the wait ends only once a card has been laid out with
        // some width.
        waitFor("a carousel card") { ((rows.getChildAt(0) as? ViewGroup)?.getChildAt(1) as? RecyclerView)?.getChildAt(0)?.width ?: 0 > 0 }
        val card = ((rows.getChildAt(0) as ViewGroup).getChildAt(1) as RecyclerView).getChildAt(0)
        // A card narrower than half the list, for example 150 of 411 px at mdpi, leaves room for
        // more than one card across the row.
        assertTrue("${card.width} of ${rows.width}", card.width < rows.width / 2)
    }

    @Test
    fun brandPageListsHaveChildrenAndTheLastSectionCanBeReached() {
        val brand = page<HomeBrandFragment>(homeContainer(), 1)
        val view = brand.requireView()
        // A guest is asked, in words, to log in.
        val ask = view.findViewById<View>(R.id.lp_title).parent as ViewGroup
        // The block holding the title is waited on until its first child is shown.
        waitFor("asks to log in") { ask.getChildAt(0).shown() }
        // The guest prompt must show exactly two non-button texts.
        assertEquals(2, words(ask).size)
        login()
        // ViewModelProvider with the fragment as owner returns the fragment's own
        // HomeBrandViewModel, so the fetch updates the instance the page binds to.
        val vm = ViewModelProvider(brand)[HomeBrandViewModel::class.java]
        vm.fetchAndUpdateBrandsData()
        val names = view.findViewById<RecyclerView>(R.id.brand_name_list)
        val newArrivals = view.findViewById<RecyclerView>(R.id.brand_new_arrival_list)
        waitFor("brand lists") { names.childCount > 0 && newArrivals.childCount > 0 }
        val icons = view.findViewById<ViewGroup>(R.id.four_icons)
        waitFor("four icons") { (icons.getChildAt(0) as MaterialButton).text.isNotEmpty() }
        // defaultColor is the tint used for the default state, compared against shopListGray
        // resolved through the application.
        assertEquals(app.getColor(R.color.shopListGray), (icons.getChildAt(0) as MaterialButton).backgroundTintList!!.defaultColor)
        // The page scrolls, and the strip under the banner leaves the sections below on it.
        assertTrue(names.parent.parent is NestedScrollView)
        // The strip must be shorter than a quarter of the page; for a page 800 px tall, that means
        // under 200 px.
        assertTrue(view.findViewById<View>(R.id.background_view).height < view.height / 4)
    }

    @Test
    fun goodsDetailSectionsAndReviewsShowTheirWords() {
        // Robolectric records the intent that ARouter starts on the application instead of
        // launching it, so nextStartedActivity on the next line returns it with its goodsId extra.
        ARouter.getInstance().build("/goods/detail").withString("goodsId", "NL25SS000101").navigation(app)
        // visible() attaches the activity to a window so its views are laid out and shown() can
        // hold.
        val activity = Robolectric.buildActivity(GoodsDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val b = activity.mBinding
        waitFor("reviews") { b.rvCommentList.childCount > 0 }
        listOf(b.llDescTitleBtn to b.tvItemExpTitle, b.llItemParamsTitleBtn to b.tvItemParamsTitle,
            b.llSizeTitleBtn to b.tvItemSizeTitle, b.llReviewTitleBtn to b.tvItemReviewTitle).forEach { (header, title) ->
            assertTrue(header.shown() && title.text.isNotEmpty())
        }
        assertTrue(b.tvItemCodeTitle.text.isNotEmpty() && b.chipGoodsNew.text.isNotEmpty())
        // Adapter position 0 is the first review; the cast to ReviewListVH exposes its binding.
        val review = (b.rvCommentList.findViewHolderForAdapterPosition(0) as ReviewListVH).binding
        assertTrue(review.feedbackText.text.isNotEmpty() && review.feedbackCompleteText.text.isNotEmpty())
        // feedbackText holds text yet is GONE on this review, so having words and being shown are
        // checked separately.
        assertEquals(View.GONE, review.feedbackText.visibility)
        assertTrue(review.btnHelpless.shown())
    }

    @Test
    fun memberRowsShowTheirLabelsAndBackLeavesAMessageForTheList() {
        koin.get<GlobalViewModel>().getInfo()
        val activity = plainActivity()
        val tab = MineContainerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The page on screen is the primary navigation fragment of the NavHostFragment inside the
        // tab; it is looked up again on each call so it follows navigation.
        fun current() = (tab.childFragmentManager.findFragmentById(R.id.nav_container_mine) as NavHostFragment).childFragmentManager.primaryNavigationFragment
        val rows = listOf(R.id.cl_coupon, R.id.cl_brand, R.id.cl_shop, R.id.cl_notification_title, R.id.cl_ask, R.id.cl_terms_of_service, R.id.cl_support_policy)
            .map { activity.findViewById<ViewGroup>(it) }
        // Each row's only non-button text must equal its contentDescription, so an accessibility
        // service reads what the row shows.
        rows.forEach { assertEquals(listOf(it.contentDescription.toString()), words(it)) }

        val list = activity.findViewById<RecyclerView>(R.id.rv_msg)
        // The wait is for position 1, the second notice, which is then opened.
        waitFor("notices") { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("message") { current() is InfoFragment }
        // Back must return to the list inside the nav host rather than finish the activity, which
        // the isFinishing check confirms.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("back to the list") { current() is MineFragment }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun addButtonOnlyOnTheBrandsAndDialogsSayWhatTheyAsk() {
        val inflater = LayoutInflater.from(plainActivity())
        // Inflating with a null parent is enough to read the visibility that the layout file sets
        // on add_button.
        fun addButton(layout: Int) = inflater.inflate(layout, null).findViewById<View>(R.id.add_button).visibility
        assertEquals(View.GONE, addButton(R.layout.fragment_favorite_item_list))
        assertEquals(View.GONE, addButton(R.layout.fragment_favorite_shop_list))
        assertEquals(View.VISIBLE, addButton(R.layout.fragment_favorite_brand_list))
        // Each dialog layout must contain at least one non-button text.
        listOf(R.layout.dialog_need_login, R.layout.dialog_update_force, R.layout.dialog_update_optional).forEach {
            assertTrue(words(inflater.inflate(it, null)).isNotEmpty())
        }
    }

    @Test
    fun debugThemeTextReadsOnItsBars() {
        // The debug screen writes onPrimary on the top bar (surface) and on the page (background).
        for (under in listOf(lightColors.primary, lightColors.surface, lightColors.background)) {
            // 4.5 to 1 is the WCAG AA minimum contrast for normal-size text; onPrimary must meet
            // it against primary, surface and background.
            assertTrue(ColorUtils.calculateContrast(lightColors.onPrimary.toArgb(), under.toArgb()) >= 4.5)
        }
    }
}
