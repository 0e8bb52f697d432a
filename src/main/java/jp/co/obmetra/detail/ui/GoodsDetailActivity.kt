/*
 * Shows one product's detail page. It asks GoodsDetailViewModelOld and GlobalViewModel for the
 * product, its reviews, the campaigns, the brand flags and the like list, and draws each result
 * when its LiveData observer fires. Drawing waits until both goodsDetail and campainList are set.
 * refreshData then rebuilds the image banner, the color-to-SKU map, prices, campaign chips, fabric
 * rows and the size table, while refreshFootData fetches the recommendation rows one after another
 * into footList. bannerList, imagelist, skuMap and bannerSid are shared state: the banner page on
 * screen picks the color whose sizes are listed and whose id the cart and store-stock sheets
 * receive.
 */
package jp.co.obmetra.detail.ui

import android.content.ComponentCallbacks
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.chip.Chip
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lantalio.ai.android_sdk.data.result.offers.Item
import dagger.hilt.android.AndroidEntryPoint
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.common.config.ACTIVITY_FROM
import jp.co.obmetra.common.ktx.context
import jp.co.obmetra.common.ktx.getContext
import jp.co.obmetra.common.ktx.viewLifeCycleOwner
import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.common.model.succeeded
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.common.utils.darkMode
import jp.co.obmetra.detail.GoodsDetailViewModel
import jp.co.obmetra.detail.GoodsDetailViewModelOld
import jp.co.obmetra.detail.R
import jp.co.obmetra.detail.adapter.DetailBannerAdapter
import jp.co.obmetra.detail.adapter.DetailFootAdapter
import jp.co.obmetra.detail.adapter.ReviewListAdapter
import jp.co.obmetra.detail.adapter.SizeListAdapter
import jp.co.obmetra.detail.databinding.ActivityGoodsDetailBinding
import jp.co.obmetra.detail.databinding.ItemSizeTableBinding
import jp.co.obmetra.detail.net.ReviewBean
import jp.co.obmetra.domain.model.SearchCondition
import jp.co.obmetra.domain.model.SortOrder
import jp.co.obmetra.domain.model.StockStatus
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.Router
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CampainBean
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.CondItemBean
import jp.co.obmetra.service.db.GoodsHistoryDB
import jp.co.obmetra.service.db.GoodsHistoryItem
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.db.SyteItem
import jp.co.obmetra.service.net.BaseResponse
import jp.co.obmetra.service.net.CoordinateListRsp
import jp.co.obmetra.service.net.GoodsDetailItem
import jp.co.obmetra.service.net.GoodsListRsp
import jp.co.obmetra.service.net.ImgInfo
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.net.SkuInfo
import jp.co.obmetra.service.ui.CartBottomSheetFragment
import jp.co.obmetra.service.ui.ShopStockFragment
import jp.co.obmetra.service.ui.SimilarBottomSheetFragment
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebasePushButtonEvent
import jp.co.obmetra.service.utils.GoodsHistoryUtils
import jp.co.obmetra.service.utils.ItemCampaignUtils
import jp.co.obmetra.service.webview.WebViewActivity
import kotlin.math.floor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.asFlow
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import timber.log.Timber

/**
 * The binding type parameter types mBinding as ActivityGoodsDetailBinding, and getLayoutRes
 * supplies the matching layout. The view models come from two sources: viewModel and
 * globalViewModel through Koin, and viewModel2 through the androidx viewModels delegate.
 */
@AndroidEntryPoint(BaseActivity::class)
class GoodsDetailActivity : Hilt_GoodsDetailActivity<ActivityGoodsDetailBinding>() {
    /**
     * Set only by the liveDetailRsp observer. refreshData, refreshFootData and the cart and like
     * buttons check isInitialized before reading it. The other listeners read it directly, so they
     * expect the detail to have loaded before the user taps them.
     */
    internal lateinit var goodsDetail:GoodsDetailItem
    /**
     * Product code sent with the detail and review requests, the tracking calls, the browsing
     * history and the fitting page address.
     */
    var goodsId = ""
    /**
     * When not empty, the color image whose id equals this value is shown first in the banner, and
     * refreshData skips the main-image reordering.
     */
    var colorId = ""
    /**
     * When true, the store-stock sheet opens by itself right after the detail response has been
     * drawn.
     */
    var isItemStock = false
    private var host: String? = null
    private var portal: String? = null
    private val kodoClass = 0
    private var isFeedBack = false
    private var stopScroll = false
/**
 * Source of the product detail, the reviews, review votes, similar goods and footer properties;
 * initData observes its LiveData.
 */
internal val viewModel: GoodsDetailViewModelOld by viewModel() // 旧逻辑
    /**
     * Bound to the layout as its viewModel in initView; refreshData hands it the banner image
     * paths.
     */
    private val viewModel2: GoodsDetailViewModel by viewModels() // 新逻辑
    private var campainList : ArrayList<CampainBean>? = null
    // 每个 Acitvity 创建一个 GlobalViewModel
    private val globalViewModel: GlobalViewModel by viewModel()
    /**
     * Resolved lazily through Koin. The cast lets the inject extension for ComponentCallbacks
     * apply to this activity.
     */
    private val router: Router by (this as ComponentCallbacks).inject()

    /**
     * The ID_ values match the literal footer ids used by refreshFootData, parseData and the
     * see-all handler: 0 set-up, 1 and 6 coordinate rows, 2 similar, 3 suggested, 4 category
     * ranking, 5 recently viewed.
     */
    companion object{
        const val ID_SETUP = 0
        const val ID_COORD = 1
        const val ID_SIMILAR = 2
        const val ID_SUGGEST = 3
        const val ID_CAT_RANK = 4
        const val ID_RECENT = 5
        const val ID_ITEM_COORDINATE = 6
        const val ACTION_BANNER = "ACTION_BANNER"
        const val CONTAINER_ID = "#goods_details"
        //社新品訪問から飛んでくる場合の値
        const val INTENT_NEWITEM_NO = "INTENT_NEWITEM_NO"

        // InView関連
        const val INTENT_EXTRA_INVIEW_ITEM_FKU = "inviewItemFku"
        const val INTENT_EXTRA_INVIEW_INAN = "inviewInan"
    }
    /**
     * Index of the banner page on screen. The pager, the image dialog result and the image list
     * result set it. refreshBannerControl reads it, and so does the discovery button, which first
     * checks it against bannerList.indices.
     */
    private var bannerPos = 0
    override fun getLayoutRes(): Int = R.layout.activity_goods_detail


    /**
     * Sets the theme and dark mode and registers the image dialog listener before the views are
     * wired in initView.
     */
    override fun preInitView() {
        super.preInitView()
        setTheme(R.style.AppTheme)
        darkMode(this, true)
        // The listener is tied to this activity's lifecycle. A returned index moves the pager
        // without animation; when the page changes, onPageSelected updates the counter, the sizes
        // and the caption.
        supportFragmentManager.setFragmentResultListener(
            "ImageDialogRequest",
            this
        ) { _, bundle ->
            bannerPos = bundle.getInt("ImageDialogResult")
            mBinding.bannerDetail.setCurrentItem(bannerPos, false)
        }
    }
    /**
     * Footer rows for the recommendation list. refreshFootData clears and refills it, and
     * parseData appends one entry for each id whose response code is 200.
     */
    private val footList = ArrayList<FooterData>()
    /**
     * Job of the running footer load. It is cancelled before a new load begins, so the older load
     * stops before the new one starts filling footList.
     */
    private var footJob: Job? = null
    /**
     * Images shown in the banner, in display order. Each ImgInfo id is also the color key into
     * skuMap. refreshData rebuilds it, and index 0 feeds createFku and the footer color id.
     */
    private val bannerList = ArrayList<ImgInfo>()
    private val bannerAdapter:DetailBannerAdapter by lazy {
        DetailBannerAdapter()
    }
    /**
     * Sizes of the selected color, backing colorStockAdapter. It is cleared and refilled in place,
     * so the adapter keeps the same list instance.
     */
    private val colorStocks = ArrayList<SkuInfo>()
    private val colorStockAdapter:SizeListAdapter by lazy {
        SizeListAdapter(colorStocks)
    }

    internal lateinit var footAdapter: DetailFootAdapter
    /**
     * SKUs grouped by color id (dCoId), built by refreshData from goodsDetail.skuList. For
     * example, SKUs with colors 010, 010 and 020 give two keys, the first holding two SKUs.
     */
    private val skuMap = mutableMapOf<String, MutableList<SkuInfo>>()
    private var bannerSid: String? = null//画像IDによる　在庫の参照
    /**
     * Holds the same images in the same order as bannerList, and the image list screen receives
     * their paths. refreshData removes and inserts at the same indexes in both lists to keep them
     * aligned.
     */
    private val imagelist = ArrayList<ImgInfo>()

    private val exhibitionBrandList = ArrayList<BrandBean>()

    /**
     * All parsed reviews of the latest review response; only the first reviewCnt are handed to the
     * adapter.
     */
    internal val reviewList = ArrayList<ReviewBean>()
    /**
     * Number of reviews shown: at most 3 until the more button is tapped, then all of them.
     */
    internal var reviewCnt = 0
    private var reviewExpanded = false  // 评论区是否展开
    private var sizeExpanded = false  // 商品サイズ是否展开
    private var descExpanded = false
    private var itemParamsExpanded = false
    /**
     * Size ids in the order of the detail response's sList. bannerUpdateSizeStock sorts each
     * color's SKUs by their position here.
     */
    private var sizeOrder: MutableList<String> = ArrayList()
    /**
     * Adapter row of the last helpful/unhelpful tap. The isFeedback observer redraws only this
     * row.
     */
    internal var pushHelpBtnPosition = 0
    private var likeIds: ArrayList<String>? = null
    /**
     * Created on first use, with the report and vote handlers below passed as method references.
     */
    internal val reviewListAdapter: ReviewListAdapter by lazy {
        ReviewListAdapter(::onReviewClick, ::onReviewAction)
    }

    /** Report button of a review: the confirm dialog of ReportDialogHandler. */
    private fun onReviewClick(rid: String) = ReportDialogHandler(this).invoke(rid)

    /**
     * Helpful/unhelpful buttons of a review: remembers the tapped row, sends the vote and tracks it.
     */
    private fun onReviewAction(reviewId: String, isHelp: Boolean?, position: Int) {
        pushHelpBtnPosition = position
        // A null isHelp counts as a no vote, the same as false.
        val state = if (isHelp == true) "yes" else "no"
        val pm: MutableMap<String, String?> = java.util.HashMap<String, String?>()
        pm["product_id"] = goodsId
        pm["state"] = state
        // The already-voted states only show a toast and track again, without sending anything.
        if (state == "yes") {
            // The vote's answer comes back through liveReviewHelp, which shows the toast and
            // reloads the counts.
            viewModel.reviewHelp(reviewId, "yes")
            Tracker.track("product_review_helpful", pm)
        } else if (state == "no") {
            viewModel.reviewHelp(reviewId, "no")
            Tracker.track("product_review_unhelpful", pm)
        } else if (state == "yesed") {
            ToastUtils.showShort("参考になった済")
            Tracker.track("product_review_helpful", pm)
        } else if (state == "noed") {
            ToastUtils.showShort("参考にならなかった済")
            Tracker.track("product_review_unhelpful", pm)
        }
    }
    /**
     * Similar goods from liveSimilarGoods. parseData orders the similar row by them, and the
     * see-all handler passes them on as SyteItem.
     */
    internal var mSimilarGoods = ArrayList<Item>()

    /**
     * Reads and writes the browsing history JSON in MySpUtils. Maps with complex keys are
     * serialized as arrays of key/value pairs.
     */
    private val gson: Gson = GsonBuilder().enableComplexMapKeySerialization().create()

    // Returns from the image viewer with the banner position to show
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {

                // -1 marks a missing extra, so only a real index moves the pager.
                val image = result.data?.getIntExtra("goods_image", -1)
                if (image != null && image != -1) {
                    bannerPos = image
                    mBinding.bannerDetail.setCurrentItem(bannerPos, false)

                }
            }
        }

    /**
     * Put into tvItemDesc2Value only when goodsDetail.reFlg is set.
     */
    private val desc2Text = "\u3010\u30d7\u30ec\u30aa\u30fc\u30c0\u30fc\u5546\u54c1\u3092\u3054\u6ce8\u6587\u6642\u306e\u6ce8\u610f\u70b9\u3011\n\u25c6\u304a\u5c4a\u3051\u4e88\u5b9a\u306b\u3064\u3044\u3066\n\u5de5\u5834\u306e\u751f\u7523\u306e\u90fd\u5408\u4e0a\u3001\u304a\u5c4a\u3051\u4e88\u5b9a\u304c\u5909\u66f4\u306b\u306a\u308b\u5834\u5408\u304c\u3054\u3056\u3044\u307e\u3059\u3002\n\u767a\u9001\u65e5\u306e\u524d\u5f8c\u306b\u3064\u3044\u3066\u306f\u4e88\u3081\u3054\u4e86\u627f\u304f\u3060\u3055\u3044\u3002\n\u25c6\u5546\u54c1\u753b\u50cf\u30fb\u5546\u54c1\u60c5\u5831\u306b\u3064\u3044\u3066\n\u5b9f\u969b\u306e\u5546\u54c1\u3068\u4ed5\u69d8\u3001\u52a0\u5de5\u3001\u30b5\u30a4\u30ba\u3001\u7d20\u6750\u7b49\u304c\u82e5\u5e72\u7570\u306a\u308b\u5834\u5408\u304c\u3054\u3056\u3044\u307e\u3059\u3002\n\u53d6\u308a\u6271\u3044\u65b9\u6cd5\u306b\u95a2\u3057\u3066\u5546\u54c1\u306b\u4ed8\u3044\u3066\u3044\u308b\u6d17\u6fef\u30cd\u30fc\u30e0\u30fb\u6ce8\u610f\u4e0b\u3052\u672d\u3092\u3054\u78ba\u8a8d\u304f\u3060\u3055\u3044\u3002\n\u25c6\u6ce8\u6587\u53d6\u308a\u6d88\u3057\u30fb\u8fd4\u54c1\u304c\u53ef\u80fd\u3067\u3059\u3002\u5546\u54c1\u7740\u8377\u5f8c\u306e\u8fd4\u54c1\u3082\u53ef\u80fd\u3067\u3059\u3002\uff08\u305f\u3060\u3057\u8fd4\u54c1\u9001\u6599\u306f\u304a\u5ba2\u69d8\u8ca0\u62c5\u306b\u306a\u308a\u307e\u3059\u3002\uff09\n\u25c6\u304a\u5c4a\u3051\u6642\u671f\u306e\u9055\u3046\u4e88\u7d04\u5546\u54c1\u3092\u3001\u8907\u6570\u70b9\u30ab\u30fc\u30c8\u306b\u5165\u308c\u305f\u5834\u5408\u3001\u30ab\u30fc\u30c8\u30b0\u30eb\u30fc\u30d7\u306f1\u3064\u306b\u306a\u308a\u3001\u5546\u54c1\u304c\u5168\u3066\u63c3\u3063\u3066\u304b\u3089\u306e\u767a\u9001\u3068\u306a\u308a\u307e\u3059\u3002 \n\u5404\u304a\u5c4a\u3051\u6642\u671f\u6bce\u306b\u3001\u5546\u54c1\u306e\u767a\u9001\u3092\u3054\u5e0c\u671b\u306e\u5834\u5408\u306f1\u70b9\u3065\u3064\u30ab\u30fc\u30c8\u306b\u5165\u308c\u3066\u3054\u8cfc\u5165\u304f\u3060\u3055\u3044\u3002"

    data class DetailBottomData(val id: Int, val title: String?, val obj: Any?)

    /**
     * One recommendation row. obj holds a List<ItL> for ids 0, 2, 3, 4 and 5, and a
     * CoordinateListRsp for ids 1 and 6. refreshFootData's empty-row filter and its tracking both
     * rely on this split.
     */
    data class FooterData(val id: Int, val title: String?, val obj: Any?, val isCoord:Boolean = false)

    /**
     * One footer request result, paired with its id and title; data may be null.
     */
    data class FootReqData(
        val id: Int,
        val title: String?,
        val data: DataResult<BaseResponse>?
    )

    // Goods id followed by the first banner's id, zero-padded to three digits
    private fun createFku(): String {
        /**
         * Example: goodsId 12345 and first banner id 7 give 12345007. With no banner, or a null
         * id, only goodsId is returned. padStart never shortens, so an id of 1234 is appended
         * whole.
         */
        val fzk = bannerList.getOrNull(0)
        val id = fzk?.id
        val fkuZip =
            if(id == null){
                goodsId
            }else{
                "$goodsId${id.padStart(3 ,'0')}"
            }

        return fkuZip
    }

    fun refreshFavIcon() {

    }

    /**
     * Wires the listeners and adapters once. The data shown comes later from refreshData, so most
     * handlers read goodsDetail only when tapped.
     */
    override fun initView() {
        super.initView()
        FireUtils.logScreen(this@GoodsDetailActivity.getContext(), "商品詳細")
        Tracker.view("item_detail", "商品詳細_$goodsId")

        with(mBinding) {
            // Inside with(mBinding) this assigns the binding's viewModel variable, not the
            // activity field of the same name.
            viewModel = viewModel2
            lifecycleOwner = viewLifeCycleOwner
            // The progress bar stays up until the detail observer sets it to INVISIBLE.
            pbDetail.visibility = View.VISIBLE
            rvSizeStock.adapter = colorStockAdapter

            // Each of the four section headers toggles its divider, arrow icon, flag and
            // expandable layout together. The flags start false, so the first tap expands the
            // section, and only expanding taps are logged.
            llDescTitleBtn.setOnClickListener {
                dv9.visibility = if (dv9.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                descExpanded = !descExpanded
                ivDescRight.setImageResource(
                    if (descExpanded) R.drawable.ic_up else R.drawable.ic_down
                )
                if (descExpanded) {
                    expandableDescLayout.expand(false)
                    FireUtils.logClick(
                        this@GoodsDetailActivity.getContext(),
                        "商品詳細",
                        "アイテム説明",
                        null,
                        null
                    )
                } else {
                    expandableDescLayout.collapse(false)
                }
            }
            llItemParamsTitleBtn.setOnClickListener {
                dv3.visibility = if (dv3.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                itemParamsExpanded = !itemParamsExpanded
                ivItemParamsRight.setImageResource(
                    if (itemParamsExpanded) R.drawable.ic_up else R.drawable.ic_down
                )
                if (itemParamsExpanded) {
                    expandableItemParamsLayout.expand(false)

                    FireUtils.logClick(
                        this@GoodsDetailActivity.getContext(),
                        "商品詳細",
                        "アイテム詳細",
                        null,
                        null
                    )
                } else {
                    expandableItemParamsLayout.collapse(false)
                }
            }
            llSizeTitleBtn.setOnClickListener {
                dv5.visibility = if (dv5.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                sizeExpanded = !sizeExpanded

                ivSizeRight.setImageResource(
                    if (sizeExpanded) R.drawable.ic_up else R.drawable.ic_down
                )
                if (sizeExpanded) {
                    expandableSizeLayout.expand(false)
                    FireUtils.logClick(
                        this@GoodsDetailActivity.getContext(),
                        "商品詳細",
                        "サイズ",
                        null,
                        null
                    )
                } else {
                    expandableSizeLayout.collapse(false)
                }
            }
            llReviewTitleBtn.setOnClickListener {
                dv7.visibility = if (dv7.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                reviewExpanded = !reviewExpanded
                ivReviewRight.setImageResource(
                    if (reviewExpanded) R.drawable.ic_up else R.drawable.ic_down
                )
                if (reviewExpanded) {
                    expandableReviewLayout.expand(false)
                    FireUtils.logClick(
                        this@GoodsDetailActivity.getContext(),
                        "商品詳細",
                        "レビュー",
                        null,
                        null
                    )
                } else {
                    expandableReviewLayout.collapse(false)
                }
            }

            // DetailFootAdapter gets four callbacks: see-all for a product row, see-all for
            // wearing snaps, a tap on one snap, and a cart button that carries a goods id. The
            // see-all handler builds one search condition per footer id and opens the result list.
            footAdapter = DetailFootAdapter(viewLifeCycleOwner, { footer ->
                var title = ""
                // Local value that shadows the colorId field; only the similar-row branch fills
                // it.
                var colorId = ""
                val searchHistoryItemData = SearchHistoryItemData()
                var similarItems = arrayListOf<SyteItem>()
                var disableLMK = false
                var disableSortButton = false
                var disableFilterButton = false

                // An id without a branch here, such as 1 or 6, still navigates, with an empty
                // search, a blank title and every flag false.
                when (footer.id) {
                    // Set-up row: searches by goodsDetail.rmk3 and turns off filter, sort and LMK
                    // on the result screen.
                    0 -> {
                        //セットアップ 全部見る
                        searchHistoryItemData.fr = goodsDetail.rmk3
                        FireUtils.logClick(
                            this@GoodsDetailActivity,
                            FirebasePushButtonEvent.GoodsDetailSetUpSeeAllTapped()
                        )
                        disableFilterButton = true
                        disableLMK = true
                        disableSortButton = true
                    }
                    // Suggested row: footer.obj is the row's List<ItL>, and its item codes become
                    // the search's code list under the fixed title.
                    3 -> {
                        //その他の商品 全部見る
                        searchHistoryItemData.sicd.addAll((footer.obj as List<ItL>).map {
                            it.it.itCd
                        })
                        FireUtils.logClick(this@GoodsDetailActivity.getContext(),
                            "商品詳細",
                            "おすすめアイテム（すべて見る）",
                            null,
                            null)
                        title = "オススメのアイテム"
                    }
                    2 -> {
                        //似た商品 全部見る
                        searchHistoryItemData.sicd.addAll((footer.obj as List<ItL>).map {
                            it.it.itCd
                        })
                        // Similar row: at most 40 results. It also passes the first banner's
                        // padded color id (7 becomes 007) and the similar goods as SyteItem, whose
                        // last field is each item's original data as text.
                        searchHistoryItemData.maxCount = 40
                        colorId = bannerList.getOrNull(0)?.id?.padStart(3, '0') ?: ""
                        similarItems = ArrayList(mSimilarGoods.map {
                            SyteItem(
                                it.getParentSku(),
                                it.getImageUrl(),
                                it.getCategories(),
                                it.getSku(),
                                it.getBrand(),
                                it.getId(),
                                it.getItemUrl(),
                                "${it.getOriginalData()}"
                            )
                        })
                        FireUtils.logClick(
                            this@GoodsDetailActivity.getContext(),
                            "商品詳細",
                            "似たアイテム",
                            null,
                            "すべて見る"
                        )
                        disableLMK = true
                        title = "このアイテムに似たアイテム"
                    }
                    // Recently viewed row: the codes come from GoodsHistoryUtils, and the history
                    // screen view is logged next to the click.
                    5 -> {
                        //最近チェックしたアイテム 全部見る
                        searchHistoryItemData.sicd.addAll(GoodsHistoryUtils.getGoodsHistory()
                            .map { it.itemId })
                        FireUtils.logClick(this@GoodsDetailActivity.getContext(),
                            "商品詳細",
                            "直近閲覧アイテム（すべて見る）",
                            null,
                            null)
                        FireUtils.logScreen(this@GoodsDetailActivity.getContext(), "閲覧履歴")

                        disableLMK = true
                        title = "最近チェックしたアイテム"
                    }

                    // Category ranking row: searches the product's category with sort code PROF,
                    // titled with the category name.
                    4 -> {
                        searchHistoryItemData.cat.add(CatBean(goodsDetail.cId))
                        searchHistoryItemData.so = "PROF"
                        //アイテムランキング 全部見る
                        title = goodsDetail.cNm
                        FireUtils.logClick(this@GoodsDetailActivity.getContext(),
                            "商品詳細",
                            "アイテムランキング（すべて見る）",
                            null,
                            null)

                    }
                }

                // Every branch ends here. Fields a branch did not set are passed as empty strings,
                // an empty list or false.
                ARouter.getInstance().build("/goods/result")
                    .withParcelable("searchItem", searchHistoryItemData)
                    .withString("title", title)
                    .withString("colorId", colorId)
                    .withParcelableArrayList("similarGoods", similarItems)
                    .withBoolean("disableLMK", disableLMK)
                    .withBoolean("disableSortButton", disableSortButton)
                    .withBoolean("disableFilterButton", disableFilterButton)
                    .navigation(this@GoodsDetailActivity.getContext())
            }, { _, snapType ->
                this@GoodsDetailActivity.supportFragmentManager
                // Takes every SKU code of the product minus its first three characters, joined
                // with commas. For example, XYZ100 and XYZ200 give 100,200.
                val productCode = goodsDetail.skuList.joinToString(",") {
                    it.skuInfo.saSkuCd.substring(3)
                }
                FireUtils.logClick(this@GoodsDetailActivity.getContext(),
                    "商品詳細",
                    "着用コード　（すべて見る）",
                    null,
                    null)

                ARouter.getInstance().build("/snap/snap")
                    .withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString())
                    .withString("productCode", productCode)
                    .withString("shopBrand", goodsDetail.dBrNm)
                    .withParcelable("defaultSnapTypeTab", snapType)
                    .withBoolean("showSnapTypeTab", false)
                    .navigation(this@GoodsDetailActivity.getContext())
                Unit
            }, { item, pos ->
                this@GoodsDetailActivity.supportFragmentManager
                // A single snap opens its detail by cid. The click is logged with a one-based
                // position, so row 0 is logged as 1.
                FireUtils.logClick(this@GoodsDetailActivity.getContext(),
                    "商品詳細",
                    "着用コード",
                    pos + 1,
                    item.cid)
                ARouter.getInstance().build("/snap/detail")
                    .withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString())
                    .withString("cid", item.cid)
                    .withString("shopBrand", goodsDetail.dBrNm)
                    .withString("shopName", item.shop_name)
                    .withString("tab_analytics", "")
                    .navigation(this@GoodsDetailActivity.getContext())

            }, { itId, _ ->
                val fragment = CartBottomSheetFragment().apply {
                    // The goods id comes from the tapped footer item; this page's SKU is not its own.
                    arguments = Bundle().also {
                        it.putString("goodsId", itId)
                    }
                }
                fragment.show(this@GoodsDetailActivity.supportFragmentManager, fragment.tag)
            }
            )
            rvDetailFooter.adapter = footAdapter
            rvCommentList.adapter = reviewListAdapter

            // Opens the image list with every image path; startForResult brings back the chosen
            // index.
            tvBannerIdxBg.setOnClickListener {
                FireUtils.logClick(this@GoodsDetailActivity.getContext(), "商品詳細", "商品画像一覧", null, null)
                router.navigateForResult(
                    this@GoodsDetailActivity.getContext(),
                    Destination.GoodsImageList(
                        ArrayList(imagelist.map {
                            it.path
                        })
                    ), startForResult
                )
            }

            // Searches the product's display brand, recommended order, in-stock items only.
            tvBrandName.setOnClickListener {
                router.navigate(
                    this@GoodsDetailActivity.getContext(),
                    Destination.SearchResult(
                        SearchCondition(
                            displayBrandId = goodsDetail.dBrId,
                            sortOrder = SortOrder.Recommend,
                            stockStatus = StockStatus.StockAvailable
                        )
                    )
                )
            }
            ivSizeLike.setOnClickListener {
                // Ignored until the detail has loaded. The sheet receives only the item code.
                if (!this@GoodsDetailActivity::goodsDetail.isInitialized) return@setOnClickListener
                val fragment = CartBottomSheetFragment().apply {
                    FireUtils.logClick(
                        this@GoodsDetailActivity.getContext(),
                        "商品詳細",
                        "お気に入り登録",
                        null,
                        null
                    )
                    arguments = Bundle().also { it.putString("goodsId", this@GoodsDetailActivity.goodsDetail.itCd) }
                }
                fragment.show(this@GoodsDetailActivity.supportFragmentManager, fragment.tag)
            }
            bannerDetail.adapter = bannerAdapter
            // Only onPageSelected acts: it stores the page and refreshes the counter, the sizes
            // and the image caption.
            bannerDetail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    bannerPos = position
                    refreshBannerControl()
                }
            })

            ivNavBack.setOnClickListener {
                FireUtils.logClick(this@GoodsDetailActivity.getContext(), "商品詳細", "戻る", null, null)
                // The saved review position is cleared before leaving through this button.
                MySpUtils.remove("review_position")
                finish()
            }

            btnChat.setOnClickListener {
                // Tax is 10% of spl, truncated: spl 1990 gives 199. variant and sku are sent
                // empty, quantity as 1.
                mapOf(
                    "products" to mapOf(
                        "id" to goodsDetail.itCd,
                        "name" to goodsDetail.itNm,
                        "brand" to goodsDetail.eBrNm,
                        "category" to goodsDetail.cNm,
                        "variant" to "",
                        "price" to goodsDetail.spl,
                        "tax" to (goodsDetail.spl * 0.1).toInt(),
                        "sku" to "",
                        "quantity" to 1
                    )
                ).let { params ->
                    Tracker.track("click_open_chat_btn", params)
                }
            }
            btnSearch.setOnClickListener {
                // Does nothing while the banner is empty or bannerPos is out of range. colorId is
                // the raw id of the page on screen, while sku comes from createFku, which pads the
                // id of the first banner image.
                if (bannerPos !in bannerList.indices) return@setOnClickListener
                val colorId = bannerList[bannerPos].id ?: ""
                val sku = createFku()
                FireUtils.logClick(this@GoodsDetailActivity.getContext(), "商品詳細", "ディスカバリーボタン", null, sku)

                mapOf("fku" to sku).let { params ->
                    Tracker.track("click_similar_search", params)
                }

                val fragment = SimilarBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        // The image address is the store base joined with the image path.
                        putString("imageUrl", "https://store.example" + bannerList[bannerPos].path)
                        putString("sku", sku)
                        putString("colorId", colorId)
                    }
                }
                fragment.show(this@GoodsDetailActivity.supportFragmentManager, fragment.tag)
            }

            btnCart.setOnClickListener {
                // Ignored until the detail has loaded. The sheet receives the whole detail and
                // bannerSid, the color of the banner page on screen, which can still be null.
                if (!this@GoodsDetailActivity::goodsDetail.isInitialized) return@setOnClickListener
                val fragment = CartBottomSheetFragment().apply {
                    FireUtils.logClick(this@GoodsDetailActivity.getContext(), "商品詳細", "カートイン", null, null)
                    arguments = Bundle().also {
                        it.putParcelable("goodsDetail", this@GoodsDetailActivity.goodsDetail)
                        it.putString("skuId", bannerSid)
                    }
                }
                fragment.show(this@GoodsDetailActivity.supportFragmentManager, fragment.tag)
            }

        }
    }


    /**
     * Does nothing for an empty banner; otherwise bannerPos must be a valid index. With bannerPos
     * 1 of 5 images the counter reads 2/5, and the sizes and the caption switch to that image's
     * color.
     */
    fun refreshBannerControl() {

        var len = bannerList.size

        if (len <= 0) return
        val goodsImgLen = len

        //画像index　/全部数をバナーに表示
        mBinding.tvBannerIdx.text = "${bannerPos + 1}/$goodsImgLen"
        //選ばれている画像ファイルに対応する、在庫を更新
        //対応するコントロール連動

        bannerUpdateSizeStock(bannerList[bannerPos].id)

        //画像情報表示
        refreshImageDots(bannerPos)
    }

    //画像のコメントを表示、コメントがない場合は非表示
    private fun refreshImageDots(pos: Int) {
        // pos must be inside bannerList. A null comment counts as empty and hides the caption.
        if (bannerList.isNotEmpty()) {
            val s = bannerList[pos].comment ?: ""
            if (s.isEmpty()) {
                mBinding.tvImgInfo.visibility = View.GONE
            } else {
                mBinding.tvImgInfo.visibility = View.VISIBLE
                mBinding.tvImgInfo.text = s
            }
        }
    }

    /**
     * Puts the product at the front of the browsing history, stored as JSON in MySpUtils, and
     * keeps the newest 30 entries. With nothing stored, the list starts empty. For example, 30
     * stored entries plus this one make 31, and subList(0, 30) drops the oldest.
     */
    fun updateHistory(item: GoodsDetailItem) {

        var newList: MutableList<GoodsHistoryItem> = ArrayList()

        MySpUtils.getString("browse_goods_history_key")?.let {
            newList.addAll(gson.fromJson(it, GoodsHistoryDB::class.java).items)
        }

        // The entry stores the category id and name together with goodsId.
        newList.add(0, GoodsHistoryItem(item.cId, item.cNm, goodsId))

        //リスト上限30、新しい履歴を残す
        if (newList.size > 30) {
            // A repeated goodsId is not removed.
            newList = newList.subList(0, 30)
        }
        // The trimmed list replaces the old JSON under the same key.
        GoodsHistoryDB(newList).run {
            gson.toJson(this).let { newHistoryItem ->
                MySpUtils.put("browse_goods_history_key", newHistoryItem)
            }
        }

    }
    //バナーのサイズ、IDの在庫を取得


    fun bannerUpdateSizeStock(sid: String){
        // Stored even for a color without SKUs, so the cart and store-stock sheets open on the
        // color on screen.
        bannerSid=sid

        //対応する、サイズ在庫を有効化
        val list = skuMap[sid]
        // Only a color with at least one SKU shows the size and color block.
        if (list != null && list.size>0){

            //サイズ順番を合わせる
            list.sortedWith { o1, o2 -> sizeOrder.indexOf(o1.sId).compareTo(sizeOrder.indexOf(o2.sId))  }.run {

                // SKUs are sorted by the index of their size id in sizeOrder. A size missing from
                // sizeOrder gets -1 and sorts first. sortedWith returns a new list, so skuMap
                // keeps its own order.
                mBinding.llSizeColor.visibility=View.VISIBLE
                mBinding.btnSearch.visibility=View.VISIBLE
                //色名を表示
                for (record in this){
                    // Each record overwrites the label, so the last SKU's color name is the one
                    // shown.
                    mBinding.tvGoodsColor.text=record.dCoNm?:""
                }
                //在庫表示
                colorStocks.clear()
                colorStocks.addAll(this)
                //在庫表示　リフレッシュ
                colorStockAdapter.notifyDataSetChanged()
            }

        }else{
            //在庫がない場合、サイズ・色表示を非表示
            mBinding.llSizeColor.visibility=View.GONE
            // The discovery button is made visible in both branches.
            mBinding.btnSearch.visibility=View.VISIBLE

        }
    }

    /**
     * Starts the loads. Their results are read only through the observers registered in initData.
     */
    override fun initConfig() {
        super.initConfig()
        // DBのlikeリスト
        globalViewModel.getLikeIdList()
        // 初期化データ
        globalViewModel.getInitData2()
        // 商品詳細
        viewModel.getGoodsDetail(goodsId)
        viewModel.getReview(goodsId)

    }




    /**
     * Draws the whole detail. It returns early until both the detail and the campaign list are
     * present, so whichever of those two observers fires second draws the page. Each call clears
     * and rebuilds the banner, the image list and the SKU map.
     */
    fun refreshData() {
        if (!this::goodsDetail.isInitialized || campainList == null) {
            return
        }
        bannerList.clear()
        imagelist.clear()
        skuMap.clear()

        // The brand flags come from liveBrand. If that list has not arrived yet, brandBean is null
        // and both the store-stock and chat buttons are hidden.
        val brandBean = exhibitionBrandList.firstOrNull {
            it.brandID == goodsDetail.eBrId
        }
        if(brandBean?.storeStockDisplayFlag == "1"){
            mBinding.btnCheckStoreStock.visibility = View.VISIBLE
        } else {
            mBinding.btnCheckStoreStock.visibility = View.GONE
            mBinding.spChatStoreStock.visibility = View.GONE
        }
        if(brandBean?.chatDisplayFlag == "1"){
            mBinding.btnChat.visibility = View.VISIBLE
        } else {
            mBinding.btnChat.visibility = View.GONE
            mBinding.spChatStoreStock.visibility = View.GONE
            // The shared area is hidden only when the store-stock button is hidden as well.
            if(brandBean?.storeStockDisplayFlag != "1"){
                mBinding.clChatStoreStockArea.visibility = View.GONE
            }
        }


        val favoriteCnt = goodsDetail.favoriteCnt
        // Counts above 9999 are shown as 9999.
        mBinding.tvFavCount.text = if(favoriteCnt > 9999) "9999" else favoriteCnt.toString()
        goodsDetail.skuList.forEach{
            if(!skuMap.containsKey(it.skuInfo.dCoId)){
                this.skuMap[it.skuInfo.dCoId] = mutableListOf(it.skuInfo)
            } else {
                this.skuMap[it.skuInfo.dCoId]?.add(it.skuInfo)
            }
        }

        var firstColorImageItem : ImgInfo? = null
        // Color images are added in order, except the one matching colorId, which is held back and
        // put first below. For example, colorId 020 with colors 010, 020, 030 gives 020, 010, 030,
        // followed by the sub images.
        goodsDetail.coImgList.forEach{
            if(colorId.isNotEmpty() && it.imgInfo.id == colorId){
                firstColorImageItem = it.imgInfo
            }else {
                bannerList.add(it.imgInfo)
                imagelist.add(it.imgInfo)
            }
        }
        firstColorImageItem?.let {
            bannerList.add(0, it)
            imagelist.add(0, it)
        }
        // Sub images always follow the color images.
        goodsDetail.subImgList.forEach {
            bannerList.add(it.imgInfo)
            imagelist.add(it.imgInfo)
        }

        // Without a requested color, the image whose path matches the first main image moves to
        // the front. The same index is removed from both lists, which works because both were
        // filled identically. When no path matches, getOrNull(-1) is null and nothing moves.
        if(goodsDetail.mainImgList.size > 0 && colorId.isEmpty()){
            val mainImgItem = goodsDetail.mainImgList[0].imgInfo
            // index of the last image whose path matches the main image
            var mainImgIndex = -1
            imagelist.forEachIndexed { index, it ->
                if (mainImgItem.path == it.path) {
                    mainImgIndex = index
                }
            }
            mainImgIndex.let {
                val item = imagelist.getOrNull(it)
                item?.let { image ->
                    if(it >= 0){
                        imagelist.removeAt(it)
                        bannerList.removeAt(it)
                    }
                    imagelist.add(0, image)
                    bannerList.add(0, image)
                }

            }
        }

        // Relative links in the HTML description get the shop's base address put in front before
        // parsing; FROM_HTML_MODE_LEGACY is passed as the flags argument.
        val desc = Html.fromHtml(goodsDetail.desc.replace("href=\"", "href=\"https://shop.example"), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // The activity-scoped GoodsDetailViewModel, the same instance on every call.
        val viewModel2 = this.viewModel2
        // viewModel2 receives the banner paths in display order.
        viewModel2.updateImagePathList( bannerList.map { it.path })

        mBinding.run {
            refreshBannerControl()
            if (StringUtils.isEmpty(goodsDetail.cty)) {
                llParamsCountry.visibility = View.GONE
            }
            tvAboutReturn.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            tvAboutShop.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            tvAboutSize.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            tvAboutSize.setOnClickListener {
                WebViewActivity.openUrl(
                    context = this@GoodsDetailActivity.getContext(),
                    urlRaw = "https://shop.example/help/size/"
                )
            }
            tvAboutShop.setOnClickListener {
                WebViewActivity.openUrl(
                    context = this@GoodsDetailActivity.getContext(),
                    urlRaw = "https://shop.example/help/wos/guide03.html#answer05"
                )
            }
            tvAboutReturn.setOnClickListener {
                WebViewActivity.openUrl(
                    context = this@GoodsDetailActivity.getContext(),
                    urlRaw = "https://shop.example/help/wos/guide07.html"
                )
            }


            // The store-stock sheet receives the detail and the color id of the current banner
            // page.
            btnCheckStoreStock.setOnClickListener { _ ->
                val ssf = ShopStockFragment()
                val bundle = Bundle()
                bundle.putParcelable("goodsDetail", goodsDetail)
                bundle.putString("skuId", bannerSid)
                ssf.arguments = bundle
                ssf.show(supportFragmentManager, ssf.tag)

            }

            // Logs the fitting tap to FireUtils and to Tracker with the createFku code, then opens
            // the store try-on page for goodsId.
            btnFitting.setOnClickListener {
                FireUtils.logClick(
                    this@GoodsDetailActivity,
                    FirebasePushButtonEvent.FittingButtonTapped()
                )
                io.karte.android.tracking.Tracker.track(
                    "click_store_try_on",
                    mapOf("fku" to createFku())
                )
                WebViewActivity.openUrl(
                    context = this@GoodsDetailActivity.getContext(),
                    urlRaw = "https://shop.example/item/${goodsId}?qDisp=custom&temp=store"
                )
            }

            // With reFlg set, the fixed notice and its underlined help link are shown; otherwise
            // both rows are hidden.
            if (goodsDetail.reFlg) {
                tvItemDesc2Value.text = desc2Text
                tvItemDesc3Value.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                tvItemDesc3Value.setOnClickListener {
                    WebViewActivity.openUrl(
                        context = it.context,
                        urlRaw = "https://shop.example/help/wos/guide03.html#answer02"
                    )
                }
            } else {
                tvItemDesc2Value.visibility = View.GONE
                tvItemDesc3Value.visibility = View.GONE
            }

            // The description block is hidden only when there is neither description text nor
            // reFlg.
            if (TextUtils.isEmpty(goodsDetail.desc)) {
                if (!goodsDetail.reFlg) {
                    llDesc.visibility = View.GONE //无desc2、无说明、无资源复刻，直接隐藏该区域
                }
            }

            tvItemParamsCatValue1.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            tvItemParamsCatValue2.paint.flags = Paint.UNDERLINE_TEXT_FLAG

            // The two category links search by parent category (pcId) and by category (cId), each
            // titled with the matching name.
            tvItemParamsCatValue1.setOnClickListener {
                val searchItem: SearchHistoryItemData = SearchHistoryItemData()
                searchItem.cat.add(CatBean(goodsDetail.pcId))
                ARouter.getInstance().build("/goods/result")
                    .withParcelable("searchItem", searchItem)
                    .withString("title", goodsDetail.pcNm)
                    .withString("from", "detail_cat")
                    .navigation(this@GoodsDetailActivity.getContext())
            }
            tvItemParamsCatValue2.setOnClickListener {
                val searchItem: SearchHistoryItemData = SearchHistoryItemData()
                searchItem.cat.add(CatBean(goodsDetail.cId))
                ARouter.getInstance().build("/goods/result")
                    .withParcelable("searchItem", searchItem)
                    .withString("title", goodsDetail.cNm)
                    .withString("from", "detail_cat")
                    .navigation(this@GoodsDetailActivity.getContext())
            }
            //购物车按钮
            when (goodsDetail.saMeDiv) {
                "01" -> {//通常販売
                }
                "60" -> {//社売り
                }
            }

            // sFlg switches the cart button to the gray background; otherwise it uses the normal
            // rounded shape.
            if (goodsDetail.sFlg) {
                btnCart.setBackgroundResource(jp.co.obmetra.service.R.drawable.btn_rounded_shape_gray)
            } else {
                btnCart.setBackgroundResource(jp.co.obmetra.service.R.drawable.btn_rounded_shape)
            }

            tvBannerIdx.text = "${1}/${bannerList.size}"


            // The adapter gets the paths together with an ImageClickHandler over the same list,
            // then redraws.
            bannerAdapter.run {
                val list = this@GoodsDetailActivity.bannerList.map {
                    it.path
                }
                updateImagePathList(
                    list, ImageClickHandler(list, this@GoodsDetailActivity)
                )
                notifyDataSetChanged()
            }


            // The pager goes back to the first image and the sizes follow its color, with an empty
            // id when there is no image.
            bannerDetail.setCurrentItem(0, false)
            val sid = bannerList.getOrNull(0)?.id ?: ""
            bannerSid = sid
            bannerUpdateSizeStock(sid)


            //活动(セール情報)
            val campaignTag = ItemCampaignUtils.parseItemCampaignTag(
                goodsDetail.caList.map {
                    it.ca.grpId
                },
                true
            )
            // A campaign link searches by its group id, titled with the tag's text.
            val navigateToSearch: (String, String) -> Unit = { text, groupId ->
                val searchItem = SearchHistoryItemData()
                searchItem.cpg = groupId
                ARouter.getInstance().build("/goods/result")
                    .withParcelable("searchItem", searchItem)
                    .withString("title", text)
                    .withString("from", "detail_keyword")
                    .navigation(this@GoodsDetailActivity.getContext())
            }

            // A time sale adds the clock icon to the discount chip; otherwise the icons are
            // cleared.
            if (campaignTag.isTimeSale) {
                tvCampainDiscount.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_time_white, 0, 0, 0
                )
            } else {
                tvCampainDiscount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            if (campaignTag.isMatome) {
                tvCampainDiscount.visibility = View.VISIBLE
                tvCampainDiscount.text = campaignTag.matomeText
                tvCampainDiscount.background = ContextCompat.getDrawable(this@GoodsDetailActivity.getContext(), R.drawable.chip_rounded_shape_mato)
                tvCampainDiscountGoto.visibility = View.VISIBLE
                tvCampainDiscountGoto.setOnClickListener { _ ->
                    navigateToSearch.invoke(
                        campaignTag.matomeText,
                        campaignTag.matomeGroupId
                    )
                }
                tvCampainDiscountGoto.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            }

            // The matome block and this block write the same chip and link. When both apply this
            // block runs second, so its text, background and search target replace the matome
            // ones. VIP/member campaigns get their own background.
            if (campaignTag.isCampaignDiscount || campaignTag.isVipOrMember) {
                tvCampainDiscount.visibility = View.VISIBLE
                tvCampainDiscount.text = campaignTag.discountText
                if (campaignTag.isVipOrMember) {
                    tvCampainDiscount.background = ContextCompat.getDrawable(this@GoodsDetailActivity.getContext(), R.drawable.chip_rounded_shape_vip)
                } else {
                    tvCampainDiscount.background = ContextCompat.getDrawable(this@GoodsDetailActivity.getContext(), R.drawable.chip_rounded_shape_red)
                }
                tvCampainDiscountGoto.visibility = View.VISIBLE
                tvCampainDiscountGoto.setOnClickListener { _ ->
                    navigateToSearch.invoke(
                        campaignTag.discountText,
                        campaignTag.discountGroupId
                    )
                }
            }
            // Point campaigns use their own chip and link, independent of the discount chip.
            if (campaignTag.isCampaignPoint) {
                tvCampainPoint.visibility = View.VISIBLE
                tvCampainPoint.text = campaignTag.pointText
                tvCampainPointGoto.visibility = View.VISIBLE
                tvCampainPointGoto.setOnClickListener {
                    navigateToSearch.invoke(
                        campaignTag.pointText,
                        campaignTag.pointGroupId
                    )
                }
            }

            //NEW标识
            if (goodsDetail.nFlg) {
                chipGoodsNew.visibility = View.VISIBLE
            } else {
                chipGoodsNew.visibility = View.GONE
            }
            //返品不可
            if (goodsDetail.rpf) {
                tvCantReturn.visibility = View.GONE
            } else {
                tvCantReturn.visibility = View.VISIBLE
            }
            // A positive dch shows the off label and the struck-through original price. MAX is put
            // in front when dch exceeds dcl: dch 50 with dcl 30 gives MAX50%OFF, while 30 with 30
            // gives 30%OFF.
            if (goodsDetail.dch > 0) {
                tvOffNumber.visibility = View.VISIBLE
                val maxText = if(goodsDetail.dch > goodsDetail.dcl) "MAX" else ""
                tvOffNumber.text = "${maxText}${goodsDetail.dch}%OFF"
                tvOriginPrice.visibility = View.VISIBLE
                tvOriginPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tvOffNumber.visibility = View.GONE
                tvOriginPrice.visibility = View.GONE
            }
            // The price and its tax text turn red when bph is above sph.
            if(goodsDetail.bph > goodsDetail.sph){
                tvCurrentPrice.setTextColor(this@GoodsDetailActivity.getContext().resources.getColor(jp.co.obmetra.service.R.color.colorRed))
                tvCurrentPriceTax.setTextColor(this@GoodsDetailActivity.getContext().resources.getColor(jp.co.obmetra.service.R.color.colorRed))
            } else {
                tvCurrentPrice.setTextColor(this@GoodsDetailActivity.getContext().resources.getColor(jp.co.obmetra.service.R.color.colorPrimary))
                tvCurrentPriceTax.setTextColor(this@GoodsDetailActivity.getContext().resources.getColor(jp.co.obmetra.service.R.color.colorPrimary))
            }
            //バインド
            info = goodsDetail
            //fittingButtonGone
            fittingButtonGone = goodsDetail.allReFlg
                    || goodsDetail.skuList.none {
                // The fitting button is hidden when any of these holds: allReFlg, no SKU with
                // saDiv 03 or 04, soFlg, dFlg, or no display tag XX01.
                it.skuInfo.saDiv == "03" || it.skuInfo.saDiv == "04"
            }
                    || goodsDetail.soFlg
                    || goodsDetail.dFlg
                    || goodsDetail.dispTagList.none { it.dispTag.id == "XX01" }


            tvItemDescValue.text = desc

            // info is the goodsDetail bound just above. The test reads (size ?: 0) <= 0, because
            // the elvis operator binds tighter than the comparison, so no tags hides the keyword
            // row.
            if (info?.dispTagList?.size ?: 0 <= 0) {
                llParamsKeyword.visibility = View.GONE
            }

            // Chips are removed first, so a repeated refreshData does not duplicate them. Only
            // tags whose id starts with D become chips.
            chipsItemParamsKeywordValue.removeAllViews()
            info?.dispTagList?.forEach { tag ->
                if(!tag.dispTag.id.startsWith("D")){
                    return@forEach
                }
                val chip = Chip(this@GoodsDetailActivity.getContext())
                chip.run {
                    text = "# ${tag.dispTag.nm}"
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    setChipBackgroundColorResource(R.color.colorWhite)
                    setChipStrokeColorResource(R.color.chipBorder)
                    chipStrokeWidth = 1f
                    textSize = 10f
                    minimumWidth = 50
                    ensureAccessibleTouchTarget(0)
                    chipMinHeight = 28f
                    setTextColor(this@GoodsDetailActivity.resources.getColor(R.color.colorPrimaryText))
                }
                chipsItemParamsKeywordValue.addView(chip)
                chip.setOnClickListener {
                    val searchItem: SearchHistoryItemData = SearchHistoryItemData()
                    // The chip searches by its own tag as a single condition item, titled with the
                    // tag name.
                    searchItem.ta1 = listOf(CondItemBean(tag.dispTag.id, tag.dispTag.nm)).toMutableList()
                    ARouter.getInstance().build("/goods/result")
                        .withParcelable("searchItem", searchItem)
                        .withString("title", tag.dispTag.nm)
                        .withString("from", "detail_keyword")
                        .navigation(this@GoodsDetailActivity.getContext())
                }
            }

            if (TextUtils.isEmpty(info?.mtr)) {
                llParamsMaterail.visibility = View.GONE
            }

            // The fabric rows appear only if at least one display tag is in this set.
            val EAEBECEDIds = setOf(
                "EA01", "EA02", "EA03",
                "EB01", "EB02", "EB03",
                "EC01", "EC02", "EC03",
                "ED01", "ED02"
            )
            val eaebecdeList = info?.dispTagList?.filter {
                EAEBECEDIds.contains(it.dispTag.id)
            }
            if (eaebecdeList?.size ?: 0 > 0) {
                tvItemParamsMat2Title.visibility = View.VISIBLE
                includeMat2Row1.root.visibility = View.VISIBLE
                includeMat2Row2.root.visibility = View.VISIBLE
                includeMat2Row3.root.visibility = View.VISIBLE
                includeMat2Row4.root.visibility = View.VISIBLE

                // Each value is the number after the two-letter prefix, so EB02 gives valEB 2. A
                // later tag with the same prefix overwrites an earlier one. Values 1 to 3 light
                // the matching dot, and 0 hides the row.
                var valEA = 0
                var valEB = 0
                var valEC = 0
                var valED = 0
                info?.dispTagList?.forEach {
                    val tagId = it.dispTag.id
                    val n = when{
                        tagId.startsWith("EA") -> 0
                        tagId.startsWith("EB") -> 1
                        tagId.startsWith("EC") -> 2
                        tagId.startsWith("ED") -> 3
                        else -> -1
                    }
                    if(n >= 0){
                        tagId.substring(2).let { num ->
                            val value = Integer.parseInt(num)
                            when(n){
                                0 -> {
                                    valEA = value
                                }
                                1 -> {
                                    valEB = value
                                }
                                2 -> {
                                    valEC = value
                                }
                                3 -> {
                                    valED = value
                                }
                            }
                        }

                    }
                }

                //EA
                if (valEA > 0) {
                    includeMat2Row1.tvMat2Title.text = "透け感"
                    when (valEA) {
                        1 -> includeMat2Row1.vMat2Dot1.setBackgroundResource(R.drawable.round_mat_on)
                        2 -> includeMat2Row1.vMat2Dot2.setBackgroundResource(R.drawable.round_mat_on)
                        3 -> includeMat2Row1.vMat2Dot3.setBackgroundResource(R.drawable.round_mat_on)
                    }
                } else {
                    includeMat2Row1.root.visibility = View.GONE
                }
                //EB
                if (valEB > 0) {
                    includeMat2Row2.tvMat2Title.text = "伸縮性"
                    when (valEB) {
                        1 -> includeMat2Row2.vMat2Dot1.setBackgroundResource(R.drawable.round_mat_on)
                        2 -> includeMat2Row2.vMat2Dot2.setBackgroundResource(R.drawable.round_mat_on)
                        3 -> includeMat2Row2.vMat2Dot3.setBackgroundResource(R.drawable.round_mat_on)
                    }
                } else {
                    includeMat2Row2.root.visibility = View.GONE
                }
                //EC
                if (valEC > 0) {
                    // The thickness row also relabels its three value columns.
                    includeMat2Row3.tvMat2Title.text = "生地の厚み"
                    includeMat2Row3.tvMat2Val1.text = "厚手";
                    includeMat2Row3.tvMat2Val2.text = "普通";
                    includeMat2Row3.tvMat2Val3.text = "薄手";
                    when (valEC) {
                        1 -> includeMat2Row3.vMat2Dot1.setBackgroundResource(R.drawable.round_mat_on)
                        2 -> includeMat2Row3.vMat2Dot2.setBackgroundResource(R.drawable.round_mat_on)
                        3 -> includeMat2Row3.vMat2Dot3.setBackgroundResource(R.drawable.round_mat_on)
                    }
                } else {
                    includeMat2Row3.root.visibility = View.GONE
                }
                //ED
                if (valED > 0) {
                    // The lining row has only two choices: the middle label and dot are hidden, 1
                    // lights the first dot and 2 lights the third.
                    includeMat2Row4.tvMat2Title.text = "裏地"
                    includeMat2Row4.tvMat2Val2.visibility = View.GONE
                    includeMat2Row4.vMat2Dot2.visibility = View.GONE
                    when (valED) {
                        1 -> includeMat2Row4.vMat2Dot1.setBackgroundResource(R.drawable.round_mat_on)
                        2 -> includeMat2Row4.vMat2Dot3.setBackgroundResource(R.drawable.round_mat_on)
                    }
                } else {
                    includeMat2Row4.root.visibility = View.GONE
                }
            } else {
                // Without any of the listed tags, the whole fabric block is hidden.
                llParamsMat2.visibility = View.GONE
                tvItemParamsMat2Title.visibility = View.GONE
                includeMat2Row1.root.visibility = View.GONE
                includeMat2Row2.root.visibility = View.GONE
                includeMat2Row3.root.visibility = View.GONE
                includeMat2Row4.root.visibility = View.GONE
            }
            info?.msTable?.remark ?: ""
            val msInfo = info?.msTable?.msInfoList

            // Builds the size table from msTable. The first item with measurements fills up to
            // eight header cells from its labels and hides the unused ones. Each item then becomes
            // one row tagged with its id. Columns past the eighth are not shown.
            msInfo?.let {
                val tlSizeTable = icSizeTable.tlSizeTable
                // ids of the size rows already added to the table
                val tags = tlSizeTable.children.map {
                    it.tag
                }
                var isFirst = true
                for (item in it) {
                    // An item without measurements hides the whole size section and ends the loop,
                    // even if rows were added before it.
                    if (item.msList.isEmpty()) {
                        llItemSize.visibility = View.GONE
                        break
                    }
                    // Reaching a row whose id is already in the table ends the loop, so a second
                    // refreshData call adds no rows.
                    if(tags.contains(item.id)){
                       break
                    }
                    val label = item.nm
                    val head = item.msList.map {
                        it.label
                    }
                    val content = item.msList.map {
                        it.dtl
                    }

                    if (head.size > 0) {
                        if (isFirst) {
                            icSizeTable.tvTb2.text = head[0]
                            if (head.size >= 2) {
                                icSizeTable.tvTb3.text = head[1]
                            } else {
                                icSizeTable.tvTb3.visibility = View.GONE
                            }
                            if (head.size >= 3) {
                                icSizeTable.tvTb4.text = head[2]
                            } else {
                                icSizeTable.tvTb4.visibility = View.GONE
                            }
                            if (head.size >= 4) {
                                icSizeTable.tvTb5.text = head[3]
                            } else {
                                icSizeTable.tvTb5.visibility = View.GONE
                            }
                            if (head.size >= 5) {
                                icSizeTable.tvTb6.text = head[4]
                            } else {
                                icSizeTable.tvTb6.visibility = View.GONE
                            }
                            if (head.size >= 6) {
                                icSizeTable.tvTb7.text = head[5]
                            } else {
                                icSizeTable.tvTb7.visibility = View.GONE
                            }
                            if (head.size >= 7) {
                                icSizeTable.tvTb8.text = head[6]
                            } else {
                                icSizeTable.tvTb8.visibility = View.GONE
                            }
                            if (head.size >= 8) {
                                icSizeTable.tvTb9.text = head[7]
                            } else {
                                icSizeTable.tvTb9.visibility = View.GONE
                            }
                            isFirst = false
                        }

                        val itemSizeTable = ItemSizeTableBinding.inflate(layoutInflater)
                        itemSizeTable.tvTb21.text = label
                        // content has one entry per label, so head.size bounds every index read
                        // below.
                        itemSizeTable.tvTb22.text = content[0]
                        if (head.size >= 2) {
                            itemSizeTable.tvTb23.text = content[1]
                        } else {
                            itemSizeTable.tvTb23.visibility = View.GONE
                        }
                        if (head.size >= 3) {
                            itemSizeTable.tvTb24.text = content[2]
                        } else {
                            itemSizeTable.tvTb24.visibility = View.GONE
                        }
                        if (head.size >= 4) {
                            itemSizeTable.tvTb25.text = content[3]
                        } else {
                            itemSizeTable.tvTb25.visibility = View.GONE
                        }
                        if (head.size >= 5) {
                            itemSizeTable.tvTb26.text = content[4]
                        } else {
                            itemSizeTable.tvTb26.visibility = View.GONE
                        }
                        if (head.size >= 6) {
                            itemSizeTable.tvTb27.text = content[5]
                        } else {
                            itemSizeTable.tvTb27.visibility = View.GONE
                        }
                        if (head.size >= 7) {
                            itemSizeTable.tvTb28.text = content[6]
                        } else {
                            itemSizeTable.tvTb28.visibility = View.GONE
                        }
                        if (head.size >= 8) {
                            itemSizeTable.tvTb29.text = content[7]
                        } else {
                            itemSizeTable.tvTb29.visibility = View.GONE
                        }

                        itemSizeTable.root.tag = item.id
                        icSizeTable.tlSizeTable.addView(itemSizeTable.root)

                    }

                }
            }

        }

    }


    /**
     * 加载底部推荐列表
     */
    fun refreshFootData(){
        // The footer color id and setSyteProperty are set from the first banner before the
        // goodsDetail check, so they update even when the method then returns.
        val fullCode = createFku()

        //赋值色号

        val colorId = bannerList.getOrNull(0)?.id?.padStart(3, '0')
        // The first banner id is zero-padded to three digits (7 becomes 007). With no banner, the
        // adapter keeps its previous id.
        colorId?.let {
            footAdapter.setColorId(it)
        }
        val imageUrl = bannerList.getOrNull(0)?.let { "https://store.example" + it.path }
        viewModel.setSyteProperty(getContext(), fullCode, imageUrl ?: "")
        if (!::goodsDetail.isInitialized) return
        // The running load is cancelled and its rows are dropped before the new one starts.
        footJob?.cancel()
        footList.clear()


        // Scope for the requests. Its job is a child of the lifecycle scope's job, so the requests
        // end with the activity's lifecycle.
        val uiScope = CoroutineScope(SupervisorJob(lifecycleScope.coroutineContext[Job]))

        // Rows are requested in this order: 0, 1, 6, 2, 3, 4, 5. Each map is passed whole to
        // fetchModuleType, and its id and title stay with the result.
        val footerList = mutableListOf(
            mutableMapOf(
                "id" to 0,
                "title" to "セットアップアイテム",
                "cat" to ""
            ),
            mutableMapOf(
                "id" to 1,
                "title" to "このアイテムを使ったコーディネート",
                "cat" to ""
            ),
            mutableMapOf(
                "id" to 6,
                "title" to "この商品を使ったアイテム",
                "cat" to ""
            ),
            mutableMapOf(
                "id" to 2,
                "title" to "このアイテムに似たアイテム",
                "cat" to ""
            ),
            mutableMapOf(
                "id" to 3,
                "title" to "この商品を見ている人にオススメ",
                "cat" to ""
            ),
            mutableMapOf(
                "id" to 4,
                "title" to goodsDetail.cNm,
                "cat" to ""
            ),
            mutableMapOf(
                "id" to 5,
                "title" to "最近チェックしたアイテム",
                "cat" to ""
            )
        )
        // launchWhenCreated runs the block only while the lifecycle is at least CREATED.
        footJob = lifecycleScope.launchWhenCreated {
            viewModel.isLoading.value = true

            // 依次请求每个推荐列表
            footerList.map {
                val id = it["id"] as Int
                val title = it["title"] as String
                // Each async is awaited before the next entry is mapped, so the requests run one
                // at a time in list order.
                val result = uiScope.async {
                    fetchModuleType(it)
                }.await()
                FootReqData(id, title, result)
            }.asFlow()
                .collect(FootDataCollector(this@GoodsDetailActivity))

            // Sorting by id puts the rows on screen in id order, not in request order.
            footList.sortBy { it.id }

            //移除没有数据的推荐列表
            footList.asSequence().filter {
                // Rows with null or empty data are dropped. For ids 1 and 6 the coordinate items
                // are counted; for the others, the list size. The test reads (size ?: 0) > 0.
                when (it.id) {
                    1, 6 -> (it.obj as? CoordinateListRsp)?.item?.size
                    else -> (it.obj as List<*>?)?.size
                } ?: 0 > 0
            }.toList().let {
                footList.clear()
                footList.addAll(it)
            }
            //数据打点
            for (footerData in footList) {
                // Item-list views are logged only for product rows, since coordinate rows hold a
                // CoordinateListRsp, not a list.
                if (footerData.id != 1 && footerData.id != 6) {
                    FireUtils.logViewItemList(
                        getContext(), footerData.title ?: "",
                        footerData.obj as List<ItL>
                    )
                }
            }
            footAdapter.upRecyclerViewList(footList)
        }
    }


    /**
     * Turns one footer response into a FooterData in footList. Only a successful DataResult with
     * code 200 adds a row; any other code is logged, and a failed result adds nothing. The payload
     * may be a JSON string or an already parsed object, which is turned back into JSON and read as
     * the row's type. A parse error or null data gives a row with null obj, which refreshFootData
     * later drops.
     */
    fun parseData(
        id: Int,
        title: String?,
        data: DataResult<BaseResponse>
    ) {
        if (data.succeeded) {
            // The cast relies on a succeeded result being a DataResult.Success.
            val response = (data as DataResult.Success<BaseResponse>).data
            when (id) {
                0 -> {
                    // 200..200 is the single code 200.
                    if (response.code in 200..200) {
                        val listVoObj = if (response.data == null) {
                            Timber.w("server Response Json Ok,But data==null,${response.code},${response.message}")
                            null
                        } else {
                            try {
                                if (response.data is String) GsonUtils.fromJson(
                                    response.data as String,
                                    GoodsListRsp::class.java
                                ) else GsonUtils.fromJson(
                                    Gson().toJson(response.data),
                                    GoodsListRsp::class.java
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                        }
                        val rsp: GoodsListRsp? = listVoObj
                        footList.add(
                            FooterData(
                                id = id,
                                title = title,
                                obj = rsp?.itemSearchInfoXML?.itemSearchInfo?.itL
                            )
                        )
                    }
                    if (response.code !in 200..200) {
                        Timber.w("get detail recent items onBizError ${response.code},${response.message ?: "Error Message Null"}")
                    }

                }
                // Coordinate rows (ids 1 and 6) keep the whole CoordinateListRsp instead of an
                // item list.
                1 -> {
                    if (response.code in 200..200) {
                        val listVoObj = if (response.data == null) {
                            Timber.w("server Response Json Ok,But data==null,${response.code},${response.message}")
                            null
                        } else {
                            try {
                                if (response.data is String) GsonUtils.fromJson(
                                    response.data as String,
                                    CoordinateListRsp::class.java
                                ) else GsonUtils.fromJson(
                                    Gson().toJson(response.data),
                                    CoordinateListRsp::class.java
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                        }
                        val rsp: CoordinateListRsp? = listVoObj
                        footList.add(
                            FooterData(
                                id = id,
                                title = title,
                                obj = rsp
                            )
                        )
                    }
                    if (response.code !in 200..200) {
                        Timber.w("get detail coord onBizError ${response.code},${response.message ?: "Error Message Null"}")
                    }
                }
                2 -> {
                    if (response.code in 200..200) {
                        val listVoObj = if (response.data == null) {
                            Timber.w("server Response Json Ok,But data==null,${response.code},${response.message}")
                            null
                        } else {
                            try {
                                if (response.data is String) GsonUtils.fromJson(
                                    response.data as String,
                                    GoodsListRsp::class.java
                                ) else GsonUtils.fromJson(
                                    Gson().toJson(response.data),
                                    GoodsListRsp::class.java
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                        }
                        val rsp: GoodsListRsp? = listVoObj
                        val data = rsp?.itemSearchInfoXML?.itemSearchInfo?.itL?.toMutableList()
                        // Keep the suggested items in the order of the similar goods, one per parent SKU
                        val finalList = data?.let {
                            val sortedList = mutableListOf<ItL>()
                            // Example: similar parents A, B, A, C and returned items C, A give A,
                            // C. B has no match, the second A is skipped, and returned items that
                            // are not among the similar goods are left out.
                            mSimilarGoods.forEach { similarItem ->
                                val parentSku = similarItem.parentSku
                                if (!sortedList.map { it.it.itCd }.contains(parentSku)) {
                                    data.firstOrNull {
                                        it.it.itCd == parentSku
                                    }?.let { sortedList.add(it) }
                                }
                            }
                            sortedList
                        }

                        footList.add(
                            FooterData(
                                id = id,
                                title = title,
                                obj = finalList
                            )
                        )
                    }
                    if (response.code !in 200..200) {
                        Timber.w("get suggest items onBizError ${response.code},${response.message ?: "Error Message Null"}")
                    }
                }
                3 -> {
                    if (response.code in 200..200) {
                        val listVoObj = if (response.data == null) {
                            Timber.w("server Response Json Ok,But data==null,${response.code},${response.message}")
                            null
                        } else {
                            try {
                                if (response.data is String) GsonUtils.fromJson(
                                    response.data as String,
                                    GoodsListRsp::class.java
                                ) else GsonUtils.fromJson(
                                    Gson().toJson(response.data),
                                    GoodsListRsp::class.java
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                        }
                        val rsp: GoodsListRsp? = listVoObj
                        footList.add(
                            FooterData(
                                id = id,
                                title = title,
                                obj = rsp?.itemSearchInfoXML?.itemSearchInfo?.itL
                            )
                        )
                    }
                    if (response.code !in 200..200) {
                        Timber.w("get suggest items onBizError ${response.code},${response.message ?: "Error Message Null"}")
                    }
                }
                4 -> {
                    if (response.code in 200..200) {
                        val listVoObj = if (response.data == null) {
                            Timber.w("server Response Json Ok,But data==null,${response.code},${response.message}")
                            null
                        } else {
                            try {
                                if (response.data is String) GsonUtils.fromJson(
                                    response.data as String,
                                    GoodsListRsp::class.java
                                ) else GsonUtils.fromJson(
                                    Gson().toJson(response.data),
                                    GoodsListRsp::class.java
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                        }
                        val rsp: GoodsListRsp? = listVoObj
                        footList.add(
                            FooterData(
                                id = id,
                                title = title,
                                obj = rsp?.itemSearchInfoXML?.itemSearchInfo?.itL
                            )
                        )
                    }
                    if (response.code !in 200..200) {
                        Timber.w("get detail recent cat onBizError ${response.code},${response.message ?: "Error Message Null"}")
                    }
                }
                6 -> {
                    if (response.code in 200..200) {
                        val listVoObj = if (response.data == null) {
                            Timber.w("server Response Json Ok,But data==null,${response.code},${response.message}")
                            null
                        } else {
                            try {
                                if (response.data is String) GsonUtils.fromJson(
                                    response.data as String,
                                    CoordinateListRsp::class.java
                                ) else GsonUtils.fromJson(
                                    Gson().toJson(response.data),
                                    CoordinateListRsp::class.java
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                        }
                        val rsp: CoordinateListRsp? = listVoObj
                        footList.add(
                            FooterData(
                                id = id,
                                title = title,
                                obj = rsp
                            )
                        )
                    }
                    if (response.code !in 200..200) {
                        Timber.w("get detail coord onBizError ${response.code},${response.message ?: "Error Message Null"}")
                    }
                }
                5 -> {
                    if (response.code in 200..200) {
                        val listVoObj = if (response.data == null) {
                            Timber.w("server Response Json Ok,But data==null,${response.code},${response.message}")
                            null
                        } else {
                            try {
                                if (response.data is String) GsonUtils.fromJson(
                                    response.data as String,
                                    GoodsListRsp::class.java
                                ) else GsonUtils.fromJson(
                                    Gson().toJson(response.data),
                                    GoodsListRsp::class.java
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                        }
                        val rsp: GoodsListRsp? = listVoObj
                        val data = rsp?.itemSearchInfoXML?.itemSearchInfo?.itL
                        // Example: history X, Y, Z and returned items Z, X give X, Z. An item
                        // missing from the history gets index -1 and sorts first.
                        val listv = GoodsHistoryUtils.getGoodsHistory()
                        val sos = listv.map {
                            it.itemId
                        }
                        // Order the items by their position in the browsing history
                        footList.add(
                            FooterData(
                                id = id,
                                title = title,
                                obj = data?.sortedBy { sos.indexOf(it.it.itCd) }
                            )
                        )
                    }
                    if (response.code !in 200..200) {
                        Timber.w("get detail recent items onBizError ${response.code},${response.message ?: "Error Message Null"}")
                    }
                }
            }
        }

    }

    /**
     * Registers every LiveData observer against viewLifeCycleOwner; each observer ignores null
     * values.
     */
    override fun initData() {
        super.initData()
        // A popup dismissal for a different goods id closes this page; the same id keeps it open.
        globalViewModel.livePopUpDismiss.observe(
            viewLifeCycleOwner
        ) { s ->
            if (s != null) {
                if (goodsId != s) {
                    finish()
                }
            }
        }
        // The campaign list is refreshData's second precondition besides goodsDetail, so its
        // arrival can be the call that draws the page.
        globalViewModel.liveCampainList.observe(viewLifeCycleOwner, { t ->
            if (t != null) {
                campainList = t
                refreshData()
            }
        })
        globalViewModel.liveLikeSkuList.observe(
            viewLifeCycleOwner
        ) { t ->
            if (t != null) {
                likeIds = t
                refreshFavIcon()
            }
        }
        // Only stored here; the brand flags take effect at the next refreshData call.
        globalViewModel.liveBrand.observe(viewLifeCycleOwner) { t ->
            if (t != null) {
                exhibitionBrandList.clear()
                exhibitionBrandList.addAll(t)
            }
        }
        // Handles the detail response in this order: size order, the 404 empty state, and then,
        // when an item is present, tracking, history, drawing, footer loading and the optional
        // store-stock sheet.
        viewModel.liveDetailRsp.observe(viewLifeCycleOwner, { rsp ->
            if (rsp != null) {
                sizeOrder.clear()
                rsp.itemInfoXML?.item?.sList?.forEach {
                    sizeOrder.add(it.sInfo.id)
                }
                // A 404 shows the empty view and hides the cart; an item in the same response is
                // still drawn below.
                if (rsp.itemInfoXML?.rcd == 404) {
                    mBinding.clDetailEmpty.visibility = View.VISIBLE
                    //hide cart btn
                    mBinding.btnCart.visibility = View.GONE
                }
                mBinding.pbDetail.visibility = View.INVISIBLE

                rsp.itemInfoXML?.item?.let {
                    goodsDetail = it
                    Tracker.track(
                        "view_item",
                        mapOf(
                            "product_id" to goodsDetail.itCd,
                            "product_name" to goodsDetail.itNm,
                            "product_brand" to goodsDetail.eBrNm,
                            "product_category" to goodsDetail.cNm,
                            "product_price" to goodsDetail.spl
                        )
                    )
                    updateHistory(it)
                    // refreshData returns early here if the campaigns have not arrived; the
                    // liveCampainList observer then draws the page.
                    refreshData()
                    refreshImageDots(0)
                    // Runs after refreshData, so createFku and the footer color id use the rebuilt
                    // banner.
                    refreshFootData()
                    refreshFavIcon()
                    // The first SKU's color name is logged, so skuList must not be empty.
                    FireUtils.logViewItem(context, goodsDetail, goodsDetail.skuList[0].skuInfo.dCoNm)
                    // The sheet gets bannerSid: the first banner's color when refreshData ran,
                    // otherwise its previous value.
                    if (isItemStock) {
                        val dfStockInfo = ShopStockFragment()
                        val bundleStockInfo = Bundle()
                        bundleStockInfo.putParcelable("goodsDetail", goodsDetail)
                        bundleStockInfo.putString("skuId", bannerSid)
                        dfStockInfo.arguments = bundleStockInfo
                        dfStockInfo.show(supportFragmentManager, dfStockInfo.tag)
                    }
                }
            }
        })//goodsDetailRsp

        viewModel.liveReviewRsp.observe(viewLifeCycleOwner, { rsp ->
            if (rsp != null) {
                with(mBinding) {
                    // summary[0] fills the overall score and the five star bars. summary[1], when
                    // present, fills a second set of five bars.
                    if (rsp.summary.size > 0) {
                        //review
                        val score = rsp.summary[0].average
                        rbReviewAll.rating = score
                        tvReviewScore.text = score.toString()
                        tvReviewTotal.text = rsp.count.toString() + "件のレビュー"
                        val countsS1 = rsp.summary[0].counts.s1
                        val countsS2 = rsp.summary[0].counts.s2
                        val countsS3 = rsp.summary[0].counts.s3
                        val countsS4 = rsp.summary[0].counts.s4
                        val countsS5 = rsp.summary[0].counts.s5
                        val visitor = countsS1 + countsS2 + countsS3 + countsS4 + countsS5
                        rbReview1.rating = 1f
                        rbReview2.rating = 2f
                        rbReview3.rating = 3f
                        rbReview4.rating = 4f
                        rbReview5.rating = 5f
                        // Each bar is floor(100 × count ÷ total), so the five percentages can add
                        // up to less than 100.
                        val s1 = floor(100 * (countsS1 / visitor)).toInt()
                        val s2 = floor(100 * (countsS2 / visitor)).toInt()
                        val s3 = floor(100 * (countsS3 / visitor)).toInt()
                        val s4 = floor(100 * (countsS4 / visitor)).toInt()
                        val s5 = floor(100 * (countsS5 / visitor)).toInt()
                        pgReview1.progress = s1
                        pgReview2.progress = s2
                        pgReview3.progress = s3
                        pgReview4.progress = s4
                        pgReview5.progress = s5

                        tvReviewPer1.text = s1.toString() + "%"
                        tvReviewPer2.text = s2.toString() + "%"
                        tvReviewPer3.text = s3.toString() + "%"
                        tvReviewPer4.text = s4.toString() + "%"
                        tvReviewPer5.text = s5.toString() + "%"

                        //review2
                        if (rsp.summary.size > 1) {
                        val countsZ1 = rsp.summary[1].counts.z1
                        val countsZ2 = rsp.summary[1].counts.z2
                        val countsZ3 = rsp.summary[1].counts.z3
                        val countsZ4 = rsp.summary[1].counts.z4
                        val countsZ5 = rsp.summary[1].counts.z5
                        val visitor2 = countsZ1 + countsZ2 + countsZ3 + countsZ4 + countsZ5
                        val z1 = floor(100 * (countsZ1 / visitor2)).toInt()
                        val z2 = floor(100 * (countsZ2 / visitor2)).toInt()
                        val z3 = floor(100 * (countsZ3 / visitor2)).toInt()
                        val z4 = floor(100 * (countsZ4 / visitor2)).toInt()
                        val z5 = floor(100 * (countsZ5 / visitor2)).toInt()
                        pgReview21.progress = z1
                        pgReview22.progress = z2
                        pgReview23.progress = z3
                        pgReview24.progress = z4
                        pgReview25.progress = z5

                        tvReview2Per1.text = z1.toString() + "%"
                        tvReview2Per2.text = z2.toString() + "%"
                        tvReview2Per3.text = z3.toString() + "%"
                        tvReview2Per4.text = z4.toString() + "%"
                        tvReview2Per5.text = z5.toString() + "%"
                        }

                        //reviewList
                        reviewList.clear()
                        // Each review reads its answers by question number: 1356 score, 1361 text,
                        // 1421 feel, 1355 nickname, 1358 height, 1359 slim. The score needs a 1356
                        // answer whose value parses as a number; the others are set only when
                        // present.
                        for (entry in rsp.results.entries) {
                            val reviewBean = ReviewBean()
                            reviewBean.score =
                                entry.answers
                                    .filter { it.question == 1356 }
                                    .map { it.value ?: "" }[0].toFloat()
                            // The first ten characters of created_at are parsed as an ISO date and
                            // shown as year 年, month 月, day 日, without zero padding.
                            val createdDate = LocalDate.parse(entry.created_at.substring(0, 10))
                            reviewBean.id = entry.id
                            reviewBean.createTime =
                                createdDate.year.toString() + "年" + createdDate.monthValue + "月" + createdDate.dayOfMonth + "日"
                            reviewBean.size = entry.item.attribute.size
                            reviewBean.color = entry.item.attribute.color
                            val goodsStyle =
                                entry.answers.filter { it.question == 1421 }.map { it.sentence }
                            if (goodsStyle.size > 0) {
                                reviewBean.feel = goodsStyle[0]?:""
                            }
                            val goodsReview =
                                entry.answers.filter { it.question == 1361 }.map { it.value }
                            if (goodsReview.size > 0) {
                                reviewBean.text = goodsReview[0]?:""
                            }
                            val roomAnswer =
                                entry.answers.filter { it.question == 1355 }.map { it.value }
                            if(roomAnswer.size > 0){
                                reviewBean.nickname = roomAnswer[0]?:""
                            }
                            val heightAnswer =
                                entry.answers.filter { it.question == 1358 }.map { it.value }
                            if(heightAnswer.size > 0){
                                reviewBean.height = heightAnswer[0]?:""
                            }
                            val physique2 =
                                entry.answers.filter { it.question == 1359 }.map { it.sentence }
                            if(physique2.size > 0){
                                reviewBean.slim =  physique2[0]?:""
                            }
                            reviewList.add(reviewBean)
                        }

                        // Up to three reviews are shown. The more button appears only with four or
                        // more; tapping it shows them all and hides the button.
                        if (reviewList.size >= 3) {
                            reviewCnt = 3
                        } else {
                            reviewCnt = reviewList.size
                        }

                        if (reviewList.size > 0 && reviewList.size > 3) {
                            tvCommentMore.visibility = View.VISIBLE
                            tvCommentMore.setOnClickListener {
                                // show all reviews
                                reviewCnt = reviewList.size
                                reviewListAdapter.submitClear(reviewList.subList(0, reviewCnt), true)
                                tvCommentMore.visibility = View.GONE
                            }
                        } else {
                            tvCommentMore.visibility = View.GONE
                        }
                        reviewListAdapter.submitClear(reviewList.subList(0, reviewCnt), true)
                        // Asks for the vote counts of every review; liveReviewList fills them in.
                        this@GoodsDetailActivity.viewModel.getReviewHelpList(rsp.results.entries.map { it.id })
                    } else {
                        llItemReview.visibility = View.GONE
                    }
                }
            }
        })

        // Copies the count onto each review with a matching id, then redraws the whole list.
        viewModel.liveReviewList.observe(viewLifeCycleOwner, { t ->
            if (t != null) {
                reviewList.forEach { rv ->
                    var id = rv.id
                    val index = t.filter {
                        it.id == id
                    }
                    val map = t.map { it.id }
                    if (index.size > 0) {
                        rv.count = index[0].count
                    }
                }
                reviewListAdapter.notifyDataSetChanged()
            }
        })

        // After a vote the toast follows the server's answer, and the counts of all reviews are
        // requested again.
        viewModel.liveReviewHelp.observe(viewLifeCycleOwner, { t ->
            if (t != null) {
                when (t) {
                    "yes" ->
                        ToastUtils.showShort("参考になった")
                    "no" ->
                        ToastUtils.showShort("参考にならなかった")
                    "noed" ->
                        ToastUtils.showShort("参考にならなかった済")
                    "yesed" ->
                        ToastUtils.showShort("参考になった済")
                }
                var ids = reviewList.map { it.id }
                viewModel.getReviewHelpList(ids)
            }
        })

        // Redraws only the row at pushHelpBtnPosition, the one voted on last.
        viewModel.isFeedback.observe(viewLifeCycleOwner, Observer {
            if (it != null) {
                reviewListAdapter.isFeedback = it
                reviewListAdapter.updateReview(pushHelpBtnPosition)
            }
        })

        // New similar goods reload the footer, because the order of the similar row in parseData
        // depends on mSimilarGoods.
        viewModel.liveSimilarGoods.observe(viewLifeCycleOwner, {
            it?.let {
                mSimilarGoods = it
                lifecycleScope.launchWhenCreated {
                    upFootImages()
                    refreshFootData()
                }
            }
        })
    }
}
