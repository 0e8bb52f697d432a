/*
 * Displays the user's liked brands as a selectable list and hands the chosen ones back to the
 * previous screen. The brand catalog arrives through liveBrand into brandList. The liked IDs
 * arrive through liveMailMagazineLikeList and filter that catalog into brandLikeList, the list the
 * adapter renders. initData requests the like list for the current customer. Both toolbar icons
 * post the selection as a result and then pop the back stack.
 */
package jp.co.obmetra.service.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.R
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.adapter.SearchBrandAdapter
import jp.co.obmetra.service.databinding.FragmentFilterFavoriteBrandBinding
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.setResult
import org.koin.androidx.viewmodel.ext.android.viewModel

// お気に入りブランドフィルター
class FilterFavBrandFragment : BaseFragment() {

    /**
     * args.info holds the brands already selected when the screen opens; their IDs are merged into
     * brandSels.
     */
    private val args : FilterBrandFragmentArgs by navArgs()

    /**
     * IDs to show as selected. A set, so repeated merges of args.info on each emission add no
     * duplicates.
     */
    private val brandSels = mutableSetOf<String>()
    private val brandList = arrayListOf<BrandBean>()
    /**
     * The adapter holds this same list instance, so clearing or filling it and then calling
     * notifyDataSetChanged refreshes the rows.
     */
    private val brandLikeList = arrayListOf<BrandBean>()
    private val brandAdapter : SearchBrandAdapter by lazy { SearchBrandAdapter(brandLikeList) }
    private val viewmodel: ServiceViewModel by viewModel()
    private val globalViewModel: GlobalViewModel by viewModel()

    private lateinit var mbinding: FragmentFilterFavoriteBrandBinding

    override fun getLayoutRes(): Int = R.layout.fragment_filter_favorite_brand
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = FragmentFilterFavoriteBrandBinding.bind(view)
        FireUtils.logScreen(requireContext(), "絞り込み検索（ブランド）")
        mbinding.rvBrand.adapter = brandAdapter
        // The list is empty at bind time, for example after onDetach cleared it, so the
        // placeholder text shows until the like list arrives.
        changeBrandViewState(brandLikeList.isEmpty())
        mbinding.apply {
            // 戻る
            ivNavBack.setOnClickListener {
                setResult("brandFavRes", brandAdapter.getSelBeans())
               findNavController().popBackStack()
            }

            //　即時検索
            ivFilterSearch.setOnClickListener {
                setResult("brandFavRes", brandAdapter.getSelBeans())
                // The search icon differs from back only by this extra "search" = true result.
                setResult("search", true)
                findNavController().popBackStack()
            }
        }
        return mbinding
    }

    // 狀態切換
    private fun changeBrandViewState(isListEmpty: Boolean){
        mbinding.apply {
            if (isListEmpty){
                tvNoBrand.visibility = View.VISIBLE
                rvBrand.visibility = View.GONE
            }else{
                tvNoBrand.visibility = View.GONE
                rvBrand.visibility = View.VISIBLE
            }
        }
    }

    override fun initConfig() {
        super.initConfig()
        globalViewModel.apply {
            // The like-list observer matches against brandList, so if the catalog arrives after
            // the like list, brandLikeList is not rebuilt until the like list emits again.
            liveBrand.observeKt {
                it?.let {list->
                    brandList.clear()
                    brandList.addAll(list)
                }
            }
            liveMailMagazineLikeList.observeKt {
                // The list is cleared before the null check, so a null emission empties it without
                // updating the view state or the adapter.
                brandLikeList.clear()
                it?.let {
                    // The nested loops keep catalog order: with brandList A, B, C and ids [C, A]
                    // the result is [A, C]. A duplicate ID adds the same brand twice.
                    brandList.forEach { brand->
                        it.forEach { id ->
                            if (brand.brandID == id){brandLikeList.add(brand)}
                        }
                    }

                    // 頁面進入初始化之後就只會新增
                    brandSels.addAll(args.info.map { e->e.brandID  })

                    // 篩選 顯示選取
                    brandLikeList.forEach { lbrand->
                        brandSels.let { sels->
                            lbrand.sel = sels.contains(lbrand.brandID)
                        }
                    }

                    changeBrandViewState(brandLikeList.isEmpty())
                    brandAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // If userInfo or customerId is null, no request is sent and the placeholder stays visible.
        viewmodel.userInfo?.customerId?.let { globalViewModel.getMailMagazineLikeList(it) }
        globalViewModel
    }

    override fun onDetach() {
        super.onDetach()
        // Only the displayed list is cleared; brandList and brandSels keep their contents while
        // this instance lives.
        brandLikeList.clear()
    }
}
