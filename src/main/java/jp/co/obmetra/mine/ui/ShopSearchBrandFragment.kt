/*
 * Lets the user pick brands for a shop search and hands the picks back to the previous screen. The
 * brands passed in through args.info seed brandSels, which the liveBrand observer in initData
 * reads to mark matching beans as selected before filling brandList. brandAdapter renders
 * brandList and tracks the user's choices. The search button returns the adapter's selection under
 * "ShopBrandRes", sets "search" to true, logs the chosen brand names and pops back. The back arrow
 * and system back both go through dismiss, which returns the selection without the "search" flag.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.mine.MineViewModel
import jp.co.obmetra.mine.R
import jp.co.obmetra.mine.databinding.FragmentShopSearchBrandBinding
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.adapter.SearchBrandAdapter
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.setResult
import org.koin.androidx.viewmodel.ext.android.viewModel

/*
    存放os：mine
    说明:店舗検索（ブランドから探す）
*/
class ShopSearchBrandFragment : BaseFragment() {
    override fun getLayoutRes() = R.layout.fragment_shop_search_brand
    private val args: ShopSearchBrandFragmentArgs by navArgs()

    private val globalViewModel: GlobalViewModel by viewModel()
    private val viewmodel: MineViewModel by viewModel()
    private lateinit var mbinding: FragmentShopSearchBrandBinding
    /**
     * Holds the brands chosen before this screen opened; the liveBrand observer reads only their
     * brandID values.
     */
    private val brandSels = mutableSetOf<BrandBean>()

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = FragmentShopSearchBrandBinding.bind(view)
        FireUtils.logScreen(requireContext(), "店舗検索（ブランドから探す）")
        // 以前選択しているbrandを保持する
        brandSels.clear()
        brandSels.addAll(args.info)
        // The callback is tied to viewLifecycleOwner, so it is removed with the view and cannot
        // fire after the view is gone.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            dismiss()
        }
        mbinding.mineSearchBrandHeader.setViewModel(viewLifecycleOwner, globalViewModel)

        mbinding.rvBrand.adapter = brandAdapter
        mbinding.ivNavBack.setOnClickListener {
            dismiss()
        }
        mbinding.btnSearch.setOnClickListener {
            val selBeans = brandAdapter.getSelBeans()

            setResult("ShopBrandRes", selBeans)
            // Only the search button sets this flag, which is how the receiver can tell a search
            // apart from a plain back navigation.
            setResult("search", true)


            FireUtils.logClick(
                    requireContext(),
                    "店舗検索",
                    "ブランドを選ぶ",
                    null,
                    selBeans.joinToString(separator = ",") { it.brandName },
            )

            findNavController().popBackStack()
        }
        return mbinding
    }

    private fun dismiss() {
        val selBeans = brandAdapter.getSelBeans()
        setResult("ShopBrandRes", selBeans)
        findNavController().popBackStack()
    }

    override fun initData() {
        super.initData()
        observeKt(globalViewModel.liveBrand) { it ->
            it?.let {
                // 選択しているのマークをつける
                val brandIds = brandSels.map { it.brandID }
                it.forEach {
                    // The sel flag is written on every bean in the observed list, including the
                    // ones filtered out just below.
                    it.sel = brandIds.contains(it.brandID)
                }
                val filter = it.filter {
                    // ブランド超非表示のブランド
                    it.displayFlag != "1"
                }
                // The list is replaced in place because brandAdapter holds this same brandList
                // instance.
                brandList.clear()
                brandList.addAll(filter)
                brandAdapter.notifyDataSetChanged()
            }
        }
    }

    private val brandList = ArrayList<BrandBean>()
    /**
     * The adapter is built lazily over brandList, so reassigning brandList would leave it showing
     * a stale list.
     */
    private val brandAdapter by lazy { SearchBrandAdapter(brandList) }
    override fun onDetach() {
        super.onDetach()
        brandList.clear()
    }
}
