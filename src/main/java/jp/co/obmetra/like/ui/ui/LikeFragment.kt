/*
 * Shows the user's liked goods in a paged list with swipe-to-refresh, an empty state and a count
 * label. initConfig asks LikeViewModel for the liked-id list, and each non-null id list starts a
 * new paging collection that feeds likePagingAdapter. Page summaries switch between the empty text
 * and the list. The adapter's callbacks open goods details, add to the cart with analytics, and
 * like or unlike through ServiceOpViewModel. The observers in initData read mbinding, which only
 * bindView assigns, so bindView must run before them.
 */
package jp.co.obmetra.like.ui.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.like.R
import jp.co.obmetra.like.databinding.FragmentLikeBinding
import jp.co.obmetra.like.ui.LikeViewModel
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.adapter.GoodsPagingAdapter
import jp.co.obmetra.service.net.GoodsDetailItem
import jp.co.obmetra.service.net.MsTable
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.webview.WebViewActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class LikeFragment : BaseFragment() {


    private lateinit var mbinding: FragmentLikeBinding
    private val globalViewModel: GlobalViewModel by viewModel()
    private val opViewModel: ServiceOpViewModel by viewModel()
    /**
     * Null only when the fragment has no arguments; onResume skips the view tracking call only for
     * the resume that sees it true.
     */
    private var isSame: Boolean? = false
    /**
     * Holds the collector for the current paging stream so the next id list can cancel it.
     */
    private var pagingJob: Job? = null

    override fun getLayoutRes(): Int = R.layout.fragment_like


    private val viewmodel: LikeViewModel by viewModel()

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        val binding = FragmentLikeBinding.bind(view).apply {
            mbinding = this
        }
        isSame = arguments?.getBoolean("isSame", false)
        // A pull re-requests the id list; the spinner stops and paging restarts only when
        // liveLikeIdList emits.
        binding.srLike.setOnRefreshListener {
            viewmodel.getLikeIdList()
            likePagingAdapter.notifyDataSetChanged()
        }
        binding.likeHeader.setViewModel(viewLifecycleOwner, globalViewModel)
        binding.rvLike.adapter = likePagingAdapter
        // While the refresh state is Loading the progress bar shows. Otherwise it hides and at
        // most one error toast appears, checked in prepend, append, refresh order: if append and
        // refresh both failed, only append's message shows.
        likePagingAdapter.addLoadStateListener { loadStatus ->
            if (loadStatus.refresh is LoadState.Loading) {
                binding.pbFragmentLikeResult.visibility = View.VISIBLE
            } else {
                binding.pbFragmentLikeResult.visibility = View.GONE
                (loadStatus.prepend as? LoadState.Error
                    ?: loadStatus.append as? LoadState.Error
                    ?: loadStatus.refresh as? LoadState.Error)?.run {
                    ToastUtils.showShort(error.message)
                }
            }
            likePagingAdapter.notifyDataSetChanged()
        }
        return binding
    }

    override fun initConfig() {
        super.initConfig()
        viewmodel.getLikeIdList() //初始化即请求
    }

    override fun initData() {
        super.initData()
        opViewModel.apply {
            // Any non-null response counts as success: it shows a toast and opens the cart page in
            // WebViewActivity.
            observeKt(liveCartAddRsp) { cartAddRsp ->
                if (cartAddRsp != null) {
                    ToastUtils.showShort("カートに入れました。")
                    WebViewActivity.openUrl(requireContext(), "https://shop.example/order/cart")
                }
            }
            observeKt(liveLikeOp) { statusCodeRsp ->

            }
        }
        viewmodel.apply {
            observeKt(livePage) { page ->
                if (page != null) {
                    // A total of 0 hides the list with INVISIBLE, so it keeps its layout space,
                    // while the label below shows page.num, not total.
                    if (page.total == 0) {
                        mbinding.tvEmptyDesc.visibility = View.VISIBLE
                        mbinding.rvLike.visibility = View.INVISIBLE
                    } else {
                        mbinding.tvEmptyDesc.visibility = View.INVISIBLE
                        mbinding.rvLike.visibility = View.VISIBLE
                    }
                    mbinding.likeNum.setText("${page.num}件")
                    likePagingAdapter.notifyDataSetChanged()
                }
            }
            observeKt(liveLikeRsp) {
                it?.let {
                    likePagingAdapter.notifyDataSetChanged()
                }
            }
            observeKt(liveLikeIdList) {
                it?.let {
                    // Ends a pull-to-refresh started in bindView.
                    mbinding.srLike.isRefreshing = false
                    pagingJob?.cancel()
                    pagingJob = lifecycleScope.launch {
                        // This runs for every non-null id list; the previous paging stream is
                        // cancelled so only the latest one is submitted to the adapter.
                        viewmodel.getLikeListPaging(lifecycleScope).collect { pagingData ->
                            likePagingAdapter.submitData(pagingData)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs when isSame is false, whether it came from the argument or the default.
        // With isSame=true, the first resume skips it and every later resume tracks, because the
        // flag and argument are cleared below.
        if (isSame != null && isSame!!.not()){
            Tracker.view("favorite", "お気に入り")
        }
        isSame = false
        arguments?.remove("isSame")
    }

    /**
     * Built when the fragment is constructed; the callbacks call requireContext only when a user
     * acts, after attachment.
     */
    val likePagingAdapter: GoodsPagingAdapter =
        GoodsPagingAdapter(true, { itemWrapper, i ->
            FireUtils.logClick(requireContext(), "お気に入り", "お気に入り", i + 1, itemWrapper.it.itCd)
            ARouter.getInstance().build("/goods/detail")
                .withString("goodsId", itemWrapper.it.itCd)
                .navigation(requireContext())
        }, { itemWrapper, i ->
            val item = GoodsDetailItem(
                itemWrapper.it.itCd,
                itemWrapper.it.dBrId,
                itemWrapper.it.dBrNm,
                "",
                "",
                "",
                "",
                itemWrapper.it.itNm,
                0,
                itemWrapper.it.bpl,
                0,
                itemWrapper.it.spl,
                0,
                0,
                "",
                emptyList(),
                "",
                "",
                itemWrapper.it.cNm,
                "",
                MsTable(emptyList(), null),
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                false,
                false,
                false,
                false,
                false,
                "",
                "",
                0,
                0,
                "",
                0,
                null,
                itemWrapper.it.dFlg,
                itemWrapper.it.rmk3,
                itemWrapper.it.rpf,
                null,
                itemWrapper.it.soFlg,
                emptyList()
            )
            // Takes the name from the first entry of exCoList and sends it with the item to the
            // cart-in event and as the Karte variant.
            val exCoName = itemWrapper.it.exCoList.first().exCo.nm
            FireUtils.logCartIn(requireContext(),item,exCoName,item.spl)
            Tracker.track(
                "add_to_cart",
                mapOf(
                    "products" to mapOf(
                        "id" to item.itCd,
                        "name" to item.itNm,
                        "brand" to item.dBrNm,
                        "category" to item.cNm,
                        "variant" to exCoName,
                        "price" to item.spl,
                        "tax" to (item.spl * 0.1).toInt(),
                        "sku" to itemWrapper.it.skuId,
                        "quantity" to 1
                    )
                )
            )
            // Adds by skuId, not itCd; the result arrives through liveCartAddRsp.
            opViewModel.cartAdd(itemWrapper.it.skuId)
        }) { goodsId, isLiked, goodsItem, _ ->
            when (isLiked) {
                true -> opViewModel.likeGoods(goodsId)
                false -> {
                    opViewModel.dislikeGoods(goodsId)
                    FireUtils.logRemoveFromFavorite(requireContext())
                }
            }
        }


}
