/*
 * Shows a height filter list inside a bottom sheet and hands the chosen height back to the
 * previous destination. The argument sel decides which entries of the top-level snapHeightBeans
 * list start selected, and the adapter tracks the user's choice from there. Both buttons post the
 * adapter's selection under "heightRes" and navigate up, but only the search button also posts
 * "search" as true.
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
import jp.co.obmetra.service.db.SnapHeightBean
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.setResult
import jp.co.obmetra.snap.R
import jp.co.obmetra.snap.SearchConditionViewModel
import jp.co.obmetra.snap.adapter.FilterHeightListAdapter
import jp.co.obmetra.snap.adapter.snapHeightBeans
import jp.co.obmetra.snap.databinding.FragmentSearchHeightBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchByHeightFragment : BaseFragment() {
    private lateinit var binding: FragmentSearchHeightBinding
    private lateinit var heightConditionAdapter: FilterHeightListAdapter
    /**
     * Filled from the navigation argument in bindView, and it must be set before the preselection
     * loop reads it, since reading an unset lateinit throws.
     */
    private lateinit var sel: String
    private val args: SearchByHeightFragmentArgs by navArgs()
    private val viewModel: SearchConditionViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_height
    }

    override fun bindView(
        view: View,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = FragmentSearchHeightBinding.bind(view)
        FireUtils.logScreen(requireContext(), "スナップ絞り込み（身長）")
        sel = args.sel
        // Dismisses the BottomSheetFragment two fragment levels up, so this fragment has to be
        // nested that way for the cast to hold.
        binding.searchModalClose.setOnClickListener {
            (this.parentFragment?.parentFragment as BottomSheetFragment).dismiss()
        }

        heightConditionAdapter = FilterHeightListAdapter()

        binding.searchByHeightRecycleView.adapter = heightConditionAdapter
        binding.searchByHeightRecycleView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        binding.searchByHeightButton.setOnClickListener {
            // Return the selected height and request a search
            val seledted = heightConditionAdapter.getSelected()
            this.setResult<SnapHeightBean?>(
                "heightRes",
                seledted
            )
            this.setResult<Boolean>(
                "search",
                true
            )
            findNavController().navigateUp()
        }

        binding.backToConditionSelect.setOnClickListener {
            // Return the selected height without searching
            val seledted = heightConditionAdapter.getSelected()
            this.setResult<SnapHeightBean?>(
                "heightRes",
                seledted
            )
            findNavController().navigateUp()

        }
        // Clears or sets every bean's flag, so only beans whose from equals sel are marked. For
        // sel "150", only beans with from "150" are marked, and if nothing matches, none is. These
        // flags stay on the shared list after this screen closes.
        snapHeightBeans.forEach { bean ->
            if (bean.from == sel) {
                bean.sel = true
            } else {
                bean.sel = false
            }
        }
        // Called only after the flags are set, so the adapter receives the preselected state.
        heightConditionAdapter.submitClear(snapHeightBeans)

        return binding
    }

    override fun initData() {
        super.initData()
        // Runs the base class's initData first, then asks the view model to load the height
        // conditions.
        viewModel.getAllHeightConditions()
    }
}
