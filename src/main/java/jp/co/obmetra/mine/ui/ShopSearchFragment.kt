/*
 * Screen where the user picks brand and city filters for a shop search and then opens the shop
 * list with them. The chosen brands and cities live in two lists on the fragment. Those lists are
 * sent to the brand and city picker screens and replaced by the results read back under the
 * "ShopBrandRes" and "cityRes" keys. filterValueRefresh copies both lists into their labels after
 * each change, and the filter button or a "search" result opens the list screen with the current
 * selections.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.mine.MineViewModel
import jp.co.obmetra.mine.R
import jp.co.obmetra.mine.databinding.FragmentShopSearchBinding
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CityBean
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.getResultOnce
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopSearchFragment : BaseFragment() {

    /**
     * Assigned in bindView; filterValueRefresh reads it, so bindView must run before any refresh.
     */
    private lateinit var mbinding: FragmentShopSearchBinding
    private val globalViewModel: GlobalViewModel by viewModel()
    private val viewmodel: MineViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_shop_search

    /**
     * Kept across trips to the picker screens so earlier choices are passed back in as the
     * starting selection.
     */
    private val brandSels = ArrayList<BrandBean>()
    private val citySels = ArrayList<CityBean>()

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding = FragmentShopSearchBinding.bind(view).apply {
        mbinding = this
        FireUtils.logScreen(requireContext(), "店舗検索")
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed; back
        // press pops one navigation entry.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        includeShopSearchHeader.setViewModel(viewLifecycleOwner, globalViewModel)

        clBrandItem.setOnClickListener {
            val action = ShopSearchFragmentDirections.actionShopSearchFragmentToShopSearchBrandFragment(brandSels.toTypedArray())
            findNavController().navigate(action)
        }

        clCity.setOnClickListener {
            val action = ShopSearchFragmentDirections.actionShopSearchFragmentToShopSearchCityFragment(citySels.toTypedArray())
            findNavController().navigate(action)
        }

        btnFilter.setOnClickListener {

            // Brands "A","B" and city "X" join into "A,B,X" for the click log.
            var category = (brandSels.map { it.brandName } + citySels.map { it.city }).joinToString(",")
            FireUtils.logClick(requireContext(), "検索", "店舗検索", null, category)

            val action = ShopSearchFragmentDirections.actionShopSearchFragmentToShopListFragment(brandSels.toTypedArray(), citySels.toTypedArray(), arrayOf())
            findNavController().navigate(action)
        }

        // Clearing the lists does not touch the labels, so the refresh is required.
        btnReset.setOnClickListener {
            citySels.clear()
            brandSels.clear()
            filterValueRefresh()
        }

        ivNavBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun initConfig() {
        super.initConfig()

        // Touch the view model so it is created up front
        viewmodel
        globalViewModel.getStores()

        filterValueRefresh()
    }

    fun filterValueRefresh() {
        mbinding.apply {

            // An empty selection joins to an empty string, leaving the label blank.
            val brand = brandSels.map { it.brandName }.joinToString(",")
            tvBrandVal.text = brand

            val city = citySels.map { it.city }.joinToString(",")
            tvCityVal.text = city

        }
    }

    override fun initData() {
        super.initData()
        viewmodel.apply {


            // The returned list replaces the current selection rather than adding to it.
            getResultOnce<List<BrandBean>>(viewLifecycleOwner, "ShopBrandRes") {
                brandSels.clear()
                brandSels.addAll(it)
                filterValueRefresh()
            }

            getResultOnce<List<CityBean>>(viewLifecycleOwner, "cityRes") {
                citySels.clear()
                citySels.addAll(it)
                filterValueRefresh()
            }

            getResultOnce<Boolean>(viewLifecycleOwner, "search") {
                val action = ShopSearchFragmentDirections.actionShopSearchFragmentToShopListFragment(brandSels.toTypedArray(), citySels.toTypedArray(), arrayOf())
                // The "search" entry is dropped from this entry's saved state before navigating,
                // so the stored flag does not stay on it.
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("search")
                findNavController().navigate(action)
            }
        }
    }
}
