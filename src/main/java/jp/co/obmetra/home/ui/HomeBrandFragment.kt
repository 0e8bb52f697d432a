/*
 * Shows a brand landing page whose layout is data-bound to HomeBrandViewModel, and turns the view
 * model's click and list events into navigation, analytics and a brand-picker dialog.
 * onViewCreated binds the layout, registers every observer against viewLifecycleOwner, and builds
 * two closures that start and cancel the banner auto-scroll coroutine. onResume and onPause call
 * those closures, so the banner restarts its paging on each resume and stops on pause. Picking a
 * brand loads its items, scrolls the brand name row to it and logs a screen view. Most "see more"
 * handlers open a search or snap list scoped to the selected brand's exhibitionId.
 */
package jp.co.obmetra.home.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.obmetra.domain.model.SearchCondition
import jp.co.obmetra.domain.model.SnapSort
import jp.co.obmetra.domain.model.SortOrder
import jp.co.obmetra.domain.model.StockStatus
import jp.co.obmetra.home.R
import jp.co.obmetra.home.databinding.FragmentHomeBrandBinding
import jp.co.obmetra.home.viewmodel.HomeBrandViewModel
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.Router
import jp.co.obmetra.service.ui.MineBrandFragment
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebaseListItemEvent
import jp.co.obmetra.service.utils.FirebasePushButtonEvent
import jp.co.obmetra.service.utils.FirebaseScreenEvent
import jp.co.obmetra.service.utils.FirebaseViewSnapListEvent
import jp.co.obmetra.service.utils.KarteClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ブランドページ
 */
@AndroidEntryPoint(Fragment::class)
class HomeBrandFragment : Hilt_HomeBrandFragment(R.layout.fragment_home_brand) {

    /**
     * Hilt injects this field, and every navigation in this fragment goes through it.
     */
    @Inject
    lateinit var router: Router

    private val viewModel: HomeBrandViewModel by viewModels()
    /**
     * These closures are assigned in onViewCreated, which runs before onResume and onPause read
     * them; they share the binding and the current job through the closure.
     */
    private lateinit var launchAutoScrollBannerJob: () -> Unit
    private lateinit var stopAutoScrollBannerJob: () -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model observes the fragment's own lifecycle rather than the view's, so it keeps
        // receiving callbacks across view recreation.
        lifecycle.addObserver(viewModel)
        // Setting lifecycleOwner lets LiveData expressions in the layout update while the view is
        // alive.
        val binding = FragmentHomeBrandBinding.bind(view).apply {
            this.viewModel = this@HomeBrandFragment.viewModel
            this.lifecycleOwner = viewLifecycleOwner
        }
        // This is a var so the start closure can replace it; the stop closure reads the var each
        // time, so it always cancels the newest job.
        var autoScrollJob = launchAutoScrollJob(binding.bannerViewpager)
        stopAutoScrollBannerJob = { autoScrollJob.cancel() }
        // It cancels before relaunching, so two jobs never advance the pager at once when onResume
        // follows the launch made just above.
        launchAutoScrollBannerJob = {
            stopAutoScrollBannerJob()
            autoScrollJob = launchAutoScrollJob(binding.bannerViewpager)
        }
        // A null selection requests items with an empty id.
        viewModel.selectBrand.observe(viewLifecycleOwner) { currentItem ->
            viewModel.getBrandItemList(currentItem?.exhibitionId.orEmpty())
            // If brandList is [A, B, C] and B is selected, position is 1 and B is scrolled to the
            // left edge with zero offset; it falls back to 0 only while brandList has no value.
            val position = viewModel.brandList.value?.indexOfFirst {
                it.exhibitionId == currentItem?.exhibitionId
            } ?: 0
            (binding.brandNameList.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(position, 0)
        }
        // アイテム一覧タップ
        viewModel.itemClickEvent.observe(viewLifecycleOwner) {
            // Opens the detail page for the tapped item's id.
            router.navigate(
                    context = requireContext(),
                    destination = Destination.GoodsDetail(goodsId = it.id)
            )
        }
        // 最近のアイテム もっと見る
        viewModel.recentSeeMoreClickEvent.observe(viewLifecycleOwner) {
            // Each see-more tap logs the section title as the button label before navigating.
            FireUtils.logClick(
                requireContext(),
                FirebasePushButtonEvent.HomeBrandSeeMore(getString(R.string.home_brand_recent_title))
            )
            // Unlike the other searches, this one passes the shown recent items' ids as sicd
            // together with three extra flags. With no selected brand, exhibitionBrandId is null
            // rather than an empty list.
            router.navigate(
                context = requireContext(),
                destination = Destination.SearchResult(
                    SearchCondition(
                        sicd = viewModel.recentItemList.value?.map { it.id },
                        exhibitionBrandId = viewModel.selectBrand.value?.exhibitionId?.let { listOf(it) }
                    ),
                    disableLMK = true,
                    sortBySicd = true,
                    setPaddingForRecentItems = true
                )
            )
        }
        // おすすめアイテム
        viewModel.recommendSeeMoreClickEvent.observe(viewLifecycleOwner) {
            FireUtils.logClick(
                requireContext(),
                FirebasePushButtonEvent.HomeBrandSeeMore(getString(R.string.home_brand_recommend_title))
            )
            // Recommended order, in-stock items only.
            router.navigate(
                context = requireContext(),
                destination = Destination.SearchResult(
                    SearchCondition(
                        exhibitionBrandId = viewModel.selectBrand.value?.exhibitionId?.let { listOf(it) },
                        sortOrder = SortOrder.Recommend,
                        stockStatus = StockStatus.StockAvailable
                    )
                )
            )
        }
        // 新着アイテム
        viewModel.newArrivalSeeMoreClickEvent.observe(viewLifecycleOwner) {
            FireUtils.logClick(
                requireContext(),
                FirebasePushButtonEvent.HomeBrandSeeMore(getString(R.string.home_brand_new_arrival_title))
            )
            // Sorted by SortOrder.New and limited to in-stock items.
            router.navigate(
                context = requireContext(),
                destination = Destination.SearchResult(
                    SearchCondition(
                        exhibitionBrandId = viewModel.selectBrand.value?.exhibitionId?.let { listOf(it) },
                        sortOrder = SortOrder.New,
                        stockStatus = StockStatus.StockAvailable
                    ),
                )
            )
        }
        // ランキング
        viewModel.rankingSeeMoreClickEvent.observe(viewLifecycleOwner) {
            FireUtils.logClick(
                requireContext(),
                FirebasePushButtonEvent.HomeBrandSeeMore(getString(R.string.home_brand_ranking_title))
            )
            // Ranking is shown as a search sorted by sales amount, in stock only.
            router.navigate(
                context = requireContext(),
                destination = Destination.SearchResult(
                    SearchCondition(
                        exhibitionBrandId = viewModel.selectBrand.value?.exhibitionId?.let { listOf(it) },
                        sortOrder = SortOrder.SalesAmount,
                        stockStatus = StockStatus.StockAvailable
                    ),
                )
            )
        }
        // スタッフコーディネイト
        viewModel.staffCoordinationClickEvent.observe(viewLifecycleOwner) {
            // Opens the snap detail for the tapped coordination's cid.
            router.navigate(
                context = requireContext(),
                destination = Destination.SnapDetail(it.cid)
            )
        }
        // スタッフコーディネイト一覧
        viewModel.staffCoordinationSeeMoreClickEvent.observe(viewLifecycleOwner) {
            FireUtils.logClick(
                requireContext(),
                FirebasePushButtonEvent.HomeBrandSeeMore(getString(R.string.home_brand_staff_coordinate_title))
            )
            // The brand id may be null here, and the list is sorted with SnapSort.New.
            router.navigate(
                context = requireContext(),
                destination = Destination.Snap(viewModel.selectBrand.value?.exhibitionId, SnapSort.New)
            )
        }
        // ブランド追加ボタンタップ
        viewModel.addBrandTapEvent.observe(viewLifecycleOwner) {
            // The listener is registered before the dialog is shown so that the
            // "key_dismiss_request" result re-fetches the brands. A later registration for the
            // same key replaces this one, and it is removed when the view is destroyed.
            parentFragmentManager.setFragmentResultListener(
                "key_dismiss_request",
                viewLifecycleOwner
            ) { _, _ ->
                viewModel.fetchAndUpdateBrandsData()
            }
            // The dialog goes on the same parentFragmentManager that holds the listener, so its
            // result reaches it.
            MineBrandFragment.newInstance()
                .show(parentFragmentManager, MineBrandFragment::class.simpleName)
        }
        // ログインボタンタップ
        viewModel.loginTapEvent.observe(viewLifecycleOwner) {
            // Opens login with both skip flags set.
            router.navigate(
                requireContext(),
                Destination.Login(
                    skipFinish = true,
                    skipGoMainActivity = true
                )
            )
        }
        // おすすめアイテムのlogViewItemList
        viewModel.brandRecommendItemList.observe(viewLifecycleOwner) {
            // Empty lists are skipped, so an empty or not-yet-loaded section logs nothing.
            if (it.isNotEmpty()) FireUtils.logViewItemList(requireContext(), FirebaseListItemEvent.BrandRecommendedList(it))
        }
        // 新着アイテムのlogViewItemList
        viewModel.brandNewArrivalItemList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) FireUtils.logViewItemList(requireContext(), FirebaseListItemEvent.BrandNewArrivalList(it))
        }
        // ランキングアイテムのlogViewItemList
        viewModel.brandRankingItemList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) FireUtils.logViewItemList(requireContext(), FirebaseListItemEvent.BrandRankingList(it))
        }
        // スタッフコーディネイトアイテムのlogViewItemList
        viewModel.brandStaffCoordinationItemList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) FireUtils.logViewSnapList(requireContext(), FirebaseViewSnapListEvent.BrandStaffCoordinationList(it))
        }
        // ログイン/未フォロー ViewChange
        viewModel.viewState.observe(viewLifecycleOwner) {
            // Only the not-logged-in and no-favorite states log the landing-page screen; other
            // states are logged through the brand selection observer below.
            when (it) {
                is HomeBrandViewModel.ViewState.NoLoginView,
                is HomeBrandViewModel.ViewState.NoFavoriteBrandView -> {
                    FireUtils.logScreen(requireContext(), FirebaseScreenEvent.HomeBrandLP)
                }
                else -> Unit
            }
        }
        // ブランド変更
        viewModel.selectBrand.observe(viewLifecycleOwner) {
            // A second observer on selectBrand; a null selection sends neither the analytics
            // screen nor the Karte view event.
            it?.let {
                FireUtils.logScreen(requireContext(), FirebaseScreenEvent.HomeBrandBrand(it.name))
                KarteClient.sendViewEvent(KarteClient.ViewEvent.HomeBrand(it.name))
            }
        }
    }

    /**
     * The loop runs on Dispatchers.Default and touches the pager only on Main. After a 3000 ms
     * wait it adds one page every 3000 ms, so a resume at t=0 pages at 3 s, 6 s and so on.
     * Visibility is checked after each advance, so the loop ends one page after the fragment
     * becomes hidden, or earlier when it is cancelled during delay or withContext.
     */
    private fun launchAutoScrollJob(pager: ViewPager2): Job {
        return lifecycleScope.launch(Dispatchers.Default) {
            delay(AUTO_PAGING_DELAY)
            while (true) {
                withContext(Dispatchers.Main) { pager.currentItem = pager.currentItem + 1 }
                if (!isVisible) break
                delay(AUTO_PAGING_DELAY)
            }
        }
    }

    /**
     * Each resume starts a fresh job, so the first advance again comes a full delay later.
     */
    override fun onResume() {
        super.onResume()
        launchAutoScrollBannerJob()
    }

    /**
     * Cancelling here stops paging while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        stopAutoScrollBannerJob()
    }

    companion object {

        /**
         * In milliseconds; used both as the first wait and as the interval between pages.
         */
        private const val AUTO_PAGING_DELAY = 3000L
    }
}
