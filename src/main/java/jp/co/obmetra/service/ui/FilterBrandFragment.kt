/*
 * Shows a brand filter list built from the navigation arguments and returns the user's choice to
 * the previous screen. bindView copies args.info's brand IDs into brandSels, fills brandList from
 * args.all, flags each bean from that set, then attaches the adapter wrapping the same list. Back
 * and search both store the adapter's selected beans under "brandRes" before popping; search also
 * stores "search" as true.
 */
package jp.co.obmetra.service.ui

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.base.BottomSheetFragment
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.R
import jp.co.obmetra.service.adapter.SearchBrandAdapter
import jp.co.obmetra.service.databinding.FragmentFilterBrandBinding
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.setResult

class FilterBrandFragment : BaseFragment() {

    override fun getLayoutRes(): Int = R.layout.fragment_filter_brand
    private lateinit var mbinding: FragmentFilterBrandBinding
    private val args:FilterBrandFragmentArgs by navArgs()
    /**
     * Selected brand IDs; as a set, duplicate IDs from args.info collapse to one entry.
     */
    private val brandSels = LinkedHashSet<String>()
    private val brandList = arrayListOf<BrandBean>()
    /**
     * Built on first use around brandList itself, so beans added in bindView are what it shows.
     */
    private val brandAdapter by lazy { SearchBrandAdapter(brandList) }
    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = FragmentFilterBrandBinding.bind(view)
        FireUtils.logScreen(requireContext(), "絞り込み検索（ブランド）")
        brandSels.addAll(args.info.map { it.brandID })
        brandList.addAll(args.all)
        // Every flag is overwritten, so only membership in args.info decides it: with info IDs {A}
        // and all [A, B], A is selected and B is not; an info entry absent from all is not shown.
        brandList.forEach {
            if (brandSels.contains(it.brandID)) it.sel = true else it.sel = false
        }
        brandAdapter.notifyDataSetChanged()
        mbinding.rvBrand.adapter = brandAdapter
        mbinding.ivNavBack.setOnClickListener {
            setResult("brandRes",brandAdapter.getSelBeans())
            findNavController().popBackStack()
        }
        mbinding.ivFilterSearch.setOnClickListener {
            setResult("brandRes",brandAdapter.getSelBeans())
            setResult("search",true)
            findNavController().popBackStack()
        }
        mbinding.ivFilterClose.setOnClickListener {
            (parentFragment?.parentFragment as BottomSheetFragment).dismiss()
        }

        return mbinding
    }

    private val viewmodel: GlobalViewModel by viewModel()

    override fun initConfig() {
        super.initConfig()
        // Touch the shared view model so that it gets created
        viewmodel
    }

    override fun initData() {
        super.initData()
        viewmodel
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // The brand arrays stay in the arguments, since navArgs reads them again after a restore
        super.onSaveInstanceState(bundle)
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the beans the adapter wraps once the fragment leaves its host.
        brandList.clear()
    }
}
