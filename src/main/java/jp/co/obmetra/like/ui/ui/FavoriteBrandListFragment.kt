/*
 * Shows the signed-in user's favorite brands in a swipe-refreshable list, where each card can
 * remove the brand or open a goods search result for it. getLayoutData runs on each resume, swipe,
 * removal and add-dialog dismissal, and decides whether to ask GlobalViewModel for the brands. The
 * list comes back through LiveData observers registered in initData, which copy it into
 * brandResList and redraw the adapter. The shared flag loadFlg gates that request: refreshList
 * clears it after each load, while onPause, the tab result listener, swipe refresh and errors set
 * it so the next call fetches again.
 */
package jp.co.obmetra.like.ui.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.config.CommonError
import jp.co.obmetra.like.R
import jp.co.obmetra.like.databinding.FragmentFavoriteBrandListBinding
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.databinding.DialogMagzineBinding
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.MineBrandBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.ui.MineBrandFragment
import jp.co.obmetra.service.utils.DialogUtils
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebasePushButtonEvent
import jp.co.obmetra.service.utils.FirebaseScreenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoriteBrandListFragment : FavoriteListBaseFragment() {

    /**
     * Set after a card opens the search result screen; onPause turns it into one skipped reload
     * and then clears it.
     */
    internal var isSearchResult = false
    /**
     * Assigned in bindView; being lateinit, any read before that assignment throws, so observers
     * and getLayoutData depend on bindView having run.
     */
    internal lateinit var mbinding: FragmentFavoriteBrandListBinding
    private val globalViewModel by viewModel<GlobalViewModel>()
    private val sViewModel by viewModel<ServiceViewModel>()
    internal val opViewmodel by viewModel<ServiceOpViewModel>()
    /**
     * Taken from the arguments in onCreate; 1 or less gives a linear list, anything larger a grid
     * of that many columns.
     */
    private var columnCount = 1
    /**
     * Passed to the adapter when it is built and refilled in place by the list observer, never
     * reassigned.
     */
    internal val brandResList = ArrayList<MineBrandBean>()
    /**
     * Sentinel equal to topTabIndex's starting value, so a match means no tab result has arrived
     * yet.
     */
    private val tabState = -99
    /**
     * True means the next getLayoutData call requests the brands; false means it skips the request
     * once and re-arms itself.
     */
    internal var loadFlg = true
    private var topTabIndex = -99
    /**
     * Tab index this fragment answers to in container results, and the suffix of the result key
     * built in bindView.
     */
    private val currentTabIndex = 1

    override fun getLayoutRes(): Int = R.layout.fragment_favorite_brand_list



    /**
     * Built on first access, which calls requireContext, so it must not be touched before the
     * fragment is attached.
     */
    private val brandAdapter: FavoriteBrandRecyclerViewAdapter by lazy {
        // Builds a search item holding this one brand with the given so code and st "1", and
        // routes to "/goods/result".
        val moveToSearchResult: (brand: BrandBean, so: String) -> Unit = { favBrand: BrandBean, so: String ->
            val data = SearchHistoryItemData()
            data.favBrands?.add(favBrand)
            data.so = so
            data.st = "1"
            ARouter.getInstance()
                .build("/goods/result")
                .withParcelable("searchItem", data)
                .withString("title", "")
                .withString("from", "detail_keyword")
                .navigation(context)

            isSearchResult = true
        }

        // Removal action: reads user info off the main thread, then, back on Main, acts only if
        // the fragment is still added and loginDialog approves.
        val item1: (MineBrandBean) -> Unit = { item: MineBrandBean ->

            val ctx = requireContext()
            GlobalScope.launch(Dispatchers.IO) {
                val info = DbHelper.getUserInfo(ctx)
                GlobalScope.launch(Dispatchers.Main) {
                    if (isAdded && loginDialog(info)) {
                        // The completion dialog below is shown right after this call, without
                        // waiting for liveRemoveFavoriteID.
                        opViewmodel.magzineRemove(item.brandID, item.magzineId)
                        FireUtils.logClick(
                            requireContext(),
                            FirebasePushButtonEvent.FavoriteBrandRemoved(item.brandName)
                        )
                        Tracker.track(
                            "remove_from_favorite_brand",
                            mapOf("brand" to item.brandName)
                        )
                        // Inflated from the service module's layout with no parent, since the
                        // Dialog becomes its host.
                        val binding =
                            DataBindingUtil.inflate<DialogMagzineBinding>(
                                LayoutInflater.from(requireContext()),
                                jp.co.obmetra.service.R.layout.dialog_magzine,
                                null, false
                            )
                        binding.tvMagTitle.text = "お気に入り・メールマガジン解除完了"
                        val dialog = Dialog(requireContext())
                        dialog.setContentView(binding.root)
                        binding.btnClose.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.show()
                    }
                }
            }
        }

        // Recommended, new-arrival and ranking actions differ only in the so code ("RCMD", "NEW",
        // "PROF") and the logged event.
        val item2: (MineBrandBean) -> Unit = { bean: MineBrandBean ->
            moveToSearchResult(
                BrandBean(
                    bean.brandID,
                    bean.brandName,
                    bean.brandNameKana
                ), "RCMD"
            )
            FireUtils.logClick(
                requireContext(),
                FirebasePushButtonEvent.FavoriteBrandRecommended(bean.brandName)
            )
        }

        val item3: (MineBrandBean) -> Unit = { bean: MineBrandBean ->
            moveToSearchResult(
                BrandBean(
                    bean.brandID,
                    bean.brandName,
                    bean.brandNameKana
                ), "NEW"
            )
            FireUtils.logClick(
                requireContext(),
                FirebasePushButtonEvent.FavoriteBrandNewArrival(bean.brandName)
            )
        }

        val item4: (MineBrandBean) -> Unit = { bean: MineBrandBean ->
            moveToSearchResult(
                BrandBean(
                    bean.brandID,
                    bean.brandName,
                    bean.brandNameKana
                ), "PROF"
            )
            FireUtils.logClick(
                requireContext(),
                FirebasePushButtonEvent.FavoriteBrandRanking(bean.brandName)
            )
        }

        FavoriteBrandRecyclerViewAdapter(
            requireContext(),
            brandResList,
            item1,
            item2,
            item3,
            item4
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is missing, so a bundle without it still leads to a linear
        // list.
        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_favorite_brand_list, container, false)

        // When the inflated root is not itself a RecyclerView the view is returned as is, and
        // bindView wires the inner list instead.
        if (view is RecyclerView) {
            with(view) {
                layoutManager = when {
                    columnCount <= 1 -> LinearLayoutManager(context)
                    else -> GridLayoutManager(context, columnCount)
                }
                adapter = brandAdapter
            }
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun initConfig() {
        super.initConfig()
    }

    override fun onResume() {
        super.onResume()

        getLayoutData()
    }

    override fun onPause() {
        super.onPause()
        // Leaving while this tab is the selected one (index 1) re-arms loading for the next
        // resume.
        if (topTabIndex == currentTabIndex) {
            loadFlg = true
        }
        // Checked second so it overrides the line above: returning from a search result keeps the
        // current list.
        if (isSearchResult) {
            loadFlg = false
            isSearchResult = false
        }
    }

    /**
     * Fetches only when a nickname and a customerId are both present; otherwise it rereads user
     * info and, if loginDialog returns false, shows the empty view.
     */
    private fun getLayoutData() {
        val userInfo = sViewModel.userInfo
        val nickName = userInfo?.nickname ?: ""
        // A null nickname becomes "" and takes the same path as an empty one.
        if (StringUtils.isEmpty(nickName)) {
            val ctx = requireContext()
            GlobalScope.launch(Dispatchers.IO) {
                val info = DbHelper.getUserInfo(ctx)
                GlobalScope.launch(Dispatchers.Main) {
                    mbinding.swipeRefresh.isRefreshing = false
                    if (!loginDialog(info)) {
                        // 空記録
                        mbinding.ivEmptyView.visibility = VISIBLE
                        mbinding.progressCircular.visibility = INVISIBLE
                        loadFlg = false
                    }
                }
            }
        } else {
            // A signed-in user with no customerId falls through to the same handling as a missing
            // nickname.
            userInfo?.customerId?.let {
                if (loadFlg) {
                    globalViewModel.getFavoriteBrands(it)
                } else {
                    // A skipped fetch re-arms the flag, so only one reload is ever skipped in a
                    // row.
                    loadFlg = true
                    mbinding.progressCircular.visibility = INVISIBLE
                }
            } ?: kotlin.run {
                val ctx = requireContext()
                GlobalScope.launch(Dispatchers.IO) {
                    val info = DbHelper.getUserInfo(ctx)
                    GlobalScope.launch(Dispatchers.Main) {
                        mbinding.swipeRefresh.isRefreshing = false
                        if (!loginDialog(info)) {
                            // 空記録
                            mbinding.ivEmptyView.visibility = VISIBLE
                            mbinding.progressCircular.visibility = INVISIBLE
                            loadFlg = false
                        }
                    }
                }

            }

        }
    }


    override fun initData() {
        super.initData()

        // A non-null removed ID forces a fresh load so the removed brand leaves the list.
        opViewmodel.liveRemoveFavoriteID.observeKt {
            it ?: return@observeKt
            loadFlg = true
            getLayoutData()
        }

        // Any non-null value shows the empty view, whatever it holds; only null hides it.
        globalViewModel.liveIsEmpty.observeKt {
            it?.let {
                mbinding.ivEmptyView.visibility = VISIBLE
            } ?: kotlin.run {
                mbinding.ivEmptyView.visibility = INVISIBLE
            }
        }

        globalViewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                mbinding.progressCircular.visibility = VISIBLE
            } else {
                mbinding.progressCircular.visibility = INVISIBLE
            }
        }

        // Every non-null error re-arms loading and stops the refresh spinner;
        // DELETE_FAVORITE_BRAND shows its title, the other two their message, and other errors
        // show no dialog.
        globalViewModel.liveCommonError.observeKt {
            it ?: return@observeKt

            loadFlg = true
            mbinding.swipeRefresh.isRefreshing = false
            when (it) {
                is CommonError.BRAND -> {
                    DialogUtils.showDialog(
                        requireContext(),
                        it.message,
                        "",
                        it.button
                    )
                }
                is CommonError.FAVORITE_BRAND -> {
                    DialogUtils.showDialog(
                        requireContext(), it.message, "",
                        it.button
                    )
                }
                is CommonError.DELETE_FAVORITE_BRAND -> {
                    DialogUtils.showDialog(requireContext(), it.title, "", it.button)
                }
                else -> {}
            }
        }

        // The observer replaces the whole list; refreshList then clears loadFlg.
        globalViewModel.liveBrandMailMagazineLikeList.observeKt {
            it ?: return@observeKt
            brandResList.clear()

            brandResList.addAll(it)
            //empty view 記録
            mbinding.ivEmptyView.visibility = if (it.isEmpty()) VISIBLE else INVISIBLE
            refreshList()
        }
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        // Example: the key is FavoriteContainerFragment's class name followed by "1".
        val key = FavoriteContainerFragment::class.java.name + currentTabIndex
        parentFragmentManager.setFragmentResultListener(key, viewLifecycleOwner) { _, bundle ->
            val tabIndex = bundle.getInt("topTabIndex")
            val containerRegenerated =
                bundle.getBoolean("containerRegenerated")
            if (tabIndex == currentTabIndex) {
                // First result for tab 1: topTabIndex is still -99, so loading is re-armed; later
                // results reload only when the container was regenerated.
                if (topTabIndex == tabState) {
                    loadFlg = true
                } else if (containerRegenerated) {
                    loadFlg = true
                } else {
                    loadFlg = false
                }
                topTabIndex = tabIndex
            }
        }

        FireUtils.logScreen(requireContext(), FirebaseScreenEvent.FavoriteBrand)
        return FragmentFavoriteBrandListBinding.bind(view).apply {
            mbinding = this
            list.layoutManager = when {
                columnCount <= 1 -> LinearLayoutManager(context)
                else -> GridLayoutManager(context, columnCount)
            }
            list.adapter = brandAdapter
            // A pull always fetches, whatever loadFlg held before.
            swipeRefresh.setOnRefreshListener {
                loadFlg = true
                getLayoutData()
            }
            addButton.setOnClickListener {
                // Registered before the dialog opens so its dismiss result triggers a reload;
                // registering again under the same key replaces the earlier listener.
                parentFragmentManager.setFragmentResultListener(
                    "key_dismiss_request", viewLifecycleOwner
                ) { _, _ ->
                    loadFlg = true
                    getLayoutData()
                }
                MineBrandFragment.newInstance().show(
                    parentFragmentManager,
                    MineBrandFragment::class.simpleName
                )
            }
        }

    }

    companion object {

        const val ARG_COLUMN_COUNT = "column-count"
        /**
         * Stores the column count in the arguments so onCreate can read it back after the fragment
         * is recreated.
         */
        @JvmStatic
        fun newInstance(columnCount: Int) =
            FavoriteBrandListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_COLUMN_COUNT, columnCount)
                }
            }
    }

    /**
     * Clears loadFlg so later resumes keep this list until something re-arms loading;
     * notifyDataSetChanged redraws every item.
     */
    internal fun refreshList() {
        loadFlg = false
        mbinding.swipeRefresh.isRefreshing = false
        brandAdapter.notifyDataSetChanged()
    }
}
