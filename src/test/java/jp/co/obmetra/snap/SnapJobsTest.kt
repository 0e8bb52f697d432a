package jp.co.obmetra.snap

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alibaba.android.arouter.launcher.ARouter
import java.time.Duration
import jp.co.obmetra.AppTest
import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.memberscardapp.AppCookieJarManager
import jp.co.obmetra.service.adapter.SnapListAdapter
import jp.co.obmetra.service.adapter.SnapListPagingAdapter
import jp.co.obmetra.service.db.SnapBrandItem
import jp.co.obmetra.service.db.SnapSearchItemData
import jp.co.obmetra.service.domain.model.SnapType
import jp.co.obmetra.snap.adapter.snapAgeBeans
import jp.co.obmetra.snap.adapter.snapHeightBeans
import jp.co.obmetra.snap.databinding.FragmentSnapBinding
import jp.co.obmetra.snap.databinding.FragmentSnapFilterBinding
import jp.co.obmetra.snap.databinding.FragmentSortModalBinding
import jp.co.obmetra.snap.databinding.FragmentStaffDetailBinding
import jp.co.obmetra.snap.ui.SnapContainerFragment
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
import server.StubServerRule

/**
 * The snap screens as the app hosts them, against the stand-in server: the list with a chosen
 * filter and sort order, the snap modal with its extras, the staff page, and the filter rules.
 */
@RunWith(AndroidJUnit4::class)
class SnapJobsTest : AppTest() {

    @get:Rule
    val stub = StubServerRule()

    private lateinit var activity: FragmentActivity

    @Before
    fun hostActivity() {
        // moduleApp (memberscardapp) holds this definition; it joins the build with the app's screens.
        loadKoinModules(module { single<CookieJarManager> { AppCookieJarManager() } })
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

    @Test
    fun listFilteredByAChosenBrandAndHeightShowsOnlyThatBrandsStaffOfThatHeight() {
        val filter = SnapSearchItemData(
            brands = mutableListOf(SnapBrandItem(id = "B001", name = "ノルテ・リネア", category = "MM001")),
            from_height = "155", to_height = "159"
        )
        val binding = snapList(Bundle().apply { putString("from", "snap"); putParcelable("filterParam", filter) })

        assertEquals(listOf("C0001", "C0006"), cids(binding))
        assertEquals("2/2", binding.filterInfo.text.toString())
    }

    @Test
    fun sortSheetReordersTheSnapTabsListByPopularity() {
        val container = SnapContainerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container).commitNow()
        idleUntil { container.childFragmentManager.fragments.firstOrNull()?.childFragmentManager?.find<SnapFragment>()?.view != null }
        val list = container.childFragmentManager.fragments.first().childFragmentManager.find<SnapFragment>()!!
        val binding = bound<FragmentSnapBinding>(list.requireView())
        assertEquals(listOf("C0001", "C0002", "C0006"), cids(binding) { it.size == 3 })

        binding.sortBtn.performClick()
        val sheets = list.parentFragmentManager
        idleUntil { sheets.find<SortModalFragment>()?.view != null }
        bound<FragmentSortModalBinding>(sheets.find<SortModalFragment>()!!.requireView())
            .sortLabelSales.performClick()

        assertEquals(listOf("C0001", "C0006", "C0002"), cids(binding) { it == listOf("C0001", "C0006", "C0002") })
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
