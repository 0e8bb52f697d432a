/*
 * A search-results screen built on SearchResultFragment that adds a favourite-brand switch, which
 * narrows filterParam.brands to the brands the user has liked. bindView reads the fragment
 * arguments into searchParam and from, then sets up the header, sort sheet, filter sheet, paging
 * progress and back handling. initConfig watches the global brand catalogue and the liked-brand ID
 * list. Each time the ID list arrives, it rebuilds the liked brands and replays the switch state
 * saved under "switch_state_search_result_key" through onCheckOnEvent or onCheckOffEvent. onResume
 * asks for the liked list again, so coming back from the login or brand-registration screens runs
 * that path again.
 */
package jp.co.obmetra.service.ui

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import com.blankj.utilcode.util.ToastUtils
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.service.R
import jp.co.obmetra.service.databinding.FragmentSearchResultBinding
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.GoodsHistoryUtils
import java.util.Arrays

class SearchFavResultFragment: SearchResultFragment() {

    /**
     * Copy of globalViewModel.liveBrand, used as the lookup table that turns liked brand IDs into
     * BrandBean objects. If it is still empty when the liked list arrives, searchResultBrandList
     * ends up empty.
     */
    private val brandEcList = arrayListOf<BrandBean>()
    /**
     * Liked brands resolved against brandEcList, kept in the order of the liked ID list;
     * onCheckOnEvent copies this list into filterParam.brands.
     */
    private val searchResultBrandList = arrayListOf<BrandBean>()

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {

        // Assigned first because every later step and listener reads mbinding.
        mbinding = FragmentSearchResultBinding.bind(view)
        val searchParamTemp = arguments?.getParcelable<SearchHistoryItemData>("searchItem")
        val fromTemp = arguments?.getString("from")
        val titleTemp = arguments?.getString("title")
        val disableLmk = arguments?.getBoolean("disableLMK")
        // The chip group is hidden only when "disableLMK" is true; false leaves it as it is, and
        // so does null, which happens only when arguments is null.
        disableLmk?.let {
            if(it) {
                mbinding.lmkChipGroup.visibility = View.GONE
            }
        }
        // Both arguments must be present; if either is missing, the inherited searchParam and from
        // keep the values they already had.
        if(searchParamTemp != null && fromTemp != null) {
            searchParam = searchParamTemp
            from = fromTemp
        }
        filterParamReset()

        fromTemp?.let {
            // 25dp converted to pixels for the current density, for example 75 px at density 3.0;
            // it is only used by the recent_items branch.
            val spaceHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 25f,
                requireContext().resources.displayMetrics
            ).toInt()
            // The recent_items check runs only when from does not start with "home", so a home
            // origin never gets the extra top padding.
            if(it.startsWith("home")) {
                mbinding.sortBtn.visibility = View.GONE
                mbinding.vShadow.visibility = View.GONE
            } else if(arguments?.getString("from_analytics") == "recent_items") {
                mbinding.rvSearchRes.setPadding(0, spaceHeight, 0, 0)
                mbinding.sortBtn.visibility = View.GONE
                mbinding.lnFilter.visibility = View.GONE
            }
        }

        val so = searchParamTemp?.so
        so?.let {
            // Unknown sort codes fall back to the first label. This code-to-label table must stay
            // in step with the two tables in the sort sheet callback below.
            val titleStr = when(it) {
                "RCMD" -> "おすすめ順"
                "NEW" -> "新着順"
                "PRC:DOWN" -> "価格高い順"
                "PRC:UP" -> "価格低い順"
                "S10" -> "割引率高い順"
                "FAVT" -> "お気に入り点数順"
                "S09" -> "セール順"
                "PROF" -> "ランキング順"
                else -> "おすすめ順"
            }
            mbinding.sortBtn.text = titleStr
        }
        mbinding.sortBtn.setOnClickListener {
            // Positions 1 to 8 map to sort codes. Any other position leaves the code and label
            // unchanged but still sets sortDirty and refreshes.
            val sortSheet = SortBottomSheetFragment(requireContext()) { position ->
                this.filterParam.sortDirty = true

                when(position) {
                    1 -> this.filterParam.so = "RCMD"
                    2 -> this.filterParam.so = "NEW"
                    3 -> this.filterParam.so = "PRC:DOWN"
                    4 -> this.filterParam.so = "PRC:UP"
                    5 -> this.filterParam.so = "S10"
                    6 -> this.filterParam.so = "FAVT"
                    7 -> this.filterParam.so = "S09"
                    8 -> this.filterParam.so = "PROF"
                }

                when(position) {
                    1 -> mbinding.sortBtn.text = "おすすめ順"
                    2 -> mbinding.sortBtn.text = "新着順"
                    3 -> mbinding.sortBtn.text = "価格高い順"
                    4 -> mbinding.sortBtn.text = "価格低い順"
                    5 -> mbinding.sortBtn.text = "割引率高い順"
                    6 -> mbinding.sortBtn.text = "お気に入り点数順"
                    7 -> mbinding.sortBtn.text = "セール順"
                    8 -> mbinding.sortBtn.text = "ランキング順"
                }
                // Runs after filterParam.so is updated, so the reload uses the new order.
                refreshData()

            }
            sortSheet.show(
                this.parentFragmentManager,
                sortSheet.tag
            )
        }
        mbinding.srSearch.setOnRefreshListener {
            refreshData()
        }

        /* header init */
        mbinding.includeInputSearchHeader.setViewModel(viewLifecycleOwner, globalViewModel)
        mbinding.includeTextSearchHeader.setViewModel(viewLifecycleOwner, globalViewModel)
        // Header selection: origins starting with "search" get the tappable input header. The
        // "shop" substring check comes before the "detail" prefix check, so an origin that matches
        // both gets the text header with the title.
        if(!from.startsWith("search")) {
            mbinding.includeInputSearchHeader.visibility = View.GONE
            if (from.indexOf("shop") >= 0) {
                mbinding.includeInputSearchHeader.visibility = View.GONE
                mbinding.includeTextSearchHeader.visibility = View.VISIBLE
                mbinding.includeTextSearchHeader.setTitle(titleTemp)
            } else if(from.startsWith("detail")) {
                mbinding.includeInputSearchHeader.visibility = View.GONE
                mbinding.includeTextSearchHeader.visibility = View.GONE
            }
            if(from.startsWith("home") || from.startsWith("detail")){
                mbinding.ivNavBack.visibility = View.GONE
            }
            if (from.indexOf("rank") >= 0) {
                goodsPagingAdapter.setRank()
            }
        } else {
            FireUtils.logScreen(requireContext(), "検索結果商品一覧")
            mbinding.includeInputSearchHeader.visibility = View.VISIBLE
            // Input is disabled so no keyboard opens; tapping the field opens
            // SearchSuggestFragment instead.
            mbinding.includeInputSearchHeader.mbinding.etSearchKeyword.setInputType(InputType.TYPE_NULL)
            if(searchParam.fr != null) {
                mbinding.includeInputSearchHeader.mbinding.etSearchKeyword.setText(searchParam.fr)
                mbinding.includeInputSearchHeader.mbinding.etSearchKeyword.setInputType(InputType.TYPE_NULL)
                mbinding.includeInputSearchHeader.mbinding.etSearchKeyword.setClickable(true)
                mbinding.includeInputSearchHeader.mbinding.etSearchKeyword.setFocusable(false)
                mbinding.includeInputSearchHeader.mbinding.btnCloseInput.visibility = View.VISIBLE
                // The close button clears only filterParam.fr, not searchParam.fr, and opens
                // suggestions with an empty keyword. The back-stack entry lets back return to
                // these results.
                mbinding.includeInputSearchHeader.mbinding.btnCloseInput.setOnClickListener {
                    filterParam.fr = null
                    childFragmentManager
                        .beginTransaction()
                        .replace(R.id.search_result_main, SearchSuggestFragment().apply {
                            arguments = Bundle().apply {
                                putString("keyword", "")
                                putString("from", "search")
                            }
                        })
                        .addToBackStack("search_result_suggest")
                        .commit()
                }
            }
            // Opens suggestions prefilled with the current searchParam.fr, replacing the content
            // of search_result_main inside this fragment's child manager.
            mbinding.includeInputSearchHeader.mbinding.etSearchKeyword.setOnClickListener {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.search_result_main, SearchSuggestFragment().apply {
                        arguments = Bundle().apply {
                            putString("keyword", searchParam.fr)
                            putString("from", "search")
                        }
                    })
                    .addToBackStack("search_result_suggest")
                    .commit()
            }
        }

        /* header order end */
        if (arguments?.getString("from") == "home_new") { //新着一覧
            // The favourite switch row is shown only for the "home_new" and "home_rank" origins.
            mbinding.favSwitch.favSwitchFilter.visibility = View.VISIBLE
        } else if (arguments?.getString("from") == "home_rank") { //ランキング一覧
            mbinding.favSwitch.favSwitchFilter.visibility = View.VISIBLE
        }

        mbinding.favSwitch.favPush.setOnCheckedChangeListener { _, on ->
            mbinding.favSwitch.swPushOff.visibility = View.VISIBLE
            if (on) { // ON
                onCheckOnEvent()
            } else {  // OFF
                onCheckOffEvent()
            }
        }

        /* for filter */
        mbinding.fabFilter.setOnClickListener {
            // Both home origins log the same first label; any other origin logs empty strings.
            val fire = when (arguments?.getString("from")) {
                "home_new" -> {
                    "ホーム（新着）"
                }
                "home_rank" -> {
                    "ホーム（新着）"
                }
                else -> {
                    ""
                }
            }

            val screenFire = when (arguments?.getString("from")) {
                "home_new" -> {
                    "新着一覧 絞り込み"
                }
                "home_rank" -> {
                    "ランキング一覧 絞り込み"
                }
                else -> {
                    ""
                }
            }

            FireUtils.logClick(requireContext(), fire, screenFire, null, null)

            val fm = parentFragmentManager
            // The sheet gets the results of GoodsHistoryUtils.copySearchItem, not the live
            // searchParam and filterParam objects.
            val filterContainer = FilterContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("searchItem", GoodsHistoryUtils.copySearchItem(searchParam))
                    putParcelable("filterItem", GoodsHistoryUtils.copySearchItem(filterParam))
                }
            }
            filterContainer.show(fm, filterContainer.tag)

            // Registered again on each tap; FragmentManager replaces an earlier listener for the
            // same "filter" key. dirty is set and data reloads even when the bundle carries no
            // "filterParamKey".
            parentFragmentManager.setFragmentResultListener("filter", viewLifecycleOwner) { _, filterBundle ->
                val filterPara = filterBundle.getParcelable<SearchHistoryItemData>("filterParamKey")
                filterPara?.let {
                    this.filterParam = it
                }
                this.filterParam.dirty = true
                refreshData()
            }
        }
        /* for filter end */

        mbinding.rvSearchRes.adapter = goodsPagingAdapter
        goodsPagingAdapter.addLoadStateListener { loadStates ->
            if (loadStates.refresh is LoadState.Loading) {
                mbinding.pbFragmentSearchResult.visibility = View.VISIBLE
            } else {
                mbinding.pbFragmentSearchResult.visibility = View.GONE
                // Only one error is toasted, checked in the order prepend, append, refresh. While
                // the refresh is loading, the progress bar shows and no error is checked.
                val error = when {
                    loadStates.prepend is LoadState.Error -> (loadStates.prepend as LoadState.Error)
                    loadStates.append is LoadState.Error -> (loadStates.append as LoadState.Error)
                    loadStates.refresh is LoadState.Error -> (loadStates.refresh as LoadState.Error)
                    else -> null
                }
                error?.let {
                    ToastUtils.showShort(it.error.message)
                }
            }
        }
        mbinding.ivNavBack.setOnClickListener {
            dismiss()
        }

        /* for system back */
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            this@SearchFavResultFragment.dismiss()
        }   /* end of for system back */
        return mbinding
    }

    /**
     * Three outcomes. Not logged in: the switch is unchecked and the login prompt opens. Logged in
     * with no liked brands: the switch is unchecked and the registration prompt opens. Otherwise
     * the brand filter is replaced only when the liked brands differ from latestBrandList.
     */
    public fun onCheckOnEvent() {
        if (!MySpUtils.getBoolean("logined_key", false)) {     // ログインしていない場合、ログイン画面へ
            mbinding.favSwitch.favPush.setChecked(false)
            showLoginDialog()
        } else {
            if (searchResultBrandList.isEmpty()) {
                mbinding.favSwitch.favPush.setChecked(false)
                showRegisterFav()
            } else {
                // Element-wise and order-sensitive. For example, liked [A, B] against latest [A,
                // B] is the same list, so nothing refreshes and swPushOff stays visible; [B, A]
                // counts as different.
                val isSameList = searchResultBrandList.size == latestBrandList.size &&
                        Arrays.equals(searchResultBrandList.toTypedArray(), latestBrandList.toTypedArray())
                if (!isSameList) {
                    this.filterParam.brands.clear()
                    this.filterParam.brands.addAll(searchResultBrandList)

                    // お気に入り登録(中身が異なる場合にのみ処理する)
                    refreshData()
                    mbinding.favSwitch.favPush.setChecked(true)
                    MySpUtils.put("switch_state_search_result_key", true)
                    mbinding.favSwitch.swPushOff.visibility = View.GONE
                }
            }
        }
    }

    public fun onCheckOffEvent() {
        // Acts only when the saved state is on, so turning the switch off while already off does
        // not refresh.
        val isFavOn = MySpUtils.getBoolean("switch_state_search_result_key", false)
        if (isFavOn) {
            mbinding.favSwitch.favPush.setChecked(false)
            MySpUtils.put("switch_state_search_result_key", false)

            // Clearing the brands lifts the brand restriction for the next refreshData.
            this.filterParam.brands.clear()
            refreshData()
        }  // ONだったら実施する
    }

    override fun initConfig() {
        super.initConfig()

        observeKt(globalViewModel.liveBrand) {
            // A null catalogue is ignored and the previous contents are kept.
            it?.let {
                brandEcList.clear()
                brandEcList.addAll(it)
            }
        }

        observeKt(globalViewModel.liveMailMagazineLikeList) {
            // A null list is treated as empty. IDs missing from the catalogue are dropped, and a
            // repeated ID adds the brand twice. For example, IDs ["b2","b9"] against catalogue
            // [b1, b2] give [b2].
            val list = it ?: emptyList<String>()
            searchResultBrandList.clear()
            for (i in list.indices) {
                for (j in brandEcList.indices) {
                    if (list[i] == brandEcList[j].brandID) {
                        searchResultBrandList.add(brandEcList[j])
                    }
                }
            }

            // Replays the saved switch state each time the liked list changes, so the filter
            // follows changes made on other screens.
            val isFavOn = MySpUtils.getBoolean("switch_state_search_result_key", false)
            if (isFavOn) {
                onCheckOnEvent()
            } else {
                onCheckOffEvent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on each resume so the observer above re-applies the favourite filter.
        getMailMagazineLikeList()
    }

    fun getMailMagazineLikeList() {
        // With no customer ID no request is made, so the liked-list observer is not triggered from
        // here.
        serviceViewModel.userInfo?.customerId?.let {
            globalViewModel.getMailMagazineLikeList(it)
        }
    }

    private fun showLoginDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setCancelable(false)
        alertDialog.setMessage(getString(R.string.dialog_message_login))
            .setPositiveButton("はい") { dialogInterface, _ ->
                dialogInterface.dismiss()

                // After the login sheet's callback, the switch is saved as on and the liked list
                // is refetched only if the login succeeded; the observer then applies the filter.
                val login = BottomSheetLoginFragment(requireContext()) {
                    if (MySpUtils.getBoolean("logined_key", false)) {
                        MySpUtils.put("switch_state_search_result_key", true)
                        getMailMagazineLikeList()
                    }
                }
                login.show(parentFragmentManager, login.tag)

            }.setNegativeButton("いいえ") { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.show()
    }

    /**
     * On "yes", the registration screen opens. When it sends "key_dismiss_request", the switch is
     * saved as on and the liked list is refetched. On "no", the switch is saved as off.
     */
    private fun showRegisterFav() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setCancelable(false)
        alertDialog.setMessage(getString(R.string.dialog_message_register_favorite))
            .setPositiveButton("はい") { dialogInterface, _ ->
                parentFragmentManager.setFragmentResultListener(
                    "key_dismiss_request",
                    viewLifecycleOwner
                ) { _, _ ->
                    MySpUtils.put("switch_state_search_result_key", true)
                    getMailMagazineLikeList()
                }
                val mineBrand = MineBrandFragment()
                mineBrand.show(parentFragmentManager, mineBrand.tag)
                dialogInterface.dismiss()
            }.setNegativeButton("いいえ") { dialogInterface, _ ->
                MySpUtils.put("switch_state_search_result_key", false)
                dialogInterface.dismiss()
            }.show()
    }
}
