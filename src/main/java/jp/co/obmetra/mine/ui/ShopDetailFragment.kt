/*
 * Shows one store's details: its map, address, service badges, phone link, staff and coordinate
 * lists, and a button that adds the store to favorites and the mail magazine. The store comes
 * straight from the navigation argument, or, when a shop id argument is given, from the global
 * store list once getStores reports back through liveStore. Each observer that changes state ends
 * in refreshView, which rebuilds the whole screen through refreshShop once latestStoreInfo is set.
 * refreshShop then requests staff and coordinate lists, and their observers fill the adapters it
 * has just created. registeredFlg is filled from the like list and decides whether the favorite
 * button is active.
 */
package jp.co.obmetra.mine.ui

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.text.util.LinkifyCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.google.android.gms.maps.GoogleMap
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.mine.MineViewModel
import jp.co.obmetra.mine.R
import jp.co.obmetra.mine.adapter.ShopDetailCoordAdapter
import jp.co.obmetra.mine.adapter.ShopDetailStaffAdapter
import jp.co.obmetra.mine.databinding.FragmentShopDetailBinding
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.databinding.DialogMagzineBinding
import jp.co.obmetra.service.databinding.DialogNeedLoginBinding
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.db.StoreBean
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.ui.SearchResultFragment
import jp.co.obmetra.service.utils.AppUpdateUtils
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.snap.ui.SnapContainerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ShopDetailFragment : BaseFragment() {

    private var mMap: GoogleMap? = null
    /**
     * Supplies info, a StoreBean shown as it is, and shopId, which when non-empty makes the screen
     * look the store up instead.
     */
    private val args by navArgs<ShopDetailFragmentArgs>()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_shop_detail
    }

    /**
     * Assigned in bindView; refreshShop and the list observers dereference it, so they must not
     * run before bindView.
     */
    private lateinit var mbinding: FragmentShopDetailBinding
    /**
     * Set either from the argument in bindView or by the liveStore observer. refreshView checks
     * that it is initialized, but the like-list observer reads it directly when shopId is blank.
     */
    private lateinit var latestStoreInfo: StoreBean
    /**
     * Both adapters are recreated on every refreshShop, and the list observers feed whichever
     * instance is current, so refreshShop re-requests the lists at its end.
     */
    private lateinit var staffAdapter: ShopDetailStaffAdapter
    private lateinit var coordAdapter: ShopDetailCoordAdapter
    /**
     * The first liveMagzine emission shows the "completed" title and sets this flag, so later
     * emissions in the same fragment instance show the "already registered" title.
     */
    private var magzineSigned = false

    private val globalViewModel: GlobalViewModel by viewModel()
    private val mineViewModel: MineViewModel by viewModel()
    private val serviceViewModel: ServiceViewModel by viewModel()
    internal val opViewModel: ServiceOpViewModel by viewModel()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Empty means the store came from the argument; non-empty means it is looked up in liveStore.
     */
    private var shopId = ""

    /**
     * Rebuilds everything on each call: a new MapFragment replaces the previous one, the adapters
     * and click listeners are recreated, and the staff and coordinate lists are fetched again. It
     * can run several times, once per refreshView.
     */
    fun refreshShop(storeInfo: StoreBean) {
        mbinding.apply {
            val googleMap = MapFragment()
            // The map receives the address and the coordinates as strings taken from c9 and c10.
            googleMap.arguments = Bundle().apply {
                putString("addr", storeInfo.addr)
                putString("lat", storeInfo.c9)
                putString("lon", storeInfo.c10)
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.fg_google_map, googleMap)
                .commitAllowingStateLoss()
            includeShopDetailHeader.tvHeaderTitle.text = storeInfo.brandName
            includeShopDetailHeader.tvHeaderTitle2.text = storeInfo.shopName
            // The 〒 prefix is always added, so an empty c6 still shows the mark.
            tvShopPostalCode.text = "〒" + storeInfo.c6
            tvShopAddress.text = storeInfo.addr
            // Each of the three flags toggles a title and icon pair, and both branches set
            // visibility because the same views are reused across refreshes.
            if (storeInfo.isKabu) {
                tvShopStockerTitle.visibility = View.VISIBLE
                ivShopStocker.visibility = View.VISIBLE
            }
            else {
                tvShopStockerTitle.visibility = View.GONE
                ivShopStocker.visibility = View.GONE
            }
            if (storeInfo.isWPC) {
                tvShopPointTitle.visibility = View.VISIBLE
                ivShopPoint.visibility = View.VISIBLE
            }
            else {
                tvShopPointTitle.visibility = View.GONE
                ivShopPoint.visibility = View.GONE
            }
            if (storeInfo.isPos) {
                tvShopOnlineTitle.visibility = View.VISIBLE
                ivShopOnline.visibility = View.VISIBLE
            }
            else {
                tvShopOnlineTitle.visibility = View.GONE
                ivShopOnline.visibility = View.GONE
            }
            tvShopPhone.text = storeInfo.phone
            // Must follow the text assignment, because Linkify scans the text currently in the
            // view.
            phoneLinksClickable(tvShopPhone)
            //スタッフ
            staffAdapter = ShopDetailStaffAdapter(viewLifecycleOwner) { user ->
                childFragmentManager.beginTransaction()
                    .add(
                        R.id.shop_root_view, SnapContainerFragment().apply {
                            // Added over shop_root_view rather than replacing it, so this screen
                            // stays beneath and back pops the "detail_snap_item" entry to return
                            // here.
                            arguments = bundleOf(
                                "from" to "detail_item_staff",
                                "uid" to user.user_id,
                                "shopBrand" to storeInfo.brandName,
                                "shopName" to storeInfo.shopName
                            )
                        })
                    .addToBackStack("detail_snap_item")
                    .commit()
            }
            rvStaff.adapter = staffAdapter
            //コーディネート
            coordAdapter = ShopDetailCoordAdapter(viewLifecycleOwner) { coord ->
                childFragmentManager.beginTransaction()
                    .add(
                        R.id.shop_root_view, SnapContainerFragment().apply {
                            // Same flow as the staff tap, keyed by coordinate id instead of user
                            // id and on the same back-stack name.
                            arguments = bundleOf(
                                "from" to "detail_item_snap",
                                "cid" to coord.id,
                                "shopBrand" to storeInfo.brandName,
                                "shopName" to storeInfo.shopName
                            )
                        }
                    )
                    .addToBackStack("detail_snap_item")
                    .commit()
            }
            rvCoord.adapter = coordAdapter
            btnShopSnap.setOnClickListener {
                childFragmentManager.beginTransaction()
                    .add(
                        R.id.shop_root_view, SnapContainerFragment().apply {
                            // Opens the shop-wide snap list keyed by shopCode rather than by a
                            // single staff member or coordinate.
                            arguments = bundleOf(
                                "from" to "mine",
                                "shopCode" to storeInfo.shopCode,
                                "shopBrand" to storeInfo.brandName,
                                "shopName" to storeInfo.shopName
                            )
                        }
                    )
                    .addToBackStack("snap")
                    .commit()
            }
            clShopItemList.setOnClickListener {
                val fragment = SearchResultFragment().apply {
                    val argItem = SearchHistoryItemData()
                    argItem.brands = mutableListOf<BrandBean>(BrandBean(brandID = storeInfo.brandId))
                    // The item-list and ranking buttons build the same brand-filtered search and
                    // differ only in sort order ("NEW" here, "PROF" below), the "from" value and
                    // the back-stack name.
                    argItem.so = "NEW"
                    arguments = bundleOf(
                        "searchItem" to argItem,
                        "from" to "all_shop",
                        "title" to storeInfo.brandName
                    )
                }
                childFragmentManager.beginTransaction()
                    .add(R.id.shop_root_view, fragment)
                    .addToBackStack("all_shop")
                    .commit()
            }
            clShopItemRanking.setOnClickListener {
                val fragment = SearchResultFragment().apply {
                    val argItem = SearchHistoryItemData()
                    argItem.brands = mutableListOf<BrandBean>(BrandBean(brandID = storeInfo.brandId))
                    argItem.so = "PROF"
                    arguments = bundleOf(
                        "searchItem" to argItem,
                        "from" to "shop_rank",
                        "title" to storeInfo.brandName
                    )
                }
                childFragmentManager.beginTransaction()
                    .add(R.id.shop_root_view, fragment)
                    .addToBackStack("shop_rank")
                    .commit()
            }
            //お気に入りに追加
            if (registeredFlg) {
                // The gray background and an empty listener replace any earlier listener, so taps
                // do nothing once the store is registered.
                btnSearch.setBackgroundResource(R.drawable.btn_rounded_shape_gray)
                btnSearch.setOnClickListener {  }
            }
            else {
                btnSearch.setBackgroundResource(R.drawable.btn_rounded_shape)
                btnSearch.setOnClickListener {
                    // Context is captured before switching to IO, since requireContext throws if
                    // the fragment detaches while the coroutine runs.
                    val ctx = requireContext()
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        val mUser = DbHelper.getUserInfo(ctx)
                        val nickname = mUser?.nickname ?: ""
                        // A missing user or an empty nickname is treated as not logged in, and a
                        // dialog offers login or cancel instead of registering.
                        if (StringUtils.isEmpty(nickname)) {
                            // Child coroutine on the main thread, because the dialog must be built
                            // and shown there.
                            launch(Dispatchers.Main) {
                                val mbing: DialogNeedLoginBinding = DataBindingUtil.inflate(
                                    LayoutInflater.from(context),
                                    jp.co.obmetra.service.R.layout.dialog_need_login,
                                    null,
                                    false
                                )
                                val dialog = Dialog(requireContext())
                                dialog.setContentView(mbing.root)
                                mbing.btnUpdate.setOnClickListener {
                                    dialog.dismiss()
                                    ARouter.getInstance().build("/service/login")
                                        .navigation(this@ShopDetailFragment.requireContext())
                                }
                                mbing.btnCancel.setOnClickListener {
                                    // Calls AppUpdateUtils.putCancel before closing; the flag
                                    // stays false, so the later refresh leaves the button active.
                                    AppUpdateUtils.putCancel()
                                    dialog.dismiss()
                                }
                                dialog.show()
                            }
                        } else {
                            // The outcome arrives through liveMagzine, whose observer in
                            // initConfig shows the result dialog.
                            opViewModel.magzineAdd(shopId = storeInfo.shopID)
                            // registeredFlg is written on the main thread right after
                            // magzineAdd is called, and is picked up by the delayed refreshView.
                            withContext(Dispatchers.Main) { registeredFlg = true }
                        }
                    }
                    // Runs on the main thread independently of the IO job. If the user lookup and
                    // magzineAdd take longer than 500 ms, this refresh still sees false, and the
                    // button stays active until another refresh.
                    viewLifecycleOwner.lifecycleScope.launch { delay(500); refreshView() }
                }
            }
            //スタッフ、コーディネートデータ
            mineViewModel.getStaffList(storeInfo.shopCode)
            // Results arrive through liveStaffList and liveCoordList, observed in initConfig.
            mineViewModel.getCoordList(storeInfo.shopCode)
        }
    }

    private fun phoneLinksClickable(textView: TextView) {
        // First links every pattern Linkify knows, then adds phone matches with the tel: scheme;
        // the transform filter keeps only digits and plus signs in the link target.
        LinkifyCompat.addLinks(textView, Linkify.ALL);
        Linkify.addLinks(
            textView,
            Patterns.PHONE,
            "tel:",
            Linkify.sPhoneNumberMatchFilter,
            Linkify.sPhoneNumberTransformFilter
        )
        // Without LinkMovementMethod the link spans would be drawn but taps would not open them.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        val arg = args.info
        val sid = args.shopId
        // Logs the screen view each time the view is bound.
        FireUtils.logScreen(requireContext(), "店舗詳細")
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onBack()
        }
        mbinding = FragmentShopDetailBinding.bind(view)
        // An empty shopId shows the passed StoreBean at once; otherwise getStores is requested and
        // the liveStore observer picks the match.
        if (sid.isEmpty()) {
            latestStoreInfo = arg
            refreshView()
        }
        else {
            shopId = sid
            globalViewModel.getStores()
        }
        //戻る
        mbinding.ivNavBack.setOnClickListener { onBack() }
        requireActivity().onBackPressedDispatcher.addCallback(this) { onBack() }
        return mbinding
    }

    override fun initConfig() {
        super.initConfig()
        // Filters the full store list by shopId and uses the first match, then updates the badge
        // flags from the current values of the side lists before refreshing.
        globalViewModel.liveStore.observeKt {
            it?.apply {
                if (shopId.isNotEmpty()) {
                    //最新情報から対象店舗を探す
                    val filterList = this.filter { item -> item.shopID == shopId }
                    // When nothing matches, only a warning is logged and latestStoreInfo stays
                    // unset, so refreshView leaves the screen empty.
                    if (filterList.size > 0) {
                        latestStoreInfo = filterList[0]
                        // Reads the current value rather than observing, so a list not loaded yet
                        // leaves the flag as delivered; for example, if the kabu list holds an
                        // item whose id equals shopId, isKabu becomes true. The kabu and POS
                        // checks only ever set their flag to true.
                        val kabuList = globalViewModel.liveKabu.value
                        kabuList?.also {
                            val kabuItem = it.find { item -> item.id == shopId }
                            if (kabuItem != null) {
                                latestStoreInfo.isKabu = true
                            }
                        }
                        val pointList = globalViewModel.liveWPC.value
                        pointList?.also {
                            val pointItem = it.find { item -> item.id == shopId }
                            if (pointItem == null) {
                                latestStoreInfo.isWPC = true
                            }
                        }
                        val onlineList = globalViewModel.livePos.value
                        onlineList?.also {
                            val onlineItem = it.find { item -> item.id == shopId }
                            if (onlineItem != null) {
                                latestStoreInfo.isPos = true
                            }
                        }
                        refreshView()
                    }
                    else {
                        Timber.w("shop detail not found", shopId)
                    }
                }

            }
        }
        //お気に入りリスト
        globalViewModel.liveStoreLikeList.observeKt {
            // Null emissions are ignored and leave registeredFlg unchanged.
            val likeList = it ?: return@observeKt
            var sid = shopId
            if (sid.isBlank()) {
                sid = latestStoreInfo.shopID
            }
            // Example: with a like list of ["S1","S2"] and sid "S2", the flag becomes true and the
            // refresh grays the button.
            registeredFlg = sid in likeList
            refreshView()
        }
        //メルマガ登録完了
        opViewModel.liveMagzine.observeKt {
            // Every non-null emission inflates and shows a new dialog.
            it?.apply {
                val dMBinding: DialogMagzineBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(requireContext()),
                    R.layout.dialog_magzine,
                    null,
                    false
                )
                if (magzineSigned) {
                    dMBinding.tvMagTitle.text = "お気に入り・メールマガジン登録済み"
                } else {
                    dMBinding.tvMagTitle.text = "お気に入り・メールマガジン登録完了"
                    magzineSigned = true
                }
                val dialog = Dialog(requireContext())
                dialog.setContentView(dMBinding.root)
                dMBinding.btnClose.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }
        //スタッフリスト
        mineViewModel.liveStaffList.observeKt {
            it?.apply {
                // A non-empty list fully replaces staffList; an empty one hides the list and
                // leaves the old items in place.
                if (this.count() > 0) {
                    mbinding.rvStaff.visibility = View.VISIBLE
                    staffList.clear()
                    for (data in it) {
                        staffList.add(
                            ShopDetailStaffAdapter.StaffData(
                                title = data.name,
                                src = data.img,
                                height = data.height,
                                user_id = data.user_id
                            )
                        )
                    }
                    staffAdapter.upRecyclerViewList(staffList)
                } else {
                    mbinding.rvStaff.visibility = View.GONE
                }
            }
        }
        //コーディネートリスト
        mineViewModel.liveCoordList.observeKt {
            it?.apply {
                if (this.count() > 0) {
                    mbinding.rvCoord.visibility = View.VISIBLE
                    coordList.clear()
                    //6つだけ表示する
                    for (data in it) {
                        coordList.add(
                            ShopDetailCoordAdapter.CoordData(
                                id = data.cid,
                                title = "",
                                src = data.image_url
                            )
                        )
                        // Checked after adding, so with ten coordinates the loop stops right after
                        // the sixth and the adapter receives six.
                        if (coordList.size >= 6) break
                    }
                    coordAdapter.upRecyclerViewList(coordList)
                } else {
                    mbinding.rvCoord.visibility = View.GONE
                }
            }
        }
    }
    override fun initData() {
        super.initData()
        // Requested once here; a later emission sets registeredFlg and triggers refreshView.
        getStoreLikeList()
    }

    private fun refreshView() {
        // Guards the observers that can fire before any store is known.
        if (this::latestStoreInfo.isInitialized) {
            refreshShop(latestStoreInfo)
        }
    }

    private fun getStoreLikeList() {
        // Without a logged-in user's customerId, no request is made and registeredFlg stays false.
        val sid = serviceViewModel.userInfo?.customerId
        sid?.also {
            globalViewModel.getStoreLikeList(sid)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the view-model lists in place, which does not notify their observers, as well as
        // the local copies.
        mineViewModel.liveCoordList.value?.clear()
        coordList.clear()
        mineViewModel.liveStaffList.value?.clear()
        staffList.clear()
    }

    private fun onBack() {
        val navController = findNavController()
        // In the modal activity back closes the whole activity; otherwise it pops the navigation
        // back stack.
        if (activity is ShopModalActivity) {
            activity?.finish()
        } else {
            navController.popBackStack()
        }
    }

    //お気に入り登録済み判定
    internal var registeredFlg = false

    /**
     * Reused buffers handed to the adapters; each is cleared before being refilled.
     */
    private val staffList = ArrayList<ShopDetailStaffAdapter.StaffData>()
    private val coordList = ArrayList<ShopDetailCoordAdapter.CoordData>()
}
