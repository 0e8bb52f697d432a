/*
 * Shows a filtered list of stores grouped by city, and opens a store's detail page on tap. The
 * filter codes are read once from the navigation arguments in bindView. The full store list, brand
 * names and three shop-ID lists arrive separately through GlobalViewModel LiveData observers
 * registered in initData. Each observer replaces its own cache and calls refreshData, which does
 * nothing until all five caches are non-empty; it then rebuilds storeList with city title rows and
 * submits it to the adapter.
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
import jp.co.obmetra.mine.adapter.BrandSearchListAdapter
import jp.co.obmetra.mine.databinding.FragmentShopListBinding
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.db.StoreBean
import jp.co.obmetra.service.utils.FireUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopListFragment : BaseFragment() {
    private lateinit var mbinding: FragmentShopListBinding
    override fun getLayoutRes(): Int {
        return R.layout.fragment_shop_list
    }

    private val args: ShopListFragmentArgs by navArgs()
    /**
     * The tap callback gets a position and indexes storeList, which after refreshData also holds
     * title rows, so it must stay the same list that was submitted to the adapter.
     */
    private val shopListAdapter by lazy {
        BrandSearchListAdapter {
            findNavController().navigate(
                ShopListFragmentDirections
                    .actionShopListFragmentToShopDetailFragment(storeList[it], "")
            )
        }
    }
    private val mineViewModel by viewModel<MineViewModel>()
    private val globalViewModel by viewModel<GlobalViewModel>()

    /**
     * storeListFull holds every store from the view model, and storeList holds the filtered,
     * grouped rows shown on screen.
     */
    private val storeListFull = arrayListOf<StoreBean>()
    internal var storeList: ArrayList<StoreBean> = arrayListOf()
    private val brandMap = mutableMapOf<String, String>()

    // 用于筛选的code
    private val brandSels = mutableListOf<String>()
    /**
     * An empty selection list means no filtering on that field.
     */
    private val citySels = mutableListOf<String>()
    private val idSels = mutableListOf<String>()

    /**
     * These hold shop IDs that are checked against each store's shopID to set its flags.
     */
    private val kabuList = mutableListOf<String>()
    private val wpcList = mutableListOf<String>()
    private val posList = mutableListOf<String>()

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = FragmentShopListBinding.bind(view)
        FireUtils.logScreen(requireContext(), "店舗一覧")
        args.brand.forEach {
            brandSels.add(it.brandID)
        }
        args.city.forEach {
            citySels.add(it.id)
        }
        // idSels is emptied first so that a repeated bindView does not pile up IDs.
        idSels.clear()
        args.stid.forEach {
            idSels.add(it)
        }

        // 返回生命周期处理
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner
        ) {
            back()
        }

        mbinding.includeShopListHeader.setViewModel(
            viewLifecycleOwner,
            globalViewModel
        )
        mbinding.rvShop.adapter = shopListAdapter
        // The toolbar arrow and the system back button both go through back().
        mbinding.ivNavBack.setOnClickListener {
            back()
        }
        return mbinding
    }

    override fun initConfig() {
        super.initConfig()
        mineViewModel.apply {
        }

    }

    fun refreshData() {
        // The observers can fire in any order, so the list is built only after every source has
        // delivered a non-empty value; an empty update from any source leaves the previous list on
        // screen.
        if (storeListFull.isEmpty() || brandMap.isEmpty() || kabuList.isEmpty() || wpcList.isEmpty() || posList.isEmpty()) {
            return
        }
        storeList.clear()
        storeListFull.forEach {
            // A brandId with no match in brandMap gets an empty name.
            it.brandName = brandMap[it.brandId] ?: ""
            // 筛选
            if (!(brandSels.isNotEmpty() && !brandSels.contains(it.brandId)))if (!(citySels.isNotEmpty() && !citySels.contains(it.city)))if (!(idSels.isNotEmpty() && !idSels.contains(it.shopID))) {
                if (kabuList.contains(it.shopID)) {
                    it.isKabu = true
                }
                if (!wpcList.contains(it.shopID)) {
                    it.isWPC = true
                }
                if (posList.contains(it.shopID)) {
                    it.isPos = true
                }
                storeList.add(it)
            }
        }

        // This is decided before title rows are added, so it reflects only the stores that passed
        // the filter.
        if (storeList.isEmpty()) {
            mbinding.tvEmptyDesc.visibility = View.VISIBLE
            mbinding.rvShop.visibility = View.GONE
        } else {
            mbinding.tvEmptyDesc.visibility = View.GONE
            mbinding.rvShop.visibility = View.VISIBLE
        }

        val arr = arrayListOf<StoreBean>()
        if (storeList.isNotEmpty()) {
            // sortedBy is stable, so stores keep their order within a city. A title row goes
            // before the first store and again at each city change; for example, cities [B, A, B]
            // become [title A, A, title B, B, B].
            val sorted = storeList.sortedBy { it.city }
            // 每个城市前插入一个分组标题
            var city = sorted[0].city
            arr.add(
                StoreBean(
                    city = city,
                    isTitle = true
                )
            )
            sorted.forEach {
                if (city != it.city) {
                    city = it.city
                    arr.add(
                        StoreBean(
                            city = city,
                            isTitle = true
                        )
                    )
                }
                arr.add(it)
            }
        }
        storeList = arr
        shopListAdapter.submitClear(storeList, true)
    }

    /**
     * Inside ShopListModalActivity the whole activity closes; elsewhere the navigation back stack
     * is popped.
     */
    private fun back() {
        if (activity is ShopListModalActivity) {
            activity?.finish()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun initData() {
        super.initData()

        // 获取全部store list
        observeKt(globalViewModel.liveStore) { o ->
            o ?: return@observeKt
            storeListFull.clear()
            storeListFull.addAll(o)
            refreshData()
        }
        // Stores are fetched only when none are cached, and the observer above is already
        // registered to receive the result.
        if (globalViewModel.liveStore.value.isNullOrEmpty()) {
            globalViewModel.getStores()
        }
        // 获取brand
        observeKt(globalViewModel.liveBrand) { o ->
            o ?: return@observeKt
            brandMap.clear()
            o.forEach {
                // If a brandID repeats, the later name overwrites the earlier one.
                brandMap[it.brandID] = it.brandName
            }
            refreshData()
        }
        observeKt(globalViewModel.liveKabu) { o ->
            o ?: return@observeKt
            kabuList.clear()
            kabuList.addAll(o.map { kb -> kb.id })
            refreshData()
        }
        observeKt(globalViewModel.liveWPC) { o ->
            o ?: return@observeKt
            wpcList.clear()
            wpcList.addAll(o.map { kb -> kb.id })
            refreshData()
        }
        observeKt(globalViewModel.livePos) { o ->
            o ?: return@observeKt
            posList.clear()
            posList.addAll(o.map { kb -> kb.id })
            refreshData()
        }
    }
}
