/*
 * Shows the details of one store, chosen by the "shopId" intent extra from the full store list
 * that the global view model loads. onCreate registers the LiveData observers in initConfig, asks
 * for the liked-store list, then asks for all stores. When the store list arrives, the matching
 * entry is kept in latestStoreInfo and refreshView redraws the screen through refreshShop. The
 * liked-store list sets registeredFlg, which decides whether the register button is active. Staff
 * and coordinate lists are fetched by shop code inside refreshShop and fill two RecyclerView
 * adapters. Taps on staff, coordinates, the snap button and the two item lists push fragments onto
 * shop_root_view with back-stack entries.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.util.LinkifyCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.google.android.gms.maps.GoogleMap
import jp.co.obmetra.common.ktx.getContext
import jp.co.obmetra.common.ktx.getViewLifeCycleOwner
import jp.co.obmetra.mine.MineViewModel
import jp.co.obmetra.mine.R
import jp.co.obmetra.mine.adapter.ShopDetailCoordAdapter
import jp.co.obmetra.mine.adapter.ShopDetailStaffAdapter
import jp.co.obmetra.mine.databinding.ActivityShopDetailBinding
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
import jp.co.obmetra.service.utils.FirebaseScreenEvent
import jp.co.obmetra.snap.ui.SnapContainerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ShopDetailActivity : AppCompatActivity() {
    private var mMap: GoogleMap? = null
    private val globalViewModel by viewModel<GlobalViewModel>()
    private val mineViewModel by viewModel<MineViewModel>()
    private val serviceViewModel by viewModel<ServiceViewModel>()
    private val opViewModel by viewModel<ServiceOpViewModel>()
    private lateinit var staffAdapter: ShopDetailStaffAdapter
    private lateinit var coordAdapter: ShopDetailCoordAdapter
    /**
     * Main-looper handler that redraws the screen 500 ms after the register button starts its
     * background work.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * True when this shop's id is in the liked-store list, or after a registration request is
     * sent; refreshShop reads it to gray out the register button.
     */
    var registeredFlg: Boolean = false
    /**
     * Starts false and flips to true when the first magazine result is shown, so the first dialog
     * title differs from later ones within this activity.
     */
    private var magzineSigned = false
    /**
     * Set only by the store-list observer; refreshView and the liked-store observer check
     * isInitialized before reading it.
     */
    private lateinit var latestStoreInfo: StoreBean
    private var shopId: String = ""
    /**
     * Backing lists reused across emissions: cleared, refilled, then handed to the adapters.
     */
    private val staffList = arrayListOf<ShopDetailStaffAdapter.StaffData>()
    private val coordList = arrayListOf<ShopDetailCoordAdapter.CoordData>()
    private lateinit var mbinding: ActivityShopDetailBinding

    /**
     * initConfig registers the observers before getStores is requested, and shopId is assigned
     * before that request so the store-list observer has an id to match.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        mbinding = ActivityShopDetailBinding.inflate(layoutInflater)
        setContentView(mbinding.root)
        initConfig()
        initData()

        // A missing extra becomes an empty string, and with it the store-list observer never
        // selects a store.
        val shopId = intent.getStringExtra("shopId") ?: ""
        FireUtils.logScreen(getContext(), FirebaseScreenEvent.StoreDetail)
        val activity = this
        this.shopId = shopId
        // The result arrives through the liveStore observer registered in initConfig.
        globalViewModel.getStores()
        mbinding.ivNavBack.setOnClickListener {
            activity.finish()
        }
    }

    /**
     * Redraws the whole screen from one store and is called by refreshView whenever the store or
     * its registration state changes. Each call replaces the map fragment, rebuilds both adapters
     * and every listener, and requests the staff and coordinate lists again.
     */
    fun refreshShop(storeInfo: StoreBean) {
        // The map fragment gets the address and the values of c9 and c10, as they stand, under the
        // keys "addr", "lat" and "lon".
        val mapFragment = MapFragment()
        val bundle = Bundle()
        bundle.putString("addr",storeInfo.addr)
        bundle.putString("lat",storeInfo.c9)
        bundle.putString("lon",storeInfo.c10)
        mapFragment.arguments = bundle
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fg_google_map, mapFragment)
            .commitAllowingStateLoss()
        mbinding.includeShopDetailHeader.tvHeaderTitle.text = storeInfo.brandName
        mbinding.includeShopDetailHeader.tvHeaderTitle2.text = storeInfo.shopName
        mbinding.tvShopPostalCode.text = "〒" + storeInfo.c6
        mbinding.tvShopAddress.text = storeInfo.addr
        mbinding.tvShopPhone.text = storeInfo.phone
        val tvShopPhone = mbinding.tvShopPhone
        phoneLinksClickable(tvShopPhone)
        // Each of the three flags shows or hides a title and icon pair together.
        if (storeInfo.isKabu) {
            mbinding.tvShopStockerTitle.visibility = View.VISIBLE
            mbinding.ivShopStocker.visibility = View.VISIBLE
        } else {
            mbinding.tvShopStockerTitle.visibility = View.GONE
            mbinding.ivShopStocker.visibility = View.GONE
        }
        if (storeInfo.isWPC) {
            mbinding.tvShopPointTitle.visibility = View.VISIBLE
            mbinding.ivShopPoint.visibility = View.VISIBLE
        } else {
            mbinding.tvShopPointTitle.visibility = View.GONE
            mbinding.ivShopPoint.visibility = View.GONE
        }
        if (storeInfo.isPos) {
            mbinding.tvShopOnlineTitle.visibility = View.VISIBLE
            mbinding.ivShopOnline.visibility = View.VISIBLE
        } else {
            mbinding.tvShopOnlineTitle.visibility = View.GONE
            mbinding.ivShopOnline.visibility = View.GONE
        }

        // Tapping a staff entry stacks SnapContainerFragment over shop_root_view with the staff's
        // user id, the source "detail_item_staff", and the brand and shop names.
        staffAdapter = ShopDetailStaffAdapter(this.getViewLifeCycleOwner()) { staff ->
            val snapContainerFragment = SnapContainerFragment()
            val bundle1 = Bundle()
            bundle1.putString("from","detail_item_staff")
            bundle1.putString("uid",staff.user_id)
            bundle1.putString("shopBrand",storeInfo.brandName)
            bundle1.putString("shopName",storeInfo.shopName)
            snapContainerFragment.arguments = bundle1
            supportFragmentManager.beginTransaction()
                .add(R.id.shop_root_view, snapContainerFragment)
                .addToBackStack("detail_snap_item").commit()
        }
        mbinding.rvStaff.adapter = staffAdapter
        // Same flow as for staff, but it sends the coordinate's id under "cid" and uses the source
        // "detail_item_snap".
        coordAdapter = ShopDetailCoordAdapter(this.getViewLifeCycleOwner()) { coord ->
            val snapContainerFragment = SnapContainerFragment()
            val bundle1 = Bundle()
            bundle1.putString("from","detail_item_snap")
            bundle1.putString("cid",coord.id)
            bundle1.putString("shopBrand",storeInfo.brandName)
            bundle1.putString("shopName",storeInfo.shopName)
            snapContainerFragment.arguments = bundle1
            supportFragmentManager.beginTransaction()
                .add(R.id.shop_root_view, snapContainerFragment)
                .addToBackStack("detail_snap_item").commit()
        }
        mbinding.rvCoord.adapter = coordAdapter
        var activity = this
        // The snap button sends the shop code with the source "mine", under its own back-stack tag
        // "snap".
        mbinding.btnShopSnap.setOnClickListener {
            val snapContainerFragment = SnapContainerFragment()
            val bundle = Bundle()
            bundle.putString("from","mine")
            bundle.putString("shopCode",storeInfo.shopCode)
            bundle.putString("shopBrand",storeInfo.brandName)
            bundle.putString("shopName",storeInfo.shopName)
            snapContainerFragment.arguments = bundle
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.shop_root_view, snapContainerFragment)
                .addToBackStack("snap").commit()
        }

        // Opens SearchResultFragment filtered to this store's brand id with sort key "NEW"; the
        // ranking button below differs only in "PROF" and its from/back-stack tag.
        mbinding.clShopItemList.setOnClickListener {
            val fragment = SearchResultFragment()
            val bundle = Bundle()
            val historyItem = SearchHistoryItemData().apply {
                this.brands = listOf(BrandBean(storeInfo.brandId)).toMutableList()
                this.so = "NEW"
            }
            bundle.putParcelable("searchItem", historyItem)
            bundle.putString("from", "all_shop")
            bundle.putString("title", storeInfo.brandName)
            fragment.arguments = bundle
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.shop_root_view, fragment)
                .addToBackStack("all_shop").commit()
        }
        mbinding.clShopItemRanking.setOnClickListener {
            val fragment = SearchResultFragment()
            val bundle = Bundle()
            val historyItem = SearchHistoryItemData().apply {
                this.brands = listOf(BrandBean(storeInfo.brandId)).toMutableList()
                this.so = "PROF"
            }
            bundle.putParcelable("searchItem", historyItem)
            bundle.putString("from", "shop_rank")
            bundle.putString("title", storeInfo.brandName)
            fragment.arguments = bundle
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.shop_root_view, fragment)
                .addToBackStack("shop_rank").commit()
        }
        // When registered, the button turns gray and its listener is replaced by an empty one. The
        // replacement matters because refreshShop runs again after registration and must drop the
        // old registering listener.
        if (registeredFlg) {
            mbinding.btnSearch.setBackgroundResource(R.drawable.btn_rounded_shape_gray)
            mbinding.btnSearch.setOnClickListener {
            }
        } else {
            mbinding.btnSearch.setBackgroundResource(R.drawable.btn_rounded_shape)
            mbinding.btnSearch.setOnClickListener {
                // Reads the stored user on an IO coroutine; a missing user or an empty nickname is
                // treated as not logged in.
                GlobalScope.launch(Dispatchers.IO) {
                    val nickname = (DbHelper.getUserInfo(getContext())?.nickname  ?: "")
                    if (StringUtils.isEmpty(nickname)) {
                        // Dialog creation switches back to the main dispatcher, because views can
                        // only be built there.
                        GlobalScope.launch(Dispatchers.Main) {
                            val dialogBinding = DataBindingUtil.inflate<DialogNeedLoginBinding>(
                                LayoutInflater.from(getContext()),
                                jp.co.obmetra.service.R.layout.dialog_need_login,
                                null,
                                false
                            )
                            val dialog = Dialog(getContext())
                            dialog.setContentView(dialogBinding.root)
                            dialogBinding.btnUpdate.setOnClickListener {
                                dialog.dismiss()
                                // The confirm button closes the dialog and routes to
                                // "/service/login".
                                ARouter.getInstance().build("/service/login").navigation(getContext())
                            }
                            dialogBinding.btnCancel.setOnClickListener {
                                // Cancel records itself through AppUpdateUtils.putCancel before
                                // closing the dialog.
                                AppUpdateUtils.putCancel()
                                dialog.dismiss()
                            }
                            dialog.show()
                        }
                    } else {
                        // 加入する
                        opViewModel.magzineAdd(shopId = storeInfo.shopID)
                        registeredFlg = true
                    }
                }
                // The redraw does not wait for the coroutine, so it shows the gray state only if
                // registeredFlg was set within the 500 ms.
                handler.postDelayed({
                    refreshView()
                }, 500)
            }
        }
        // Results are delivered to the liveStaffList and liveCoordList observers, which fill the
        // adapters created just above.
        mineViewModel.getStaffList(storeInfo.shopCode)
        mineViewModel.getCoordList(storeInfo.shopCode)
    }

    /**
     * First adds links for every Linkify pattern, then adds them again with the platform phone
     * pattern, the "tel:" scheme and the standard phone match and transform filters.
     * LinkMovementMethod makes the spans respond to taps.
     */
    private fun phoneLinksClickable(textView: TextView) {
        LinkifyCompat.addLinks(textView, Linkify.ALL)
        Linkify.addLinks(
            textView,
            Patterns.PHONE,
            "tel:",
            Linkify.sPhoneNumberMatchFilter,
            Linkify.sPhoneNumberTransformFilter
        )
        textView.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Every observer returns early on a null emission.
     */
    fun initConfig() {
        observeKt(globalViewModel.liveStore) { storeList ->
            storeList ?: return@observeKt
            // Picks the first store whose shopID equals shopId; if nothing matches, it logs a
            // warning and the screen stays as it was.
            if (shopId.isEmpty().not()) {
                val selStoreList = storeList.filter {
                    it.shopID == shopId
                }
                if (selStoreList.size <= 0) {
                    Timber.w("shop detail not found", shopId)
                    return@observeKt
                }
                latestStoreInfo = selStoreList[0]
                refreshView()
            }
        }
        observeKt(globalViewModel.liveStoreLikeList) { storeList ->
            storeList ?: return@observeKt
            // Uses the intent's shopId, or falls back to the loaded store's shopID when shopId is
            // blank; with neither one, the emission is ignored.
            val finalShopId =
                if (shopId.isBlank()) {
                    if (!::latestStoreInfo.isInitialized) return@observeKt
                    latestStoreInfo.shopID
                } else {
                    shopId
                }
            // For example, a liked list of ["A", "B"] with shopId "B" gives true, and the redraw
            // grays the register button.
            registeredFlg = storeList.contains(finalShopId)
            refreshView()
        }
        // A dialog is shown for every non-null emission; magzineSigned picks the title, and the
        // flag is set on the first one.
        observeKt(opViewModel.liveMagzine) { data ->
            data ?: return@observeKt
            val dialogBinding = DataBindingUtil.inflate<DialogMagzineBinding>(
                LayoutInflater.from(getContext()),
                R.layout.dialog_magzine,
                null,
                false
            )
            if (magzineSigned) {
                dialogBinding.tvMagTitle.text = "お気に入り・メールマガジン登録済み"
            } else {
                dialogBinding.tvMagTitle.text = "お気に入り・メールマガジン登録完了"
                magzineSigned = true
            }
            val dialog = Dialog(getContext())
            dialog.setContentView(dialogBinding.root)
            dialogBinding.btnClose.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
        // Both favorite-id observers pass the id on to the global view model as a removed or added
        // mail-magazine id.
        observeKt(opViewModel.liveRemoveFavoriteID) { data ->
            data ?: return@observeKt
            globalViewModel.setRemoveMailMagazineId(data)
        }
        observeKt(opViewModel.liveAddFavoriteID) { data ->
            data ?: return@observeKt
            globalViewModel.setAddMailMagazineId(data)
        }
        // An empty list hides the RecyclerView and leaves the adapter's old contents untouched;
        // otherwise name, image, height and user id are copied into adapter rows.
        observeKt(mineViewModel.liveStaffList) { staffList ->
            staffList ?: return@observeKt
            if (staffList.size <= 0) {
                mbinding.rvStaff.visibility = View.GONE
                return@observeKt
            } else {
                mbinding.rvStaff.visibility = View.VISIBLE
            }
            this.staffList.clear()
            staffList.forEach { staff ->
                this.staffList.add(
                    ShopDetailStaffAdapter.StaffData(
                        staff.name, staff.img, staff.height, staff.user_id
                    )
                )
            }
            this.staffAdapter.upRecyclerViewList(this.staffList)
        }
        observeKt(mineViewModel.liveCoordList) { coordList ->
            coordList ?: return@observeKt
            // Keeps at most 3 * 2 = 6 entries: with 10 coordinates, the loop adds six and then
            // breaks. The second CoordData field is always an empty string.
            var coordSize = coordList.size
            if (coordSize <= 0) {
                mbinding.rvCoord.visibility = View.GONE
                return@observeKt
            } else {
                mbinding.rvCoord.visibility = View.VISIBLE
            }
            this.coordList.clear()
            for (coord in coordList) {
                this.coordList.add(
                    ShopDetailCoordAdapter.CoordData(
                        coord.cid, "", coord.image_url
                    )
                )
                if (this.coordList.size >= 3 * 2) {
                    break
                }
            }
            this.coordAdapter.upRecyclerViewList(this.coordList)
        }
    }

    /**
     * Liked stores are requested only for a logged-in user; see getStoreLikeList.
     */
    fun initData() {
        getStoreLikeList()
    }

    /**
     * Does nothing until the store-list observer has chosen a store, so early liked-list emissions
     * cannot draw an empty screen.
     */
    private fun refreshView() {
        if (!::latestStoreInfo.isInitialized) return
        refreshShop(latestStoreInfo)
    }

    /**
     * With no customer id no request is sent, so registeredFlg stays false and the register button
     * stays active.
     */
    private fun getStoreLikeList() {
        val customerId = serviceViewModel.userInfo?.customerId
        if (customerId != null) {
            globalViewModel.getStoreLikeList(customerId)
        }
    }

    /**
     * Empties the lists held inside the view models' LiveData values in place, with no new
     * emission, and also empties the local copies.
     */
    override fun onDestroy() {
        super.onDestroy()
        mineViewModel.liveCoordList.value?.clear()
        coordList.clear()
        mineViewModel.liveStaffList.value?.clear()
        staffList.clear()
    }

    /**
     * Every observer in initConfig goes through this helper, which uses getViewLifeCycleOwner as
     * the lifecycle owner.
     */
    protected fun <T> observeKt(liveData: LiveData<T>, block: (T) -> Unit) {
        liveData.observe(getViewLifeCycleOwner(), Observer {
            block(it)
        })
    }
}
