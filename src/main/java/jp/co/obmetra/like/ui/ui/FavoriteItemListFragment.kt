/*
 * Shows the logged-in customer's favorite goods as a paged list with pull-to-refresh, add-to-cart
 * and unlike actions. Reloads go through getLayoutData, which asks LikeViewModel for the favorite
 * id list. When liveLikeIdList emits, the fragment cancels any earlier paging job, starts
 * collecting a fresh paging flow into likePagingAdapter, and updates the count label and the empty
 * view. The adapter's load-state listener drives the progress indicator, scrolls to the top once
 * after a flagged refresh, and toasts paging errors. Adapter callbacks send analytics events and
 * pass cart and like changes to ServiceOpViewModel.
 */
package jp.co.obmetra.like.ui.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.config.CommonError
import jp.co.obmetra.like.R
import jp.co.obmetra.like.databinding.FragmentFavoriteItemListBinding
import jp.co.obmetra.like.ui.LikeViewModel
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.adapter.GoodsPagingAdapter
import jp.co.obmetra.service.net.AssetParcel
import jp.co.obmetra.service.net.CoImg
import jp.co.obmetra.service.net.DispTag
import jp.co.obmetra.service.net.GoodsDetailItem
import jp.co.obmetra.service.net.MainImg
import jp.co.obmetra.service.net.MsTable
import jp.co.obmetra.service.net.Sku
import jp.co.obmetra.service.net.SubImg
import jp.co.obmetra.service.utils.DialogUtils
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebasePushButtonEvent
import jp.co.obmetra.service.utils.FirebaseScreenEvent
import jp.co.obmetra.service.webview.WebViewActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

class FavoriteItemListFragment : FavoriteListBaseFragment() {

    /**
     * Each Koin viewModel() delegate is resolved lazily on first access and scoped to this
     * fragment.
     */
    private val globalViewModel: GlobalViewModel by viewModel()
    private val sViewModel: ServiceViewModel by viewModel()

    private val opViewModel: ServiceOpViewModel by viewModel()

    private val viewmodel by viewModel<LikeViewModel>()
    /**
     * Assigned only in bindView, so getLayoutData and the observers, which all write to it, must
     * not run before bindView.
     */
    private lateinit var mbinding: FragmentFavoriteItemListBinding

    override fun getLayoutRes(): Int {
        return R.layout.fragment_favorite_item_list
    }

    /**
     * Reloads the favorite id list when a customer is logged in.
     */
    private fun getLayoutData() {
        // Set before the customer check, so even the early return leaves the flag on, and the next
        // non-loading refresh state scrolls the list back to position 0.
        isRefresh = true
        val userInfo = sViewModel.userInfo
        // No request is made without a customer id, and the swipe spinner is cleared on this
        // path.
        if (userInfo?.customerId == null) {
            mbinding.swipeRefresh.isRefreshing = false
            return
        }

        // The list itself does not come back here; it arrives through the liveLikeIdList observer,
        // and this block only clears the spinner and progress view once the request returns.
        lifecycleScope.launch {
            viewmodel.getLikeIdList()
            mbinding.swipeRefresh.isRefreshing = false
            mbinding.progressCircular.visibility = View.INVISIBLE
        }
    }

    /*****************************************************************/
    //onResume
    /*****************************************************************/

    override fun onResume() {
        super.onResume()
    }

    /*****************************************************************/
    //Init Data
    /*****************************************************************/

    override fun initData() {
        super.initData()

        getLayoutData()
        // Uses INVISIBLE while the paging listener uses GONE on the same view, so whichever writes
        // last decides whether the view keeps its layout space.
        globalViewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                mbinding.progressCircular.visibility = View.VISIBLE
            } else {
                mbinding.progressCircular.visibility = View.INVISIBLE
            }
        }

        // Only the three brand error types open a dialog and all others are ignored;
        // DELETE_FAVORITE_BRAND passes its title, not its message, as the first text.
        globalViewModel.liveCommonError.observeKt {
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
                        requireContext(),
                        it.message,
                        "",
                        it.button
                    )
                }

                is CommonError.DELETE_FAVORITE_BRAND -> {
                    DialogUtils.showDialog(
                        requireContext(),
                        it.title,
                        "",
                        it.button
                    )
                }
                else -> {}
            }
        }

        // Null emissions are skipped; any non-null response shows a toast and opens the cart page
        // in WebViewActivity.
        opViewModel.liveCartAddRsp.observeKt {
            if (it == null) return@observeKt
            ToastUtils.showShort("カートに入れました。")
            WebViewActivity.openUrl(requireContext(), "https://shop.example/order/cart")
        }
        // Each new id list restarts paging, and cancelling the old job first keeps two collectors
        // from submitting into the same adapter. The count comes from the id list size, so 12 ids
        // show 12 before any page loads.
        viewmodel.liveLikeIdList.observeKt {
            if (it == null) return@observeKt
            mbinding.swipeRefresh.isRefreshing = false
            likePagingJob?.cancel()
            likePagingJob = lifecycleScope.launch {
                viewmodel.getLikeListPaging(lifecycleScope).collect {
                    likePagingAdapter.submitData(it)
                }
            }

            mbinding.likeNum.text = "${it.size}" + "件"
            if (it.isNotEmpty()) {
                mbinding.ivEmptyView.visibility = View.INVISIBLE
            } else {
                mbinding.ivEmptyView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Built with the fragment, so one adapter outlives view recreation and bindView attaches it to
     * each new RecyclerView. Positions are zero-based, so the third row logs 3. The cart callback
     * sends only skuId to cartAdd; the mostly empty GoodsDetailItem exists only to fill the
     * add_to_cart payload. Tax is spl times 0.1, truncated, e.g. 1980 gives 198. Both the detail
     * and cart callbacks read exCoList.first(), which throws on an empty list.
     */
    private val likePagingAdapter = GoodsPagingAdapter(
        isLike = true,
        callback = { item, position ->
            FireUtils.logClick(
                requireContext(),
                FirebasePushButtonEvent.FavoriteItemDetail(position + 1, item.it.itCd)
            )

            ARouter.getInstance().build("/goods/detail")
                .withString("goodsId", item.it.itCd)
                .withString("colorId", item.it.exCoList.first().exCo.id)
                .navigation(requireContext())
        },
        cartCallback = { item, position ->
            val skuId = item.it.skuId
            val itCd = item.it.itCd
            val dBrId = item.it.dBrId
            val dBrNm = item.it.dBrNm
            val itNm = item.it.itNm
            val bpl = item.it.bpl
            val spl = item.it.spl
            val dispTag = emptyList<DispTag>()
            val cNm = item.it.cNm
            val msTable = MsTable(emptyList(), null)
            val mainImg = emptyList<MainImg>()
            val coList = emptyList<CoImg>()
            val subImgList = emptyList<SubImg>()
            val skuList = emptyList<Sku>()
            val assList = emptyList<AssetParcel>()
            val rpf = item.it.rpf
            val dFlg = item.it.dFlg
            val soFlg = item.it.soFlg
            val rmk3 = item.it.rmk3

            val detailItem = GoodsDetailItem(
                itCd, dBrId, dBrNm, "", "", "", "", itNm, 0, bpl, 0, spl, 0,
                0, "", dispTag, "", "", cNm, "", msTable, mainImg, coList, subImgList, skuList,
                false, false, false, false, false, "", "", 0, 0, "", 0, null,
                dFlg, rmk3, rpf, null, soFlg, assList
            )
            val variant = item.it.exCoList.first().exCo.nm

            // Track add to cart event
            val products = mapOf(
                "id" to detailItem.itCd,
                "name" to detailItem.itNm,
                "brand" to detailItem.dBrNm,
                "category" to detailItem.cNm,
                "variant" to variant,
                "price" to detailItem.spl,
                "tax" to (detailItem.spl * 0.1).toInt(),
                "sku" to skuId,
                "quantity" to 1,
            )
            val params = mapOf("products" to products)
            opViewModel.cartAdd(
                skuId
            )

            FireUtils.logClick(
                requireContext(),
                FirebasePushButtonEvent.FavoriteItemAddCart(position + 1, item.it.itCd)
            )
            Tracker.track("add_to_cart", params)
        },
        likeCallback = { itemId, isChecked, item, position ->
            lifecycleScope.launch {
                // Liking only calls the view model, while unliking also sends Firebase and Karte
                // events.
                if (isChecked) {
                    opViewModel.likeGoods(itemId)
                } else {
                    opViewModel.dislikeGoods(itemId)

                    // Track remove item from favorite event
                    val variant = item.it.exCoList.first().exCo.nm
                    // Same shape as the add_to_cart payload but without quantity; tax is truncated
                    // the same way.
                    val products = mapOf(
                        "id" to item.it.itCd,
                        "name" to item.it.itNm,
                        "brand" to item.it.dBrNm,
                        "category" to item.it.cNm,
                        "variant" to variant,
                        "price" to item.it.spl,
                        "tax" to (item.it.spl * 0.1).toInt(),
                        "sku" to item.it.skuId,
                    )
                    val params = mapOf("products" to products)
                    // Logged before the Karte event, with the one-based row position.
                    FireUtils.logClick(
                        requireContext(),
                        FirebasePushButtonEvent.FavoriteItemRemoved(
                            position + 1,
                            item.it.itCd
                        )
                    )
                    Tracker.track("remove_from_favorite", params)
                }
            }
        }
    )

    /*****************************************************************/
    //Bind View
    /*****************************************************************/

    internal var isRefresh = false
    /**
     * Holds the single active paging collector; it is replaced on every id list emission.
     */
    private var likePagingJob: Job? = null
    /**
     * Kept so the next bindView can detach the previous view's listener from the long-lived
     * adapter before adding a new one; otherwise old listeners would keep writing to a dead
     * binding.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * Used both to build the result key and to match incoming results.
     */
    private var currentTabIndex: Int = 0
    private val tabState = -98
    /**
     * Starts at tabState and changes only when a result for this tab arrives.
     */
    private var topTabIndex = tabState

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        // Key is the container's full class name plus the tab index, e.g.
        // jp.co.obmetra.like.ui.ui.FavoriteContainerFragment0 for index 0; tying it to
        // viewLifecycleOwner drops it with the view.
        getParentFragmentManager().setFragmentResultListener(
            FavoriteContainerFragment::class.java.name + currentTabIndex, viewLifecycleOwner
        ) { _: String?, bundle: Bundle ->
            val newTopTabIndex = bundle.getInt("topTabIndex")
            val containerRegenerated = bundle.getBoolean("containerRegenerated")
            // Results for another tab index are ignored. A reload happens only when the container
            // reports it was regenerated, but topTabIndex is recorded either way.
            if (newTopTabIndex == currentTabIndex) {
                if (containerRegenerated) {
                    getLayoutData()
                }
                topTabIndex = newTopTabIndex
            }
        }
        FireUtils.logScreen(requireContext(), FirebaseScreenEvent.FavoriteItem)
        val binding = FragmentFavoriteItemListBinding.bind(view)
        mbinding = binding

        binding.list.adapter = likePagingAdapter
        // Keeps the parent from stealing vertical scroll gestures
        binding.list.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            private var initialX = 0f
            private var initialY = 0f
            private var isScrollingVerticallyDetected = false

            // Direction is decided once per gesture, at the first clearly dominant move; for
            // example 5 px across and 12 px down counts as vertical. Returning false lets the
            // RecyclerView handle every event itself.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = e.x
                        initialY = e.y
                        isScrollingVerticallyDetected = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (!isScrollingVerticallyDetected) {
                            // Equal deltas do not count as vertical, so the gesture stays
                            // undecided and is checked again on the next move.
                            val deltaX = abs(e.x - initialX)
                            val deltaY = abs(e.y - initialY)
                            if (deltaY > deltaX) {
                                isScrollingVerticallyDetected = true
                                // Once set, the parent cannot intercept for the rest of the
                                // gesture; horizontal-dominant moves leave it free to take the
                                // touch.
                                binding.favoriteItemRoot.requestDisallowInterceptTouchEvent(true)
                            }
                        }
                    }

                    // Resets for the next gesture and gives interception back to the parent.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isScrollingVerticallyDetected = false
                        binding.favoriteItemRoot.requestDisallowInterceptTouchEvent(false)
                    }
                }
                return false
            }
        })

        /*****************************************************************/
        // Refresh
        /*****************************************************************/
        binding.swipeRefresh.setOnRefreshListener {
            getLayoutData()
        }

        /*****************************************************************/
        // Loading View
        /*****************************************************************/
        loadStateListener?.let { likePagingAdapter.removeLoadStateListener(it) }
        // Errors are checked in prepend, append, refresh order, and only the first one found is
        // toasted.
        val listener: (CombinedLoadStates) -> Unit = { loadState ->
            if (loadState.refresh is LoadState.Loading) {
                binding.progressCircular.visibility = View.VISIBLE
            } else {
                binding.progressCircular.visibility = View.GONE
                // Cleared right after scrolling, so later appends do not jump back to the top.
                if (isRefresh) {
                    binding.list.scrollToPosition(0)
                    isRefresh = false
                }
                val errorState = when {
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }
                errorState?.let {
                    ToastUtils.showShort(it.error.message)
                }
            }
        }
        // Stored so the next bindView can remove exactly this listener.
        loadStateListener = listener
        likePagingAdapter.addLoadStateListener(listener)
        return binding
    }

    /*****************************************************************/
    //Reload Data
    /*****************************************************************/

    override fun reloadData() {
        // Takes the same path as swipe refresh, including the scroll-to-top flag.
        getLayoutData()
    }
}
