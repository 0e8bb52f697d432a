/*
 * Adds the search fragments to android.R.id.content of a Robolectric-built FragmentActivity and
 * works them through their data-binding objects, with StubServerRule serving the network and Koin
 * supplying the rest. hostActivity runs before each test: it loads the CookieJarManager definition
 * and builds the first host. recreate() saves state, destroys the host and builds a new one from
 * the bundle, which replaces activity and controller, so references taken earlier point at the
 * destroyed host. idleUntil returns silently when it runs out of time, so the assertions after a
 * wait are what fail. Search history and login state live in MySpUtils, which some tests clear
 * first.
 */
package jp.co.obmetra.service

import android.app.AlertDialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import jp.co.obmetra.AppTest
import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.memberscardapp.AppCookieJarManager
import jp.co.obmetra.service.adapter.ColorPickerAdapter
import jp.co.obmetra.service.adapter.GoodsPagingAdapter
import jp.co.obmetra.service.adapter.SearchBrandAdapter
import jp.co.obmetra.service.adapter.SearchCat1Adapter
import jp.co.obmetra.service.adapter.SearchCat2Adapter
import jp.co.obmetra.service.adapter.SearchSuggestAdapter
import jp.co.obmetra.service.databinding.BottomSortBinding
import jp.co.obmetra.service.databinding.FragmentFilterBinding
import jp.co.obmetra.service.databinding.FragmentFilterBrandBinding
import jp.co.obmetra.service.databinding.FragmentFilterCat1Binding
import jp.co.obmetra.service.databinding.FragmentFilterCat2Binding
import jp.co.obmetra.service.databinding.FragmentSearchResultBinding
import jp.co.obmetra.service.databinding.FragmentSearchSuggestBinding
import jp.co.obmetra.service.databinding.ItemSearchHistorySlideBinding
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.net.It
import jp.co.obmetra.service.repo.IGlobalServiceRepo
import jp.co.obmetra.service.ui.BottomSheetLoginFragment
import jp.co.obmetra.service.ui.FilterBrandFragment
import jp.co.obmetra.service.ui.FilterCat1Fragment
import jp.co.obmetra.service.ui.FilterCat2Fragment
import jp.co.obmetra.service.ui.FilterContainerFragment
import jp.co.obmetra.service.ui.FilterFragment
import jp.co.obmetra.service.ui.SearchFavResultFragment
import jp.co.obmetra.service.ui.SearchResultFragment
import jp.co.obmetra.service.ui.SearchSuggestFragment
import jp.co.obmetra.service.ui.SortBottomSheetFragment
import jp.co.obmetra.service.utils.SearchHistoryUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import server.StubServerRule

/**
 * The search screens hosted in an activity as the search tab hosts them, against the stand-in
 * server: results, sort sheet, filter flow, suggestions, history and the favourite switch.
 */
@RunWith(AndroidJUnit4::class)
class SearchScreensTest : AppTest() {

    /**
     * Runs the server for each test.
     */
    @get:Rule
    val stub = StubServerRule()

    /**
     * Both are reassigned by host(), so after recreate() they must be read again rather than kept
     * from before.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var controller: ActivityController<FragmentActivity>

    @Before
    fun hostActivity() {
        // moduleApp (memberscardapp) holds this definition; it joins the build with the app's screens.
        loadKoinModules(module { single<CookieJarManager> { AppCookieJarManager() } })
        host(null)
    }

    private fun host(state: Bundle?) {
        controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup so it applies when the activity is created.
        controller.get().setTheme(R.style.AppTheme)
        // With a bundle, setup restores the fragments saved in it; without one the activity starts
        // empty.
        activity = (state?.let { controller.setup(it) } ?: controller.setup()).get()
    }

    /** The activity ends with its state saved and a new one is made from that state, as after a rotation. */
    private fun recreate() {
        val state = Bundle()
        // Pause, stop, save state and destroy, in the order a rotation goes through them.
        controller.pause().stop().saveInstanceState(state).destroy()
        host(state)
        // Runs the work the restored fragments posted before the test reads them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each of up to 500 rounds advances the looper 10 ms, checks done, then sleeps 10 ms. It
     * returns early once done holds, and otherwise simply returns without failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun <F : Fragment> show(fragment: F, vararg args: Pair<String, Any>): F {
        fragment.arguments = Bundle().apply {
            // Only String and SearchHistoryItemData values are supported; any other value fails
            // the cast.
            args.forEach { (k, v) -> if (v is String) putString(k, v) else putParcelable(k, v as SearchHistoryItemData) }
        }
        // commitNow adds the fragment at once, so requireView works as soon as this returns.
        // Nothing is put on the back stack here.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The binding the screen made for its view. */
    private fun <B : ViewDataBinding> bound(view: View): B = DataBindingUtil.getBinding(view)!!

    /**
     * Looks only among this manager's own fragments, not their children, and returns the first one
     * of type F, or null.
     */
    private inline fun <reified F : Fragment> FragmentManager.find(): F? = fragments.filterIsInstance<F>().firstOrNull()

    private fun RecyclerView.clickRow(position: Int) {
        // Waits for the row to be laid out. If it never appears, the assertNotNull below fails
        // with the position and the item count.
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        val row = findViewHolderForAdapterPosition(position)
        assertNotNull("row $position of ${adapter?.itemCount}", row)
        row!!.itemView.performClick()
        // Runs what the click posted before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The goods the result list shows once [until] holds for them (or after five seconds). */
    private fun results(binding: FragmentSearchResultBinding, until: (List<It>) -> Boolean = { it.isNotEmpty() }): List<It> {
        val adapter = binding.rvSearchRes.adapter as GoodsPagingAdapter
        // The snapshot holds only loaded items. until decides when the list is the one the test
        // expects, and it.it is the goods each paging item wraps.
        idleUntil { until(adapter.snapshot().items.map { it.it }) }
        return adapter.snapshot().items.map { it.it }
    }

    private fun resultScreen(item: SearchHistoryItemData): FragmentSearchResultBinding {
        // from tells the result screen which screen opened it.
        val fragment = show(SearchResultFragment(), "searchItem" to item, "from" to "search_main")
        return bound<FragmentSearchResultBinding>(fragment.requireView())
    }

    @Test
    fun keywordSearchGivesOnlyMatchingGoodsInTheChosenOrderAndIsKeptInHistory() {
        val binding = resultScreen(SearchHistoryItemData(fr = "パンツ"))
        // The server gives four goods for this keyword.
        assertEquals(4, results(binding).size)

        binding.sortBtn.performClick()
        idleUntil { activity.supportFragmentManager.find<SortBottomSheetFragment>()?.view != null }
        // sort4 is the choice that orders by price from low to high, as the assertions below show.
        bound<BottomSortBinding>(activity.supportFragmentManager.find<SortBottomSheetFragment>()!!.requireView()).sort4.performClick()
        // The wait ends only once the first price is below the last, so a list still in its
        // earlier order does not count.
        val goods = results(binding) { list -> list.size == 4 && list.first().spl < list.last().spl }

        assertEquals("価格低い順", binding.sortBtn.text.toString())
        assertTrue(goods.all { it.itNm.contains("パンツ") })
        assertEquals(goods.map { it.spl }.sorted(), goods.map { it.spl })
        // The filter info shows shown over total, 4/4 for this search.
        assertEquals("4/4", binding.tvFilterInfo.text.toString())
        val history = SearchHistoryUtils.get()
        // The search was kept first in history, with its keyword and the sort code PRC:UP.
        assertEquals("パンツ" to "PRC:UP", history.first().fr to history.first().so)
    }

    @Test
    fun brandAndCategoryChosenInTheFilterFlowNarrowTheResults() {
        // An empty search item gives the unfiltered list.
        val binding = resultScreen(SearchHistoryItemData())
        val all = results(binding)
        // The unfiltered list must hold other brands too; otherwise the narrowing checked later
        // would prove nothing.
        assertTrue(all.any { it.dBrId != "B003" })

        binding.fabFilter.performClick()
        idleUntil { activity.supportFragmentManager.find<FilterContainerFragment>()?.view != null }
        // The filter sheet's first child is the navigation host, and the filter screens are the
        // host's children.
        val navHost = activity.supportFragmentManager.find<FilterContainerFragment>()!!.childFragmentManager.fragments.first()
        fun <F : Fragment> screen(type: Class<F>): View {
            // Waits until the host's first child is of the wanted type and has a view, since
            // navigation swaps screens asynchronously.
            idleUntil { navHost.childFragmentManager.fragments.firstOrNull()?.takeIf { type.isInstance(it) }?.view != null }
            return navHost.childFragmentManager.fragments.first().requireView()
        }

        bound<FragmentFilterBinding>(screen(FilterFragment::class.java)).clBrandItem.performClick()
        val brands = bound<FragmentFilterBrandBinding>(screen(FilterBrandFragment::class.java))
        // The row is found by brand id in the adapter's list rather than by a fixed position.
        brands.rvBrand.clickRow((brands.rvBrand.adapter as SearchBrandAdapter).mList.indexOfFirst { it.brandID == "B003" })
        brands.ivNavBack.performClick()
        val filter = bound<FragmentFilterBinding>(screen(FilterFragment::class.java))
        // After going back, the brand value is filled asynchronously, so the test waits for it
        // before comparing.
        idleUntil { filter.tvBrandVal.text.isNotEmpty() }
        assertEquals("ソラミ・デイズ", filter.tvBrandVal.text.toString())

        // category: the ladies tab's bottoms, then its trousers; the search button applies at once
        filter.clCatItem.performClick()
        val cat1 = bound<FragmentFilterCat1Binding>(screen(FilterCat1Fragment::class.java))
        // The category is chosen by id: W2 on the first level, then W202 on the second.
        cat1.rvCat1.clickRow((cat1.rvCat1.adapter as SearchCat1Adapter).mList.indexOfFirst { it.catId == "W2" })
        val cat2 = bound<FragmentFilterCat2Binding>(screen(FilterCat2Fragment::class.java))
        cat2.rvCat2.clickRow((cat2.rvCat2.adapter as SearchCat2Adapter).mList.indexOfFirst { it.catId == "W202" })
        cat2.ivFilterSearch.performClick()

        // Waits for a non-empty list smaller than the unfiltered one. Only one item passes both
        // the brand and the category, and the filter sheet is gone afterwards.
        val narrowed = results(binding) { list -> list.isNotEmpty() && list.size < all.size }
        assertEquals(listOf("SD25SS000302"), narrowed.map { it.itCd })
        assertTrue(activity.supportFragmentManager.find<FilterContainerFragment>() == null)
    }

    @Test
    fun filterSheetShowsItsOpenBrandScreenAgainAfterTheActivityIsRecreated() {
        val binding = resultScreen(SearchHistoryItemData())
        results(binding)
        binding.fabFilter.performClick()
        idleUntil { activity.supportFragmentManager.find<FilterContainerFragment>()?.view != null }
        val navHost = activity.supportFragmentManager.find<FilterContainerFragment>()!!.childFragmentManager.fragments.first()
        idleUntil { (navHost.childFragmentManager.fragments.firstOrNull() as? FilterFragment)?.view != null }
        bound<FragmentFilterBinding>(navHost.childFragmentManager.fragments.first().requireView()).clBrandItem.performClick()
        // The brand screen is the one open when the activity is recreated.
        idleUntil { (navHost.childFragmentManager.fragments.firstOrNull() as? FilterBrandFragment)?.view != null }

        recreate()
        val sheet = activity.supportFragmentManager.find<FilterContainerFragment>()!!
        // Walks sheet, navigation host and brand screen. single() fails unless exactly one brand
        // screen was restored.
        val brands = sheet.childFragmentManager.fragments.first().childFragmentManager.fragments.filterIsInstance<FilterBrandFragment>().single()
        // The restored brand list must be filled again, not left empty.
        assertTrue((bound<FragmentFilterBrandBinding>(brands.requireView()).rvBrand.adapter as SearchBrandAdapter).itemCount > 0)
    }

    @Test
    fun filterResetClearsTheColoursTheSearchHad() {
        // Colour 0 is set in the search item before the filter opens.
        val binding = resultScreen(SearchHistoryItemData(co = mutableListOf("0")))
        results(binding)
        binding.fabFilter.performClick()
        idleUntil { activity.supportFragmentManager.find<FilterContainerFragment>()?.view != null }
        val navHost = activity.supportFragmentManager.find<FilterContainerFragment>()!!.childFragmentManager.fragments.first()
        idleUntil { (navHost.childFragmentManager.fragments.firstOrNull() as? FilterFragment)?.view != null }
        val filter = bound<FragmentFilterBinding>(navHost.childFragmentManager.fragments.first().requireView())
        // colorSet is private in ColorPickerAdapter, so it is read by reflection on the same
        // adapter instance before and after the reset.
        val colours = ColorPickerAdapter::class.java.getDeclaredField("colorSet").apply { isAccessible = true }
        assertEquals(setOf("0"), colours.get(filter.rvColorpicker.adapter))
        filter.btnReset.performClick()
        assertEquals(emptySet<String>(), colours.get(filter.rvColorpicker.adapter))
    }

    @Test
    fun typedKeywordGivesSuggestionsAndATapOpensItsResults() {
        val fragment = show(SearchSuggestFragment(), "from" to "search")
        val binding = bound<FragmentSearchSuggestBinding>(fragment.requireView())
        // Typing into the header's edit text starts the suggestion request.
        binding.includeSearchHeader.mbinding.etSearchKeyword.setText("リネン")
        val adapter = binding.rvSearchSuggest.adapter as SearchSuggestAdapter
        // Waits for two suggestions. Row 1 is the second, and it is the one opened.
        idleUntil { adapter.itemCount == 2 }
        binding.rvSearchSuggest.clickRow(1)

        val result = activity.supportFragmentManager.find<SearchResultFragment>()!!
        // The result screen is told it was opened from suggestions, and its keyword is the
        // suggestion's full text.
        assertEquals("search_suggest", result.requireArguments().getString("from"))
        val keyword = result.requireArguments().getParcelable<SearchHistoryItemData>("searchItem")!!.fr
        assertEquals("リネン バンドカラーシャツ", keyword)
        // The results for that keyword are exactly one item, whose name equals the keyword.
        assertEquals(listOf(keyword), results(bound<FragmentSearchResultBinding>(result.requireView())).map { it.itNm })
    }

    @Test
    fun historyRowsAreDeletedBySwipeAndInEditMode() {
        // History is cleared and then a to d are put. The newest comes first, so row 0 is d.
        MySpUtils.removeValue("browse_search_history_key")
        listOf("a", "b", "c", "d").forEach { SearchHistoryUtils.put(SearchHistoryItemData(fr = it)) }
        // The repo is told to reload history so the suggest screen lists the four entries.
        GlobalContext.get().get<IGlobalServiceRepo>().updateHisHist()
        val fragment = show(SearchSuggestFragment(), "from" to "search")
        val binding = bound<FragmentSearchSuggestBinding>(fragment.requireView())

        idleUntil { binding.rvSearchSuggest.findViewHolderForAdapterPosition(1) != null }
        fun row(position: Int) = bound<ItemSearchHistorySlideBinding>(binding.rvSearchSuggest.findViewHolderForAdapterPosition(position)!!.itemView)
        // Tapping the foreground of row 0 opens the results for d.
        row(0).clForeground.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("d", activity.supportFragmentManager.find<SearchResultFragment>()!!.requireArguments()
            .getParcelable<SearchHistoryItemData>("searchItem")!!.fr)
        // Pops the result screen the tap added, to get back to the history list.
        activity.supportFragmentManager.popBackStackImmediate()

        // Row 1 is c. Its delete button removes it, leaving d, b and a.
        row(1).tvDelete.performClick()
        assertEquals(listOf("d", "b", "a"), SearchHistoryUtils.get().map { it.fr })

        binding.btnEditHis.performClick()
        // Edit mode shows the three rows left.
        idleUntil { binding.rvSearchSuggest.adapter?.itemCount == 3 }
        // In edit mode, rows 0 and 2 (d and a) are selected and then deleted together, leaving
        // only b.
        binding.rvSearchSuggest.clickRow(0)
        binding.rvSearchSuggest.clickRow(2)
        binding.btnHisDel.performClick()
        assertEquals(listOf("b"), SearchHistoryUtils.get().map { it.fr })
        assertEquals(View.VISIBLE, binding.btnHisDel.visibility)
    }

    @Test
    fun favouriteSwitchWhenLoggedOutTurnsBackOffAndOffersTheLogin() {
        // Without the login key the screen treats the user as logged out.
        MySpUtils.removeValue("logined_key")
        val fragment = show(SearchFavResultFragment(), "searchItem" to SearchHistoryItemData(), "from" to "home_new")
        val binding = bound<FragmentSearchResultBinding>(fragment.requireView())
        // The favourite switch is shown when the screen is opened from home_new.
        assertEquals(View.VISIBLE, binding.favSwitch.favSwitchFilter.visibility)

        // Setting checked runs the listener at once. It turns the switch back off and shows the
        // login dialog.
        binding.favSwitch.favPush.isChecked = true
        assertFalse(binding.favSwitch.favPush.isChecked)
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(activity.getString(R.string.dialog_message_login), shadowOf(dialog).message.toString())
        // The positive button leads to the login sheet, which is added asynchronously, so the test
        // waits for it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { activity.supportFragmentManager.find<BottomSheetLoginFragment>() != null }
        assertTrue(activity.supportFragmentManager.find<BottomSheetLoginFragment>()!!.isAdded)
    }
}
