/*
 * Runs the search start screen: a keyword field that only opens the suggest screen, the saved
 * search history with a view mode and an edit mode, trend keyword chips, and buttons that open the
 * brand, favourite-brand and category pickers. The suggest and result screens are added as child
 * fragments to search_main_view under the back-stack name "search_main", while the pickers are
 * reached through the navigation graph and send their selections back as result live data. History
 * is read from SearchHistoryUtils, refreshed through globalViewModel.updateHisHist and delivered
 * by liveHisList to both history adapters, and toggleHisState switches which adapter the list
 * shows. mbinding is set in bindView, and toggleHisState and the observers read it.
 */
package jp.co.obmetra.search.ui

import android.os.Bundle
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.search.R
import jp.co.obmetra.search.SearchViewModel
import jp.co.obmetra.search.databinding.FragmentSearchBinding
import jp.co.obmetra.search.databinding.ItemSearchTrendItemBinding
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.adapter.SearchHistoryEditRecycAdapter
import jp.co.obmetra.service.adapter.SearchHistoryRecycAdapter
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.db.SearchTrendItemData
import jp.co.obmetra.service.db.URLTargetPage
import jp.co.obmetra.service.ui.SearchResultFragment
import jp.co.obmetra.service.ui.SearchSuggestFragment
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.SearchHistoryUtils
import jp.co.obmetra.service.utils.SearchUtils
import jp.co.obmetra.service.utils.URLUtils
import jp.co.obmetra.service.utils.getResultLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFragment : BaseFragment() {

    private val globalViewModel: GlobalViewModel by viewModel()
    private val opviewmodel: ServiceOpViewModel by viewModel()
    private val viewmodel: SearchViewModel by viewModel()
    private val sViewModel: ServiceViewModel by viewModel()

    private val searchHistoryAdapter =
        SearchHistoryRecycAdapter {
        }

    private val searchEditHistoryAdapter = SearchHistoryEditRecycAdapter()

    /**
     * Picker selections are kept here so that reopening a picker starts from the last result;
     * initData replaces each list when its picker returns.
     */
    private val brandSels = mutableListOf<String>()
    private val brandMagazineLikeList = mutableListOf<String>()
    private val catSels = mutableListOf<String>()

    /**
     * Nullable because it is read with arguments?. When the fragment has no arguments it becomes
     * null, and the isSame==false test in onResume then skips the view tracking.
     */
    private var isSame: Boolean? = false

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search
    }

    /**
     * False means the list shows searchEditHistoryAdapter for tapping entries; true means it shows
     * searchHistoryAdapter for choosing entries to delete.
     */
    private var isHisEditing = false

    private lateinit var mbinding: FragmentSearchBinding

    override fun bindView(view: View, savedInstanceState: Bundle?) =
        FragmentSearchBinding.bind(view).also { rtn ->
            mbinding = rtn

            // The mail-magazine like list is requested only when a customer id is known;
            // signed-out users skip the call.
            val customerId = sViewModel.userInfo?.customerId

            if (customerId != null) {
                globalViewModel.getMailMagazineLikeList(customerId)
            }

            // Asks for the stored history so the liveHisList observer in initConfig can fill both
            // adapters.
            globalViewModel.updateHisHist()

            // Read here and cleared in onResume, so it only affects the first resume after the
            // fragment is opened with this flag.
            isSame = arguments?.getBoolean("isSame",false)


            rtn.searchHeader.setViewModel(viewLifecycleOwner, globalViewModel)

            // The keyword field only opens the suggest screen; it takes no input itself
            rtn.searchHeader.mbinding.etSearchKeyword.inputType = InputType.TYPE_NULL

            rtn.searchHeader.mbinding.etSearchKeyword.isClickable = true
            // Without focus, a tap never places a cursor in the field, so the touch listener below
            // is the only reaction.
            rtn.searchHeader.mbinding.etSearchKeyword.isFocusable = false

            rtn.searchHeader.mbinding.etSearchKeyword.setOnTouchListener { v, event ->
                if (event != null) {
                    // Only ACTION_UP opens the suggest screen, so one tap adds one fragment rather
                    // than one per touch event.
                    if (MotionEvent.ACTION_UP == event.action) {

                        val fragment = SearchSuggestFragment()
                        val bdl = Bundle().apply {
                            this.putString("keyword", "")
                            this.putString("from", "search")
                        }
                        fragment.arguments = bdl

                        childFragmentManager
                            .beginTransaction()
                            .add(R.id.search_main_view, fragment)
                            .addToBackStack("search_main")
                            .commit()
                    }
                }
                // Returning false leaves the event unconsumed, so normal click handling still
                // runs.
                false
            }

            // After a row is deleted, the history is reloaded so that both adapters redraw without
            // it.
            searchEditHistoryAdapter.delCallback = { searchHistoryBean ->
                SearchHistoryUtils.remove(searchHistoryBean)
                globalViewModel.updateHisHist()
            }
            // Tapping a history entry logs the truncated analytics name and then opens the results
            // for that saved search, marked as coming from "search_main_his".
            searchEditHistoryAdapter.tapCallback = { searchHistoryBean ->
                val fName =
                    FireUtils.cutIfNeeded(SearchUtils.getSearchFirebaseAnalytics(searchHistoryBean))
                FireUtils.logClick(requireContext(), "検索 さがす", "検索履歴", null, fName)


                val fragment = SearchResultFragment()

                val bdl = Bundle().apply {
                    this.putParcelable("searchItem", searchHistoryBean)
                    this.putString("from", "search_main_his")
                }

                fragment.arguments = bdl

                childFragmentManager
                    .beginTransaction()
                    .add(R.id.search_main_view, fragment)
                    .addToBackStack("search_main")
                    .commit()
            }

            rtn.rvSearchHistory.adapter = searchEditHistoryAdapter

            // Each picker receives the current selection as an array, and its answer comes back
            // under "brandRes", "brandFav" or "cat1Res" in initData.
            rtn.clBrandItem.setOnClickListener {
                findNavController().navigate(
                    SearchFragmentDirections.actionSearchFragmentToSearchBrandFragment(
                        brandSels.toTypedArray()
                    )
                )
            }

            rtn.clFavBrandItem.setOnClickListener {
                findNavController().navigate(
                    SearchFragmentDirections.actionSearchFragmentToSearchFavBrandFragment(
                        brandMagazineLikeList.toTypedArray()
                    )
                )
            }

            rtn.clCatItem.setOnClickListener {
                findNavController().navigate(
                    SearchFragmentDirections.actionSearchFragmentToSearchCat1Fragment(
                        catSels.toTypedArray()
                    )
                )
            }

            rtn.btnEditHis.setOnClickListener {
                toggleHisState()
            }

            rtn.btnHisDel.setOnClickListener {
                // Remove from the highest index down so earlier removals don't shift later ones
                searchHistoryAdapter.getSels().sortedDescending().forEach {
                    SearchHistoryUtils.remove(it)
                }

                // When the last entry has been deleted, edit mode is left and the edit button is
                // hidden, because the liveHisList observer only ever shows it again.
                if(SearchHistoryUtils.get().size <= 0) {
                    toggleHisState()
                    rtn.btnEditHis.visibility = View.GONE
                }

                globalViewModel.updateHisHist()
            }


        }

    /**
     * Each call flips the mode. The button label and the delete button's visibility follow the
     * mode, and the RecyclerView is given the matching adapter, which already holds the same list.
     */
    fun toggleHisState() {
        isHisEditing = !isHisEditing
        if (isHisEditing) {
            mbinding.btnHisDel.visibility = View.VISIBLE
            mbinding.btnEditHis.text = "キャンセル"

            searchHistoryAdapter.changeEditStatus(true)
            mbinding.rvSearchHistory.adapter = searchHistoryAdapter
        } else {
            mbinding.btnHisDel.visibility = View.GONE
            mbinding.btnEditHis.text = "編集"
            mbinding.rvSearchHistory.adapter = searchEditHistoryAdapter
        }
    }

    override fun initConfig() {
        super.initConfig()


        // The target page is removed from the arguments right after it is read, so a later
        // initConfig on the same arguments does not open the results a second time.
        val target = arguments?.getParcelable<URLTargetPage>("targetPage")
        arguments?.remove("targetPage")

        target?.let {

            if(target.searchItemData != null) {

                val fragment = SearchResultFragment()

                val bdl = Bundle().apply {
                    // The null check above makes the empty SearchHistoryItemData fallback
                    // unreachable in this branch.
                    this.putParcelable("searchItem", target.searchItemData ?: SearchHistoryItemData())
                    this.putString("from", "web_main")
                }

                fragment.arguments = bdl

                childFragmentManager
                    .beginTransaction()
                    .add(R.id.search_main_view, fragment)
                    .addToBackStack("search_main")
                    .commit()
            }


        }

        // Both adapters get every list update, so toggleHisState can swap adapters without waiting
        // for new data. An empty or null list leaves the edit button as it is.
        globalViewModel.liveHisList.observeKt {
            if (it == null) return@observeKt
            searchEditHistoryAdapter.submitClear(it, true)
            searchHistoryAdapter.submitClear(it, true)

            if (it.size > 0) {
                mbinding.btnEditHis.visibility = View.VISIBLE

            }
        }
    }

    override fun initData() {
        super.initData()

        globalViewModel.liveTrend.observeKt {
            if (it != null) {
                // Old chips are cleared first, so each new trend emission replaces the set instead
                // of adding to it.
                mbinding.flSearchTrend.removeAllViews()

                it.forEach { trend ->
                    val item = ItemSearchTrendItemBinding.inflate(layoutInflater)

                    // A trend titled "coat" is shown as "# coat".
                    item.info = SearchTrendItemData("# ${trend.title}")

                    item.root.setOnClickListener {
                        val bean = trend

                        // This item shadows the chip binding; it holds the search conditions
                        // parsed from the trend's searchCond, tagged with the trend title.
                        val item = URLUtils.getSearchInfoFromURI(bean.searchCond)
                        item.trendWord = bean.title

                        FireUtils.logClick(
                            requireContext(),
                            "検索 さがす",
                            "トレンドキーワード",
                            null,
                            bean.title
                        )

                        val fragment = SearchResultFragment()

                        val bdl = Bundle().apply {
                            this.putParcelable("searchItem", item)
                            this.putString("from", "search_main")
                        }

                        fragment.arguments = bdl

                        childFragmentManager
                            .beginTransaction()
                            .add(R.id.search_main_view, fragment)
                            .addToBackStack("search_main")
                            .commit()
                    }

                    mbinding.flSearchTrend.addView(item.root)
                }
            }
        }

        // getResultLiveData may return null, in which case no picker result is observed for that
        // key.
        getResultLiveData<List<String>>("brandRes")?.observeKt {
            if (it != null) {
                // 事後的にFragmentの間にDataBindingできないか試してください。
                brandSels.clear()
                brandSels.addAll(it)
            }
        }
        getResultLiveData<List<String>>("brandFav")?.observeKt {
            if (it != null) {
                // 事後的にFragmentの間にDataBindingできないか試してください。
                brandMagazineLikeList.clear()
                brandMagazineLikeList.addAll(it)
            }
        }
        getResultLiveData<List<String>>("cat1Res")?.observeKt {
            if (it != null) {
                // 事後的にFragmentの間にDataBindingできないか試してください。
                catSels.clear()
                catSels.addAll(it)
            }
        }

    }

    private val gson: Gson = GsonBuilder().enableComplexMapKeySerialization().create()
    override fun onResume() {
        super.onResume()

        // The page view is tracked only when the screen is not flagged isSame and no child screen
        // is on the parent back stack.
        if(isSame==false && parentFragmentManager.backStackEntryCount == 0) {
            Tracker.view("search_input","探す")
        }

        // Resetting the flag and removing it from the arguments lets every later resume, and any
        // view recreated from these arguments, be tracked normally.
        isSame = false
        arguments?.remove("isSame")

    }

}
