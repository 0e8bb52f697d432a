/*
 * Shows the brands whose category matches the user's liked ids as a selectable list, starts from
 * the selection passed in the navigation arguments, and hands the chosen brands back to the
 * previous screen. bindView wires up the list and the buttons and subscribes to two LiveData
 * sources, and initData then starts both loads. The liked ids and the full brand list can arrive
 * in either order, so each is cached in a field and applyBrandItems runs again whenever either one
 * changes. Both buttons return the adapter's current selection under "brandFavRes", and only the
 * search button also sets "search" to true.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.db.SnapBrandItem
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.setResult
import jp.co.obmetra.snap.R
import jp.co.obmetra.snap.SearchConditionViewModel
import jp.co.obmetra.snap.adapter.FilterBrandListAdapter
import jp.co.obmetra.snap.databinding.FragmentSnapSearchFavBrandBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * スナップ絞り込みでのお気に入りブランド選択画面
 */
class SearchByFavoriteFragment : BaseFragment() {

    private lateinit var binding: FragmentSnapSearchFavBrandBinding
    private lateinit var brandConditionAdapter: FilterBrandListAdapter
    private val args: SearchByFavoriteFragmentArgs by navArgs()

    private val viewmodel: ServiceViewModel by viewModel()
    private val globalViewModel: GlobalViewModel by viewModel()
    private val searchConditionViewModel: SearchConditionViewModel by viewModel()
    /**
     * Rebuilt on every applyBrandItems call and passed to the adapter.
     */
    private var dataList = arrayListOf<SnapBrandItem>()
    /**
     * Filled once from the arguments and used only to set each item's sel flag.
     */
    private var selList = arrayListOf<SnapBrandItem>()
    private val brandIdLikeList = arrayListOf<String>()
    /**
     * The last brand list received, so that a later liked-id emission can filter it again.
     */
    private var brandItems: List<SnapBrandItem>? = null

    override fun getLayoutRes(): Int = R.layout.fragment_snap_search_fav_brand

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        binding = FragmentSnapSearchFavBrandBinding.bind(view)
        FireUtils.logScreen(requireContext(), "スナップ絞り込み（ブランド）")
        brandConditionAdapter = FilterBrandListAdapter()
        selList.clear()
        // The incoming selection becomes the starting sel state of the matching items.
        selList.addAll(args.param)
        binding.searchByBrandRecycleView.adapter = brandConditionAdapter
        binding.searchByBrandRecycleView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        binding.backToConditionSelect.setOnClickListener {
            val brandList = brandConditionAdapter.getSelected()
            setResult("brandFavRes", brandList)
            findNavController().navigateUp()
        }

        binding.searchByBrandButton.setOnClickListener {
            val brandList = brandConditionAdapter.getSelected()
            setResult("brandFavRes", brandList)
            // This extra result is what separates this exit from the back button, which returns
            // the selection alone.
            setResult("search",true)
            findNavController().navigateUp()
        }

        // Each emission replaces the ids. Brand items already received are filtered again with the
        // new ids.
        observeKt(globalViewModel.liveMailMagazineLikeList) {
            if (it != null) {
                brandIdLikeList.clear()
                brandIdLikeList.addAll(it)
                brandItems?.let { items -> applyBrandItems(items) }
            }
        }

        observeKt(searchConditionViewModel.liveBrandItems) {
            brandItems = it
            applyBrandItems(it)
        }

        return binding
    }

    /**
     * With null items only the empty-state view is updated, and the adapter keeps whatever it
     * already shows.
     */
    private fun applyBrandItems(items: List<SnapBrandItem>?) {
        if (items == null) {
            changeBrandViewState(brandIdLikeList.isEmpty())
            return
        }
        dataList.clear()
        // An item is added once for each liked id its category contains, so ids [A, C] keep an
        // item containing A and drop an item containing only B.
        items.forEach { data1 ->
            brandIdLikeList.forEach { data2 ->
                if (data1.category.contains(data2)) {
                    dataList.add(data1)
                }
            }
        }
        val selBrandList = selList.map { it1 ->
            it1.category
        }
        // The flag is set on every received item, not only on the filtered ones, by comparing its
        // category with the categories passed in the arguments.
        items.forEach { data ->
            data.sel = data.category in selBrandList
        }
        // The empty view depends on whether any liked ids exist, not on whether the filter found
        // any matches.
        changeBrandViewState(brandIdLikeList.isEmpty())
        brandConditionAdapter.submitClear(dataList)
    }

    private fun changeBrandViewState(isListEmpty: Boolean) {
        if (isListEmpty) {
            binding.tvNoBrand.visibility = View.VISIBLE
            binding.searchByBrandRecycleView.visibility = View.GONE
        } else {
            binding.tvNoBrand.visibility = View.GONE
            binding.searchByBrandRecycleView.visibility = View.VISIBLE
        }
    }

    override fun initData() {
        super.initData()
        // Without a customer id the liked ids are never requested, so brandIdLikeList stays empty
        // and the empty view is shown.
        viewmodel.userInfo?.customerId?.let { globalViewModel.getMailMagazineLikeList(it) }
        searchConditionViewModel.getAllBrandConditions()
    }
}
