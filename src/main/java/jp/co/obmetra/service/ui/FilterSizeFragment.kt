/*
 * Shows a list of sizes to pick from and pre-ticks those whose ids appear in the passed-in
 * selection. It hands the adapter's selected beans back to the previous screen through setResult
 * under "sizeRes". The back arrow returns only that result, while the search button also sets
 * "search" to true before popping. The close button instead dismisses the enclosing bottom sheet
 * without returning anything.
 */
package jp.co.obmetra.service.ui

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.base.BottomSheetFragment
import jp.co.obmetra.service.R
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.adapter.SearchSizeAdapter
import jp.co.obmetra.service.databinding.FragmentFilterSizeBinding
import jp.co.obmetra.service.net.SizeItemBean
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.setResult

/**
 * サイズフィルタ画面
 */
class FilterSizeFragment : BaseFragment() {
    private lateinit var mbinding: FragmentFilterSizeBinding
    private val args: FilterSizeFragmentArgs by navArgs()
    /**
     * A set, so duplicate ids in the incoming selection collapse to one.
     */
    private val sizeSels = mutableSetOf<String>() //選択されるサイズリスト
    private val sizeList = ArrayList<SizeItemBean>()
    /**
     * Created on first use, which is the adapter assignment in bindView after sizeList has been
     * filled.
     */
    private val sizeAdapter by lazy {
        SearchSizeAdapter(sizeList)
    }
    private val viewmodel by viewModel<ServiceViewModel>()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_filter_size
    }

    /**
     * Keeps both array arguments when state is saved, so they are stored with the saved
     * fragment state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = FragmentFilterSizeBinding.bind(view)
        FireUtils.logScreen(requireContext(), "絞り込み検索（サイズ選択）")

        var sizeInfos: MutableList<SizeItemBean> = args.info.toMutableList()
        sizeList.addAll(args.sizeList.toMutableList())
        sizeSels.addAll(sizeInfos.map { it.id })
        // Marks each size as selected when its id is in sizeSels; for example, sizes a, b and c
        // with selection ids a and c leave only b unselected.
        sizeList.forEach {
            it.sel = sizeSels.find { id -> id == it.id } != null
        }
        mbinding.rvSize.adapter = sizeAdapter
        // Expects this fragment's parent to sit directly inside a BottomSheetFragment; any other
        // grandparent makes the cast throw, and so does a null one.
        mbinding.ivFilterClose.setOnClickListener {
            (parentFragment?.parentFragment as BottomSheetFragment).dismiss()
        }
        mbinding.ivNavBack.setOnClickListener {
            setResult("sizeRes", sizeAdapter.getSelBeans())
            findNavController().popBackStack()
        }
        mbinding.ivFilterSearch.setOnClickListener {
            setResult("sizeRes", sizeAdapter.getSelBeans())
            setResult("search", true)
            findNavController().popBackStack()
        }
        return mbinding
    }

    override fun initConfig() {
        super.initConfig()
        // Reading the delegate is enough to create the ViewModel here.
        viewmodel
    }

    override fun initData() {
        super.initData()
        viewmodel
    }

    override fun onDetach() {
        super.onDetach()
        sizeList.clear()
    }
}
