/*
 * Drives the search tab's graph screens and the search result modal under Robolectric at a fixed
 * phone size, against the server that StubServerRule runs. Before each test, the brand, category
 * and trend masters are fetched and awaited, and a themed host activity is set up. searchTab adds
 * SearchContainerFragment to it with the given arguments and returns the graph's NavHostFragment.
 * screen then waits for the expected destination, and results lists the SearchResultFragments a
 * screen has opened over itself. tap sends real touch events to the window at a view's centre, so
 * overlapping views decide what receives them, unlike performClick.
 */
package jp.co.obmetra.search

import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alibaba.android.arouter.launcher.ARouter
import java.time.Duration
import jp.co.obmetra.AppTest
import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.memberscardapp.AppCookieJarManager
import jp.co.obmetra.search.databinding.FragmentSearchBinding
import jp.co.obmetra.search.databinding.FragmentSearchBrandxBinding
import jp.co.obmetra.search.databinding.FragmentSearchCat1Binding
import jp.co.obmetra.search.databinding.FragmentSearchCat2Binding
import jp.co.obmetra.search.databinding.FragmentSearchFavBrandBinding
import jp.co.obmetra.search.ui.SearchBrandFragment
import jp.co.obmetra.search.ui.SearchCat1Fragment
import jp.co.obmetra.search.ui.SearchCat2Fragment
import jp.co.obmetra.search.ui.SearchContainerFragment
import jp.co.obmetra.search.ui.SearchFavBrandFragment
import jp.co.obmetra.search.ui.SearchFragment
import jp.co.obmetra.search.ui.SearchResultModalActivity
import jp.co.obmetra.service.LoginxViewModel
import jp.co.obmetra.service.adapter.SearchBrandAdapter
import jp.co.obmetra.service.adapter.SearchCat1Adapter
import jp.co.obmetra.service.adapter.SearchCat2Adapter
import jp.co.obmetra.service.databinding.FragmentSearchResultBinding
import jp.co.obmetra.service.databinding.ItemSearchHistorySlideBinding
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.db.URLInfo
import jp.co.obmetra.service.db.URLPage
import jp.co.obmetra.service.db.URLTargetPage
import jp.co.obmetra.service.repo.IGlobalServiceRepo
import jp.co.obmetra.service.ui.SearchResultFragment
import jp.co.obmetra.service.ui.SearchSuggestFragment
import jp.co.obmetra.service.utils.AuthUtils
import jp.co.obmetra.service.utils.SearchHistoryUtils
import jp.co.obmetra.service.utils.URLUtils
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

/**
 * The search tab's screens in the nav_search graph as SearchContainerFragment hosts them, and the
 * result modal reached through ARouter, against the stand-in server. Controls are tapped where they
 * are drawn, at a phone's size.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h800dp-mdpi")
class SearchJobsTest : AppTest() {

    /**
     * Runs the server for each test; it is exposed as a property so JUnit can apply it.
     */
    @get:Rule
    val stub = StubServerRule()

    /**
     * The themed host that each test's search tab is added to; it is built anew before each test.
     */
    private lateinit var activity: FragmentActivity

    @Before
    fun masterDataAndHost() {
        // moduleApp (memberscardapp) holds this definition; it joins the build with the app's screens.
        loadKoinModules(module { single<CookieJarManager> { AppCookieJarManager() } })
        // The screens read these masters from the repository's LiveData, so they are requested
        // here and awaited until all three hold values.
        val repo = GlobalContext.get().get<IGlobalServiceRepo>()
        runBlocking { repo.getBrands(); repo.getCat(); repo.getTrend() }
        idleUntil { repo.liveBrand.value != null && repo.liveCat.value != null && repo.liveTrend.value != null }
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The service module's AppTheme is set before setup, so themed views inflate.
        controller.get().setTheme(jp.co.obmetra.service.R.style.AppTheme)
        activity = controller.setup().get()
    }

    /**
     * Pumps the looper 10 ms and sleeps 10 ms up to 500 times, but does not fail on timeout; a
     * condition never met shows up in the assertion that follows.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Reads the binding attached to the fragment's root view; the !! fails if that root was not
     * inflated through data binding.
     */
    private fun <B : ViewDataBinding> bound(fragment: Fragment): B = DataBindingUtil.getBinding(fragment.requireView())!!

    /** The search tab as MainActivity adds it; gives the graph's host. */
    private fun searchTab(vararg args: Pair<String, Any>): NavHostFragment {
        val tab = SearchContainerFragment().apply {
            // Boolean values go in with putBoolean, and every other value is cast to URLTargetPage
            // and put as a Parcelable, so any other type throws ClassCastException.
            arguments = Bundle().apply { args.forEach { (k, v) -> if (v is Boolean) putBoolean(k, v) else putParcelable(k, v as URLTargetPage) } }
        }
        // commitNow makes the container and its nav host exist before the lookup below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return tab.childFragmentManager.findFragmentById(R.id.nav_container_search) as NavHostFragment
    }

    /** The destination on screen once it is [F] with its view. */
    private inline fun <reified F : Fragment> NavHostFragment.screen(): F {
        // The primary fragment is set before its view is created, so the wait needs both the type
        // F and a view. On timeout the cast below throws.
        idleUntil { (childFragmentManager.primaryNavigationFragment as? F)?.view != null }
        return childFragmentManager.primaryNavigationFragment as F
    }

    /** The result screens a search screen opened over itself. */
    private fun Fragment.results(): List<SearchResultFragment> {
        // Idles first so that pending fragment transactions have been applied before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return childFragmentManager.fragments.filterIsInstance<SearchResultFragment>()
    }

    /** A finger's tap on the middle of [view], asserted shown and inside its window: it reaches whatever is drawn on top there. */
    private fun tap(view: View) {
        // The view's box in window coordinates, e.g. a view at (20, 300) sized 100×40 gives
        // Rect(20, 300, 120, 340), whose centre (70, 320) is where the finger lands.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val box = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        // The view must be shown, non-empty and fully inside the root view, or a tap at its centre
        // would land off the control.
        assertTrue("$view at $box", view.isShown && !box.isEmpty && Rect(0, 0, view.rootView.width, view.rootView.height).contains(box))
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN and UP go to the root view with the same time and coordinates, so the hierarchy
            // picks the target by hit-testing as a finger would.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, box.exactCenterX(), box.exactCenterY(), 0))
        }
        // Idles so that whatever the tap posted, such as a fragment transaction, has run before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * [search] tapped opens one result screen over [screen]: it spans the screen, shows no favourite
     * switch, and a second tap where [search] lies reaches the results, not the button under them.
     */
    private fun resultsCover(screen: Fragment, search: View): SearchResultFragment {
        // The first tap must open exactly one result screen; single() throws if there are none or
        // several.
        tap(search)
        val result = screen.results().single()
        // The result view must have the same width and height as the screen it opens over, so it
        // fully covers it.
        assertEquals(screen.requireView().width to screen.requireView().height, result.requireView().width to result.requireView().height)
        assertEquals(View.GONE, bound<FragmentSearchResultBinding>(result).favSwitch.favSwitchFilter.visibility)
        // The second tap lands where the button was. Since the count stays 1, the result screen
        // took the touch, not the button beneath it.
        tap(search)
        assertEquals(1, screen.results().size)
        return result
    }

    /**
     * Each result screen carries its search condition as the Parcelable argument "searchItem".
     */
    private fun Fragment.searchItem() = requireArguments().getParcelable<SearchHistoryItemData>("searchItem")!!

    private fun RecyclerView.clickRow(position: Int) {
        // Rows bind only after layout, so the holder at position is awaited before it is clicked.
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun back(fragment: Fragment, view: View) {
        view.performClick()
        // Waits until the left screen's view is destroyed, so the previous destination is back
        // before the next lookup.
        idleUntil { fragment.view == null }
    }

    @Test
    fun searchMainShowsTrendsAndHistoryAndOpensResultsSuggestionsAndAWebTargetOnce() {
        // Clears the stored history and then adds one entry, "ニット", which later becomes the oldest
        // row.
        MySpUtils.removeValue("browse_search_history_key")
        SearchHistoryUtils.put(SearchHistoryItemData(fr = "ニット"))
        val target = URLTargetPage(URLInfo(page = URLPage.SEARCH), searchItemData = SearchHistoryItemData(fr = "リネン"))
        // isSame false with a SEARCH target makes the search screen open results for the target's
        // condition as it comes up.
        val host = searchTab("targetPage" to target, "isSame" to false)
        val search = host.screen<SearchFragment>()
        // Exactly one result screen is open, marked "web_main" and carrying the target's free
        // word.
        assertEquals(listOf("web_main" to "リネン"), search.results().map { it.requireArguments().getString("from") to it.searchItem().fr })
        // Pops the result so that later taps reach the search screen itself.
        search.childFragmentManager.popBackStackImmediate()

        val binding = bound<FragmentSearchBinding>(search)
        // The trend chips are added once the trends arrive; the test waits for 4 children and
        // reads the second.
        idleUntil { binding.flSearchTrend.childCount == 4 }
        assertEquals("# レディース ニット", (binding.flSearchTrend.getChildAt(1) as TextView).text.toString())
        binding.flSearchTrend.getChildAt(1).performClick()
        val trend = search.results().single()
        assertEquals("search_main", trend.requireArguments().getString("from"))
        // That chip's condition has category W102 and lm "l", with the chip's word kept as
        // trendWord.
        assertEquals(listOf("W102") to "l", trend.searchItem().cat.map { it.catId } to trend.searchItem().lm)
        assertEquals("レディース ニット", trend.searchItem().trendWord)
        search.childFragmentManager.popBackStackImmediate()

        // the oldest history row (the results just seen may have added theirs)
        idleUntil { binding.rvSearchHistory.adapter?.getItemViewType(0) == 1 }
        // The last adapter position is taken as the oldest history entry; rows that the results
        // just opened may have added would come before it.
        val last = binding.rvSearchHistory.adapter!!.itemCount - 1
        idleUntil { binding.rvSearchHistory.findViewHolderForAdapterPosition(last) != null }
        // The slide row's foreground layer takes the click, giving a result marked
        // "search_main_his".
        DataBindingUtil.getBinding<ItemSearchHistorySlideBinding>(binding.rvSearchHistory.findViewHolderForAdapterPosition(last)!!.itemView)!!
            .clForeground.performClick()
        assertEquals("ニット" to "search_main_his", search.results().single().let { it.searchItem().fr to it.requireArguments().getString("from") })
        search.childFragmentManager.popBackStackImmediate()

        val now = SystemClock.uptimeMillis()
        // A single ACTION_UP at (1, 1) on the keyword field, with no DOWN, is enough to open the
        // suggestion screen over the search screen.
        binding.searchHeader.mbinding.etSearchKeyword.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, search.childFragmentManager.fragments.filterIsInstance<SearchSuggestFragment>().size)

        // the web target opened its results once: not again when the screen comes back
        binding.clBrandItem.performClick()
        back(host.screen<SearchBrandFragment>(), bound<FragmentSearchBrandxBinding>(host.screen<SearchBrandFragment>()).ivBrandNavBack)
        assertTrue(host.screen<SearchFragment>().results().isEmpty())
    }

    @Test
    fun brandSearchReturnsItsSelectionAndOpensResults() {
        val host = searchTab()
        bound<FragmentSearchBinding>(host.screen<SearchFragment>()).clBrandItem.performClick()
        var brand = host.screen<SearchBrandFragment>()
        var binding = bound<FragmentSearchBrandxBinding>(brand)
        val adapter = binding.rvBrand.adapter as SearchBrandAdapter
        idleUntil { adapter.itemCount > 0 }
        // The brand list has no duplicate brand ids.
        assertEquals(adapter.mList.map { it.brandID }.distinct(), adapter.mList.map { it.brandID })
        // Chooses B003 by its row, wherever it falls in the list.
        binding.rvBrand.clickRow(adapter.mList.indexOfFirst { it.brandID == "B003" })
        back(brand, binding.ivBrandNavBack)

        bound<FragmentSearchBinding>(host.screen<SearchFragment>()).clBrandItem.performClick()
        // A new SearchBrandFragment comes up, so the screen and its binding are fetched again.
        brand = host.screen()
        binding = bound(brand)
        idleUntil { (binding.rvBrand.adapter as SearchBrandAdapter).itemCount > 0 }
        // The B003 choice made before going back is restored into the new screen's adapter.
        assertEquals(listOf("B003"), (binding.rvBrand.adapter as SearchBrandAdapter).getSels())
        val result = resultsCover(brand, binding.btnBrandSearch)
        assertEquals("search_brand", result.requireArguments().getString("from"))
        assertEquals(listOf("B003"), result.searchItem().brands.map { it.brandID })
    }

    @Test
    fun favouriteBrandSearchListsOnlyTheLikedBrands() {
        // Logs in so that the favourite brand screen has a member whose liked brands it can list.
        AuthUtils.appAuth()
        val login = GlobalContext.get().get<LoginxViewModel>()
        login.obUsername.set("aoba.hana@example.jp")
        login.obPassword.set("hana1234")
        login.repoLogin()
        idleUntil { MySpUtils.getBoolean("logined_key") }

        val host = searchTab()
        bound<FragmentSearchBinding>(host.screen<SearchFragment>()).clFavBrandItem.performClick()
        val binding = bound<FragmentSearchFavBrandBinding>(host.screen<SearchFavBrandFragment>())
        val adapter = binding.rvBrand.adapter as SearchBrandAdapter
        idleUntil { adapter.itemCount > 0 }
        // Only the liked brands are listed, B001 then B003, and the empty notice is hidden.
        assertEquals(listOf("B001", "B003"), adapter.mList.map { it.brandID })
        assertEquals(View.GONE, binding.tvNoBrand.visibility)
        binding.rvBrand.clickRow(0)
        // Choosing row 0 (B001) gives results for that brand alone.
        assertEquals(listOf("B001"), resultsCover(host.screen<SearchFavBrandFragment>(), binding.btnBrandSearch).searchItem().brands.map { it.brandID })
    }

    @Test
    fun categorySearchGoesByGenderAndSubCategoryReturnsItsSelectionAndOpensResults() {
        val host = searchTab()
        bound<FragmentSearchBinding>(host.screen<SearchFragment>()).clCatItem.performClick()
        var cat1 = host.screen<SearchCat1Fragment>()
        var top = bound<FragmentSearchCat1Binding>(cat1)
        val adapter = top.rvCat1.adapter as SearchCat1Adapter
        // thumbnails: the first goods of each category (the dresses have none)
        idleUntil { adapter.mList.count { it.nail.isNotEmpty() } == 3 }
        assertEquals(listOf("W1", "W2", "W4"), adapter.mList.filter { it.nail.isNotEmpty() }.map { it.catId })
        assertEquals(listOf("W1", "W2", "W3", "W4"), adapter.mList.map { it.catId })
        val tabs = (0 until 4).map { top.tlSearchGender.getTabAt(it)!! }
        // Each of the four gender tab labels fits on one line at this screen width.
        assertEquals(listOf(1, 1, 1, 1), tabs.map { it.customView!!.findViewById<TextView>(R.id.top_tab_label).lineCount })
        // The tabs are tapped by touch, so they must be visible and on top. The second tab swaps
        // the list to the X categories, and the first tab brings the W list back.
        tap(tabs[1].view)
        assertEquals(listOf("X1", "X2", "X3"), adapter.mList.map { it.catId })
        tap(tabs[0].view)

        top.rvCat1.clickRow(adapter.mList.indexOfFirst { it.catId == "W2" })
        var cat2 = host.screen<SearchCat2Fragment>()
        var sub = bound<FragmentSearchCat2Binding>(cat2)
        // The sub-category list starts with the parent W2 and then its children. Search stays off
        // until a row is chosen; row 2 is W202.
        assertEquals(listOf("W2", "W201", "W202"), (sub.rvCat2.adapter as SearchCat2Adapter).mList.map { it.catId })
        assertEquals(false, sub.btnSearch.isEnabled)
        sub.rvCat2.clickRow(2)
        assertEquals(true, sub.btnSearch.isEnabled)
        back(cat2, sub.ivNavBack)

        // another category's list starts with search off: nothing in it is chosen yet
        top = bound(host.screen<SearchCat1Fragment>())
        top.rvCat1.clickRow(adapter.mList.indexOfFirst { it.catId == "W1" })
        cat2 = host.screen()
        sub = bound(cat2)
        assertEquals(false, sub.btnSearch.isEnabled)
        back(cat2, sub.ivNavBack)
        // Backs out of both category screens to the search screen.
        back(host.screen<SearchCat1Fragment>(), bound<FragmentSearchCat1Binding>(host.screen<SearchCat1Fragment>()).ivBrandNavBack)

        // the selection comes back to the category screens the next time
        bound<FragmentSearchBinding>(host.screen<SearchFragment>()).clCatItem.performClick()
        cat1 = host.screen()
        top = bound(cat1)
        idleUntil { (top.rvCat1.adapter as SearchCat1Adapter).mList.isNotEmpty() }
        top.rvCat1.clickRow((top.rvCat1.adapter as SearchCat1Adapter).mList.indexOfFirst { it.catId == "W2" })
        cat2 = host.screen()
        sub = bound(cat2)
        // Reopened from the search screen, W2's sub-list brings back W202 as its selection.
        assertEquals(listOf("W202"), (sub.rvCat2.adapter as SearchCat2Adapter).getSels())
        val result = resultsCover(cat2, sub.btnSearch)
        assertEquals("search_cat", result.requireArguments().getString("from"))
        assertEquals(listOf("W202"), result.searchItem().cat.map { it.catId })
    }

    @Test
    fun resultModalRouteShowsTheResultsOfTheGivenCondition() {
        val target = URLTargetPage(URLInfo(page = URLPage.SEARCH), searchItemData = SearchHistoryItemData(fr = "リネン"))
        // The route is started from the host activity, and the shadow's recorded Intent then
        // builds the modal.
        ARouter.getInstance().build("/search/result").withParcelable("targetPage", target).navigation(activity)
        val intent = shadowOf(activity).nextStartedActivity
        val modal = Robolectric.buildActivity(SearchResultModalActivity::class.java, intent).setup().get()
        // The modal holds exactly one SearchResultFragment, built from the targetPage it was
        // given.
        val result = modal.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().single()
        assertEquals("web_main" to "リネン", result.requireArguments().getString("from") to result.searchItem().fr)
        // The modal's own back arrow finishes it.
        modal.mBinding.ivNavBack.performClick()
        assertTrue(modal.isFinishing)
    }

    @Test
    fun urlConditionBecomesASearchItem() {
        // A query string is parsed into a condition: "it" gives category ids split on commas, "br"
        // gives brand ids, "lm", "so" and "fr" are kept as text, and "pl" becomes the number 1000.
        val item = URLUtils.getSearchInfoFromURI("it=W102,W103&br=B002&lm=l&so=NEW&fr=リネン&pl=1000")
        assertEquals(listOf("W102", "W103"), item.cat.map { it.catId })
        assertEquals(listOf("B002"), item.brands.map { it.brandID })
        assertEquals(listOf("l", "NEW", "リネン"), listOf(item.lm, item.so, item.fr))
        assertEquals(1000, item.pl)
    }
}
