/*
 * A full-screen bottom sheet that shows which stores hold one item in a chosen color and size,
 * listed either by distance from the device or by a picked area. The color and size lists allow
 * one pick each, and every change clears the results and re-queries in whichever mode button is
 * selected. Queries go through GlobalViewModel, and its LiveData observers join the returned stock
 * rows with the cached store list by shop id. The rows are filtered by prefecture in area mode or
 * sorted by distance in near mode, then sent to the stock adapter. Location permission and the
 * last known location have to be in place before a near query is sent.
 */
package jp.co.obmetra.service.ui

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.base.BottomSheetFragmentFullScreen
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.R
import jp.co.obmetra.service.adapter.AreaAdapter
import jp.co.obmetra.service.adapter.ItemColorAdapter
import jp.co.obmetra.service.adapter.ItemSizeAdapter
import jp.co.obmetra.service.adapter.ShopStockAdapter
import jp.co.obmetra.service.databinding.ShopStockBinding
import jp.co.obmetra.service.db.StoreBean
import jp.co.obmetra.service.net.CoImg
import jp.co.obmetra.service.net.GoodsDetailItem
import jp.co.obmetra.service.net.S
import jp.co.obmetra.service.net.StoreStock
import jp.co.obmetra.service.utils.FireUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopStockFragment : BottomSheetFragmentFullScreen() {
    override fun getLayoutRes(): Int = R.layout.shop_stock
    /**
     * Shared view model that loads the stores and the stock lists and exposes them as LiveData
     * observed in bindView.
     */
    private val globalViewModel by viewModel<GlobalViewModel>()
    private lateinit var mbinding: ShopStockBinding
    /**
     * Read from the "goodsDetail" argument; null makes both request methods return without
     * querying.
     */
    private var goodsDetail: GoodsDetailItem? = null
    private var colorList: List<CoImg> = emptyList()
    private var sizeList: List<S> = emptyList()
    /**
     * Cache of every store from liveStore, used only to add name, address and phone to stock rows
     * whose rsId matches a shopID.
     */
    private val storeBeanList: MutableList<StoreBean> = mutableListOf()
    private var skuId: String? = null
    /**
     * Joined area-mode rows before the prefecture filter; rebuilt in full on each
     * liveStoreStockList update.
     */
    private val shopStockAdapterFullDataList: MutableList<ShopStockAdapter.ShopStockData> = mutableListOf()
    /**
     * Last raw near-mode stock rows received, kept so the join can be rebuilt from them.
     */
    private val storeStockNearList: MutableList<StoreStock> =
        mutableListOf()
    private lateinit var itemColorAdapter: ItemColorAdapter
    private lateinit var itemSizeAdapter: ItemSizeAdapter
    private lateinit var shopStockAdapter: ShopStockAdapter
    /**
     * Near-mode rows given to the adapter; reassigned to a new sorted list on each near update.
     */
    private var storeStockList: MutableList<ShopStockAdapter.ShopStockData> = mutableListOf()
    /**
     * Prefecture ids of the picked area; while it is empty, area-mode stock updates are ignored.
     */
    val prefectures: MutableList<String> = mutableListOf()
    private var latestLocation: Location? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Color id parsed from the skuId argument in initData; cleared in onDestroy.
     */
    private var selectColor: String = ""
    private var selectSize: String = ""
    /**
     * Starts true, so the near button works before any permission result; set false only when the
     * permission request is denied.
     */
    private var permissionLocation = true

    /**
     * Registers the three LiveData observers, reads the arguments, starts the location lookup and
     * store load, then wires the color, size and mode controls. Selection state is kept in the
     * isSelected flag of each color and size item, not in the adapters.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        FireUtils.logScreen(requireContext(), "カートに入れる")
        Tracker.view("item_stock", "店舗在庫")
        goodsDetail = arguments?.getParcelable("goodsDetail")
        colorList = goodsDetail?.coImgList ?: emptyList()
        sizeList = goodsDetail?.sList ?: emptyList()
        skuId = arguments?.getString("skuId")
        arguments?.getString("goodsId")
        getLocation()

        globalViewModel.liveStore.observeKt {
            if (it == null) return@observeKt
            // Replaces the cache instead of appending, so repeated store emissions leave no
            // duplicates.
            storeBeanList.clear()
            storeBeanList.addAll(it)
        }

        globalViewModel.liveStoreStockList.observeKt {
            if (it == null) return@observeKt
            // Only acts after an area has been picked and while the area button is still selected,
            // so a late response can't overwrite near-mode results.
            if (prefectures.isNotEmpty()) {
                if (mbinding.btnEria.isSelected) {
                    shopStockAdapterFullDataList.clear()
                    // Nested join: each store is compared with each stock row, and every shopID ==
                    // rsId pair makes one row, so its cost is stores × rows.
                    storeBeanList.forEach { storeBean ->
                        it.forEach { storeStock ->
                            if (storeBean.shopID == storeStock.rsId) {
                                shopStockAdapterFullDataList.add(
                                    ShopStockAdapter.ShopStockData(
                                        storeBean.shopID,
                                        storeBean.shopName,
                                        storeStock.pfId,
                                        storeBean.addr,
                                        storeBean.phone,
                                        storeStock.distance,
                                        storeStock.rssNum
                                    )
                                )
                            }
                        }
                    }
                    // Keeps rows whose prefecture id is in the picked area, e.g. prefectures
                    // ["13","14"] keeps rows with prefectureId "13" or "14" and drops "27".
                    val filterStockList = shopStockAdapterFullDataList.filter {
                        prefectures.contains(it.prefectureId)
                    }
                    shopStockAdapter.submitClear(filterStockList)
                    changeNotStockView(filterStockList.isEmpty())
                }
            }
        }
        globalViewModel.liveStoreStockNearList.observeKt { storeStocks ->
            if (storeStocks == null) return@observeKt
            // Responses that come after the user has switched to area mode are dropped.
            if (mbinding.btnNearStore.isSelected) {
                storeStockNearList.clear()
                storeStockNearList.addAll(storeStocks)
                storeStockList.clear()
                storeBeanList.forEach { storeBean ->
                    storeStockNearList.forEach { storeStock ->
                        if (storeBean.shopID == storeStock.rsId) {
                            storeStockList.add(
                                ShopStockAdapter.ShopStockData(
                                    storeBean.shopID,
                                    storeBean.shopName,
                                    storeStock.pfId,
                                    storeBean.addr,
                                    storeBean.phone,
                                    storeStock.distance,
                                    storeStock.rssNum
                                )
                            )
                        }
                    }
                }
                // Ascending by the numeric distance, e.g. distances 2.5 and 0.8 put the 0.8 store
                // first.
                storeStockList = storeStockList.sortedBy { it.distance.toFloat() }.toMutableList()
                shopStockAdapter.submitClear(storeStockList)
                changeNotStockView(storeStockList.isEmpty())
            }
        }
        // Loads the stores that fill storeBeanList for the joins.
        globalViewModel.getStores()

        mbinding = ShopStockBinding.bind(view)
        mbinding.tvBrandName.text = goodsDetail?.eBrNm ?: ""
        mbinding.tvGoodsName.text = goodsDetail?.itNm ?: ""
        mbinding.tvGoodsNo.text = "商品番号:${goodsDetail?.dic}"
        mbinding.ivClose.setOnClickListener {
            dismiss()
        }
        mbinding.ivNavBack.setOnClickListener {
            dismiss()
        }
        // The adapter is given the item list, so flags changed on colorList items show after
        // notifyDataSetChanged.
        itemColorAdapter = ItemColorAdapter(colorList)
        itemColorAdapter.setItemClickListener(object : ItemColorAdapter.ItemClickListener {
            override fun onItemClick(item: CoImg, position: Int) {
                // Single choice that can be toggled off: tapping the selected color clears it,
                // tapping another clears all others first, e.g. with A selected, tapping B leaves
                // only B.
                if (item.isSelected) item.isSelected = false
                else {
                    resetSelectedColorList()
                    item.isSelected = true
                }
                itemColorAdapter.notifyDataSetChanged()
                // Clears the current results and re-queries; when nothing is selected,
                // checkCanRequest stops the query.
                callRequestStock()
            }
        })
        mbinding.rvColor.adapter = itemColorAdapter

        itemSizeAdapter = ItemSizeAdapter(sizeList.toMutableList())
        itemSizeAdapter.setItemClickListener(object : ItemSizeAdapter.ItemClickListener {
            override fun onItemClick(item: S, position: Int) {
                // Same single-choice toggle as the color list.
                if (item.isSelected) item.isSelected = false
                else {
                    resetSelectedSizeList()
                    item.isSelected = true
                }
                itemSizeAdapter.notifyDataSetChanged()
                callRequestStock()
            }
        })

        mbinding.btnNearStore.setOnClickListener {
            onClickNearStoreBtn()
        }
        // Switches to area mode and empties the results and the old prefecture filter before
        // anything is checked, so an earlier area's rows can't show.
        mbinding.btnEria.setOnClickListener {
            changeColorButtons(false)
            initShopList()
            prefectures.clear()
            val selectedColorList = colorList.filter { it.isSelected }
            val selectedSizeList = sizeList.filter { it.isSelected }
            // Without a color and a size the area sheet isn't opened; the button is shown
            // unselected and the error dialog explains why.
            if (!checkCanRequest(selectedColorList, selectedSizeList)) {
                mbinding.btnEria.setBackgroundColor(
                    resources.getColor(
                        R.color.shopListGray,
                        null
                    )
                )
                mbinding.btnEria.setTextColor(resources.getColor(R.color.shopListDark, null))
                mbinding.btnEria.isSelected = false
                showErrorDialog()
                return@setOnClickListener
            }
            val transaction = parentFragmentManager
            val areaBottomSheetDialog = AreaBottomSheetFragment(requireContext())
            areaBottomSheetDialog.show(transaction, areaBottomSheetDialog.tag)
            areaBottomSheetDialog.setListener(object : AreaBottomSheetFragment.EriaClickListner {
                override fun onItemClick(areaData: AreaAdapter.AreaData) {
                    // Shows the area title above the list, then stores the area's prefectures
                    // before the request so the observer can filter the response.
                    ariaViewChanger(false, areaData.title)
                    prefectures.addAll(areaData.prefectures)
                    requestStoreStockApi()
                }

                override fun onDismissListner() {
                    super.onDismissListner()
                    // Runs when the area sheet reports dismissal; ariaViewChanger(true) hides the
                    // area header and restores the near-mode list background.
                    ariaViewChanger(true)
                }
            })
        }
        // Built from storeStockList as it is now; later updates go through submitClear.
        shopStockAdapter = ShopStockAdapter(storeStockList)
        mbinding.rvSize.adapter = itemSizeAdapter
        mbinding.rvStock.adapter = shopStockAdapter
        return mbinding
    }

    override fun initConfig() {
        super.initConfig()
        // Starts the sheet scrolled to the top; both calls push the scroll position up to the
        // first child.
        mbinding.nsShopStock.fullScroll(View.FOCUS_UP)
        mbinding.nsShopStock.scrollTo(0, 0)
    }

    /**
     * Re-runs the query for the selected mode after a color or size change. With neither mode
     * selected it only clears the list.
     */
    private fun callRequestStock() {
        initShopList()
        val selectedColorList = colorList.filter { it.isSelected }
        val selectedSizeList = sizeList.filter { it.isSelected }
        if (!checkCanRequest(selectedColorList, selectedSizeList)) return
        if (mbinding.btnNearStore.isSelected) {
            requestStoreStockNearApi()
        } else if (mbinding.btnEria.isSelected) requestStoreStockApi()
    }

    /**
     * Empties both row lists and the adapter and hides the empty-stock view, so old rows never
     * stay on screen during a new query.
     */
    private fun initShopList() {
        storeStockList.clear()
        shopStockAdapterFullDataList.clear()
        shopStockAdapter.allClear()
        mbinding.notStockView.visibility = View.GONE
    }

    /**
     * Preselects the color and size encoded in the skuId argument and opens near mode. With no
     * skuId or no regex match it returns early, so nothing is preselected and no query is sent.
     */
    override fun initData() {
        super.initData()
        val skuId = this.skuId ?: return
        // The last two 3-digit groups of the SKU id are the color id and the size id
        val sKuIdRegex = "^WOS.{12}([0-9]{3})([0-9]{3})$".toRegex()
        val sKuIdRegexMatch = sKuIdRegex.find(skuId) ?: return

        selectColor = sKuIdRegexMatch.groupValues[1]
        // Marks only the color whose id equals the parsed group; if none equals it, no color is
        // selected and the later near request fails the selection check.
        colorList.forEach { it.isSelected = it.imgInfo.id == selectColor }
        itemColorAdapter.notifyDataSetChanged()
        // Scrolls the horizontal list so the preselected color is visible.
        colorList.firstIndexOrNull { it.isSelected }?.let {
            mbinding.rvColor.scrollToPosition(it)
        }

        selectSize = sKuIdRegexMatch.groupValues[2]
        sizeList.forEach { it.isSelected = it.sInfo.id == selectSize }
        itemSizeAdapter.notifyDataSetChanged()

        sizeList.firstIndexOrNull { it.isSelected }?.let {
            mbinding.rvSize.scrollToPosition(it)
        }

        // Near mode is the default once the preselection is applied.
        mbinding.btnNearStore.isSelected = true
        onClickNearStoreBtn()
    }

    /**
     * Clears the selection flags on the color and size items as well as the lists, because those
     * flags live on the item objects.
     */
    override fun onDestroy() {
        super.onDestroy()
        selectColor = ""
        selectSize = ""
        latestLocation = null
        resetSelectedColorList()
        resetSelectedSizeList()
        storeBeanList.clear()
        shopStockAdapterFullDataList.clear()
        storeStockNearList.clear()
        storeStockList.clear()
        prefectures.clear()
        goodsDetail = null
        skuId = null
        shopStockAdapter.submitClear(emptyList())
        mbinding.btnNearStore.isSelected = false
        mbinding.btnEria.isSelected = false
    }

    /**
     * When permission was denied, only the dialog is shown and the mode stays as it was. Otherwise
     * near mode is set and the near query is sent; if no location has arrived yet, that query
     * returns silently and getLocation's success callback sends it later.
     */
    private fun onClickNearStoreBtn() {
        if (permissionLocation) {
            initShopList()
            ariaViewChanger(true)
            changeColorButtons(true)
            requestStoreStockNearApi()
        } else {
            showLocationErrorDialog()
        }
    }

    /**
     * isNear true hides the area header and gives the list its own background; false shows
     * ariaText in the header and uses the bottom-rounded background so the list sits under the
     * header.
     */
    fun ariaViewChanger(isNear: Boolean, ariaText: String = "") {
        mbinding.rvStock.visibility = View.VISIBLE
        if (isNear) {
            mbinding.linearAreaHead.visibility = View.GONE
            mbinding.rvStock.setBackgroundResource(R.drawable.shape_shop_list)
        } else {
            mbinding.tvAreaHead.text = ariaText
            mbinding.linearAreaHead.visibility = View.VISIBLE
            mbinding.rvStock.setBackgroundResource(R.drawable.shape_shop_bottom_rounded)
        }
    }


    /**
     * Swaps the list for the empty-stock view, matching its background to the current mode, then
     * scrolls the mode buttons into view.
     */
    private fun changeNotStockView(isListEmpty: Boolean) {
        if (isListEmpty) {
            mbinding.notStockView.visibility = View.VISIBLE
            mbinding.rvStock.visibility = View.GONE
            if (mbinding.btnEria.isSelected)
                mbinding.notStockView.setBackgroundResource(R.drawable.shape_shop_bottom_rounded)
            else mbinding.notStockView.setBackgroundResource(R.drawable.shape_shop_list)
        } else {
            mbinding.notStockView.visibility = View.GONE
            mbinding.rvStock.visibility = View.VISIBLE
        }
        focusNestedScrollView()
    }

    /**
     * Each call adds a new layout listener, which removes itself at the first layout with a
     * non-zero size, so a call made before measuring still scrolls.
     */
    private fun focusNestedScrollView() {
        mbinding.nsShopStock.apply {
            isSmoothScrollingEnabled = true
            // Scroll once the view has been measured
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // Animates the mode-button row to the top over ANIMATION_DURATION_SCROLL
                        // milliseconds.
                        smoothScrollTo(0, mbinding.lnBtnNearArea.top, ANIMATION_DURATION_SCROLL)
                    }
                }
            })
        }
    }

    /**
     * Keeps exactly one mode button selected; callRequestStock and both observers read these flags
     * to choose which results to accept.
     */
    private fun changeColorButtons(nearBtnActive: Boolean) {
        if (nearBtnActive) {
            mbinding.btnNearStore.isSelected = true
            mbinding.btnEria.isSelected = false
            mbinding.btnNearStore.setBackgroundColor(
                resources.getColor(
                    R.color.shopBtnTapColor,
                    null
                )
            )
            mbinding.btnEria.setBackgroundColor(resources.getColor(R.color.shopListGray, null))
            mbinding.btnNearStore.setTextColor(resources.getColor(R.color.colorWhite, null))
            mbinding.btnEria.setTextColor(resources.getColor(R.color.shopListDark, null))
        } else {
            mbinding.btnNearStore.isSelected = false
            mbinding.btnEria.isSelected = true
            mbinding.btnEria.setBackgroundColor(resources.getColor(R.color.shopBtnTapColor, null))
            mbinding.btnNearStore.setBackgroundColor(resources.getColor(R.color.shopListGray, null))
            mbinding.btnEria.setTextColor(resources.getColor(R.color.colorWhite, null))
            mbinding.btnNearStore.setTextColor(resources.getColor(R.color.shopListDark, null))
        }
    }

    /**
     * Asks for fine and coarse location when neither is granted; once either is granted it reads
     * the last known location and, if near mode is on, sends the near query. The last known
     * location can be null, in which case the near request returns without querying.
     */
    private fun getLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionRequest.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else {
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                latestLocation = location
                if (mbinding.btnNearStore.isSelected) {
                    requestStoreStockNearApi()
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is started,
     * which the activity result API requires. Either permission is enough; on grant, getLocation
     * runs again and now reaches the location lookup.
     */
    private val locationPermissionRequest: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.getOrDefault(
                    Manifest.permission.ACCESS_FINE_LOCATION, false
                ) ||
                permissions.getOrDefault(
                    Manifest.permission.ACCESS_COARSE_LOCATION, false
                )
            ) {
                permissionLocation = true
                getLocation()
            } else {
                permissionLocation = false
                showLocationErrorDialog()
            }
        }

    /**
     * Builds the selected SKU and asks for its stock in every store; the liveStoreStockList
     * observer then filters the rows by prefecture.
     */
    fun requestStoreStockApi() {
        val goodsDetail = goodsDetail ?: return
        val selectedColorList = colorList.filter { it.isSelected }
        val selectedSizeList = sizeList.filter { it.isSelected }
        // If the selection is incomplete, area mode is turned off visually and in its flag, so
        // later color or size changes won't re-query by area.
        if (!checkCanRequest(selectedColorList, selectedSizeList)) {
            mbinding.btnEria.setBackgroundColor(resources.getColor(R.color.shopListGray, null))
            mbinding.btnEria.setTextColor(resources.getColor(R.color.shopListDark, null))
            mbinding.btnEria.isSelected = false
            showErrorDialog()
            return
        }
        // Selection is single, so index 0 is the only selected item; e.g. itCd "X", color "012",
        // size "345" gives "X012345".
        val selectedSkuId = goodsDetail.itCd + selectedColorList[0].imgInfo.id + selectedSizeList[0].sInfo.id
        globalViewModel.getStoreStockList(selectedSkuId)
    }

    /**
     * Both a color and a size must be selected; either list being empty blocks the query.
     */
    private fun checkCanRequest(
        selectedColorList: List<CoImg>,
        selectedSizeList: List<S>,
    ) = selectedSizeList.isNotEmpty() && selectedColorList.isNotEmpty()

    /**
     * Like requestStoreStockApi but sends the device coordinates as strings. A missing goods
     * detail or location returns silently, with no dialog.
     */
    private fun requestStoreStockNearApi() {
        val binding = mbinding
        val goodsDetail = goodsDetail ?: return
        val latestLocation = latestLocation ?: return
        val selectedColorList = colorList.filter { it.isSelected }
        val selectedSizeList = sizeList.filter { it.isSelected }
        // An incomplete selection turns near mode off and shows the selection error.
        if (!checkCanRequest(selectedColorList, selectedSizeList)) {
            binding.btnNearStore.setBackgroundColor(
                resources.getColor(
                    R.color.shopListGray,
                    null
                )
            )
            binding.btnNearStore.setTextColor(resources.getColor(R.color.shopListDark, null))
            binding.btnNearStore.isSelected = false
            showErrorDialog()
            return
        }
        val selectedSkuId = goodsDetail.itCd + selectedColorList[0].imgInfo.id + selectedSizeList[0].sInfo.id
        globalViewModel.getStoreStockNearList(
            selectedSkuId,
            (latestLocation.latitude).toString(),
            (latestLocation.longitude).toString()
        )
    }

    private fun resetSelectedColorList() {
        colorList.forEach {
            it.isSelected = false
        }
    }

    private fun resetSelectedSizeList() {
        sizeList.forEach {
            it.isSelected = false
        }
    }

    /**
     * The dialog can't be cancelled by tapping outside; only OK closes it.
     */
    private fun showErrorDialog() {
        val alertDialog = AlertDialog.Builder(this.requireContext()).apply {
            setCancelable(false)
            setMessage(getString(R.string.dialog_message_color_size_no_selected))
        }
        alertDialog.setPositiveButton(
            "OK"
        ) { dialog, _ ->
            dialog.dismiss()
        }.show()
    }

    /**
     * Shown both when permission is denied and when the near button is tapped after a denial.
     */
    private fun showLocationErrorDialog() {
        val alertDialog = AlertDialog.Builder(this.requireContext()).apply {
            setCancelable(false)
            setTitle("エラー")
            setMessage(getString(R.string.error_dialog_cant_access_location))
        }
        alertDialog.setPositiveButton(
            "OK"
        ) { dialog, _ ->
            dialog.dismiss()
        }.show()
    }

    // Index of the first element matching the predicate, or null if none does
    private inline fun <T> Iterable<T>.firstIndexOrNull(predicate: (T) -> Boolean): Int? {
        // Pairs each element with its index and returns the index of the first match, e.g. [false,
        // true, true] with predicate { it } gives 1; the pair list is built for the whole input
        // before searching.
        return mapIndexed { index, item -> Pair(index, item) }
            .firstOrNull { predicate(it.second) }?.first
    }

    companion object {
        /**
         * Duration in milliseconds of the scroll in focusNestedScrollView.
         */
        private const val ANIMATION_DURATION_SCROLL = 1000
    }
}
