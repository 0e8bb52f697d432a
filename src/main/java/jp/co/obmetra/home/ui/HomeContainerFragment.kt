/*
 * Hosts a four-tab home screen: a ViewPager2 with pick-up, brand, new and ranking fragments, tied
 * to a tab layout by TabVp2Mediator. Tab changes go through the activity-scoped
 * HomeContainerViewModel. On selection the mediator calls changeTab and logs a click, and the
 * tabState observer then moves the pager to that index. The selected index is saved to the state
 * bundle and passed back through changeTab when the view is rebuilt. The toolbar is bound to a
 * GlobalViewModel, and its title follows liveRecentTitle.
 */
package jp.co.obmetra.home.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.AndroidEntryPoint
import jp.co.obmetra.common.widget.TabVp2Mediator
import jp.co.obmetra.home.R
import jp.co.obmetra.home.databinding.FragmentHomeContainerBinding
import jp.co.obmetra.home.viewmodel.HomeContainerViewModel
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.utils.FireUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

@AndroidEntryPoint(BaseViewDataBindingFragment::class)
class HomeContainerFragment : Hilt_HomeContainerFragment() {
    override val layoutRes: Int
        get() = R.layout.fragment_home_container
    /**
     * Scoped to the activity, so the selected tab is shared with other fragments of that activity
     * and outlives this fragment's view.
     */
    private val viewModel: HomeContainerViewModel by activityViewModels()
    private val globalViewModel: GlobalViewModel by viewModel()

    private lateinit var mbinding: FragmentHomeContainerBinding

    /**
     * Keys must equal ContainerTab indexes, because pager positions are turned back into tabs with
     * fromIndex. The child fragments are created once for each container instance.
     */
    private val fragments: MutableMap<Int, Fragment> = mutableMapOf(
        ContainerTab.PickUp.index to HomeFragment(),
        ContainerTab.Brand.index to HomeBrandFragment(),
        ContainerTab.New.index to HomeNewFragment(),
        ContainerTab.Rank.index to HomeRankFragment()
    )
    private var tabVp2Mediator: TabVp2Mediator? = null

    /**
     * A null context gives null, which never equals SUCCESS, so the result is false and the
     * warning is logged.
     */
    private fun checkGooglePlayServices(): Boolean {
        return context
            ?.let { GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(it) }
            .also {
                if (it != ConnectionResult.SUCCESS)
                    Timber.w("Error google play")
            } == ConnectionResult.SUCCESS
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        val bundle = Bundle()
        // Only the pick-up fragment gets this argument bundle.
        bundle.putParcelable("allCallback", HomeAllListener(homeAllCallback))

        fragments[ContainerTab.PickUp.index]?.apply { arguments = bundle }

        mbinding = FragmentHomeContainerBinding.bind(view).apply {
            tbHome.setViewModel(viewLifecycleOwner, globalViewModel)

            vp2Home.adapter = HomeViewPagerAdapter(this@HomeContainerFragment, fragments)
            vp2Home.isUserInputEnabled = true

            tlCategoryFirst.tabRippleColor = null
            // The old tab name is read before changeTab so the click log records both the previous
            // tab and the new one.
            tabVp2Mediator = TabVp2Mediator(
                tlCategoryFirst,
                vp2Home,
                config = { _, _ -> },
                onSelect = { position ->
                    val oldTabName = viewModel.tabState.value?.name
                    viewModel.changeTab(ContainerTab.fromIndex(position))
                    FireUtils.logClick(
                        requireContext(),
                        "ホーム $oldTabName",
                        viewModel.tabState.value?.name ?: "",
                        null,
                        null
                    )
                }
            )
            tabVp2Mediator?.attach()
        }

        // スクリーンリパンを戻した時にタブの状態を復旧する
        savedInstanceState?.apply {
            // Because tabState is LiveData, the observer added in initConfig still gets this
            // restored tab once it is registered.
            if (containsKey(STATE_KEY_SELECTED_TAB_INDEX)) {
                val tabIndex = getInt(STATE_KEY_SELECTED_TAB_INDEX)
                viewModel.changeTab(ContainerTab.fromIndex(tabIndex))
            }
        }

        return mbinding
    }

    override fun initConfig() {
        super.initConfig()

        // ホームのタブの表示状態
        viewModel.tabState.observe(viewLifecycleOwner) { tab ->
            if (tab == null) return@observe
            // Moving the pager can fire onSelect again, which calls changeTab with the same tab.
            mbinding.vp2Home.setCurrentItem(tab.index)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Normally already detached and cleared when the view is destroyed.
        tabVp2Mediator?.detach()
    }

    /**
     * The mediator is detached before super and then cleared, so it stops pointing at the
     * destroyed views. That also leaves the detach in onDestroy with nothing to do.
     */
    override fun onDestroyView() {
        tabVp2Mediator?.detach()
        tabVp2Mediator = null
        super.onDestroyView()
    }

    override fun initData() {
        super.initData()

        observeKt(globalViewModel.liveRecentTitle) { recentTitle ->
            if (recentTitle == null) return@observeKt
            mbinding.tbHome.setTitle(recentTitle)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Falls back to 0 (pick-up) while no tab has been chosen yet.
        outState.putInt(STATE_KEY_SELECTED_TAB_INDEX, viewModel.tabState.value?.index ?: 0)
    }

    /**
     * index is both the pager position and the key in fragments, and name is the label written to
     * the click log.
     */
    sealed class ContainerTab(val index: Int, val name: String, val name4log: String) {
        object PickUp : ContainerTab(0, "ピックアップ", "pickup")
        object Brand : ContainerTab(1, "ブランド", "brand")
        object New : ContainerTab(2, "新着", "new")
        object Rank : ContainerTab(3, "ランキング", "ranking")

        companion object {
            /**
             * Scans the sealed subclasses for a matching index, so fromIndex(2) gives New. Any
             * index without a match, such as 7 or -1, gives PickUp.
             */
            fun fromIndex(index: Int): ContainerTab {
                val nestedClasses = ContainerTab::class.sealedSubclasses.map {
                    it.objectInstance as ContainerTab
                }

                return nestedClasses.find { it.index == index } ?: PickUp
            }
        }
    }

    private companion object {
        const val STATE_KEY_SELECTED_TAB_INDEX = "tabIndex"
    }
}
