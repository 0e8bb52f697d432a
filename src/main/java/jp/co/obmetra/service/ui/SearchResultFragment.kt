/*
 * Shows a paged list of goods for a search or listing screen, set up from the fragment arguments.
 * bindView copies "searchItem" and "from" into searchParam and from, then filterParamReset builds
 * filterParam as a working copy with defaults. The LMK chips, the sort sheet, the filter sheet and
 * pull-to-refresh all change filterParam and call refreshData. refreshData saves search history,
 * sets lm and restarts the paging flow that feeds goodsPagingAdapter. initConfig observers update
 * the count and empty views, and copy filter lists into searchParam; refreshData reads mbinding,
 * so it needs bindView to have run first.
 */
package jp.co.obmetra.service.ui

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.R
import jp.co.obmetra.service.SearchResultViewModel
import jp.co.obmetra.service.SearchResultViewModel.LMKState
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.adapter.GoodsPagingAdapter
import jp.co.obmetra.service.databinding.FragmentSearchResultBinding
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.CondItemBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.db.SyteItem
import jp.co.obmetra.service.db.URLInfo
import jp.co.obmetra.service.db.URLPage
import jp.co.obmetra.service.db.URLTargetPage
import jp.co.obmetra.service.net.SizeItemBean
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebasePushButtonEvent
import jp.co.obmetra.service.utils.GoodsHistoryUtils
import jp.co.obmetra.service.utils.SearchHistoryUtils
import jp.co.obmetra.service.utils.URLUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The class is open and its state is protected, so subclasses can reuse the binding, the
 * parameters and refreshData.
 */
open class SearchResultFragment : BaseFragment() {

    /**
     * These argument keys are read with getBoolean, so a missing key counts as false and leaves
     * the default behaviour.
     */
    companion object {
        const val argKeySortBySicd = "sortBySicd"
        const val argKeyDisableLMK = "disableLMK"
        const val argKeyDisableSortButton = "disableSortButton"
        const val argKeyDisableFilterButton = "disableFilterButton"
        const val argKeySetPaddingForRecentItems = "setPaddingForRecentItems"
    }

    override fun getLayoutRes(): Int = R.layout.fragment_search_result
    /**
     * Each view model comes from Koin's fragment viewModel delegate and is created lazily on first
     * access.
     */
    protected val globalViewModel: GlobalViewModel by viewModel()
    protected val serviceViewModel: ServiceViewModel by viewModel()
    protected val viewModel: SearchResultViewModel by viewModel()

    /**
     * mbinding is assigned in bindView; any use before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mbinding: FragmentSearchResultBinding
    /**
     * The prefixes "search", "home" and "detail", and the substrings "shop" and "rank", choose the
     * header, the sort default, history saving and the dismiss path. The empty default counts as
     * neither search nor home.
     */
    protected var from: String = ""

    /**
     * searchParam holds the parameters as received. filterParam is the working copy that is
     * changed by the UI and passed to paging.
     */
    protected var searchParam: SearchHistoryItemData = SearchHistoryItemData()
    protected var filterParam: SearchHistoryItemData = SearchHistoryItemData()

    /**
     * latestBrandList is cleared and refilled from filterParam.brands on each paging emission.
     */
    protected val latestBrandList = arrayListOf<BrandBean>()
    private val sizeList = arrayListOf<SizeItemBean>()
    private val condList = arrayListOf<CondItemBean>()
    private val catList = arrayListOf<CatBean>()
    private val colorList = arrayListOf<String>()
    /**
     * The similar items from the arguments are matched by parentSku on click to find a colour id,
     * and are handed to the adapter on each reload.
     */
    private var similarGoods = arrayListOf<SyteItem>()
    private var colorId = ""
    /**
     * The current paging collector, kept so that refreshData can cancel it before starting
     * another.
     */
    private var pagingJob: Job? = null

    /**
     * The item click logs an analytics event and then opens the detail screen. The other two
     * callbacks passed to the adapter do nothing.
     */
    protected val goodsPagingAdapter = GoodsPagingAdapter(false, { itL, index ->
        val fromArg = arguments?.getString("from")
        // For "all_home", only a "recent_items" analytics origin logs a click; any other origin
        // logs nothing.
        if (fromArg == "all_home") {
            when(arguments?.getString("from_analytics")) {
                "recent_items" -> {
                    FireUtils.logClick(
                        requireContext(),
                        "閲覧履歴",
                        "最近チェックしたアイテム",
                        index + 1,
                        itL.it.itCd,
                    )
                }
            }
        } else {
            // Screen and item labels depend on the origin. For example, "home_rank" logs the home
            // screen with the ranking list, and any unlisted origin logs empty strings.
            val screenName = when(fromArg) {
                "home_rank", "home_new" -> "ホーム（新着）"
                "search_main" -> "検索 結果"
                else -> ""
            }
            val itemName = when(fromArg) {
                "home_rank" -> "ランキング一覧"
                "home_new" -> "新着一覧"
                "search_main" -> "商品一覧"
                else -> ""
            }
            // The position is logged 1-based, so the first row (index 0) is logged as 1.
            FireUtils.logClick(
                requireContext(),
                screenName,
                itemName,
                index + 1,
                itL.it.itCd,
            )
        }
        // A clr_id found in a similar item's URL replaces the colorId fallback for this click only.
        var clickColorId = colorId
        // Only the first similar item whose parentSku equals the clicked item's code is used.
        val item = similarGoods.firstOrNull { it.parentSku == itL.it.itCd }
        val similarItemUrl = item?.itemUrl
        if (!similarItemUrl.isNullOrEmpty()) {
            val itemUrl = URLUtils.getURLInfo(similarItemUrl)
            if (itemUrl.queries.containsKey("clr_id")) {
                clickColorId = itemUrl.queries["clr_id"] ?: ""
            }
        }
        val itemUrl = itL.it.itUrl
        val newItemUrl = URLUtils.getURLInfo(itemUrl)
        // The clicked item's own clr_id wins; otherwise the colour id found for this click is
        // used, which may be empty.
        val newColorId = if (newItemUrl.queries.containsKey("clr_id")) {
            newItemUrl.queries["clr_id"] ?: ""
        } else {
            if (clickColorId.isNotEmpty()) clickColorId else ""
        }

        // The goods code and the chosen colour go to the "/goods/detail" route. For example, with
        // no clr_id on the item URL, a matching similar item's clr_id is sent; without one, the
        // colorId argument is sent.
        ARouter.getInstance().build("/goods/detail").withString("goodsId", itL.it.itCd)
            .withString("colorId", newColorId).navigation(this.requireContext())

    }, { _, _ ->
    }) { _, _, _, _ ->
    }

    /**
     * Rebuilds filterParam from searchParam, throwing away unsaved UI changes, then fills
     * defaults. For example, with from "search_main" and nothing set, st and ar become "1", un
     * becomes "item" and so becomes "RCMD"; with from "home_new", all of these stay as received.
     */
    fun filterParamReset() {
        //そのまま使用ではpass参照になるので、copyを作ることが必要
        filterParam = GoodsHistoryUtils.copySearchItem(searchParam)

        if (from.startsWith("search")) {
            filterParam.let {
                if (it.st == null) it.st = "1"
                if (it.ar == null) it.ar = "1"
                if (it.un == null) it.un = "item"
            }
        }

        // The check is on searchParam.so, so an incoming sort order is never replaced by the
        // "RCMD" default.
        if (!from.startsWith("home") && searchParam.so == null) {
            filterParam.so = "RCMD"
        }
    }

    /**
     * "searchItem" stays in the arguments, so a recreated fragment reads it again in bindView and
     * searchParam and from are restored.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
    }

    /**
     * Reads the arguments, sets up visibility, headers and listeners, attaches the paging adapter
     * and returns the binding. The first data load comes from initData.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        val binding = FragmentSearchResultBinding.bind(view)
        mbinding = binding

        // A Karte view event is sent each time the view is bound.
        Tracker.view("search_list", "商品一覧")
        val searchItemBundleInfo: SearchHistoryItemData? = arguments?.getParcelable("searchItem")
        val fromInfo = arguments?.getString("from")
        val title = arguments?.getString("title")
        // A missing colorId becomes "", which the click handler treats as no fallback colour.
        colorId = arguments?.getString("colorId")?: ""
        similarGoods = arguments?.getParcelableArrayList("similarGoods")?: arrayListOf()

        // The 25 dp header offset is turned into pixels; on a density of 3.0 it gives 75 px of top
        // padding.
        var headerDpHeight = 25f

        if (arguments?.getBoolean(argKeyDisableLMK) == true) {
            mbinding.lmkChipGroup.visibility = View.GONE
        }
        if (arguments?.getBoolean(argKeyDisableSortButton) == true) {
            mbinding.sortBtn.visibility = View.GONE
        }
        if (arguments?.getBoolean(argKeyDisableFilterButton) == true) {
            mbinding.lnFilter.visibility = View.GONE
        }

        // Both values must be present. Otherwise from stays "" and searchParam stays empty, so
        // filterParamReset applies only the non-home "RCMD" sort.
        if (searchItemBundleInfo != null && fromInfo != null) {
            searchParam = searchItemBundleInfo
            from = fromInfo
        }

        // This must run after from and searchParam are assigned, because it reads both.
        filterParamReset()

        // Padding and home or recent-items adjustments apply only when a "from" argument exists.
        if (fromInfo != null) {
            val paddingTopDp = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, headerDpHeight, requireContext().resources.displayMetrics
            )
            // Home listings hide sorting. Recent items, reached from any non-home origin, also
            // hide the filter row and get the top padding.
            if (fromInfo.startsWith("home")) {
                mbinding.sortBtn.visibility = View.GONE
                mbinding.vShadow.visibility = View.GONE
            }else if (arguments?.getString("from_analytics") == "recent_items") {
                mbinding.rvSearchRes.setPadding(0, paddingTopDp.toInt(), 0 , 0)
                mbinding.sortBtn.visibility = View.GONE
                mbinding.lnFilter.visibility = View.GONE
            }
            // A missing flag reads as false and falls into the empty else branch.
            when(arguments?.getBoolean(argKeySetPaddingForRecentItems)) {
                true -> {
                    mbinding.rvSearchRes.setPadding(0, paddingTopDp.toInt(), 0, 0)
                }
                else -> {}
            }
        }

        // The label comes from the incoming sort code, not from filterParam. An unknown code shows
        // the recommended label, and a null code leaves the layout's text, even when
        // filterParamReset set "RCMD".
        searchItemBundleInfo?.so?.let { so ->
            when(so) {
                //default
                "RCMD" -> {
                    "おすすめ順"
                }
                //low price
                "PRC:UP"-> {
                    "価格低い順"
                }
                //high price
                "PRC:DOWN"-> {
                    "価格高い順"
                }
                //sale rate
                "S10"-> {
                    "割引率高い順"
                }
                "FAVT"-> {
                    "お気に入り点数順"
                }
                "NEW"-> {
                    "新着順"
                }
                "S09"-> {
                    "セール順"
                }
                "PROF"-> {
                    "ランキング順"
                }
                else-> "おすすめ順"
            }.apply {
                mbinding.sortBtn.text = this
            }
        }

        // Any checked id other than the three buttons, including no chip checked, maps to NONE.
        // That clears lm on reload.
        mbinding.lmkChipGroup.setOnCheckedChangeListener { _, id ->
            val state = when (id) {
                mbinding.ladiesButton.id -> {
                    FireUtils.logClick(
                        requireContext(),
                        FirebasePushButtonEvent.SearchResultLMKLadies()
                    )
                    LMKState.LADIES
                }
                mbinding.mensButton.id -> {
                    FireUtils.logClick(
                        requireContext(),
                        FirebasePushButtonEvent.SearchResultLMKMens()
                    )
                    LMKState.MENS
                }
                mbinding.kidsButton.id -> {
                    FireUtils.logClick(
                        requireContext(),
                        FirebasePushButtonEvent.SearchResultLMKKids()
                    )
                    LMKState.KIDS
                }
                else -> LMKState.NONE
            }
            // The state is stored before refreshData, because refreshData reads it to set
            // filterParam.lm.
            viewModel.setSelectedLMKState(state)
            refreshData()
        }

        mbinding.sortBtn.setOnClickListener {

            // The sheet's numeric types are not in label order: 2 is newest, 3 is price high, 4 is
            // price low. An unknown type leaves the sort code and the label unchanged, but still
            // marks the sort dirty and reloads.
            val sortBottomSheetFragment = SortBottomSheetFragment(requireContext()) { sortType ->
                filterParam.sortDirty = true
                //default
                when (sortType) {
                    1 -> {
                        filterParam.so = "RCMD"
                    }
                    //low price
                    4 -> {
                        filterParam.so = "PRC:UP"
                    }
                    //high price
                    3 -> {
                        filterParam.so = "PRC:DOWN"
                    }
                    //sale rate
                    5 -> {
                        filterParam.so = "S10"
                    }
                    6 -> {
                        filterParam.so = "FAVT"
                    }
                    2 -> {
                        filterParam.so = "NEW"
                    }
                    7 -> {
                        filterParam.so = "S09"
                    }
                    8 -> {
                        filterParam.so = "PROF"
                    }
                }

                //ソートボタン更新
                when (sortType) {
                    //default
                    1 -> "おすすめ順"
                    //高い順
                    3 -> "価格高い順"
                    //低い順
                    4 -> "価格低い順"
                    //割引率
                    5 -> "割引率高い順"
                    //お気に入り点数順
                    6 -> "お気に入り点数順"
                    //新着
                    2 -> "新着順"
                    //セール順
                    7 -> "セール順"
                    //ランキング順
                    8 -> "ランキング順"
                    else -> null
                }?.apply {
                    mbinding.sortBtn.text = this
                }

                //リロード
                refreshData()
            }
            // The sort sheet is shown through the parent fragment manager, not the child one.
            parentFragmentManager?.apply {
                sortBottomSheetFragment.show(this, sortBottomSheetFragment.tag)
            }
        }

        //pull to refresh
        mbinding.srSearch.setOnRefreshListener {
            refreshData()
        }

        //bind VM
        mbinding.includeInputSearchHeader.setViewModel(viewLifecycleOwner, globalViewModel)
        mbinding.includeTextSearchHeader.setViewModel(viewLifecycleOwner, globalViewModel)

        // For example, "shop_top" shows the text header with the title argument, a "detail" origin
        // hides both headers and the back arrow, and any origin containing "rank" puts the adapter
        // in rank mode.
        if (!from.startsWith("search")) {
            mbinding.includeInputSearchHeader.visibility = View.GONE
            if (from.indexOf("shop") >= 0) {
                mbinding.includeInputSearchHeader.visibility = View.GONE
                mbinding.includeTextSearchHeader.visibility = View.VISIBLE
                mbinding.includeTextSearchHeader.setTitle(title)
            } else if (from.startsWith("detail")) {
                mbinding.includeInputSearchHeader.visibility = View.GONE
                mbinding.includeTextSearchHeader.visibility = View.GONE
            }
            if (from.startsWith("home") || from.startsWith("detail")) {
                mbinding.ivNavBack.visibility = View.GONE
            }
            if (from.indexOf("rank") >= 0) {
                goodsPagingAdapter.setRank()
            }
        } else {
            FireUtils.logScreen(requireContext(), "検索結果商品一覧")
            mbinding.includeInputSearchHeader.visibility = View.VISIBLE
            // TYPE_NULL keeps the soft keyboard from opening, so the keyword field acts as a
            // button that opens the suggestion screen.
            mbinding.includeInputSearchHeader.mbinding.etSearchKeyword.inputType =
                InputType.TYPE_NULL
            if (searchParam.fr != null) {
                mbinding.includeInputSearchHeader.mbinding.etSearchKeyword.setText(searchParam.fr)
                mbinding.includeInputSearchHeader.mbinding.etSearchKeyword.inputType =
                    InputType.TYPE_NULL
                mbinding.includeInputSearchHeader.mbinding.etSearchKeyword.isClickable = true
                mbinding.includeInputSearchHeader.mbinding.etSearchKeyword.isFocusable = false
                mbinding.includeInputSearchHeader.mbinding.btnCloseInput.visibility = View.VISIBLE
                // Clearing drops the keyword from filterParam only and opens suggestions with an
                // empty keyword. No reload is started here.
                mbinding.includeInputSearchHeader.mbinding.btnCloseInput.setOnClickListener {
                    filterParam.fr = null
                    val searchSuggestFragment = SearchSuggestFragment()
                    val bundle = Bundle()
                    bundle.putString("keyword", "")
                    bundle.putString("from", "search")
                    searchSuggestFragment.arguments = bundle
                    // Suggestions replace the content of search_result_main inside this fragment's
                    // child manager and are added to the back stack.
                    childFragmentManager.beginTransaction()
                        .replace(R.id.search_result_main, searchSuggestFragment)
                        .addToBackStack("search_result_suggest").commit()
                }
            }

            // The suggestion screen is pre-filled with the original keyword from searchParam, not
            // with filterParam's keyword.
            mbinding.includeInputSearchHeader.mbinding.etSearchKeyword.setOnClickListener {
                val searchSuggestFragment = SearchSuggestFragment()
                val bundle = Bundle()
                bundle.putString("keyword", searchParam.fr)
                bundle.putString("from", "search")
                searchSuggestFragment.arguments = bundle
                childFragmentManager.beginTransaction()
                    .replace(R.id.search_result_main, searchSuggestFragment)
                    .addToBackStack("search_result_suggest").commit()
            }
        }

        // The favourite switch is shown only for the home new and ranking listings.
        if (arguments?.getString("from") == "home_new") {
            mbinding.favSwitch.favSwitchFilter.visibility = View.VISIBLE
        } else if (arguments?.getString("from") == "home_rank") {
            mbinding.favSwitch.favSwitchFilter.visibility = View.VISIBLE
        }

        //filter
        mbinding.fabFilter.setOnClickListener {

            val screenName = when(arguments?.getString("from")) {
                "home_new", "home_rank" -> "ホーム（新着）"
                else -> ""
            }
            val itemName = when(arguments?.getString("from")) {
                "home_new" -> "新着一覧 絞り込み"
                "home_rank" -> "ランキング一覧 絞り込み"
                else -> ""
            }
            FireUtils.logClick(
                requireContext(),
                screenName,
                itemName,
                null,
                null,
            )

            //copy
            val filterContainerFragment = FilterContainerFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                "searchItem", GoodsHistoryUtils.copySearchItem(searchParam)
            )
            bundle.putParcelable(
                "filterItem", GoodsHistoryUtils.copySearchItem(filterParam)
            )
            filterContainerFragment.arguments = bundle
            parentFragmentManager?.apply {
                filterContainerFragment.show(this, filterContainerFragment.tag)
            }

            //here i need observer result
            parentFragmentManager.setFragmentResultListener(
                "filter",
                viewLifecycleOwner
            ) { _, bundle ->
                bundle.getParcelable<SearchHistoryItemData>("filterParamKey")?.apply {
                    filterParam = this
                }
                // The dirty flag makes refreshData save history even for a "search_main_his"
                // origin.
                filterParam.dirty = true
                refreshData()
            }

        }

        mbinding.rvSearchRes.adapter = goodsPagingAdapter
        // The progress bar follows the refresh state. When not loading, the first error among
        // prepend, append and refresh, in that order, is shown as a toast.
        goodsPagingAdapter.addLoadStateListener {
            if (it.refresh is LoadState.Loading) {
                //show loading
                mbinding.pbFragmentSearchResult.visibility = View.VISIBLE
            } else {
                //not loading
                mbinding.pbFragmentSearchResult.visibility = View.GONE
                //error
                val errorState = it.prepend as? LoadState.Error
                    ?: it.append as? LoadState.Error
                    ?: it.refresh as? LoadState.Error
                errorState?.let { error ->
                    ToastUtils.showShort(error.error.message)
                }
            }
        }

        // The back arrow and the system back button both call dismiss. The back callback is
        // removed with the view lifecycle.
        mbinding.ivNavBack.setOnClickListener {
            dismiss()
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            dismiss()
        }

        return mbinding
    }

    /**
     * Waits until the fragment is resumed, then closes the screen. Non-search origins pop the
     * parent back stack and clear the recent title. Search origins pop the activity's back stack
     * and publish a SEARCH target page through globalViewModel for its observers.
     */
    protected fun dismiss() {
        lifecycleScope.launchWhenResumed {
            if (from.indexOf("search") < 0) {
                parentFragmentManager.popBackStack()
                globalViewModel.updateRecentTitle("")
            } else {
                URLTargetPage(URLInfo(page = URLPage.SEARCH)).apply {
                    activity?.supportFragmentManager?.popBackStack()
                    lifecycleScope.launchWhenCreated {
                        globalViewModel.updateURLTargetPage(this@apply)
                    }
                }

            }
        }
    }

    /**
     * Observers for page counts and filter option lists. Null values are ignored.
     */
    override fun initConfig() {
        super.initConfig()

        observeKt(serviceViewModel.livePage) {
            if (it == null) return@observeKt
            mbinding.srSearch.isRefreshing = false
            // With a total of 0 the counter shows "0/0". Otherwise it shows start and total, for
            // example "20/135".
            if (it.total == 0) {
                mbinding.tvEmptyDesc.visibility = View.VISIBLE
                mbinding.rvSearchRes.visibility = View.INVISIBLE
                mbinding.tvFilterInfo.visibility = View.VISIBLE
                mbinding.tvFilterInfo.text = "0/0"
                mbinding.fabFilter.visibility = View.VISIBLE
                mbinding.tvFilterInfo.visibility = View.VISIBLE
            } else {
                mbinding.tvEmptyDesc.visibility = View.INVISIBLE
                mbinding.rvSearchRes.visibility = View.VISIBLE
                mbinding.tvFilterInfo.visibility = View.VISIBLE
                mbinding.tvFilterInfo.text = "${it.start}/${it.total}"
                mbinding.fabFilter.visibility = View.VISIBLE
                mbinding.tvFilterInfo.visibility = View.VISIBLE
            }

            // This runs after the total check and overrides it, so a start of 0 shows the empty
            // text even when the total is above 0.
            if (it.start == 0) {
                mbinding.tvEmptyDesc.visibility = View.VISIBLE
                mbinding.rvSearchRes.visibility = View.INVISIBLE
            } else {
                //load success
                mbinding.tvEmptyDesc.visibility = View.INVISIBLE
                mbinding.rvSearchRes.visibility = View.VISIBLE
            }


        }

        // The colour, brand, category, size and condition lists are written into searchParam,
        // which the filter sheet receives as a copy on its next open. filterParam is not changed
        // here.
        observeKt(serviceViewModel.liveFilterColor) {
            if (it == null) return@observeKt
            colorList.clear()
            colorList.addAll(it)
            searchParam.coList.clear()
            searchParam.coList.addAll(it)
        }

        observeKt(serviceViewModel.liveFilterBrand) {
            if (it == null) return@observeKt
            searchParam.brandList.clear()
            searchParam.brandList.addAll(it)
        }

        observeKt(serviceViewModel.liveFilterCat) {
            if (it == null) return@observeKt
            catList.clear()
            catList.addAll(it)
            searchParam.catList.clear()
            searchParam.catList.addAll(it)
        }

        observeKt(serviceViewModel.liveSize) {
            if (it == null) return@observeKt
            sizeList.clear()
            sizeList.addAll(it)
            searchParam.sizeList.clear()
            searchParam.sizeList.addAll(it)
        }

        observeKt(serviceViewModel.liveCond) {
            if (it == null) return@observeKt
            condList.clear()
            condList.addAll(it)
            searchParam.condList.clear()
            searchParam.condList.addAll(it)
        }
    }

    /**
     * Starts the first load once setup is done.
     */
    override fun initData() {
        super.initData()
        refreshData()
    }

    //最新データを取得
    protected fun refreshData() {
        // The keyword field is synced to filterParam's keyword on each reload.
        mbinding.includeInputSearchHeader.mbinding.etSearchKeyword.setText(filterParam.fr)
        //検索から来た場合は、historyに保存
        if (from.startsWith("search") && filterParam.dirty) {
            SearchHistoryUtils.put(filterParam)
        } else if (from.startsWith("search") && !from.startsWith("search_main_his")) {
            SearchHistoryUtils.put(filterParam)
        }
        // The flags are cleared after the history check, so the next plain reload is not counted
        // as a filter change.
        filterParam.dirty = false
        filterParam.sortDirty = false
        // A null state falls into else and leaves lm unchanged.
        when (viewModel.selectedLMKState.value) {
            LMKState.LADIES -> {
                filterParam.lm = "l"
            }
            LMKState.MENS -> {
                filterParam.lm = "m"
            }
            LMKState.KIDS -> {
                filterParam.lm = "k"
            }
            LMKState.NONE -> {
                filterParam.lm = null
            }
            else -> {
            }
        }
        // The adapter gets the similar items on each reload, before new data arrives.
        goodsPagingAdapter.setSyteItems(similarGoods)
        // Each reload cancels the previous collector and starts a new one. collectLatest drops an
        // emission that is still being handled when the next one arrives. The second argument selects
        // sicd ordering for recent items or when the argument flag is set.
        pagingJob?.cancel()
        // launchWhenStarted suspends collection while the fragment is below STARTED. The second
        // argument is true for recent items or when argKeySortBySicd is set.
        pagingJob = lifecycleScope.launchWhenStarted {
            serviceViewModel.getGoodsListPaging(
                 filterParam, arguments?.getString("from_analytics") == "recent_items" || arguments?.getBoolean(
                    argKeySortBySicd) == true).collectLatest {
                // submitData suspends while this page set is shown. The brand snapshot is
                // refreshed from filterParam on each emission.
                goodsPagingAdapter.submitData(it)
                latestBrandList.clear()
                latestBrandList.addAll(filterParam.brands)
            }
        }
    }
}
