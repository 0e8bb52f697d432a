/*
 * Shows the item category picker inside a bottom-sheet filter, with one tab per GenderCategory.
 * The view model holds a map from each gender category to its item category list, plus the
 * selected tab. A tab change and a map update both call refreshData, which gives the adapter the
 * list for the selected tab. initData asks the view model to load the lists for the snap type,
 * using the parent categories from the navigation arguments. Both footer buttons return the
 * adapter's selection for the current tab to the previous screen. The search button also sets a
 * search flag.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.base.BottomSheetFragment
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.service.domain.model.SnapType
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.setResult
import jp.co.obmetra.snap.R
import jp.co.obmetra.snap.SearchConditionViewModel
import jp.co.obmetra.snap.adapter.FilterCategoryListAdapter
import jp.co.obmetra.snap.databinding.FragmentFilterCategoryBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SnapFilterCategoryFragment : BaseFragment() {

    private val args: SnapFilterCategoryFragmentArgs by navArgs()
    private val viewModel: SearchConditionViewModel by viewModel()
    private val snapType: SnapType by lazy { args.snapType }

    private lateinit var binding: FragmentFilterCategoryBinding
    /**
     * The lambda the adapter runs clears isSelected on the categories of every tab except the
     * selected one. Only the current tab's choices stay selected.
     */
    private var filterCategoryListAdapter = FilterCategoryListAdapter {
        GenderCategory.values()
            .filter {
                it != viewModel.selectedLMKTab.value
            }
            .forEach {
                viewModel.genderCategory2ItemCategoryList.value?.get(it)?.forEach { itemCategory ->
                    itemCategory.isSelected = false
                }
            }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_filter_category
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        binding = FragmentFilterCategoryBinding.bind(view)
        binding.needGoodsTab = snapType == SnapType.ITEM

        binding.searchModalClose.setOnClickListener {
            // The cast requires this fragment to sit exactly two levels below a
            // BottomSheetFragment. Under any other ancestor it throws.
            val bottomSheetFragment = parentFragment?.parentFragment as BottomSheetFragment
            bottomSheetFragment.dismiss()
        }
        FireUtils.logScreen(
            requireContext(),
            "スナップ絞り込み（アイテムカテゴリ）"
        )
        binding.filterCategoryList.adapter = filterCategoryListAdapter

        binding.filterCategoryTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selecting the tab the view model already holds is ignored. For example, position
                // 1 when the stored ordinal is 1 skips both the view model update and the refresh.
                if (tab != null && tab.position == viewModel.selectedLMKTab.value?.ordinal) {
                    return
                }
                tab?.let {
                    viewModel.setSelectedLMKTab(GenderCategory.fromOrdinal(it.position), snapType)
                }
                refreshData()
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.genderCategory2ItemCategoryList.observeKt {
                refreshData()
            }
        }

        binding.backToConditionSelect.setOnClickListener {
            setResult("selectedItemCategory", filterCategoryListAdapter.getSelected(viewModel.selectedLMKTab.value))
            findNavController().navigateUp()
        }

        binding.searchByCategoryButton.setOnClickListener {
            setResult("selectedItemCategory", filterCategoryListAdapter.getSelected(viewModel.selectedLMKTab.value))
            setResult("search", true)
            findNavController().navigateUp()
        }

        return binding
    }

    /**
     * If the map is null or has no entry for the selected tab, updateList receives null.
     */
    fun refreshData() {
        filterCategoryListAdapter.updateList(
            viewModel.genderCategory2ItemCategoryList.value?.get(
                viewModel.selectedLMKTab.value
            )
        )
    }

    override fun initData() {
        super.initData()
        // Only the parentCategory of each navigation param is sent to the view model.
        viewModel.getItemCategoryList(snapType, args.param.map { it.parentCategory })
    }
}
