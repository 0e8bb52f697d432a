/*
 * Hosts the snap navigation graph in a child NavHostFragment and sets up its header and footer
 * from the launch arguments. bindView copies the incoming arguments into a new bundle, which
 * becomes the graph's start arguments. It then picks the toolbar and decides whether to hide the
 * bottom bar from the "from" value. Footer taps are routed through GlobalViewModel, and initData
 * observes that selection to sync the bar and open the main route for other tabs. binding is
 * lateinit, so initData's observers need bindView to have run first.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.config.ACTIVITY_FROM
import jp.co.obmetra.domain.model.FooterNavigationTab
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.db.URLPage
import jp.co.obmetra.service.db.URLTargetPage
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.snap.R
import jp.co.obmetra.snap.SnapViewModel
import jp.co.obmetra.snap.databinding.FragmentSnapContainerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SnapContainerFragment : BaseFragment() {
    private lateinit var binding: FragmentSnapContainerBinding

    //当前正在选中的TabBar页面
    private var tabIdx = 0

    /**
     * Shared with the toolbar through setViewModel, and the single channel through which footer
     * tab selection flows.
     */
    internal val globalViewModel: GlobalViewModel by viewModel()
    private val viewModel: SnapViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_snap_container
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        binding = FragmentSnapContainerBinding.bind(view)

        FireUtils.logScreen(requireContext(), "スナップ絞り込み")

        // A missing key yields null, and a null arguments bundle yields null for every value,
        // which leads into the "snap" fallback branches below.
        val from = arguments?.getString("from")
        val shopCode = arguments?.getString("shopCode")
        val shopBrand = arguments?.getString("shopBrand")
        val shopName = arguments?.getString("shopName")
        val productCode = arguments?.getString("productCode")
        val cid = arguments?.getString("cid")
        val uid = arguments?.getString("uid")
        val targetPage = arguments?.getParcelable<URLTargetPage>("targetPage")
        // With no targetPage or no urlInfo, page becomes INVALID, which is not in the snap list,
        // so isTargetPage is false.
        val page = targetPage?.urlInfo?.page ?: URLPage.INVALID
        // Only snap-related deep link pages are forwarded to the nav graph
        val isTargetPage =
            arrayListOf(URLPage.SNAP, URLPage.SNAP_DETAIL, URLPage.STAFF_DETAIL)
                .contains(page)

        // The cast throws if snap_container does not hold a NavHostFragment. The graph is inflated
        // here, not from the layout, so that start arguments can be passed with setGraph.
        val navHostFragment: NavHostFragment =
            childFragmentManager.findFragmentById(R.id.snap_container) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val navGraph = inflater.inflate(R.navigation.nav_style_snap)
        val bundle = Bundle()
        // A non-empty from forwards every shop, product and user value as received, nulls
        // included, and adds targetPage only for snap pages. Otherwise from is forced to "snap".
        // Example: no from and page SNAP_DETAIL gives {from="snap", targetPage}.
        if (!StringUtils.isEmpty(from)) {
            bundle.putString("from", from)
            bundle.putString("shopCode", shopCode)
            bundle.putString("shopBrand", shopBrand)
            bundle.putString("shopName", shopName)
            bundle.putString("productCode", productCode)
            bundle.putString("cid", cid)
            bundle.putString("uid", uid)
            if (isTargetPage) {
                bundle.putParcelable("targetPage", targetPage)
            }
        } else if (isTargetPage) {
            bundle.putString("from", "snap")
            bundle.putParcelable("targetPage", targetPage)
        } else {
            bundle.putString("from", "snap")
        }

        // isSame reads as false when the key is absent; it is left out only when arguments itself
        // is null.
        arguments?.let {
            bundle.putBoolean("isSame", it.getBoolean("isSame"))
        }

        navHostFragment.navController.setGraph(navGraph, bundle)
        // Defaults are the generic toolbar shown and the shop toolbar hidden; the branches below
        // override them per caller.
        binding.toolBar.setViewModel(viewLifecycleOwner, globalViewModel)
        binding.toolBar.visibility = View.VISIBLE
        binding.toolBarShop.root.visibility = View.GONE
        // The bottom bar escapes being hidden here only when from is non-empty and matches none of
        // the four cases; a null or empty from always hides it.
        if (!StringUtils.isEmpty(from)) {
            when (from) {
                "detail_item_snap" -> {
                    binding.bnvSnap.visibility = View.GONE
                    binding.toolBar.setViewModel(viewLifecycleOwner, globalViewModel)
                    binding.toolBar.visibility = View.VISIBLE
                    binding.toolBarShop.root.visibility = View.GONE
                }

                ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString() -> {
                    binding.bnvSnap.visibility = View.GONE
                    binding.flSnapHeader.visibility = View.VISIBLE
                }

                "mine" -> {
                    binding.bnvSnap.visibility = View.GONE
                    binding.toolBarShop.tvHeaderTitle.text = shopBrand
                    binding.toolBarShop.tvHeaderTitle2.text = shopName
                    binding.toolBar.visibility = View.GONE
                    binding.toolBarShop.root.visibility = View.VISIBLE
                }

                "detail_item_staff" -> {
                    binding.bnvSnap.visibility = View.GONE
                }
            }
        } else {
            binding.bnvSnap.visibility = View.GONE
        }
        // A tap does not switch screens directly; it publishes the tab through the view model, and
        // the observer in initData reacts. launchWhenCreated holds the call until the lifecycle is
        // at least CREATED.
        binding.bnvSnap.setClickListener { idx, _ ->
            lifecycleScope.launchWhenCreated {
                globalViewModel.selectFooterNavigationTab(FooterNavigationTab.fromIndex(idx))
            }
        }

        return binding
    }

    override fun initData() {
        super.initData()

        // This screen's own footer starts on its own tab, Snap.
        globalViewModel.selectFooterNavigationTab(FooterNavigationTab.Snap)
        observeKt(globalViewModel.selectedFooterNavigationTab) {
            // A null selection is ignored, so neither the bar nor routing changes.
            if (it == null) return@observeKt
            tabIdx = it.index
            // Keeps the bar in step with the selection even when another screen changed it through
            // GlobalViewModel.
            binding.bnvSnap.click(it.index, false)
            // Index 1 (Snap) stays on this screen; the other tabs all open the same main route.
            when (tabIdx) {
                0 -> ARouter.getInstance().build("/main/main").navigation()
                2 -> ARouter.getInstance().build("/main/main").navigation()
                3 -> ARouter.getInstance().build("/main/main").navigation()
                4 -> ARouter.getInstance().build("/main/main").navigation()
            }
        }

        observeKt(viewModel.liveSnapTitle) {
            // Null titles are skipped, so the toolbar keeps its previous title.
            if (it == null) return@observeKt
            binding.toolBar.setTitle(it)
        }
    }
}
