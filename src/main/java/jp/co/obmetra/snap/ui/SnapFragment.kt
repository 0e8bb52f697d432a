/*
 * Shows a paged snap list with gender (LMK) and snap-type tabs, sort and filter controls and a
 * favourite-brand switch, and opens snap or staff detail screens. bindView turns the arguments
 * into searchParam, SnapViewModel.filterParam and sort, may navigate straight on from a URL target
 * page or a "from" value, wires the listeners and then calls refreshData. refreshData cancels any
 * running paging job and collects a new paging flow into the adapter. The livePage observer merges
 * each loaded page into pageData and saves it in SharedPreferences under a random key kept in the
 * arguments, which bindView reads back on recreation.
 */
package jp.co.obmetra.snap.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.android.material.tabs.TabLayout
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.config.ACTIVITY_FROM
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.adapter.SnapListPagingAdapter
import jp.co.obmetra.service.db.SnapBrandItem
import jp.co.obmetra.service.db.SnapPageBean
import jp.co.obmetra.service.db.SnapSearchItemData
import jp.co.obmetra.service.db.URLPage
import jp.co.obmetra.service.db.URLTargetPage
import jp.co.obmetra.service.domain.model.SnapType
import jp.co.obmetra.service.ui.BottomSheetLoginFragment
import jp.co.obmetra.service.ui.MineBrandFragment
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.SnapUtils
import jp.co.obmetra.snap.R
import jp.co.obmetra.snap.SnapViewModel
import jp.co.obmetra.snap.databinding.FragmentSnapBinding
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class SnapFragment : BaseFragment() {

    /**
     * Set in bindView; every listener and observer below uses it, so none of them may run before
     * bindView.
     */
    lateinit var binding: FragmentSnapBinding
    /**
     * Holds the selected tabs, filterParam, loading state and livePage that this fragment both
     * reads and writes.
     */
    val snapViewModel: SnapViewModel by viewModel();
    private val globalViewModel: GlobalViewModel by viewModel()
    /**
     * True when bindView restored a cached pageData. While it is true, the gender tab listener
     * neither clears pageData nor refreshes, and refreshData passes it to the paging call. It goes
     * back to false when the paging flow completes and on every livePage emission.
     */
    private var isResume: Boolean = false
    /**
     * Read once in bindView and then removed from the arguments, so a recreated fragment does not
     * repeat the URL routing.
     */
    private var targetPage: URLTargetPage? = null

    /**
     * Used only to read userInfo.customerId in getMailMagazineLikeList.
     */
    private val viewmodel: ServiceViewModel by viewModel()


    /**
     * Falls back to true both when the argument is missing and when there are no arguments at all.
     */
    private val showSnapTypeTab: Boolean by lazy {
        arguments?.getBoolean("showSnapTypeTab", true) ?: true
    }

    /**
     * When present, it overrides the snap-type tab that bindView restores from preferences.
     */
    private val defaultSnapTypeTab: SnapType? by lazy {
        arguments?.getParcelable<SnapType>("defaultSnapTypeTab")
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_snap
    }


    /**
     * bindView replaces this adapter before attaching it to the RecyclerView. The replacement adds
     * click logging and sets isTouchedSnap.
     */
    var adapter = SnapListPagingAdapter(
        hideDesc = false,
    ) { item, position ->
        if (from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) {
            ARouter.getInstance()
                .build("/snap/detail")
                .withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString())
                .withString("cid", item.cid)
                .withString("tab_analytics", snapViewModel.selectedLMKTab.value.name)
                .navigation(context)
        } else {
            val action =
                SnapFragmentDirections.actionSnapFragmentToStyleSnapDetailFragment(
                    cid = item.cid,
                    from = "",
                    tabAnalytics = snapViewModel.selectedLMKTab.value.name
                )
            findNavController().navigate(action)
        }
    }

    /**
     * Holds either "time" or "pv". bindView derives it from "from" and the "sort" argument, and
     * the sort modal changes it.
     */
    var sort = "time"

    private val from: String? by lazy {
        arguments?.getString("from")
    }

    /**
     * When set, bindView adds it to searchParam.brands. For example, "B1" yields one SnapBrandItem
     * with category "B1".
     */
    private val homeBrandId: String? by lazy {
        arguments?.getString("homeBrandId")
    }

    /**
     * Local search state. It is handed to the filter dialog and becomes the initial filterParam
     * when no URL or saved filter supplies one.
     */
    var searchParam = SnapSearchItemData()

    //店铺信息
    private val brandEcList = arrayListOf<SnapBrandItem>()

    //订阅信息
    private val searchResultBrandList = arrayListOf<SnapBrandItem>()

    //最后点击开关的brands信息(dirty计数没有)
    val latestBrandList = arrayListOf<SnapBrandItem>()

    /**
     * Collects the coords of every loaded page, without duplicate cids, together with the latest
     * total. refreshData(true) and a gender tab change reset it, and the livePage observer
     * persists it.
     */
    private var pageData = SnapPageBean()

    /**
     * Order matters. The tab state and filterParam must be settled before the tab listeners are
     * attached and refreshData runs, and the detail-screen forwarding happens before the list is
     * wired.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        // A saved state means the fragment is being recreated, so the first-entry list event must
        // not be sent again.
        if(savedInstanceState != null){
            isStartUp = false;
        }
        binding = FragmentSnapBinding.bind(view)
        FireUtils.logScreen(requireContext(), "スナップ一覧")

        // Nullable because the arguments may be absent; only an explicit false lets the start-up
        // tracking below run.
        isSame = arguments?.getBoolean("isSame",false)

        // 初始化 Tab 状态
        snapViewModel.setSelectedSnapTypeTab(SnapType.fromName(MySpUtils.getString("snap_type_tab_key")))
        // The gender tab comes from the "snap_lmk_tab" preference; a snap-list URL that carries a
        // gender overrides it further down.
        snapViewModel.setSelectedLMKTab(GenderCategory.fromName(MySpUtils.getString("snap_lmk_tab")))

        // 如果有指定的 SnapTypeTab，则使用指定的值
        defaultSnapTypeTab?.let { snapViewModel.setSelectedSnapTypeTab(it, showSnapTypeTab) }

        // Each of these fields stays null when its argument is absent, so only the arguments
        // actually given narrow the search.
        searchParam.shop_code = arguments?.getString("shopCode")
        searchParam.labelId = arguments?.getString("label_id")
        arguments?.getString("shopBrand")
        arguments?.getString("shopName")
        homeBrandId?.let {
            searchParam.brands.add(
                SnapBrandItem(
                    category = it
                )
            )
        }
        searchParam.product_code = arguments?.getString("productCode")
        searchParam.cid = arguments?.getString("cid")
        searchParam.user_id = arguments?.getString("uid")
        targetPage = arguments?.getParcelable<URLTargetPage>("targetPage")
        // Removing the entry right after reading it means recreation from these arguments does not
        // repeat the URL routing.
        arguments?.remove("targetPage")
        // The ranking and foot-snap entries default to "pv". A "sort" argument, written by the
        // sort modal, takes precedence over that default.
        sort = if (from == "snap_detail_ranking" || from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) "pv" else "time"
        sort = arguments?.getString("sort") ?: sort
        // Any value other than "pv" is normalised to "time", both on the button and in
        // searchParam.
        if (sort == "pv") {
            binding.sortBtn.setText(R.string.sort_modal_item_sales)
            searchParam.sort = "pv"
        } else {
            binding.sortBtn.setText(R.string.sort_modal_item_time)
            searchParam.sort = "time"
        }


        // 分页数据以随机 key 缓存在 SharedPreferences 中
        var pageDataOn = arguments?.getString("pageDataOn");
        // The livePage observer in initConfig writes to this same "worldapp" file.
        val sharePrefs =  requireContext().getSharedPreferences("worldapp", Context.MODE_PRIVATE);
        val jsonPageData = sharePrefs.getString(pageDataOn, null);
        // Only total and coords are copied from the cached bean into pageData.
        if (pageDataOn != null && jsonPageData != null) {
            val page = GsonUtils.fromJson(jsonPageData, SnapPageBean::class.java);
            pageData.total = page.total;
            pageData.coords = page.coords
            isResume = true; //true 是追加，false 是新增（除首次新增外）
        }
        // refreshData(true) stores the applied filter under this key, so a recreated fragment gets
        // back the last filter.
        val param = arguments?.getParcelable<SnapSearchItemData>("filterParam")
        // Branches are tested in order and only the first match runs. A URL target page wins over
        // a saved filter, and a saved filter wins over a fresh copy of searchParam.
        when {
            // For a snap-list URL, its search data, when present, replaces filterParam, and its
            // gender selects the tab.
            targetPage?.urlInfo?.page == URLPage.SNAP -> {
                if (targetPage?.snapItemData != null) {
                    snapViewModel.filterParam = targetPage!!.snapItemData!!
                }
                snapViewModel.filterParam.gender?.let {
                    // 初始化 Tab 状态
                    snapViewModel.setSelectedLMKTab(it)
                }
            }
            // Snap-detail and staff-detail URLs navigate away at once and leave filterParam
            // unchanged.
            targetPage?.urlInfo?.page == URLPage.SNAP_DETAIL -> {
                targetPage?.urlInfo?.cid?.let {
                    val action =
                        SnapFragmentDirections.actionSnapFragmentToStyleSnapDetailFragment(
                            cid = it,
                            from = "",
                            tabAnalytics = snapViewModel.selectedLMKTab.value.name
                        )
                    findNavController().navigate(action)
                }
            }
            targetPage?.urlInfo?.page == URLPage.STAFF_DETAIL -> {
                targetPage?.urlInfo?.user_id?.let {
                    findNavController().navigate(
                        R.id.action_snapFragment_to_staffDetailFragment,
                        bundleOf("user_id" to targetPage?.urlInfo?.user_id)
                    )
                }
            }
            param != null -> {
                snapViewModel.filterParam = param
            }
            else -> {
                // The Gson round trip builds a new object, so later changes to searchParam do not
                // reach the filter handed to SnapViewModel.
                val newParam = GsonUtils.fromJson(GsonUtils.toJson(searchParam),SnapSearchItemData::class.java)
                snapViewModel.initFilterParamWhenFirst(newParam)
            }
        }

        // Entries from an item or staff detail forward straight to that detail.
        // setPopUpTo(snapFragment, true) also pops this list, so back skips past it.
        if (from == "detail_item_snap") {
            val option =
                NavOptions.Builder().setPopUpTo(R.id.snapFragment, true).build()

            Tracker.view("snap_detail", "スナップ詳細_${searchParam.cid}")
            if (from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) {
                ARouter.getInstance()
                    .build("/snap/detail")
                    .withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString())
                    .withString("cid", searchParam.cid!!)
                    .withString("tab_analytics", snapViewModel.selectedLMKTab.value.name)
                    .navigation(context)
            } else {
                findNavController().navigate(
                    SnapFragmentDirections.actionSnapFragmentToStyleSnapDetailFragment(
                        cid = searchParam.cid!!,
                        from = from ?: "",
                        tabAnalytics = snapViewModel.selectedLMKTab.value.name
                    ),
                    option
                )
            }
        } else if (from == "detail_item_staff") {
            val option =
                NavOptions.Builder().setPopUpTo(R.id.snapFragment, true).build()

            findNavController().navigate(
                R.id.action_snapFragment_to_staffDetailFragment,
                bundleOf("user_id" to searchParam.user_id, "from" to from),
                option
            )
        }

        // Pull-to-refresh reloads with the current pageData, because isUpdate is false.
        binding.srSnap.setOnRefreshListener {
            refreshData()
        }

        // Logs the 1-based position (the first card logs 1) and then opens the detail through the
        // same two routes as the field's initial adapter.
        adapter = SnapListPagingAdapter(
            hideDesc = false,
        ) { item, position ->
            FireUtils.logClick(
                requireContext(),
                "スナップ 一覧",
                "スナップ一覧",
                position+1,
                item.cid
            )
            Tracker.view("snap_detail", "スナップ詳細_${item.cid}")
            if (from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) {
                ARouter.getInstance()
                    .build("/snap/detail")
                    .withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString())
                    .withString("cid", item.cid)
                    .withString("tab_analytics", snapViewModel.selectedLMKTab.value.name)
                    .navigation(context)
            } else {
                val action =
                    SnapFragmentDirections.actionSnapFragmentToStyleSnapDetailFragment(
                        cid = item.cid,
                        from = "",
                        tabAnalytics = snapViewModel.selectedLMKTab.value.name
                    )
                findNavController().navigate(action)
            }
            // onPause checks this flag, so a pause caused by opening a snap does not turn the
            // favourite filter off.
            isTouchedSnap = true
        }

        // tlBar is hidden by default and shown only for the "mine" entry.
        binding.tlBar.visibility = View.GONE
        // 从其他页面点击进入
        if (from != "snap") {
            // Every entry other than "snap", including a null "from", sets searchParam.gender to
            // LADIES. The selected tab is not changed.
            searchParam.gender = GenderCategory.LADIES
            if (from == "mine") {
                binding.tlBar.visibility = View.VISIBLE
                binding.snapFl.visibility = View.GONE
                binding.snapTypeTabLayout.visibility = View.GONE
            } else {
                binding.snapFl.visibility = View.VISIBLE
                binding.snapTypeTabLayout.visibility = View.VISIBLE
            }
            binding.ivNavBack.visibility = View.VISIBLE
            binding.ivNavBackContainer.visibility = View.VISIBLE
            // Foot-snap entries finish the activity. Staff-detail and "mine" entries pop the
            // fragment manager three levels above this fragment. All other entries pop this nav
            // graph.
            binding.ivNavBack.setOnClickListener {
                if (from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) {
                    requireActivity().finish()
                } else {
                    if (from == "detail_item_staff" || from == "mine") {
                        parentFragment?.parentFragment?.parentFragmentManager?.popBackStack()
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
            // Bound to viewLifecycleOwner, so the callback is removed with the view. When
            // popBackStack has nothing to pop, the activity finishes. An IllegalStateException,
            // which findNavController throws when it finds no controller, is only logged.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                try {
                    if (from == ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()) {
                        requireActivity().finish()
                    } else {
                        if (!findNavController().popBackStack()) {
                            requireActivity().finish()
                        }
                    }
                } catch (e: IllegalStateException) {
                    Log.d("snapDetail_findNavController", e.toString());
                }
            }
        } else {
            binding.ivNavBack.visibility = View.GONE
            binding.ivNavBackContainer.visibility = View.GONE
            binding.genderCategoryTabLayout.visibility = View.VISIBLE

            // On the main "snap" entry, back runs mAfterProcess and then swaps in an empty lambda,
            // so a later press runs nothing unless mAfterProcess is set again. The callback stays
            // enabled and keeps consuming back presses.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                mAfterProcess.invoke()
                mAfterProcess = {}
            }
        }

        // 是否隐藏 StyleSnap 和 ItemSnap 这一行的 Tab
        if (!showSnapTypeTab) {
            binding.snapTypeTabLayout.visibility = View.GONE
        }

        // onCheckOnEvent may set the switch back to false when login or subscriptions are missing.
        // That re-fires this listener into onCheckOffEvent, which does nothing unless the
        // preference is true.
        binding.favSwitchFilter.favPush.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                onCheckOnEvent()
            } else {
                onCheckOffEvent()
            }
        }

        binding.filterFab.setOnClickListener {
            FireUtils.logClick(
                requireContext(),
                "スナップ一覧",
                "スナップ一覧 絞り込み",
                null,
                null
            )
            // The dialog receives the SnapUtils.copySearchItem results for searchParam and
            // filterParam, plus the current snap type.
            SnapFilterContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "searchParam",
                        SnapUtils.copySearchItem(this@SnapFragment.searchParam)
                    )
                    putParcelable("filterParam",
                        SnapUtils.copySearchItem(this@SnapFragment.snapViewModel.filterParam)
                    )
                    putParcelable(
                        "snapType",
                        this@SnapFragment.snapViewModel.selectedSnapTypeTab.value
                    )
                }
            }.also {
                it.show(parentFragmentManager, it.tag)
                // Registered on every click under the key "filterParam"; a new registration
                // replaces the earlier one, and the listener is dropped with the view. Any result
                // marks filterParam dirty and reloads from the first page, even when the bundle
                // holds no filter.
                parentFragmentManager.setFragmentResultListener(
                    "filterParam",
                    viewLifecycleOwner
                ) { requestKey, bundle ->
                    bundle.getParcelable<SnapSearchItemData>("filterParam")?.let {
                        snapViewModel.filterParam = it
                    }
                    snapViewModel.filterParam.dirty = true
                    refreshData(true)
                }
            }
        }

        binding.sortBtn.setOnClickListener {
            val modal = SortModalFragment()
            modal.setCurrentSortValue(sort);
            modal.setOnSortedListener(object : SortModalFragment.OnSortedListener {
                override fun onSorted(sort: String) {
                    // Any value other than "time" is treated as "pv". The value is written to
                    // searchParam, filterParam and the "sort" argument, then the list reloads from
                    // scratch and scrolls to the top.
                    this@SnapFragment.sort = sort;
                    if (sort == "time") {
                        binding.sortBtn.setText(R.string.sort_modal_item_time)
                        searchParam.sort = "time"
                        snapViewModel.filterParam.sort = "time"
                        arguments?.putString("sort", "time"); //用于在绕一圈的时候能还原
                    } else {
                        binding.sortBtn.setText(R.string.sort_modal_item_sales)
                        searchParam.sort = "pv"
                        snapViewModel.filterParam.sort = "pv"
                        arguments?.putString("sort", "pv");
                    }
                    refreshData(true)
                    binding.snapListRv.scrollToPosition(0)
                }
            });
            modal.show(parentFragmentManager, "SortModalFragment")
        }



        binding.snapListRv.adapter = adapter;

        // Tabs are selected by enum ordinal before the listeners are added, so restoring them
        // triggers no refresh or tracking.
        val selectedLMKTab = snapViewModel.selectedLMKTab.value // 获取当前 LMK Tab
        val selectedSnapTypeTab = snapViewModel.selectedSnapTypeTab.value // 获取当前 Snap Type Tab

        // 初始化 Snap Type Tab
        binding.snapTypeTabLayout.getTabAt(selectedSnapTypeTab.ordinal)?.select() // 使用 select() 方法来更新选择状态
        // 初始化 LMK Tab
        binding.genderCategoryTabLayout.getTabAt(selectedLMKTab.ordinal)?.select() // 使用 select() 方法来更新选择状态

        // 添加 TabLayout 的监听器
        binding.snapTypeTabLayout.addOnTabSelectedListener(onSnapTypeTabSelectedListener)
        binding.genderCategoryTabLayout.addOnTabSelectedListener(onGenderTabSelectedListener)

        // 首次进入时发送列表打点
        if (isStartUp && from == "snap" && isSame == false) {
            // When a URL has routed to another page, no list event is sent and isStartUp stays
            // true.
            if (targetPage != null && targetPage?.urlInfo?.page != URLPage.SNAP) {
                // 已按 URL 跳转到其他页面，不发送列表打点
            } else {
                Tracker.view(
                    "snap_list_${selectedLMKTab.name.lowercase()}",
                    "スナップ > ${selectedSnapTypeTab.name} > ${selectedLMKTab.name}"
                )
                // Cleared only once the event has been sent, so the event goes out once per first
                // entry.
                isStartUp = false;
            }
        }
        // Initial load. With a restored cache, isResume is still true for this call.
        refreshData()

        return binding
    }

    private var isTouchedSnap = false
    private var isStartUp = true //是否为一开始刚进来的页面
    private var isSame :Boolean? = false //首页点击和刚才底栏点击是否为同一个tab
    /**
     * refreshData cancels the previous job before starting a new one, so only one paging
     * collection runs at a time.
     */
    private var pagingJob: Job? = null

    /**
     * isUpdate=true means the query changed: the current filterParam is saved into the arguments
     * for recreation, and pageData restarts empty. swPushOff is shown only while the
     * favourite-switch preference is off.
     */
    fun refreshData(isUpdate: Boolean = false) {
        if (isUpdate) {
            arguments?.putParcelable("filterParam",snapViewModel.filterParam)
            pageData = SnapPageBean()
        }
        if (MySpUtils.getBoolean("switch_state_snap_key", false)) {
            binding.favSwitchFilter.swPushOff.visibility = View.GONE
        } else {
            binding.favSwitchFilter.swPushOff.visibility = View.VISIBLE
        }
        pagingJob?.cancel()
        // Runs in the fragment's lifecycleScope rather than the view's, and is suspended while the
        // lifecycle is below CREATED. The second flag is false only for the "mine" entry.
        pagingJob = lifecycleScope.launchWhenCreated {
            snapViewModel.getSnapListPaging(pageData, from != "mine", isResume)
                .collectLatest {
                    binding.srSnap.isRefreshing = false
                    adapter.submitData(it)
                    // latestBrandList receives the brands of the last submitted list;
                    // onCheckOnEvent compares against it to decide whether to reload.
                    latestBrandList.run {
                        clear()
                        addAll(snapViewModel.filterParam.brands)
                    }
                }
            // Reached only when the flow completes, not when the job is cancelled; the livePage
            // observer also resets the flag.
            isResume = false
        }
    }

    /**
     * The two global brand observers work together. liveBrand supplies the full brand list, and
     * liveMailMagazineLikeList picks the subscribed brands out of it by category.
     */
    override fun initConfig() {
        super.initConfig()
        globalViewModel.liveBrand.observeKt {
            it?.let {
                // Replaced in full on each emission; a null emission keeps the previous list.
                brandEcList.run {
                    clear()
                    addAll(
                        SnapUtils.parseSnapBrandItemList(it)
                    )
                }
            }
        }
        // Subscriptions whose category is not yet in brandEcList are left out. For example, ids
        // ["A","C"] against brands A, B, C give [A, C], ordered by the ids.
        globalViewModel.liveMailMagazineLikeList.observeKt {
            searchResultBrandList.clear()
            it?.run {
                for (mid in it) {
                    for (brand in brandEcList) {
                        if (mid == brand.category) {
                            searchResultBrandList.add(brand)
                        }
                    }
                }
            }
            //当前页面刷新数据
            if (MySpUtils.getBoolean("switch_state_snap_key", false)) {
                // Re-applies the switch state so a changed subscription list takes effect at once.
                onCheckOnEvent()
            } else {
                onCheckOffEvent()
            }
        }
        // Hiding the spinner also ends the pull-to-refresh indicator.
        snapViewModel.isLoading.observe(viewLifecycleOwner) {
            it?.run {
                binding.progressCircular.visibility = if (it) View.VISIBLE else View.GONE
                if (!it) {
                    binding.srSnap.isRefreshing = false
                }
            }
        }
        snapViewModel.livePage.observeKt {
            if (it == null) {
                return@observeKt
            }
            isResume = false
            // For example, start 20 and total 135 show "20/135".
            binding.filterInfo.text = "${it.start}/${it.total}";
            // Items whose cid is already present are skipped, so a page loaded twice does not
            // repeat entries.
            for (snapItem in it.coords) {
                if (!pageData.coords.any { it.cid == snapItem.cid }) {
                    pageData.coords.add(snapItem)
                }
            }
            pageData.total = it.total;
            // The old key is read before it is replaced, so its stored entry can be removed in the
            // same edit.
            val oldPageDataOn = arguments?.getString("pageDataOn")
            arguments?.remove("pageDataOn");
            // Each page saves the accumulated pageData under a new 8-character key from 62
            // characters. Only that key is kept in arguments and the previous entry is removed, so
            // recreation reads the latest snapshot.
            val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')

            val pageDataOn = (1..8)
                .map { Random.nextInt(0, charPool.size) }
                .map(charPool::get)
                .joinToString("");

            arguments?.putString("pageDataOn",pageDataOn);

            val encodeURI = GsonUtils.toJson(pageData)
            // The removal and the new entry go through one editor and are written together by
            // apply, which runs asynchronously.
            requireContext().getSharedPreferences(
                "worldapp",
                Context.MODE_PRIVATE
            ).edit().also { editor -> oldPageDataOn?.let { key -> editor.remove(key) } }.putString(
                pageDataOn,
                encodeURI
            ).apply()

            // The empty text is shown for any total of zero or below.
            if (it.total <= 0) {
                binding.tvEmptyDesc.visibility = View.VISIBLE
            } else {
                binding.tvEmptyDesc.visibility = View.GONE
            }
        }
    }

    /**
     * Requests the like list on every resume. Its observer then re-applies the switch state.
     */
    override fun onResume() {
        super.onResume()
        getMailMagazineLikeList()
    }

    /**
     * A pause not caused by opening a snap turns the favourite filter off and deletes its
     * preference. The flag is then cleared for the next pause.
     */
    override fun onPause() {
        if (!isTouchedSnap) {
            onCheckOffEvent()
            MySpUtils.remove("switch_state_snap_key")
        }
        isTouchedSnap = false
        super.onPause()
    }

    /**
     * Reacts only when the position differs from the stored snap type. It re-selects the gender
     * tab, logs and tracks the pair, then reloads from the first page.
     */
    private val onSnapTypeTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return // 确保 tab 不为 null

            // 检查当前选择的 Snap Type Tab 是否与之前相同
            if (tab.position == snapViewModel.selectedSnapTypeTab.value.ordinal) {
                return // 如果相同，退出监听器
            }

            // The tab position maps to SnapType by ordinal.
            snapViewModel.setSelectedSnapTypeTab(SnapType.fromOrdinal(tab.position))

            // Detaching the gender listener around select() keeps the gender tab from running its
            // own refresh and tracking; only the refresh below runs.
            binding.genderCategoryTabLayout.removeOnTabSelectedListener(onGenderTabSelectedListener)

            val selectedGenderTab = binding.genderCategoryTabLayout.getTabAt(snapViewModel.selectedLMKTab.value.ordinal)
            selectedGenderTab?.select() // 选中当前 Gender Tab

            binding.genderCategoryTabLayout.addOnTabSelectedListener(onGenderTabSelectedListener)

            val selectedGenderTab2 = snapViewModel.selectedLMKTab.value
            val selectedSnapTypeTab2 = snapViewModel.selectedSnapTypeTab.value

            requireContext().let {
                FireUtils.logClick(
                    it,
                    "スナップ一覧",
                    "LMK",
                    null,
                    "${selectedSnapTypeTab2.name}-${selectedGenderTab2.name}"
                )
            }

            Tracker.view("snap_list_${selectedGenderTab2.name.lowercase()}", "スナップ > ${selectedSnapTypeTab2.name} > ${selectedGenderTab2.name}")

            // 刷新数据
            refreshData(true)
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * The gender tab index is stored in the arguments, and the gender in searchParam so that the
     * filter dialog sees it.
     */
    private val onGenderTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // 检查当前选择的 Gender Tab 是否与之前相同
            val isSameTab = tab?.position == snapViewModel.selectedLMKTab.value.ordinal

            // With a null tab, isSameTab is false and the selection is left unchanged, so outside
            // a resume the list still reloads.
            tab?.let { snapViewModel.setSelectedLMKTab(GenderCategory.fromOrdinal(it.position)) }

            val selectedGenderTab = snapViewModel.selectedLMKTab.value

            val flag = "${snapViewModel.selectedSnapTypeTab.value.name}-${selectedGenderTab.name}"

            val selectedSnapTypeTab = snapViewModel.selectedSnapTypeTab.value

            arguments?.putInt("tabIndex", selectedGenderTab.ordinal);
            searchParam.gender = selectedGenderTab

            // 切换了 tab 且不是恢复缓存时，清空分页数据
            if (!isSameTab && !isResume) {
                pageData = SnapPageBean()
            }

            arguments?.putInt("tabIndex", selectedGenderTab.ordinal);

            requireContext().let {
                FireUtils.logClick(
                    it,
                    "スナップ一覧",
                    "LMK",
                    null,
                    flag
                )
            }

            // 切换了 tab 时发送打点
            if (!isSameTab) {
                Tracker.view("snap_list_${selectedGenderTab.name.lowercase()}", "スナップ > ${selectedSnapTypeTab.name} > ${selectedGenderTab.name}")
            }

            // 恢复缓存数据时不刷新，保留列表位置
            if (!isResume) {
                // refreshData(true) resets pageData again, so the list starts from its first page.
                refreshData(true)
                binding.snapListRv.scrollToPosition(0)
            }
        }
        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Has three outcomes. When not logged in, the switch turns off and the login dialog opens.
     * When logged in without subscriptions, the switch turns off and the subscription prompt
     * opens. Otherwise filterParam.brands become the subscribed brands and the list reloads.
     */
    private fun onCheckOnEvent() {
        if (!MySpUtils.getBoolean("logined_key", false)) {
            binding.favSwitchFilter.favPush.isChecked = false;
            showLoginDialog()
        } else if (searchResultBrandList.isEmpty()) {
            binding.favSwitchFilter.favPush.isChecked = false;
            showRegisterFav()
        } else {
            //订阅信息和上次点击开关切换前的信息有不同，便触发自动搜索
            if (searchResultBrandList != latestBrandList) {
                // Uses list equality, so the same brands in a different order count as a change
                // and cause a reload.
                snapViewModel.filterParam.brands.apply {
                    clear()
                    addAll(searchResultBrandList)
                }
                binding.favSwitchFilter.favPush.isChecked = true;
                MySpUtils.put("switch_state_snap_key", true)
                refreshData(true)
            }
        }
    }

    /**
     * Acts only when the preference says on. Calls from onPause or from the like-list observer
     * while already off therefore do not reload.
     */
    private fun onCheckOffEvent() {
        if (MySpUtils.getBoolean("switch_state_snap_key", false)) {
            binding.favSwitchFilter.favPush.isChecked = false;
            MySpUtils.put("switch_state_snap_key", false)
            snapViewModel.filterParam.brands.clear()
            refreshData(true)
        }
    }

    /**
     * After a successful login from the bottom sheet, the preference is set on before the like
     * list is requested. The observer then runs onCheckOnEvent, which can turn the filter on.
     */
    private fun showLoginDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setCancelable(false)
        alertDialog.setMessage(getString(R.string.dialog_message_login))
            .setPositiveButton("はい") { dialog, _ ->
                dialog.dismiss()
                BottomSheetLoginFragment(requireContext()) {
                    if (MySpUtils.getBoolean("logined_key", false)) {
                        MySpUtils.put("switch_state_snap_key", true)
                        // 重新获取 LIKE_LIST
                        getMailMagazineLikeList()
                    }
                }.also { it.show(parentFragmentManager, it.tag) }
            }
            .setNegativeButton("いいえ") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    //如果登录，没有店铺订阅，提示订阅
    private fun showRegisterFav() {
        // The "key_dismiss_request" listener is set before the brand sheet opens. Any such result
        // sets the switch preference on and requests the like list again.
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setCancelable(false)
        alertDialog.setMessage(getString(jp.co.obmetra.service.R.string.dialog_message_register_favorite))
            .setPositiveButton("はい") { dialog, _ ->
                dialog.dismiss()
                parentFragmentManager.setFragmentResultListener("key_dismiss_request", viewLifecycleOwner) { requestKey, bundle ->
                    MySpUtils.put("switch_state_snap_key", true)
                    // 重新获取 LIKE_LIST
                    getMailMagazineLikeList()
                }
                MineBrandFragment().show(
                    parentFragmentManager, MineBrandFragment().tag
                )
            }
            .setNegativeButton("いいえ") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Does nothing when there is no customerId; results arrive through the
     * liveMailMagazineLikeList observer in initConfig.
     */
    fun getMailMagazineLikeList() {
        viewmodel.userInfo?.customerId?.let { globalViewModel.getMailMagazineLikeList(it) }
    }
}
