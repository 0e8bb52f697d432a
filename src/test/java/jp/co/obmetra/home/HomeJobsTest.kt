/*
 * Tests the home module under Robolectric, with StubServerRule serving the data. It covers the
 * home container's tabs and pages, the pick-up carousel, the brand page for guests and members,
 * the campaign and coupon lists and their details, the barcode scanner and the login sheet. Before
 * each test a Koin module supplies the cookie manager and a recording Router, MMKV is cleared,
 * AuthUtils.appAuth runs and any stored member is deleted, so each test starts as a guest. Pages
 * are reached by adding HomeContainerFragment to a CampaignCouponActivity and selecting its tabs.
 * waitFor and await spin the main looper until background loads land.
 */
package jp.co.obmetra.home

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.CompoundBarcodeView
import com.tencent.mmkv.MMKV
import jp.co.obmetra.AppTest
import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.domain.model.CampaignCouponTab
import jp.co.obmetra.domain.model.Coupon
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.domain.model.PickUpFourIcon
import jp.co.obmetra.home.adapter.BannerAdapter
import jp.co.obmetra.home.databinding.FragmentHomeBinding
import jp.co.obmetra.home.databinding.ItemCampaignDetailBarcodeBinding
import jp.co.obmetra.home.ui.BarcodeActivity
import jp.co.obmetra.home.ui.CampaignCouponActivity
import jp.co.obmetra.home.ui.CampaignDetailActivity
import jp.co.obmetra.home.ui.HomeBrandFragment
import jp.co.obmetra.home.ui.HomeContainerFragment
import jp.co.obmetra.home.ui.HomeFragment
import jp.co.obmetra.home.ui.HomeNewFragment
import jp.co.obmetra.home.ui.HomeRankFragment
import jp.co.obmetra.home.viewmodel.HomeBrandViewModel
import jp.co.obmetra.home.viewmodel.HomeContainerViewModel
import jp.co.obmetra.home.viewmodel.HomeViewModel
import jp.co.obmetra.memberscardapp.AppCookieJarManager
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.Router
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.db.DisplayControlCommonBean
import jp.co.obmetra.service.db.GoodsHistoryDB
import jp.co.obmetra.service.db.GoodsHistoryItem
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.LoginxViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.repo.UserInfo
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.databinding.BottomSheetLoginBinding
import jp.co.obmetra.service.ui.BottomSheetLoginFragment
import jp.co.obmetra.service.ui.SearchFavResultFragment
import jp.co.obmetra.service.ui.SearchResultFragment
import jp.co.obmetra.service.utils.AuthUtils
import jp.co.obmetra.service.utils.CodeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowAlertDialog
import server.StubServerRule
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.runBlocking

/**
 * The home jobs against the stand-in server. The home pages are hosted, as MainActivity hosts
 * them, in a Hilt activity of the app: CampaignCouponActivity.
 */
@RunWith(AndroidJUnit4::class)
class HomeJobsTest : AppTest() {

    @get:Rule
    val stub = StubServerRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val koin get() = GlobalContext.get()
    /**
     * Every Destination passed to the recording Router's navigate, in call order;
     * navigateForResult adds nothing.
     */
    private val routed: MutableList<Destination> = Collections.synchronizedList(mutableListOf())

    @Before
    fun definitionsOfModuleApp() {
        // moduleApp (memberscardapp) holds these; it joins the build with all the app's screens.
        loadKoinModules(module {
            single<CookieJarManager> { AppCookieJarManager() }
            single<Router> {
                object : Router {
                    override fun navigate(context: Context, destination: Destination) { routed += destination }
                    override fun navigateForResult(context: Context, destination: Destination, launcher: androidx.activity.result.ActivityResultLauncher<Intent>) {}
                }
            }
        })
        MMKV.defaultMMKV().clear()
        AuthUtils.appAuth()
        // The Room instance outlives a test: start each one as a guest.
        DbHelper.deleteUserInfo(app)
        // The delete runs asynchronously, so the set-up waits until a read returns no member
        // before any test begins.
        waitFor("no member stored") { runBlocking { DbHelper.getUserInfoAsync(app) } == null }
    }

    /**
     * Up to 800 rounds, each advancing the main looper by 10 ms and then sleeping 10 ms for other
     * threads; once the rounds run out it throws an AssertionError naming what was awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    /**
     * Observes with observeForever so the LiveData stays active without a lifecycle. It then spins
     * the looper until done accepts the latest value, by default any non-null value, and returns
     * that value.
     */
    private fun <T> await(live: LiveData<T>, done: (T?) -> Boolean = { it != null }): T? {
        var v: T? = null
        live.observeForever { v = it }
        waitFor("live data") { done(v) }
        return v
    }

    /**
     * Signs in through LoginxViewModel and then stores the member in Room, so screens that read
     * the stored user see a logged-in member.
     */
    private fun login() {
        val login = koin.get<LoginxViewModel>()
        login.obUsername.set("aoba.hana@example.jp")
        login.obPassword.set("hana1234")
        login.repoLogin()
        // repoLogin answers through loginRsp, and a pair whose first value is true marks success.
        await(login.loginRsp) { it?.first == true }
        // As the login screen does on success.
        val user = koin.get<ServiceViewModel>().userInfo!!
        DbHelper.insertUserInfo(app, user)
        // The insert runs on its own coroutine: wait for it, as a later read would otherwise race it.
        waitFor("user stored") { runBlocking { DbHelper.getUserInfoAsync(app) }?.customerId == user.customerId }
    }

    /** Started as the app's router starts it (Destination.CampaignCoupon). */
    private fun host(): CampaignCouponActivity = Robolectric.buildActivity(CampaignCouponActivity::class.java,
        Intent(app, CampaignCouponActivity::class.java).putExtra(CampaignCouponActivity.EXTRA_TAB, CampaignCouponTab.Campaign as Parcelable)
    ).setup().get()

    /**
     * Adds a new container over the activity's content and commits now, so its view and pager
     * exist when this returns.
     */
    private fun containerIn(activity: CampaignCouponActivity): HomeContainerFragment =
        HomeContainerFragment().also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }

    /**
     * Waits until the container's child fragment manager holds an F with its view created. On a
     * timeout the error lists the pager's current item, its width and the fragments, to show why
     * the page never appeared.
     */
    private inline fun <reified F : Fragment> page(container: HomeContainerFragment): F {
        var f: F? = null
        val pager = container.requireView().findViewById<ViewPager2>(R.id.vp_2home)
        runCatching {
            waitFor(F::class.java.simpleName) {
                f = container.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull(); f?.view != null
            }
        }.onFailure { throw AssertionError("${F::class.java.simpleName} ${pager.currentItem} ${pager.width} ${container.childFragmentManager.fragments}") }
        return f!!
    }

    /** Taps the container's tab; Robolectric runs no smooth-scroll frames, so the pager's list is put on the chosen page. */
    private inline fun <reified F : Fragment> open(container: HomeContainerFragment, tab: HomeContainerFragment.ContainerTab): F {
        // Selecting the tab must move the pager's current item to the tab's index, and this is
        // asserted before the inner list is scrolled.
        container.requireView().findViewById<TabLayout>(R.id.tl_category_first).getTabAt(tab.index)!!.select()
        val pager = container.requireView().findViewById<ViewPager2>(R.id.vp_2home)
        assertEquals(tab.index, pager.currentItem)
        (pager.getChildAt(0) as RecyclerView).scrollToPosition(tab.index)
        return page(container)
    }

    /**
     * The search condition that a page passed to its results fragment, or null while that fragment
     * is absent or of another type.
     */
    private fun searchItemIn(parent: Fragment, containerId: Int): SearchHistoryItemData? =
        (parent.childFragmentManager.findFragmentById(containerId) as? SearchFavResultFragment)
            ?.arguments?.getParcelable("searchItem")

    @Test
    fun containerTabsSwitchToNewAndRankingResultsByGender() {
        val activity = host()
        val container = containerIn(activity)
        val tabs = container.requireView().findViewById<TabLayout>(R.id.tl_category_first)
        // The container has four tabs.
        assertEquals(4, tabs.tabCount)

        val newPage = open<HomeNewFragment>(container, HomeContainerFragment.ContainerTab.New)
        assertEquals(HomeContainerFragment.ContainerTab.New, ViewModelProvider(activity)[HomeContainerViewModel::class.java].tabState.value)
        // By default the new page's results ask for sort NEW and gender l.
        waitFor("new arrivals") { searchItemIn(newPage, R.id.fg_container)?.so == "NEW" }
        assertEquals("l", searchItemIn(newPage, R.id.fg_container)!!.lm)

        // MEN on the new page is kept for the ranking page.
        newPage.requireView().findViewById<TabLayout>(R.id.tl_search_gender).getTabAt(1)!!.select()
        // Tab 1 of the gender tabs switches the results to m, and the activity-scoped
        // HomeViewModel records MEN.
        waitFor("new arrivals for men") { searchItemIn(newPage, R.id.fg_container)?.lm == "m" }
        assertEquals(GenderCategory.MEN, ViewModelProvider(activity)[HomeViewModel::class.java].selectedLMKG.value)

        val rankPage = open<HomeRankFragment>(container, HomeContainerFragment.ContainerTab.Rank)
        waitFor("ranking for men") { searchItemIn(rankPage, R.id.fg_rank_container)?.lm == "m" }
        val rank = searchItemIn(rankPage, R.id.fg_rank_container)!!
        // The ranking asks for sort PROF and at most 100 items.
        assertEquals("PROF" to 100, rank.so to rank.maxCount)
    }

    @Test
    fun pickUpShowsBannersIconsAndCarouselsInHistoryOrderAndSeeAllOpensResults() {
        // Browsing history, newest first; the catalogue answers these in another order.
        val history = listOf("NL25SS000103", "NL25SS000101")
        // The history is saved as JSON under browse_goods_history_key before getInitData2 runs, so
        // the recent-items row is built from it.
        MySpUtils.put("browse_goods_history_key", GsonUtils.toJson(GoodsHistoryDB(history.map { GoodsHistoryItem(itemId = it) })))
        koin.get<GlobalViewModel>().getInitData2()
        val activity = host()
        val container = containerIn(activity)
        val home = page<HomeFragment>(container)
        val vm = ViewModelProvider(activity)[HomeViewModel::class.java]

        // Waits until the carousel rows include the pick-up row. The recent-items row must come
        // first and keep the history's order, not the catalogue's.
        val rows = await(vm.homeCarouselItems) { rows -> rows.orEmpty().any { it.id == HomeFragment.ID_PICKUP } }!!
        assertEquals(HomeFragment.ID_RECENT_ITEMS, rows.first().id)
        @Suppress("UNCHECKED_CAST")
        assertEquals(history, (rows.first().obj as List<ItL>).map { it.it.itCd })
        val pickUp = rows.first { it.id == HomeFragment.ID_PICKUP }
        // The pick-up row carries its pick-up codes in picks.
        assertEquals("PU-L-SPRING", pickUp.picks)

        val binding = DataBindingUtil.getBinding<FragmentHomeBinding>(home.requireView())!!
        // The first of the four icon buttons takes its label from the pick-up data, and fourIcon4
        // holds a FourIcon.
        waitFor("four icons") { (binding.fourIcons.getChildAt(0) as MaterialButton).text == "トップス" }
        assertTrue(vm.fourIcon4.value is PickUpFourIcon.FourIcon)
        waitFor("banners") { binding.bannerHome.realCount > 0 }

        // "See all" of the pick-up carousel opens the results for its codes in the home container.
        val adapter = binding.adapter!!
        val rv = binding.rvHome
        // The holder is created and bound directly for the pick-up row's position instead of being
        // found in the list on screen.
        val holder = adapter.createViewHolder(rv, 0)
        adapter.bindViewHolder(holder, rows.indexOf(pickUp))
        // Clicking "see all" replaces the home container's content with a SearchResultFragment
        // whose condition holds the pick-up codes in fr.
        holder.header.clickSeeMoreListener!!.onClick(holder.header.root)
        waitFor("see all") { container.childFragmentManager.findFragmentById(R.id.cl_home_container) is SearchResultFragment }
        val results = container.childFragmentManager.findFragmentById(R.id.cl_home_container)!!
        assertEquals("PU-L-SPRING", results.requireArguments().getParcelable<SearchHistoryItemData>("searchItem")!!.fr)
    }

    @Test
    fun brandPageAsksToLogInThenShowsTheFavouriteBrandsLists() {
        val brand = open<HomeBrandFragment>(containerIn(host()), HomeContainerFragment.ContainerTab.Brand)
        val vm = ViewModelProvider(brand)[HomeBrandViewModel::class.java]
        // A guest sees NoLoginView, and its login button routes to Login with skipFinish set.
        await(vm.viewState) { it == HomeBrandViewModel.ViewState.NoLoginView }
        brand.requireView().findViewById<View>(R.id.login_button).performClick()
        waitFor("login") { routed.isNotEmpty() }
        assertTrue((routed.single() as Destination.Login).skipFinish)

        login()
        // After logging in, the data is fetched again, the state turns NormalView and the first
        // brand becomes the selected one.
        vm.fetchAndUpdateBrandsData()
        await(vm.viewState) { it == HomeBrandViewModel.ViewState.NormalView }
        assertTrue(vm.brandList.value.orEmpty().isNotEmpty())
        assertEquals(vm.brandList.value!!.first().exhibitionId, vm.selectBrand.value?.exhibitionId)
        await(vm.brandNewArrivalItemList) { !it.isNullOrEmpty() }
        // The new arrivals and the banners of the selected brand must both arrive.
        await(vm.bannerList) { !it.isNullOrEmpty() }
    }

    @Test
    fun brandPageTakesAStoredMemberWithoutACustomerIdAsLoggedIn() {
        // The set-up's delete of an earlier test's user runs on its own thread: it ends first.
        waitFor("no user") { runBlocking { DbHelper.getUserInfoAsync(app) } == null }
        // A stored member with a nickname but no customer ID.
        DbHelper.insertUserInfo(app, UserInfo(0, null, null, "hana", null, null, null, null, null, null, null))
        waitFor("user stored") { runBlocking { DbHelper.getUserInfoAsync(app) }?.nickname == "hana" }
        val brand = open<HomeBrandFragment>(containerIn(host()), HomeContainerFragment.ContainerTab.Brand)
        // No customer ID: no favourite brands can be found for the member.
        await(ViewModelProvider(brand)[HomeBrandViewModel::class.java].viewState) { it == HomeBrandViewModel.ViewState.NoFavoriteBrandView }
    }

    @Test
    fun campaignAndCouponTabsListTheMembersOnesAndACouponOpensItsDetail() {
        login()
        koin.get<GlobalViewModel>().getInitData2()
        val activity = host()
        @Suppress("UNCHECKED_CAST")
        val shown = CampaignCouponActivity::class.java.getDeclaredField("dispList").apply { isAccessible = true }
            .get(activity) as List<DisplayControlCommonBean>
        // Special first, then regular; the ended campaign CP009 has no entry for the member.
        waitFor("campaigns") { shown.map { it.campaignId } == listOf("CP011", "CP001", "CP002") }

        // Tab 1 switches the list to the member's coupons.
        activity.findViewById<TabLayout>(R.id.tl_category_first).getTabAt(1)!!.select()
        waitFor("coupons") { shown.map { it.couponCode } == listOf("CPNFIRST", "CPN500") }
        // Clicking row 0 starts CampaignDetailActivity with that coupon's code under Code.
        activity.onItemClick(View(activity), 0)
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(CampaignDetailActivity::class.java.name, detail.component?.className)
        assertEquals("CPNFIRST", detail.getStringExtra("Code"))
        // The detail found by that code: its copy word copies the code, its link opens the campaign page.
        val controller = Robolectric.buildActivity(CampaignDetailActivity::class.java, detail).setup()
        val rv = controller.get().findViewById<RecyclerView>(R.id.rv_campaign_detail)
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Creates and binds a holder for any position, whether or not the list has laid that row
        // out.
        fun row(position: Int) = adapter.createViewHolder(rv, adapter.getItemViewType(position))
            .also { adapter.bindViewHolder(it, position) }.itemView
        // Row 3 of this coupon's detail holds the copy word, and tapping it puts the code on the
        // clipboard.
        row(3).findViewById<View>(R.id.tv_coupon_code_copy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        assertEquals("CPNFIRST", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The last row links to the campaign page through the router's WebView destination.
        row(adapter.itemCount - 1).findViewById<View>(R.id.tv_to_detail).performClick()
        assertEquals("https://store.shop.example/campaign/CP010/", (routed.last() as Destination.WebView).url)

        // The open detail, given another coupon's code, shows that coupon.
        controller.newIntent(Intent(detail).putExtra("Code", "CPN500"))
        // newIntent hands the new code to the open activity. The adapter is read again, and the
        // first row with a copy word is tapped, because its position can differ for this coupon.
        @Suppress("UNCHECKED_CAST")
        val shownNow = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        (0 until shownNow.itemCount).firstNotNullOf { position ->
            shownNow.createViewHolder(rv, shownNow.getItemViewType(position)).also { shownNow.bindViewHolder(it, position) }
                .itemView.findViewById<View>(R.id.tv_coupon_code_copy)
        }.performClick()
        assertEquals("CPN500", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun couponDetailDrawsTheCouponBarcodeWithItsJanCheckDigit() {
        // The coupon travels as EXTRA_COUPON beside its code.
        val coupon = Coupon(cardId = "2900000000018", couponId = "5000000001", title = "500円OFFクーポン",
            term = "期間：2025/03/01 00:00～2030/12/31 23:59", couponCode = "CPN500", icon = "WEB・店頭",
            haveButton = "1", barcodeDisplay = "1")
        val intent = Intent(app, CampaignDetailActivity::class.java)
            .putExtra("Code", "CPN500").putExtra(CampaignDetailActivity.EXTRA_COUPON, coupon)
        val activity = Robolectric.buildActivity(CampaignDetailActivity::class.java, intent).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_campaign_detail)
        val adapter = rv.adapter!!
        // Row 2 is the barcode row, and it is created and bound directly.
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(2))
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 2)
        val row = DataBindingUtil.getBinding<ItemCampaignDetailBarcodeBinding>(holder.itemView)!!
        // The member number shown must match, and a barcode image must have been drawn for it.
        assertEquals("9250000000017", row.tvMemberNum?.text.toString())
        assertTrue(row.ivMemberBarcode.drawable != null)
    }

    @Test
    fun janCheckDigitAndCouponValidityWindow() {
        // Worked example: the digits 4,0,2,4,6,8 at odd places sum to 24, and 9,1,3,5,7,9 at even
        // places sum to 34, times 3 gives 102; the total is 126, and (10 − 6) gives 4. Thirteen
        // digits or any letter gives null.
        assertEquals("4", CodeUtils.getJanCheckDigit("490123456789"))
        assertNull(CodeUtils.getJanCheckDigit("4901234567894"))
        assertNull(CodeUtils.getJanCheckDigit("92CPN0000001"))

        val activity = host()
        // checkValid is private, so it is called by reflection on a hosted activity.
        val checkValid = CampaignCouponActivity::class.java.getDeclaredMethod("checkValid", DisplayControlCommonBean::class.java)
            .apply { isAccessible = true }
        fun valid(bean: DisplayControlCommonBean) = checkValid.invoke(activity, bean) as Boolean
        val open = "期間：2020/01/01 00:00～2099/12/31 23:59"
        val ended = "期間：2020/01/01 00:00～2021/01/01 00:00"
        // A used-up coupon stays listed inside its term only, whatever its flags.
        assertTrue(valid(DisplayControlCommonBean(campaignCoupon = "2", term = open, app = "0").apply { avCnt = 1; useCnt = 1 }))
        assertFalse(valid(DisplayControlCommonBean(campaignCoupon = "2", term = ended, app = "0").apply { avCnt = 1; useCnt = 1 }))
        // Otherwise the app and display flags must be "1", and an unusable campaign is dropped.
        assertTrue(valid(DisplayControlCommonBean(campaignCoupon = "1", term = ended, app = "1", display = "1", usableFlg = "1")))
        assertFalse(valid(DisplayControlCommonBean(campaignCoupon = "1", term = open, app = "1", display = "1", usableFlg = "0")))
    }

    @Test
    fun scannedJanOpensItsGoodsAndABrandQrAsksAGuestToLogIn() {
        // Camera permission is granted first so that the scanner activity can set up its view.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(BarcodeActivity::class.java).setup()
        val activity = controller.get()
        fun scan(text: String, format: BarcodeFormat) {
            // Feeds a result straight into the BarcodeView's private callback, as a real decode
            // would.
            val view = activity.findViewById<CompoundBarcodeView>(R.id.barcodeView).barcodeView
            val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(view) as BarcodeCallback
            callback.barcodeResult(BarcodeResult(Result(text, null, null, format), null))
        }
        // A brand QR link scanned by a guest opens a dialog asking them to log in, and the
        // activity stays open.
        scan("https://www.brand.example/qr?br=NL", BarcodeFormat.QR_CODE)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("メルマガ登録するには、ログインまたは新規会員登録が必要です。", shadowOf(dialog).message.toString())
        assertFalse(activity.isFinishing)
        // A code that is neither a link nor a brand, shop or item code is refused.
        scan("WOS-0001", BarcodeFormat.QR_CODE)
        assertEquals("コードの読み取りに失敗しました。該当しないコードの内容です。もう一度読み直してください。",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        // The in-store code of the catalogue's first SKU (prefix 20, item 1, colour 1, size 1).
        scan("200010101000".let { it + CodeUtils.getJanCheckDigit(it) }, BarcodeFormat.EAN_13)
        // Twelve digits plus their check digit open the goods detail, and the scanner finishes.
        waitFor("goods detail") { activity.isFinishing }
    }

    @Test
    fun pickUpBannerFollowsTheGenderTab() {
        koin.get<GlobalViewModel>().getInitData2()
        val activity = host()
        val binding = DataBindingUtil.getBinding<FragmentHomeBinding>(page<HomeFragment>(containerIn(activity)).requireView())!!
        fun shown() = (binding.bannerHome.adapter as? BannerAdapter)?.let { a -> (0 until a.realCount).map { a.getRealData(it)?.src } }.orEmpty()
        // The slider's images are the stand-in's own ("{host}" in its master file).
        val ladies = "${stub.baseUrl}img/slider/l1.png"
        // The banner sources follow the gender tab: tab 1 swaps the ladies images for the men
        // images.
        waitFor("ladies banners") { ladies in shown() }
        binding.tlCategorySecond.getTabAt(1)!!.select()
        waitFor("men banners") { "${stub.baseUrl}img/slider/m1.png" in shown() && ladies !in shown() }
        // The home rows land before the test ends, not in the next one.
        await(ViewModelProvider(activity)[HomeViewModel::class.java].homeCarouselItems)
        waitFor("rows") { binding.rvHome.findViewHolderForAdapterPosition(0) != null }
    }

    @Test
    fun favouriteBrandSwitchLogsInThroughTheSheetWhichCloses() {
        koin.get<GlobalViewModel>().getInitData2()
        val newPage = open<HomeNewFragment>(containerIn(host()), HomeContainerFragment.ContainerTab.New)
        waitFor("results") { newPage.childFragmentManager.findFragmentById(R.id.fg_container)?.view != null }
        val results = newPage.childFragmentManager.findFragmentById(R.id.fg_container) as SearchFavResultFragment
        results.requireView().findViewById<CompoundButton>(R.id.fav_push).performClick()
        // A guest tapping the favourite switch gets a dialog, and its positive button opens the
        // login sheet.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var sheet: BottomSheetLoginFragment? = null
        // The sheet is added to the results fragment's parent manager, and the loop waits until
        // its view exists.
        waitFor("login sheet") { sheet = results.parentFragmentManager.fragments.filterIsInstance<BottomSheetLoginFragment>().firstOrNull(); sheet?.view != null }
        val form = DataBindingUtil.getBinding<BottomSheetLoginBinding>(sheet!!.requireView())!!
        form.etUsername.setText("aoba.hana@example.jp")
        form.etPassword.setText("hana1234")
        form.loginxSubmitBtn.performClick()
        // A successful login closes the sheet.
        waitFor("sheet closed") { !sheet!!.isAdded }
        // The switch the login was asked for turns on with the member's favourite brands.
        waitFor("favourite brands") { results.requireView().findViewById<CompoundButton>(R.id.fav_push).isChecked }
        // Waits for the member to be stored, so the insert does not run on into the next test.
        waitFor("user stored") { runBlocking { DbHelper.getUserInfoAsync(app) } != null }
    }
}
