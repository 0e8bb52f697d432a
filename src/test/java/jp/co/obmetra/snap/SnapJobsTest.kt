package jp.co.obmetra.snap

import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alibaba.android.arouter.launcher.ARouter
import java.time.Duration
import jp.co.obmetra.AppTest
import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.memberscardapp.AppCookieJarManager
import jp.co.obmetra.service.adapter.SnapListAdapter
import jp.co.obmetra.service.adapter.SnapListPagingAdapter
import jp.co.obmetra.service.db.SnapSearchItemData
import jp.co.obmetra.service.domain.model.SnapType
import jp.co.obmetra.snap.adapter.snapAgeBeans
import jp.co.obmetra.snap.adapter.snapHeightBeans
import jp.co.obmetra.snap.adapter.StuffItemAdapter
import jp.co.obmetra.snap.databinding.FragmentSnapBinding
import jp.co.obmetra.snap.databinding.FragmentSnapDetailBinding
import jp.co.obmetra.snap.databinding.FragmentSearchBrandBinding
import jp.co.obmetra.snap.databinding.FragmentSearchHeightBinding
import jp.co.obmetra.snap.databinding.FragmentSnapFilterBinding
import jp.co.obmetra.snap.databinding.FragmentSortModalBinding
import jp.co.obmetra.snap.databinding.FragmentStaffDetailBinding
import jp.co.obmetra.snap.ui.SearchByAgeFragment
import jp.co.obmetra.snap.ui.SearchByBrandFragment
import jp.co.obmetra.snap.ui.SearchByFavoriteFragment
import jp.co.obmetra.snap.ui.SearchByHeightFragment
import jp.co.obmetra.snap.ui.SnapContainerFragment
import jp.co.obmetra.snap.ui.SnapDetailFragment
import jp.co.obmetra.snap.ui.SnapDetailModalActivity
import jp.co.obmetra.snap.ui.SnapFilterCategoryFragment
import jp.co.obmetra.snap.ui.SnapFilterContainerFragment
import jp.co.obmetra.snap.ui.SnapFilterFragment
import jp.co.obmetra.snap.ui.SnapFragment
import jp.co.obmetra.snap.ui.SnapModalActivity
import jp.co.obmetra.snap.ui.SortModalFragment
import jp.co.obmetra.snap.ui.StaffDetailActivity
import jp.co.obmetra.snap.ui.StaffDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServerRule

/**
 * The snap screens as the app hosts them, against the stand-in server: the list with a chosen
 * filter and sort order, the snap modal with its extras, the staff page, and the filter rules.
 * Controls are tapped where they are drawn, at a phone's size.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h800dp-mdpi")
class SnapJobsTest : AppTest() {

    @get:Rule
    val stub = StubServerRule()

    private lateinit var activity: FragmentActivity

    @Before
    fun hostActivity() {
        // moduleApp (memberscardapp) holds this definition; it joins the build with the app's screens.
        loadKoinModules(module { single<CookieJarManager> { AppCookieJarManager() } })
        // the gender tab a user chose is kept for the next visit: each test starts from LADIES
        MySpUtils.removeValue("snap_lmk_tab")
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun <B : ViewDataBinding> bound(view: View): B = DataBindingUtil.getBinding(view)!!

    private inline fun <reified F : Fragment> FragmentManager.find(): F? = fragments.filterIsInstance<F>().firstOrNull()

    private fun snapList(args: Bundle): FragmentSnapBinding {
        val fragment = SnapFragment().apply { arguments = args }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return bound(fragment.requireView())
    }

    /** The cids the list shows once [until] holds for them (or after five seconds). */
    private fun cids(binding: FragmentSnapBinding, until: (List<String>) -> Boolean = { it.isNotEmpty() }): List<String> {
        val adapter = binding.snapListRv.adapter as SnapListPagingAdapter
        idleUntil { until(adapter.snapshot().items.map { it.cid }) }
        return adapter.snapshot().items.map { it.cid }
    }

    /** The page the filter sheet shows, once it is of type [type]. */
    private fun <F : Fragment> filterPage(type: Class<F>): F {
        val sheet = { activity.supportFragmentManager.find<SnapFilterContainerFragment>() }
        val page = { sheet()?.childFragmentManager?.fragments?.firstOrNull()?.childFragmentManager?.fragments?.lastOrNull()?.takeIf { type.isInstance(it) && it.view != null } }
        idleUntil { page() != null }
        return type.cast(page()!!)
    }

    private inline fun <reified F : Fragment> filterPage(): F = filterPage(F::class.java)

    /** Where [view] is drawn in its window, asserted shown, not collapsed and inside the window. */
    private fun onScreen(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val box = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        assertTrue("$view at $box", view.isShown && !box.isEmpty && Rect(0, 0, view.rootView.width, view.rootView.height).contains(box))
        return box
    }

    /** A finger's tap on the middle of [view]: it reaches whatever is drawn on top there. */
    private fun tap(view: View) {
        val box = onScreen(view)
        val t = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, box.exactCenterX(), box.exactCenterY(), 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.clickRow(position: Int) {
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        tap(findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun eachFilterRowShowsItsLabelAndOpensItsPickerAndBrandAndHeightNarrowTheList() {
        val binding = snapList(Bundle().apply { putString("from", "snap") })
        assertEquals(3, cids(binding) { it.size == 3 }.size)

        tap(binding.filterFab)
        val filter = { bound<FragmentSnapFilterBinding>(filterPage<SnapFilterFragment>().requireView()) }
        listOf(
            Triple(FragmentSnapFilterBinding::filterItemCategory, SnapFilterCategoryFragment::class.java, R.id.search_by_category_button),
            Triple(FragmentSnapFilterBinding::filterBrand, SearchByBrandFragment::class.java, R.id.search_by_brand_button),
            Triple(FragmentSnapFilterBinding::filterFavBrand, SearchByFavoriteFragment::class.java, R.id.search_by_brand_button),
            Triple(FragmentSnapFilterBinding::filterHeight, SearchByHeightFragment::class.java, R.id.search_by_height_button),
            Triple(FragmentSnapFilterBinding::filterAge, SearchByAgeFragment::class.java, R.id.search_by_age_button),
        ).forEach { (row, picker, search) ->
            val label = (row.get(filter()) as ViewGroup).getChildAt(0) as TextView
            assertTrue(label.text.isNotEmpty() && onScreen(row.get(filter())).contains(onScreen(label)))
            tap(row.get(filter()))
            val page = filterPage(picker).requireView()
            onScreen(page.findViewById(search))
            tap(page.findViewById(R.id.back_to_condition_select))
        }
        tap(filter().filterBrand)
        val brands = bound<FragmentSearchBrandBinding>(filterPage<SearchByBrandFragment>().requireView())
        idleUntil { (brands.searchByBrandRecycleView.adapter?.itemCount ?: 0) > 0 }
        brands.searchByBrandRecycleView.clickRow(0)
        tap(brands.backToConditionSelect)
        assertTrue(onScreen(filter().filterBrand).contains(onScreen(filter().brandTxtValue)))
        tap(filter().filterHeight)
        val heights = bound<FragmentSearchHeightBinding>(filterPage<SearchByHeightFragment>().requireView())
        heights.searchByHeightRecycleView.clickRow(4)
        tap(heights.searchByHeightButton)

        assertEquals(listOf("C0001", "C0006"), cids(binding) { it.size == 2 })
        assertEquals("2/2", binding.filterInfo.text.toString())
    }

    @Test
    fun snapTabsHeaderLiesAboveTheListAndItsGenderTabAndSortSheetChangeIt() {
        val container = SnapContainerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()
        idleUntil { container.childFragmentManager.fragments.firstOrNull()?.childFragmentManager?.find<SnapFragment>()?.view != null }
        val list = container.childFragmentManager.fragments.first().childFragmentManager.find<SnapFragment>()!!
        val binding = bound<FragmentSnapBinding>(list.requireView())
        assertEquals(listOf("C0001", "C0002", "C0006"), cids(binding) { it.size == 3 })
        idleUntil { binding.filterInfo.text.isNotEmpty() }
        val listTop = IntArray(2).also { binding.snapListRv.getLocationInWindow(it) }[1]
        listOf(binding.genderCategoryTabLayout, binding.snapTypeTabLayout, binding.sortBtn, binding.filterFab, binding.filterInfo)
            .forEach { assertTrue("$it above the list", onScreen(it).bottom <= listTop) }

        tap(binding.genderCategoryTabLayout.getTabAt(1)!!.view)
        assertEquals(listOf("C0004", "C0003"), cids(binding) { it == listOf("C0004", "C0003") })

        tap(binding.sortBtn)
        val sheets = list.parentFragmentManager
        idleUntil { sheets.find<SortModalFragment>()?.view != null }
        val sort = bound<FragmentSortModalBinding>(sheets.find<SortModalFragment>()!!.requireView())
        onScreen(sort.ivSortClose)
        // the choices lie one under the other, each a row a finger can hit
        assertTrue(onScreen(sort.sortLabelTime).bottom <= onScreen(sort.sortLabelSales).top)
        listOf(sort.sortLabelTime, sort.sortLabelSales).forEach { assertTrue(it.height >= 48 * it.resources.displayMetrics.density) }
        tap(sort.sortLabelSales)

        assertEquals(listOf("C0003", "C0004"), cids(binding) { it == listOf("C0003", "C0004") })
        assertEquals(activity.getString(R.string.sort_modal_item_sales), binding.sortBtn.text.toString())
    }

    @Test
    fun snapModalRoutedWithItsExtrasListsTheBrandsSnapsByPopularity() {
        ARouter.getInstance().build("/snap/snap")
            .withString("from", "detail_foot_snap")
            .withString("label_id", "1")
            .withString("sort", "pv")
            .withParcelable("defaultSnapTypeTab", SnapType.COORDINATE)
            .withBoolean("showSnapTypeTab", false)
            .navigation(activity)
        val intent = shadowOf(activity).nextStartedActivity
        val modal = Robolectric.buildActivity(SnapModalActivity::class.java, intent).setup().get()
        val fragment = modal.supportFragmentManager.find<SnapFragment>()!!
        val binding = bound<FragmentSnapBinding>(fragment.requireView())

        assertEquals(listOf("C0001", "C0006", "C0002"), cids(binding) { it.size == 3 })
        assertEquals(View.GONE, binding.snapTypeTabLayout.visibility)
        assertEquals(View.VISIBLE, binding.ivNavBack.visibility)
    }

    @Test
    fun snapDetailShowsItsImagesWornItemsStaffAndOtherSnaps() {
        ARouter.getInstance().build("/snap/detail")
            .withString("from", "detail_foot_snap").withString("cid", "C0002").withString("tab_analytics", "")
            .navigation(activity)
        val detail = Robolectric.buildActivity(SnapDetailModalActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val binding = bound<FragmentSnapDetailBinding>(detail.supportFragmentManager.find<SnapDetailFragment>()!!.requireView())
        val worn = binding.clothItemBriefIntroduce.clothItemListRecyclerView
        val byStaff = binding.stuffOtherSnapBriefIntroduce.otherStuffClothItemListRecyclerView
        val byBrand = binding.currentBranchOtherHotSnapBriefIntroduce.otherBrandClothItemListRecyclerView
        idleUntil { worn.adapter!!.itemCount > 0 && byStaff.adapter!!.itemCount > 0 && byBrand.adapter!!.itemCount > 0 }

        assertEquals("ゆい(165cm)", binding.stuffBriefIntroduce.introductionAreaNameAndAge.text.toString())
        assertEquals("2025.03.12", binding.stuffBriefIntroduce.introductionAreaAcceptAt.text.toString())
        assertEquals(2, binding.snapImageViewPager.adapter!!.count)
        assertEquals(3, worn.adapter!!.itemCount)
        assertEquals(listOf("C0002"), (byStaff.adapter as StuffItemAdapter).currentList.map { it.cid })
        assertEquals(listOf("C0001", "C0002", "C0006"), (byBrand.adapter as StuffItemAdapter).currentList.map { it.cid })
    }

    @Test
    fun staffPageShowsTheProfileAndTheStaffsSnaps() {
        ARouter.getInstance().build("/staff/detail").withString("user_id", "st001").withString("from", "snap").navigation(activity)
        val intent = shadowOf(activity).nextStartedActivity
        val staff = Robolectric.buildActivity(StaffDetailActivity::class.java, intent).setup().get()
        val fragment = staff.supportFragmentManager.find<StaffDetailFragment>()!!
        val binding = bound<FragmentStaffDetailBinding>(fragment.requireView())
        idleUntil { (binding.staffDetailListview.adapter?.itemCount ?: 0) > 0 && binding.stuffBriefIntroduce.introductionAreaNameAndAge.text.isNotEmpty() }

        assertEquals("みなみ(158cm)", binding.stuffBriefIntroduce.introductionAreaNameAndAge.text.toString())
        assertTrue(binding.stuffBriefIntroduce.introductionAreaDesc.text.startsWith("きれいめカジュアル"))
        assertEquals(2, (binding.staffDetailListview.adapter as SnapListAdapter).itemCount)
    }

    @Test
    fun clearingTheFilterGoesBackToTheListsOwnConditions() {
        val own = SnapSearchItemData(sort = "time")
        val chosen = SnapSearchItemData(sort = "time", from_height = "155", to_height = "159", from_age = "20", to_age = "29")
        val sheet = SnapFilterContainerFragment().apply {
            arguments = Bundle().apply {
                putParcelable("searchParam", own); putParcelable("filterParam", chosen); putParcelable("snapType", SnapType.COORDINATE)
            }
        }
        sheet.show(activity.supportFragmentManager, "filter")
        idleUntil { sheet.view != null && sheet.childFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.isNotEmpty() == true }
        val filter = sheet.childFragmentManager.fragments.first().childFragmentManager.find<SnapFilterFragment>()!!
        val binding = bound<FragmentSnapFilterBinding>(filter.requireView())
        assertEquals("155~159cm", binding.heightTxtValue.text.toString())
        assertEquals("20~29歳", binding.ageTxtValue.text.toString())

        binding.cancelAddSearchCondition.performClick()

        assertEquals("", binding.heightTxtValue.text.toString())
        assertEquals("", binding.ageTxtValue.text.toString())
        assertEquals(own, filter.filterParam)
    }

    @Test
    fun heightAndAgeRangesFollowEachOtherWithoutOverlap() {
        listOf(snapHeightBeans.map { it.from to it.to }, snapAgeBeans.map { it.from to it.to }).forEach { ranges ->
            assertEquals("", ranges.first().first)
            assertEquals("", ranges.last().second)
            ranges.zipWithNext().forEach { (a, b) -> assertEquals("$a then $b", a.second.toInt() + 1, b.first.toInt()) }
        }
    }
}
