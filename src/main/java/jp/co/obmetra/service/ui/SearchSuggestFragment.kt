/*
 * Runs a search input screen that lists stored search history while the field is empty and keyword
 * suggestions while it holds text, and opens SearchResultFragment on top of itself for a chosen
 * keyword. bindView wires the search header: one text watcher throttles suggestion requests
 * through refreshData to ServiceViewModel, whose liveSuggest is observed in initData and fed to
 * suggestAdapter, and a second watcher swaps the list adapter between suggestions and history.
 * History is read from SearchHistoryUtils in initConfig and later replaced from GlobalViewModel's
 * liveHisList, and updateHisHist is called after each deletion. isHisEditing and toggleHisState
 * switch the history list into an edit mode with its own adapter and a delete button.
 */
package jp.co.obmetra.service.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.google.gson.GsonBuilder
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.R
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.adapter.SearchHistoryEditRecycAdapter
import jp.co.obmetra.service.adapter.SearchHistoryRecycAdapter
import jp.co.obmetra.service.adapter.SearchSuggestAdapter
import jp.co.obmetra.service.databinding.FragmentSearchSuggestBinding
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.SearchHistoryUtils
import jp.co.obmetra.service.utils.SearchUtils
import jp.co.obmetra.service.webview.WebViewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchSuggestFragment : BaseFragment() {
    private lateinit var mbinding: FragmentSearchSuggestBinding
    private val globalViewModel: GlobalViewModel by viewModel()
    private val opviewModel: ServiceOpViewModel by viewModel()
    /**
     * True while the history list is in edit mode; it is flipped only by toggleHisState, and
     * typing leaves edit mode through the second text watcher.
     */
    private var isHisEditing = false
    private var from: String? = null
    /**
     * Keyword passed in the arguments; submitting the same keyword, by suggestion or by Enter,
     * pops this fragment instead of opening another result.
     */
    var keywordPrev: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_suggest
    }

    /**
     * Lazy so the click lambda, which calls requireContext and parentFragmentManager, is built
     * only once the fragment is attached and first shows suggestions.
     */
    internal val suggestAdapter: SearchSuggestAdapter by lazy {
        SearchSuggestAdapter {
            FireUtils.logClick(requireContext(), "検索", "検索候補", null, it)
            hideKeyboard()
            if (it == keywordPrev) {
                parentFragmentManager.popBackStack()
                return@SearchSuggestAdapter
            }
            val fragment = SearchResultFragment()
            val bundle = Bundle()
            // The result screen gets a SearchHistoryItemData holding only the tapped text, unlike
            // a history tap, which passes the stored item whole.
            bundle.putParcelable("searchItem", SearchHistoryItemData(fr = it))
            bundle.putString("from", "search_suggest")
            fragment.arguments = bundle
            parentFragmentManager
                .beginTransaction()
                .add(R.id.search_suggest_view, fragment)
                .addToBackStack("search_suggest")
                .commit()
        }
    }


    private val searchHistoryAdapter = SearchHistoryRecycAdapter {
    }

    internal val searchEditHistoryAdapter = SearchHistoryEditRecycAdapter()

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        FireUtils.logScreen(requireContext(), "さがす（検索履歴）")
        from = arguments?.getString("from")
        keywordPrev = arguments?.getString("keyword")
        mbinding = FragmentSearchSuggestBinding.bind(view)
        mbinding.apply {
            rvSearchSuggest.adapter = searchEditHistoryAdapter
            includeSearchHeader.setViewModel(viewLifecycleOwner, globalViewModel)

            // The header's close button is shown and its cart icon hidden while this screen is up;
            // the close button listener below puts both back before popping.
            mbinding.includeSearchHeader.mbinding.btnCloseKeyword.visibility = View.VISIBLE

            mbinding.includeSearchHeader.mbinding.ivSerachCart.visibility = View.GONE

            keywordPrev?.let {
                mbinding.includeSearchHeader.mbinding.etSearchKeyword.setText(it)
            }

            mbinding.includeSearchHeader.mbinding.etSearchKeyword.requestFocus()

            val manager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus alone does not always raise the keyboard, so it is forced open here so the
            // user can type at once.
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

            mbinding.includeSearchHeader.mbinding.btnCloseInput.setOnClickListener {
                mbinding.includeSearchHeader.mbinding.etSearchKeyword.text.clear()
            }

            mbinding.includeSearchHeader.mbinding.etSearchKeyword.addTextChangedListener(object :
                TextWatcher {
                private var lastClickTime = 0L
                // Reads the field at run time rather than capturing the text of the change that
                // scheduled it, so a delayed request sends the latest text.
                private val pendingRefresh = Runnable {
                    refreshData(mbinding.includeSearchHeader.mbinding.etSearchKeyword.text.toString())
                    lastClickTime = System.currentTimeMillis()
                }
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if ((s?.length ?: 0) > 0) {
                        mbinding.includeSearchHeader.mbinding.btnCloseInput.visibility = View.VISIBLE
                    } else {
                        mbinding.includeSearchHeader.mbinding.btnCloseInput.visibility = View.GONE
                    }
                    // Request suggestions at most once per second
                    val now = System.currentTimeMillis()
                    // A change less than 1000 ms after the last request is sent once the second has
                    // passed, with the text then in the field. lastClickTime moves only when a
                    // request is actually sent.
                    mbinding.includeSearchHeader.mbinding.etSearchKeyword.removeCallbacks(pendingRefresh)
                    // Example: last request at 0 ms, change at 300 ms posts the refresh with a 700
                    // ms delay; a change at 500 ms removes that post and posts again with 500 ms,
                    // so one request goes out at 1000 ms.
                    if (now - lastClickTime < 1000) {
                        mbinding.includeSearchHeader.mbinding.etSearchKeyword.postDelayed(
                            pendingRefresh, 1000 - (now - lastClickTime)
                        )
                        return
                    }
                    refreshData(s?.toString() ?: "")
                    lastClickTime = now
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

            // Handles only Enter on key down and consumes it; the key up of Enter and every other
            // key return false and reach the field normally.
            mbinding.includeSearchHeader.mbinding.etSearchKeyword.setOnKeyListener { tv, key, event ->
                if (event.action == KeyEvent.ACTION_DOWN && key == KeyEvent.KEYCODE_ENTER) {
                    if (mbinding.includeSearchHeader.mbinding.etSearchKeyword.text.length > 0) {
                        val photo = mbinding.includeSearchHeader.mbinding.etSearchKeyword.text.toString()
                        
                        FireUtils.logClick(
                            requireContext(), "検索 さがす", "フリーワード検索", null, photo
                        )
                        if (photo == keywordPrev) {
                            hideKeyboard()
                            parentFragmentManager.popBackStack()
                        } else {
                            val fragment = SearchResultFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("searchItem", SearchHistoryItemData(fr = photo))
                            bundle.putString("from", "search_suggest")
                            fragment.arguments = bundle
                            parentFragmentManager
                                .beginTransaction()
                                .add(R.id.search_suggest_view, fragment)
                                .addToBackStack("search_suggest")
                                .commit()
                        }
                    }

                    // Enter on an empty field opens nothing but still hides the keyboard and is
                    // consumed.
                    hideKeyboard()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }

            mbinding.includeSearchHeader.mbinding.btnCloseKeyword.setOnClickListener {
                mbinding.includeSearchHeader.mbinding.btnCloseKeyword.visibility = View.GONE
                mbinding.includeSearchHeader.mbinding.ivSerachCart.visibility = View.VISIBLE
                hideKeyboard()
                parentFragmentManager.popBackStack()
            }

            // Separate from the throttled watcher so the list switches on every change, even when
            // the suggestion request is delayed.
            includeSearchHeader.mbinding.etSearchKeyword.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Leaving edit mode first matters: toggleHisState sets its own adapter, and
                    // the branch below then sets the one that fits the text.
                    if (isHisEditing) toggleHisState()
                    if (s.length > 0) {
                        rvSearchSuggest.adapter = suggestAdapter
                        tvSuggestFrom.text = "検索候補"
                        btnEditHis.visibility = View.GONE
                    } else {
                        rvSearchSuggest.adapter = searchEditHistoryAdapter
                        tvSuggestFrom.text = "検索履歴"
                        btnEditHis.visibility = View.VISIBLE
                    }
                }

                override fun afterTextChanged(s: Editable) {}
            })
            // After removing one entry the list is reloaded from SearchHistoryUtils rather than
            // edited in place, so it matches what is stored.
            searchEditHistoryAdapter.delCallback = {
                SearchHistoryUtils.remove(it)
                globalViewModel.updateHisHist()
                searchEditHistoryAdapter.submitClear(
                    SearchHistoryUtils.get(),
                    true
                )
            }
            // The back stack entry here is named differently from the suggestion path, so a pop by
            // name would treat the two apart.
            searchEditHistoryAdapter.tapCallback = {
                val title = SearchUtils.getSearchHisTitle(it)
                FireUtils.logClick(requireContext(), "検索", "検索履歴", null, title.first)
                val fragment = SearchResultFragment()
                val bundle = Bundle()
                bundle.putParcelable("searchItem", it)
                bundle.putString("from", "search_main_his")
                fragment.arguments = bundle
                hideKeyboard()
                parentFragmentManager
                    .beginTransaction()
                    .add(R.id.search_suggest_view, fragment)
                    .addToBackStack("search_main")
                    .commit()
            }
            btnEditHis.setOnClickListener {
                toggleHisState()
            }
            btnHisDel.setOnClickListener {
                // Positions go from highest to lowest so that, where removal shifts later entries
                // down, each earlier position still names the selected entry; with 1 and 3
                // selected, 3 goes first and 1 is untouched.
                searchHistoryAdapter.getSels().sortedDescending().forEach {
                    SearchHistoryUtils.remove(it.toInt())
                }
                // Once the last entry is gone, edit mode ends because there is nothing left to
                // select.
                if (SearchHistoryUtils.get().size <= 0){
                    toggleHisState()
                    mbinding.btnHisDel.visibility = View.GONE
                }
                searchHistoryAdapter.submitClear(
                    SearchHistoryUtils.get(), true
                )
                globalViewModel.updateHisHist()
            }
        }
        return mbinding
    }

    /**
     * Entering edit mode puts searchHistoryAdapter on the list with its edit status on; leaving it
     * restores searchEditHistoryAdapter, even if text is in the field.
     */
    fun toggleHisState() {
        isHisEditing = !isHisEditing
        if (isHisEditing) {
            mbinding.btnHisDel.visibility = View.VISIBLE
            mbinding.btnEditHis.text = "キャンセル"
            searchHistoryAdapter.changeEditStatus(true)
            mbinding.rvSearchSuggest.adapter = searchHistoryAdapter
        } else {
            mbinding.btnHisDel.visibility = View.GONE
            mbinding.btnEditHis.text = "編集"
            mbinding.rvSearchSuggest.adapter = searchEditHistoryAdapter
        }
    }

    /**
     * The keyboard is hidden through the focused view's window token, and the call is skipped when
     * nothing in this view has focus.
     */
    fun hideKeyboard() {
        val focusView = view?.findFocus()
        if (focusView != null) {
            val inputManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(
                focusView.windowToken, 0
            )
        }
        // Set on the activity's window, not on this fragment, so the hidden state outlasts this
        // screen until something sets the mode again.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * launchWhenCreated suspends the call until the lifecycle is at least CREATED; the result is
     * not returned here but arrives through liveSuggest.
     */
    internal fun refreshData(keyword: String) {
        lifecycleScope.launchWhenCreated {
            viewmodel.getSuggest(keyword)
        }
    }

    private val viewmodel by viewModel<ServiceViewModel>()
    private val gson = GsonBuilder().apply { enableComplexMapKeySerialization() }.create()
    /**
     * Fills the history list straight from storage so it shows before liveHisList delivers
     * anything.
     */
    override fun initConfig() {
        super.initConfig()
        viewmodel.apply {
            var cache = SearchHistoryUtils.get()
            searchEditHistoryAdapter.submitClear(cache, true)
        }
    }

    override fun initData() {
        super.initData()
        viewmodel.apply {
            observeKt(liveSuggest) {
                it?.let {
                    // With no suggestions back, the typed text itself becomes the single entry, so
                    // the user can still tap to search for it.
                    if (it.size == 0) {
                        suggestAdapter.upViewList(
                            arrayListOf(
                                mbinding.includeSearchHeader.mbinding.etSearchKeyword.text.toString()
                            )
                        )
                    } else {
                        suggestAdapter.upViewList(it)
                    }
                }
            }
        }
        globalViewModel.apply {
            // Both history adapters get the same list so normal and edit views stay in step; a
            // null value is ignored, and the edit button is only ever shown here, never hidden.
            observeKt(liveHisList) {
                if (it == null) {
                    return@observeKt
                }
                searchEditHistoryAdapter.submitClear(it, true)
                searchHistoryAdapter.submitClear(it, true)
                if (it.size > 0) {
                    mbinding.btnEditHis.visibility = View.VISIBLE
                }
            }

            observeKt(liveCartInfoRsp) {
                if (it == null) {
                    return@observeKt
                }
                // The badge shows only a positive total, e.g. 3 shows "3", while 0 or a negative
                // value hides it.
                var totalAmount = it.data.totalAmount
                if (totalAmount <= 0) {
                    mbinding.includeSearchHeader.mbinding.tvSearchCartNumber.visibility = View.GONE
                } else {
                    mbinding.includeSearchHeader.mbinding.tvSearchCartNumber.visibility =
                        View.VISIBLE
                    mbinding.includeSearchHeader.mbinding.tvSearchCartNumber.text =
                        totalAmount.toString()
                }
                // The listener is set again on every cart update, so the cart icon only opens the
                // cart once cart info has arrived.
                mbinding.includeSearchHeader.mbinding.ivSerachCart.setOnClickListener {
                    WebViewActivity.openUrl(requireContext(),"https://store.example/order/cart")
                }
            }
        }
    }

}
