/*
 * Shows the brand list for the brand search screen and pre-marks the brands whose ids arrive in
 * the navigation argument. bindView wires the list, back handling and the search button. initData
 * observes the shared brand list, sets each bean's sel flag from brandSels, copies the beans into
 * brandList and refreshes the adapter. The search button wraps the adapter's selected beans in a
 * SearchHistoryItemData and opens a SearchResultFragment over search_brand_view. brandSels is
 * written only from args.info, so later taps in the adapter do not change it.
 */
package jp.co.obmetra.search.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.search.R
import jp.co.obmetra.search.databinding.FragmentSearchBrandxBinding
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.adapter.SearchBrandAdapter
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.ui.SearchResultFragment
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.setResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchBrandFragment : BaseFragment() {

    private val args: SearchBrandFragmentArgs by navArgs()
    /**
     * Ids that were preselected from args.info. Because this is a set, a repeated bindView adds no
     * duplicates. It is read only to set each bean's sel flag.
     */
    private val brandSels = mutableSetOf<String>()
    /**
     * The adapter is built over this same list instance, so the observer refills it in place with
     * clear and addAll. Assigning a new list here would leave the adapter showing the old one.
     */
    private val brandList = arrayListOf<BrandBean>()
    private val brandAdapter by lazy { SearchBrandAdapter(brandList) }

    private val sviewmodel: ServiceViewModel by viewModel()
    private val globalViewmodel: GlobalViewModel by viewModel()

    private lateinit var mbinding: FragmentSearchBrandxBinding
    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_brandx
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = FragmentSearchBrandxBinding.bind(view)
        FireUtils.logScreen(requireContext(), "さがす（ブランドから探す）")

        // For example, info ["b1","b3"] marks only the beans whose brandID is "b1" or "b3" once
        // the list arrives.
        brandSels.addAll(args.info)

        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner
        ) {
            findNavController().popBackStack()
        }

        mbinding.rvBrand.adapter = brandAdapter

        mbinding.toolbar.tvHeaderTitle.text = "ブランドから探す"

        mbinding.ivBrandNavBack.setOnClickListener {
            // The toolbar back icon posts the selected brand ids under "brandRes" before popping,
            // unlike system back.
            setResult("brandRes", brandAdapter.getSels())
            findNavController().popBackStack()
        }

        mbinding.btnBrandSearch.setOnClickListener {
            // The selected beans are copied into a mutable list for the search item, so the item
            // does not hold the adapter's own collection.
            val input = SearchHistoryItemData(
                brands = brandAdapter.getSelBeans().toMutableList()
            )
            // add, unlike replace, keeps this fragment's view under the result screen. The result
            // fragment is told it came from "search_brand".
            childFragmentManager.beginTransaction().add(
                R.id.search_brand_view,
                SearchResultFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("searchItem", input)
                        putString("from", "search_brand")
                    }
                }
            ).addToBackStack("search_brand").commit()
        }

        return mbinding

    }

    override fun initConfig() {
        super.initConfig()
        // Touch the lazy delegate so the shared view model is created early
        globalViewmodel
    }

    override fun initData() {
        super.initData()


        globalViewmodel.liveBrand.observeKt {
            // A null value is skipped and the current list stays on screen.
            it ?: return@observeKt
            // This sets sel on the beans inside the shared value itself, not on copies.
            it.forEach { bean ->
                bean.sel = brandSels.contains(bean.brandID)
            }
            brandList.clear()
            brandList.addAll(it)
            brandAdapter.notifyDataSetChanged()
        }

    }

    override fun onDetach() {
        super.onDetach()
        // The list is emptied on detach and is refilled by the next liveBrand delivery.
        brandList.clear()
    }
}
