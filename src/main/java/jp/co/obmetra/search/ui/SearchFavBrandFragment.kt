/*
 * Shows the user's favourite brands and lets them pick some to search with or to send back to the
 * previous screen. The "info" argument seeds brandSels. Each liveBrand emission uses brandSels to
 * set each brand's sel flag and replaces brandList. Each liveMailMagazineLikeList emission then
 * rebuilds brandMagazineLikeList, the list given to the adapter, from brandList in liked-ID order.
 * A liked-ID emission can only match brands already in brandList, so it must arrive after
 * liveBrand to show anything.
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
import jp.co.obmetra.search.databinding.FragmentSearchFavBrandBinding
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.adapter.SearchBrandAdapter
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.ui.SearchResultFragment
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.setResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFavBrandFragment : BaseFragment() {

    private lateinit var mbinding: FragmentSearchFavBrandBinding
    private val args: SearchFavBrandFragmentArgs by navArgs()
    /**
     * A linked set drops duplicate IDs from args.info and is only read to set sel flags.
     */
    private val brandSels: LinkedHashSet<String> = linkedSetOf()

    private val brandMagazineLikeList: ArrayList<BrandBean> = arrayListOf()
    private val brandList = arrayListOf<BrandBean>()

    private val brandAdapter: SearchBrandAdapter by lazy { SearchBrandAdapter(brandMagazineLikeList) }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_fav_brand
    }

    override fun bindView(contentView: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = FragmentSearchFavBrandBinding.bind(contentView)

        FireUtils.logScreen(requireContext(), "さがす（ブランドから探す）")
        // The set outlives the view, so IDs from an earlier bindView stay and repeated IDs are
        // ignored.
        brandSels.addAll(args.info)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        with(mbinding) {
            rvBrand.adapter = brandAdapter
            // The list belongs to the fragment and survives view recreation, so a rebuilt view may
            // start with rows already present.
            changeBrandViewState(brandMagazineLikeList.isEmpty())

            toolbar.tvHeaderTitle.text = "お気に入りブランドから探す"
            ivBrandNavBack.setOnClickListener {
                // Only the toolbar arrow posts the selected ids as the "brandFav" result. The system
                // back callback above pops without posting anything.
                setResult("brandFav", brandAdapter.getSels())
                findNavController().popBackStack()
            }

            btnBrandSearch.setOnClickListener {
                // The selected beans are copied when the button is clicked, so later selection
                // changes do not alter this search.
                val item = SearchHistoryItemData(
                    brands = brandAdapter.getSelBeans().toMutableList()
                )

                // The result screen is added on top inside search_brand_view with a back stack
                // entry, so popping the child back stack reveals the list again.
                childFragmentManager.beginTransaction()
                    .add(
                        R.id.search_brand_view,
                        SearchResultFragment().apply {
                            arguments = Bundle().apply {
                                this.putParcelable("searchItem", item)
                                this.putString("from", "search_brand")
                            }
                        })
                    .addToBackStack("search_brand")
                    .commit()
            }
        }

        return mbinding
    }

    override fun initConfig() {
        super.initConfig()
    }

    override fun initData() {
        super.initData()
        // Marks each brand as selected when its ID is in brandSels; each emission replaces brandList.
        globalViewmodel.liveBrand.observeKt {
            // A null emission is skipped, keeping the previous brands.
            if (it == null) return@observeKt
            it.forEach { item ->
                item.sel = brandSels.any { it == item.brandID }
            }
            brandList.clear()
            brandList.addAll(it)
        }
        globalViewmodel.liveMailMagazineLikeList.observeKt {
            if (it == null) return@observeKt
            brandMagazineLikeList.clear()
            // For each liked ID, every brand with that ID is appended: liked [b3, b1] over brands
            // [b1, b2, b3] gives [b3, b1]. An unknown ID adds nothing, and a repeated ID adds the
            // brand twice.
            it.forEach { id ->
                val temp = arrayListOf<BrandBean>()
                brandList.forEach { brand ->
                    if (brand.brandID == id) {
                        temp.add(brand)
                    }
                }
                brandMagazineLikeList.addAll(temp)
            }
            // The list was refilled in place, so the empty-state view and adapter refresh run only
            // after the whole rebuild.
            changeBrandViewState(brandMagazineLikeList.isEmpty())
            brandAdapter.notifyDataSetChanged()
        }
    }

    private fun changeBrandViewState(isListEmpty: Boolean) {
        if (isListEmpty) {
            with(mbinding) {
                tvNoBrand.visibility = View.VISIBLE
                rvBrand.visibility = View.GONE
            }
        } else {
            with(mbinding) {
                tvNoBrand.visibility = View.GONE
                rvBrand.visibility = View.VISIBLE
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Only brandList is cleared. brandMagazineLikeList keeps its rows until the next liked-ID
        // emission.
        brandList.clear()
    }

    /**
     * The delegate resolves on first access in initData, so declaring it last does not matter.
     */
    private val globalViewmodel: GlobalViewModel by viewModel()
}
