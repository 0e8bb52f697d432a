package jp.co.obmetra.detail.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.lantalio.ai.android_sdk.data.result.offers.Item
import dagger.hilt.android.AndroidEntryPoint
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.config.ACTIVITY_FROM
import jp.co.obmetra.common.ktx.getContext
import jp.co.obmetra.common.ktx.viewLifeCycleOwner
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.detail.adapter.DetailFootAdapter
import jp.co.obmetra.detail.databinding.ActivityGoodsDetailBinding
import jp.co.obmetra.domain.model.SearchCondition
import jp.co.obmetra.domain.model.SortOrder
import jp.co.obmetra.domain.model.StockStatus
import jp.co.obmetra.router.Destination
import jp.co.obmetra.service.R
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.db.SyteItem
import jp.co.obmetra.service.net.GoodsDetailItem
import jp.co.obmetra.service.net.ImgInfo
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.ui.CartBottomSheetFragment
import jp.co.obmetra.service.ui.SimilarBottomSheetFragment
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebasePushButtonEvent
import jp.co.obmetra.service.utils.GoodsHistoryUtils

@AndroidEntryPoint
class GoodsDetailActivity : ABaseActivity<ActivityGoodsDetailBinding>() {


    /**
     * All four sections start expanded; each flag drives its arrow icon and expand/collapse call.
     */
    private var sizeExpanded = true
    private var descExpanded = true
    private var itemParamsExpanded = true
    private var reviewExpanded = true
    internal lateinit var footAdapter: DetailFootAdapter
    lateinit var goodsId: String
    private var bannerSid: String? = null

    internal lateinit var mSimilarGoods: ArrayList<Item>
    internal lateinit var goodsDetail: GoodsDetailItem
    private val imagelist = ArrayList<ImgInfo>()
    private val bannerList = ArrayList<ImgInfo>()
    private var bannerPos = 0
    /**
     * Registered as a property initializer so it exists before the activity is started, which
     * registerForActivityResult requires. The result callback is empty, so whatever the image list
     * returns is ignored.
     */
    private val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun initView() {
        super.initView()
        FireUtils.logScreen(this@GoodsDetailActivity.getContext(), "商品詳細")
        // goodsId is lateinit and read here, so it must be assigned before initView runs or this
        // line throws.
        Tracker.view("item_detail", "商品詳細_$goodsId")

        with(mBinding) {
            viewModel = viewModel2
            lifecycleOwner = viewLifeCycleOwner
            pbDetail.visibility = View.VISIBLE
            rvSizeStock.adapter = colorStockAdapter

            // The divider is toggled from its own current visibility, not from descExpanded. The
            // two only stay matched while the layout's initial divider state agrees with the
            // flag's initial value. The same holds for the other three sections.
            llDescTitleBtn.setOnClickListener {
                dv9.visibility = if (dv9.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                descExpanded = !descExpanded
                ivDescRight.setImageResource(
                    if (descExpanded) R.drawable.ic_up else R.drawable.ic_down
                )
                // Only expanding is logged; collapsing sends no analytics.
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
                ivDescRight.setImageResource(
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

            // Each "see all" footer goes to the same result screen; only the id decides which
            // search data, title and disabled controls are sent. Any other id still navigates,
            // with an empty title and default search data.
            footAdapter = DetailFootAdapter(viewLifeCycleOwner, { footer ->
                var title = ""
                var colorId = ""
                val searchHistoryItemData = SearchHistoryItemData()
                var similarItems = arrayListOf<SyteItem>()
                var disableLMK = false
                var disableSortButton = false
                var disableFilterButton = false

                when (footer.id) {
                    // This is the only footer that also disables the filter and sort buttons. Its
                    // search is keyed on rmk3 instead of item codes.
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
                        // Caps the similar-item search at 40 results.
                        searchHistoryItemData.maxCount = 40
                        // The colour id comes from the first banner image, left-padded to three
                        // digits ("5" becomes "005"). If there are no banners it is empty.
                        colorId = bannerList.getOrNull(0)?.id?.padStart(3, '0') ?: ""
                        // mSimilarGoods is lateinit, so footer id 2 must not fire before it has
                        // been assigned. The string template turns a null original data into the
                        // text "null".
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
                    // Uses the locally stored viewing history, not the footer's own list. It logs
                    // both a click and a screen view.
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

                    // Searches within this item's category and titles the result with the category
                    // name.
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
                // Drops the first three characters of each SKU code and joins the rest with
                // commas: "ABC123" and "ABC456" give "123,456". An empty SKU list gives "".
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
                val fragment = CartBottomSheetFragment(this@GoodsDetailActivity.getContext()).apply {
                    // The goods id comes from the tapped footer item, but the SKU is this page's
                    // bannerSid, which may still be null.
                    arguments = Bundle().also {
                        it.putString("goodsId", itId)
                        // bannerSid is sent as the SKU id even when it is null.
                        it.putString("skuId", bannerSid)
                    }
                }
                fragment.show(this@GoodsDetailActivity.supportFragmentManager, fragment.tag)
            }
            )
            rvDetailFooter.adapter = footAdapter
            rvCommentList.adapter = reviewListAdapter

            tvBannerIdxBg.setOnClickListener {
                FireUtils.logClick(this@GoodsDetailActivity.getContext(), "商品詳細", "商品画像一覧", null, null)
                router.navigateForResult(
                    this@GoodsDetailActivity.getContext(),
                    Destination.GoodsImageList(
                        ArrayList(imagelist.map {
                            // Only image paths are passed on; other ImgInfo fields are dropped.
                            it.path
                        })
                    ), startForResult
                )
            }

            tvBrandName.setOnClickListener {
                // Brand search opens with recommended order and in-stock items only.
                router.navigate(
                    this@GoodsDetailActivity.getContext(),
                    Destination.SearchResult(
                        SearchCondition(
                            dbrId = goodsDetail.dBrId,
                            sortOrder = SortOrder.Recommend,
                            stockStatus = StockStatus.StockAvailable
                        )
                    )
                )
            }
            ivSizeLike.setOnClickListener {
                // goodsDetail is lateinit and loaded later. A tap before it is set returns
                // silently instead of throwing.
                if (!this@GoodsDetailActivity::goodsDetail.isInitialized) return@setOnClickListener
                val fragment = CartBottomSheetFragment(this@GoodsDetailActivity.getContext()).apply {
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
            bannerDetail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // bannerPos is the only record of the visible banner page. The search button reads
                // colour and image path from it.
                override fun onPageSelected(position: Int) {
                    bannerPos = position
                    refreshBannerControl()
                }
            })

            ivNavBack.setOnClickListener {
                FireUtils.logClick(this@GoodsDetailActivity.getContext(), "商品詳細", "戻る", null, null)
                // The stored review position is cleared only when leaving through this button.
                MySpUtils.remove("review_position")
                finish()
            }

            btnChat.setOnClickListener {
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
                // A banner with no id sends an empty colour id.
                val colorId = bannerList[bannerPos].id ?: ""
                val sku = createFku()
                FireUtils.logClick(this@GoodsDetailActivity.getContext(), "商品詳細", "ディスカバリーボタン", null, sku)

                mapOf("fku" to sku).let { params ->
                    Tracker.track("click_similar_search", params)
                }

                val fragment = SimilarBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        // The banner's relative path is appended to a fixed host to form a full
                        // image URL.
                        putString("imageUrl", "https://store.example" + bannerList[bannerPos].path)
                        putString("sku", sku)
                        putString("colorId", colorId)
                    }
                }
                fragment.show(this@GoodsDetailActivity.supportFragmentManager, fragment.tag)
            }

            btnCart.setOnClickListener {
                // Same guard as the favourite button. Here the whole goodsDetail is passed, not
                // only its item code.
                if (!this@GoodsDetailActivity::goodsDetail.isInitialized) return@setOnClickListener
                val fragment = CartBottomSheetFragment(this@GoodsDetailActivity.getContext()).apply {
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


}
