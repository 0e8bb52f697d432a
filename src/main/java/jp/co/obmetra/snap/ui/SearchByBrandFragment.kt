/*
 * Shows a selectable brand list inside a bottom sheet and hands the chosen brands back to the
 * previous screen. bindView seeds selList from args.param, wires the buttons and observes
 * viewModel.liveBrandItems. initData asks the view model to load all brand conditions. Each
 * emitted list is marked against selList and pushed into the adapter, so earlier choices appear
 * pre-selected.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration

import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.base.BottomSheetFragment
import jp.co.obmetra.service.db.SnapBrandItem
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.setResult
import jp.co.obmetra.snap.R
import jp.co.obmetra.snap.SearchConditionViewModel
import jp.co.obmetra.snap.SnapFilterViewModel
import jp.co.obmetra.snap.SnapViewModel
import jp.co.obmetra.snap.adapter.FilterBrandListAdapter
import jp.co.obmetra.snap.databinding.FragmentSearchBrandBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchByBrandFragment : BaseFragment() {
    private val args: SearchByBrandFragmentArgs by navArgs()
    private val snapViewModel by viewModel<SnapViewModel>()
    private val viewModel by viewModel<SearchConditionViewModel>()
    private val snapFilterViewModel by viewModel<SnapFilterViewModel>()
    private lateinit var binding: FragmentSearchBrandBinding
    private lateinit var brandConditionAdapter: FilterBrandListAdapter
    /**
     * Latest brand list from the view model, cleared and refilled on each emission before it is
     * submitted to the adapter.
     */
    private var dataList = arrayListOf<SnapBrandItem>()
    /**
     * Brands chosen before this screen opened; only read to seed the sel flags, while later taps
     * live in the adapter.
     */
    private var selList = arrayListOf<SnapBrandItem>()
    override fun getLayoutRes(): Int = R.layout.fragment_search_brand
    override fun bindView(view: View, bundle: Bundle?): ViewDataBinding? {
        binding = FragmentSearchBrandBinding.bind(view).also {
            val ctx = requireContext()
            FireUtils.logScreen(ctx, "スナップ絞り込み（ブランド）")
            // Closing dismisses the grandparent bottom sheet without writing any result.
            it.searchModalClose.setOnClickListener {
                ((parentFragment?.parentFragment) as BottomSheetFragment).dismiss()
            }
            brandConditionAdapter = FilterBrandListAdapter()
            // Cleared first so a second bindView on the same fragment instance does not duplicate
            // the earlier selection.
            selList.clear()
            selList.addAll(args.param)
            it.searchByBrandRecycleView.apply {
                adapter = brandConditionAdapter
            }
            it.searchByBrandRecycleView.addItemDecoration(
                DividerItemDecoration(
                    context, DividerItemDecoration.VERTICAL
                )
            )
            it.backToConditionSelect.setOnClickListener {
                val resData = brandConditionAdapter.getSelected()
                // Back passes the adapter's selection under "brandRes" but sets no "search" flag,
                // unlike the search button below.
                setResult("brandRes", resData)
                findNavController().navigateUp()
            }
            it.searchByBrandButton.setOnClickListener {
                val resData = brandConditionAdapter.getSelected()
                setResult("brandRes", resData)
                setResult("search", true)
                //跳碼去fragment
                findNavController().navigateUp()
            }
            viewModel.liveBrandItems.observeKt { list ->
                list ?: return@observeKt
                dataList.clear()
                dataList.addAll(list)
                // Matching is by category: if selList holds categories [A, B], every incoming item
                // with category A or B gets sel = true and all others false, overwriting any flag
                // the item arrived with.
                selList.map { it.category }.let { cList ->
                    list.forEach {
                        if (it.category in cList) {
                            it.sel = true
                        } else {
                            it.sel = false
                        }
                    }
                }
                brandConditionAdapter.submitClear(dataList)
            }
        }
        return binding
    }

    override fun initData() {
        super.initData()
        viewModel.getAllBrandConditions()
    }
}
