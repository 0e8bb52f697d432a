/*
 * Shows the member's favorite stores by matching the full store list against the member's liked
 * shop IDs, then decorating each match with brand name, kabu, WPC, pos and mail-magazine data.
 * Every LiveData source the fragment observes stores its latest value in a field and calls
 * setShopList, which rebuilds storeList in place for the adapter. loadFlg decides whether
 * getLayoutData requests stores and likes again; tab results, onPause, pull-to-refresh and errors
 * set it. Add and remove results from either view model only update storeDisLikeList, so a store
 * that was just removed stays listed with isLike false until the like list is fetched again.
 */
package jp.co.obmetra.like.ui.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.config.CommonError
import jp.co.obmetra.like.R
import jp.co.obmetra.like.databinding.FragmentFavoriteShopListBinding
import jp.co.obmetra.like.ui.LikeViewModel
import jp.co.obmetra.mine.adapter.ShopListAdapter
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.db.MailMagazineLikeBean
import jp.co.obmetra.service.db.StoreBean
import jp.co.obmetra.service.navigation.ARouterNavigation
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.utils.DialogUtils
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebasePushButtonEvent
import jp.co.obmetra.service.utils.FirebaseScreenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

// お気に入りの店舗タブ
class FavoriteShopListFragment :  FavoriteListBaseFragment() {

    /**
     * Assigned in bindView; every path that touches views relies on bindView having run first.
     */
    internal lateinit var mbinding: FragmentFavoriteShopListBinding
    private val globalViewModel: GlobalViewModel by viewModel()
    private val sViewModel: ServiceViewModel by viewModel()
    internal val opViewModel: ServiceOpViewModel by viewModel()

    private val viewmodel: LikeViewModel by viewModel()

    // 全店舗リストを持つ
    private val storeListFull = arrayListOf<StoreBean>()
    /**
     * The same list instance is handed to the adapter, so it is only cleared and refilled, never
     * replaced.
     */
    internal val storeList = arrayListOf<StoreBean>()
    /**
     * Shop IDs the server reports as liked; only stores whose ID is here get into storeList.
     */
    private var storeLikeList = arrayListOf<String>()
    private var storeDisLikeList = arrayListOf<String>() // 会員側からお気に入り未設定した店舗
    private var mailMagazineLikeList = arrayListOf<MailMagazineLikeBean>()
    /**
     * Shop ID lists from liveKabu, liveWPC and livePos, checked per store in setShopList.
     */
    private val kabuList = mutableListOf<String>()
    private val wpcList = mutableListOf<String>()
    private val posList = mutableListOf<String>()

    /**
     * brandID to brandName, used to fill StoreBean.brandName.
     */
    private val brandMap = mutableMapOf<String, String>()

    /**
     * Sentinel meaning no tab-switch result has arrived yet.
     */
    private val TAB_STATE = -100

    private var topTabIndex = TAB_STATE
    /**
     * Index of this tab in the container; it is the suffix of the fragment result key and is
     * compared with incoming tab indexes.
     */
    private val currentTabIndex = 2

    //　データーを読み込むかどうか
    internal var loadFlg: Boolean = true

    //　店舗詳細からStoreListに戻る場合LoadFlgをfalseに設定
    internal var isShopDetailFlg = false

    override fun getLayoutRes() = R.layout.fragment_favorite_shop_list

    /**
     * Three paths: empty nickname asks for login, a known customerId fetches or skips once
     * depending on loadFlg, and otherwise login is asked for again.
     */
    private fun getLayoutData() {
        val userInfo = sViewModel.userInfo
        // Null user info or a null nickname counts as empty.
        if (StringUtils.isEmpty(userInfo?.nickname ?: "")) {
            val ctx = requireContext()
            GlobalScope.launch(Dispatchers.IO) {
                val uInfo = DbHelper.getUserInfo(ctx)
                GlobalScope.launch(Dispatchers.Main) {
                    mbinding.swipeRefresh.isRefreshing = false
                    // When loginDialog returns false, the empty view is shown and the next load is
                    // suppressed.
                    if (!loginDialog(uInfo)) {
                        mbinding.ivEmptyView.visibility = View.VISIBLE
                        mbinding.progressCircular.visibility = View.INVISIBLE
                        loadFlg = false
                    }
                }
            }
            // Nothing is requested until the nickname is known.
            return
        }
        userInfo?.customerId?.apply {
            // Results come back through liveStore and liveStoreLikeList, each ending in
            // setShopList.
            if (loadFlg) {
                // Clearing local removals here means a fresh like list is shown as the server sees
                // it.
                storeDisLikeList.clear()
                globalViewModel.getStores()
                globalViewModel.getStoreLikeList(this)
            }else{
                loadFlg=true
                mbinding.progressCircular.visibility=View.INVISIBLE
                mbinding.swipeRefresh.isRefreshing=false
            }
            return
        }
        // Reached when a nickname exists but customerId is null.
        val ctx = requireContext()
        GlobalScope.launch(Dispatchers.IO) {
            val uInfo = DbHelper.getUserInfo(ctx)
            GlobalScope.launch(Dispatchers.Main) {
                if (!loginDialog(uInfo)) {
                    mbinding.ivEmptyView.visibility=View.VISIBLE
                    mbinding.swipeRefresh.isRefreshing=false
                    mbinding.progressCircular.visibility=View.INVISIBLE
                    loadFlg = false
                }
            }
        }
    }

    /**
     * Lazy so storeList and the callbacks are bound once; the three lambdas handle tap, add and
     * remove.
     */
    private val shopListAdapter by lazy {
        ShopListAdapter(storeList, {
            FireUtils.logClick(requireContext(), FirebasePushButtonEvent.FavoriteStoreDetail(it.shopName))
            Tracker.track(
                "add_to_favorite_store",
                mapOf("store" to it.shopName)
            )
            ARouterNavigation.navigateToShopModal(context,it.shopID)
            // Set after navigating so onPause keeps the list from reloading on return.
            isShopDetailFlg = true
        }, {
            // Adding only proceeds for a store currently shown as not liked, and only after login
            // succeeds.
            storeList.firstOrNull { bean -> bean.shopID == it.shopID }?.apply {
                if (!isLike) {
                    val ctx = requireContext()
                    GlobalScope.launch(Dispatchers.IO) {
                        val uInfo = DbHelper.getUserInfo(ctx)
                        GlobalScope.launch(Dispatchers.Main) {
                            if (loginDialog(uInfo)) {
                                opViewModel.magzineAdd(
                                    shopId = it.shopID
                                )
                            }
                        }
                    }
                }
            }
        }, {
            val ctx = requireContext()
            GlobalScope.launch(Dispatchers.IO) {
                val uInfo = DbHelper.getUserInfo(ctx)
                GlobalScope.launch(Dispatchers.Main) {
                    if (loginDialog(uInfo)) {
                        opViewModel.magzineRemove(
                            it.shopID,
                            it.mailId
                        )
                        // Analytics are logged only once the remove request has been sent.
                        FireUtils.logClick(requireContext(), FirebasePushButtonEvent.FavoriteStoreRemoved(it.shopName))
                        Tracker.track(
                            "remove_from_favorite_brand",
                            mapOf("store" to it.shopName)
                        )
                    }
                }
            }
        })
    }



    override fun onResume() {
        super.onResume()
        // Cleared first; onPause has already turned a detail visit into loadFlg false, so the
        // getLayoutData below takes its skip branch.
        isShopDetailFlg = false

        // On later resumes getLayoutData runs only via onSuccess, which showLoginDialogIfNeed
        // invokes only when the nickname is empty and loginDialog returns true.
        if (!isFirstResume) {
            showLoginDialogIfNeed(
                onSuccess = {
                    getLayoutData()
                },
                onFailure = {
                    mbinding.ivEmptyView.visibility = View.VISIBLE
                    mbinding.swipeRefresh.isRefreshing = false
                    mbinding.progressCircular.visibility = View.INVISIBLE
                    loadFlg = false
                }
            )
        }else{
            getLayoutData()
        }

        isFirstResume = false

    }

    override fun onPause() {
        super.onPause()
        // Order matters: a detail visit wins. Example: topTabIndex 2 and isShopDetailFlg true
        // gives loadFlg true, then false.
        if(topTabIndex == currentTabIndex){
            loadFlg = true
        }
        if(isShopDetailFlg){
            loadFlg = false
        }
    }

    override fun initData() {
        super.initData()
        opViewModel.apply {

            // A removal keeps the store listed but marks it not liked by adding its ID to
            // storeDisLikeList.
            liveRemoveFavoriteID.observeKt(){
                it ?: return@observeKt
                // お気に入りの解除のid が　not contain
                if (!storeDisLikeList.contains(it)) {
                    storeDisLikeList.add(it)
                }
                setShopList()

                // false selects the removal variant of the completion dialog, true below the add
                // variant.
                showCompleteMailMagazineDialog(false)
            }
            liveAddFavoriteID.observeKt(){
                it ?: return@observeKt
                // Undoing a local removal restores isLike true at the next setShopList.
                if (storeDisLikeList.contains(it)) {
                    storeDisLikeList.remove(it)
                }
                setShopList()
                showCompleteMailMagazineDialog(true)
            }

        }
        globalViewModel.apply {

            // Same bookkeeping for results coming through GlobalViewModel, without a dialog.
            liveRemoveFavoriteID.observeKt(){
                it ?: return@observeKt
                // お気に入りの解除のid が　not contain
                if (!storeDisLikeList.contains(it)) {
                    storeDisLikeList.add(it)
                }
                setShopList()
            }
            liveAddFavoriteID.observeKt {
                it ?: return@observeKt
                if (storeDisLikeList.contains(it)) {
                    storeDisLikeList.remove(it)
                }
                setShopList()
            }


            isLoading.observe(viewLifecycleOwner, Observer {
                if (it) {
                    mbinding.progressCircular.visibility = View.VISIBLE
                } else {
                    mbinding.progressCircular.visibility = View.INVISIBLE
                }
            })

            // Any error re-arms loadFlg so the next getLayoutData fetches again; only three error
            // types show a dialog.
            liveCommonError.observeKt {
                it ?: return@observeKt
                loadFlg=true
                mbinding.swipeRefresh.isRefreshing = false
                when (it) {
                    is CommonError.BRAND -> {
                        DialogUtils.showDialog(
                            requireContext(),
                            it.message, "", it.button
                        )
                    }
                    is CommonError.FAVORITE_BRAND -> {
                        DialogUtils.showDialog(
                            requireContext(),
                            it.message, "", it.button
                        )
                    }
                    is CommonError.DELETE_FAVORITE_BRAND -> {
                        DialogUtils.showDialog(
                            requireContext(),
                            it.title, "", it.button
                        )

                    }
                    else -> {}
                }
            }
            // Store　全店舗取得
            liveStore.observeKt {
                it ?: return@observeKt
                storeListFull.clear()
                storeListFull.addAll(it)
                setShopList()
            }
            // 自分のお気に入り店舗リスト
            liveStoreLikeList.observeKt {
                it ?: return@observeKt
                // Like-list results are dropped while a shop detail has been opened, keeping the
                // list as it was.
                if(isShopDetailFlg) return@observeKt
                storeLikeList.clear()
                storeLikeList.addAll(it)
                // true lets an empty result show the empty view; other sources cannot do that.
                setShopList(true)
                mbinding.swipeRefresh.isRefreshing=false
            }

            liveMailMagazineLikeData.observeKt {
                it ?: return@observeKt
                mailMagazineLikeList.clear()
                mailMagazineLikeList.addAll(it)
                setShopList()
            }
            liveBrand.observeKt {
                it ?: return@observeKt
                brandMap.clear()
                it.forEach { bean ->
                    brandMap.put(bean.brandID, bean.brandName)
                }
                setShopList()
            }

            liveKabu.observeKt {
                it ?: return@observeKt
                kabuList.clear()
                // Only IDs are kept; the list is replaced on each emission.
                kabuList.addAll(it.map { it.id })
                setShopList()
            }

            liveWPC.observeKt {
                it ?: return@observeKt
                wpcList.clear()
                wpcList.addAll(it.map { it.id })
                setShopList()
            }

            livePos.observeKt {
                it ?: return@observeKt
                posList.clear()
                posList.addAll(it.map { it.id })
                setShopList()
            }
        }

    }

    /**
     * Rebuilds storeList from storeListFull, keeping only liked stores and setting flags directly
     * on the shared StoreBean objects. Example: likes [A, B] with dislikes [B] lists A with isLike
     * true and B with isLike false.
     */
    private fun setShopList(isUpdateLikeStore: Boolean = false){
        storeList.clear()
        storeListFull.forEach {
            if (storeLikeList.contains(it.shopID)) {
                if (storeDisLikeList.contains(it.shopID))
                    it.isLike = false
                else
                    it.isLike = true

                if (kabuList.contains(it.shopID))
                    it.isKabu = true

                if (!wpcList.contains(it.shopID))
                    it.isWPC = true

                if (posList.contains(it.shopID)) {
                    it.isPos = true
                }
                // A brand missing from brandMap becomes an empty name.
                it.brandName = brandMap[it.brandId] ?: ""

                // The first mail bean whose rsId matches supplies mailId, which the remove
                // callback passes to magzineRemove.
                val mailBean = mailMagazineLikeList.firstOrNull { bean -> it.shopID == bean.rsId }
                mailBean?.let { mail ->
                    it.mailId = mail.mmId
                }

                storeList.add(it)
            }
        }
        shopListAdapter.notifyDataSetChanged()
        // With no matches and isUpdateLikeStore false, the empty view's visibility is left as it
        // was.
        if(storeList.size>0){
            mbinding.ivEmptyView.visibility = View.INVISIBLE
        }else{
            if(isUpdateLikeStore){
                mbinding.ivEmptyView.visibility = View.VISIBLE
            }
        }
    }


    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        FireUtils.logScreen(requireContext(),FirebaseScreenEvent.FavoriteStore)
        mbinding = FragmentFavoriteShopListBinding.bind(view)
        // Key is the container class name plus "2", the index this fragment listens for.
        val fragmentResultKey = FavoriteContainerFragment::class.java.name + currentTabIndex.toString()
        //Tab切り替えで通知受け取る
        parentFragmentManager.setFragmentResultListener(fragmentResultKey, viewLifecycleOwner) { _, topTabBundle ->
            val newTopTabIndex = topTabBundle.getInt("topTabIndex")
            // A missing key reads as false, and a missing topTabIndex as 0.
            val containerRegenerated = topTabBundle.getBoolean("containerRegenerated")
            // Results for other tab indexes are ignored.
            if (newTopTabIndex == currentTabIndex) {
                // 初回またはコンテナ再生成時のみリロードする
                loadFlg = if (topTabIndex == TAB_STATE) {
                    true
                } else if (containerRegenerated) {
                    true
                } else {
                    false
                }
                topTabIndex = newTopTabIndex
            }
        }
        // Touching shopListAdapter here creates it with storeList.
        mbinding.list.adapter=shopListAdapter
        mbinding.swipeRefresh.setOnRefreshListener {
            // Forces a real fetch even if a tab switch had set loadFlg false.
            loadFlg = true
            getLayoutData()
        }
        return mbinding
    }

    private var isFirstResume = true

    /**
     * Does nothing, and runs neither callback, when the nickname is already set.
     */
    private fun showLoginDialogIfNeed(
        onSuccess: (() -> Unit)? = null,
        onFailure: (() -> Unit)? = null
    ) {
        if (sViewModel.userInfo?.nickname.isNullOrEmpty()) {
            lifecycleScope.launch {
                // The database read runs on IO; the dialog and callbacks run on the main thread
                // afterwards.
                val userInfo = withContext(Dispatchers.IO) {
                    DbHelper.getUserInfo(requireContext())
                }
                withContext(Dispatchers.Main) {
                    if (loginDialog(userInfo)) {
                        onSuccess?.invoke()
                    } else {
                        onFailure?.invoke()
                    }
                }
            }
        }
    }


    /**
     * Reloads through getLayoutData, so loadFlg still decides whether a fetch happens.
     */
    override fun reloadData() {
        super.reloadData()
        getLayoutData()
    }
}
