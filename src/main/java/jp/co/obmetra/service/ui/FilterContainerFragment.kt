/*
 * Bottom-sheet fragment that hosts a nested navigation graph for the filter screens and relays
 * data in both directions. When the view is bound, it resets a stored index, reads two
 * SearchHistoryItemData parcelables from its own arguments, and posts them to its child fragments
 * as an "itemsKey" result before installing the graph. It then forwards each child "filter" result
 * to its parent under the same key, carrying only "filterParamKey".
 */
package jp.co.obmetra.service.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import jp.co.obmetra.common.base.BottomSheetFragment
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.service.R
import jp.co.obmetra.service.databinding.FragmentContainerFilterBinding
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.utils.FireUtils

class FilterContainerFragment : BottomSheetFragment() {
    private lateinit var binding: FragmentContainerFilterBinding
    override fun getLayoutRes() = R.layout.fragment_container_filter

    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps both parcelables in the arguments so they are restored with the fragment.
        super.onSaveInstanceState(outState)
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        binding = FragmentContainerFilterBinding.bind(view)
        // Written on every view binding, so child screens always start reading "filter_cat1_index"
        // from 0.
        MySpUtils.put("filter_cat1_index", 0)

        // Either value is null when the argument is absent, and null is forwarded unchanged to the
        // children.
        val searchItemData: SearchHistoryItemData? = arguments?.getParcelable("searchItem")
        val filterItemData: SearchHistoryItemData? = arguments?.getParcelable("filterItem")
        FireUtils.logScreen(requireContext(),"絞り込み検索")

        // BottomSheetBehavior.from throws IllegalArgumentException unless the parent view's layout
        // params carry a BottomSheetBehavior; the peek height is then set to the full display
        // height in pixels, so the sheet opens at full height.
        val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels

        val navHostFragment: NavHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_container_filter) as NavHostFragment
        val navController=navHostFragment.navController
        val header = navController.navInflater.inflate(R.navigation.nav_filter)
        val dataBundle = Bundle().apply {
            putParcelable("searchItem", searchItemData)
            putParcelable("filterItem", filterItemData)
        }
        // Posted before the graph is set: the FragmentManager holds the latest result per key
        // until a child registers an "itemsKey" listener, so the start destination created by the
        // graph still receives it.
        childFragmentManager.setFragmentResult("itemsKey", dataBundle)
        navHostFragment.navController.graph = header

        // Bound to the view lifecycle, so the relay stops when the view is destroyed; any other
        // entries in the child's bundle are dropped.
        childFragmentManager.setFragmentResultListener("filter", viewLifecycleOwner) { _, bundle ->
            val data = Bundle()
            data.putParcelable("filterParamKey", bundle.getParcelable("filterParamKey"))
            parentFragmentManager.setFragmentResult("filter", data)
        }

        return binding
    }
}
