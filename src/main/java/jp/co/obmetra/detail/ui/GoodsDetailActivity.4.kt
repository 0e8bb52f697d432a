package jp.co.obmetra.detail.ui

import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint
import jp.co.obmetra.common.ktx.getContext
import jp.co.obmetra.detail.GoodsDetailViewModel
import jp.co.obmetra.detail.R
import jp.co.obmetra.detail.databinding.ActivityGoodsDetailBinding
import jp.co.obmetra.detail.databinding.ItemSizeTableBinding
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CampainBean
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.CondItemBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.net.GoodsDetailItem
import jp.co.obmetra.service.net.ImgInfo
import jp.co.obmetra.service.net.SkuInfo
import jp.co.obmetra.service.ui.ShopStockFragment
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebasePushButtonEvent
import jp.co.obmetra.service.utils.ItemCampaignUtils
import jp.co.obmetra.service.webview.WebViewActivity

/**
 * Product detail screen; refreshData fills every section of the layout from goodsDetail and
 * exhibitionBrandList.
 */
@AndroidEntryPoint
class GoodsDetailActivity : FileBaseActivity<ActivityGoodsDetailBinding>() {


    companion object {
        const val ACTION_BANNER = "ACTION_BANNER"
        const val CONTAINER_ID = "#goods_details"
    }

    private val bannerList = ArrayList<ImgInfo>()
    lateinit var goodsDetail: GoodsDetailItem
    private var bannerSid: String? = null

    private var campainList : ArrayList<CampainBean>? = null
    private val imagelist = ArrayList<ImgInfo>()
    private val exhibitionBrandList = ArrayList<BrandBean>()
    private val skuMap = mutableMapOf<String, MutableList<SkuInfo>>()

    lateinit var goodsId:String
    lateinit var colorId:String

    private val desc2Text = ""

    /**
     * ViewModelProvider scoped to this activity returns the same GoodsDetailViewModel on every
     * call while the activity lives.
     */
    private fun getViewModel2() : jp.co.obmetra.detail.GoodsDetailViewModel{
        return ViewModelProvider(this)[GoodsDetailViewModel::class.java]
    }



    /**
     * Rebuilds banner images, SKU groups, campaign chips, material scales and the size table from
     * goodsDetail.
     */
    fun refreshData() {
        // Runs only once both the item detail and the campaign list are set, so it can be called
        // when either one arrives and draws only after the second.
        if (!this::goodsDetail.isInitialized || campainList == null) {
            return
        }
        // The lists are rebuilt from goodsDetail on every call, so they are emptied first to keep
        // repeated refreshes from adding the same images twice.
        bannerList.clear()
        imagelist.clear()
        skuMap.clear()

        val brandBean = exhibitionBrandList.firstOrNull {
            it.brandID == goodsDetail.eBrId
        }
        // A missing brand counts as both flags off. The spacer is hidden if either button is off,
        // and the whole area only when both are off.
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
            if(brandBean?.storeStockDisplayFlag != "1"){
                mBinding.clChatStoreStockArea.visibility = View.GONE
            }
        }


        val favoriteCnt = goodsDetail.favoriteCnt
        // The count is capped at four digits, e.g. 12345 is shown as 9999.
        mBinding.tvFavCount.text = if(favoriteCnt > 9999) "9999" else favoriteCnt.toString()
        // Groups SKUs by dCoId, e.g. three SKUs with two dCoId values give two keys, one holding
        // two SKUs.
        goodsDetail.skuList.forEach{
            if(!skuMap.containsKey(it.skuInfo.dCoId)){
                this.skuMap[it.skuInfo.dCoId] = mutableListOf(it.skuInfo)
            } else {
                this.skuMap[it.skuInfo.dCoId]?.add(it.skuInfo)
            }
        }

        var firstColorImageItem : ImgInfo? = null
        // The image whose id equals colorId is pulled out and put first. If several match, only
        // the last one is kept and the earlier ones are left out of both lists.
        goodsDetail.coImgList.forEach{
            if(colorId.isNotEmpty() && it.imgInfo.id == colorId){
                firstColorImageItem = it.imgInfo
            }else {
                // bannerList and imagelist always get the same items in the same order, so an
                // index in one is valid in the other; the removals below depend on this.
                bannerList.add(it.imgInfo)
                imagelist.add(it.imgInfo)
            }
        }
        firstColorImageItem?.let {
            bannerList.add(0, it)
            imagelist.add(0, it)
        }
        goodsDetail.subImgList.forEach {
            bannerList.add(it.imgInfo)
            imagelist.add(it.imgInfo)
        }

        // When no colour is chosen, the first main image is moved to the front instead.
        if(goodsDetail.mainImgList.size > 0 && colorId.isEmpty()){
            val mainImgItem = goodsDetail.mainImgList[0].imgInfo
            // index of the last image whose path matches the main image
            var mainImgIndex = -1
            // There is no break, so the last image with a matching path wins.
            imagelist.forEachIndexed { index, it ->
                if (mainImgItem.path == it.path) {
                    mainImgIndex = index
                }
            }
            mainImgIndex.let {
                // When no path matches, the index stays -1, getOrNull returns null and neither
                // list changes.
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

        val desc = Html.fromHtml(goodsDetail.desc.replace("href=\"", "href=\"https://shop.example"), HtmlCompat.FROM_HTML_MODE_LEGACY)

        val viewModel2 = getViewModel2()
        // The view model gets the same path order as the banner adapter below, so page indexes
        // match in both.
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
                    url = "https://shop.example/help/size/"
                )
            }
            tvAboutShop.setOnClickListener {
                WebViewActivity.openUrl(
                    context = this@GoodsDetailActivity.getContext(),
                    url = "https://shop.example/help/wos/guide03.html#answer05"
                )
            }
            tvAboutReturn.setOnClickListener {
                WebViewActivity.openUrl(
                    context = this@GoodsDetailActivity.getContext(),
                    url = "https://shop.example/help/wos/guide07.html"
                )
            }


            btnCheckStoreStock.setOnClickListener { _ ->
                val ssf = ShopStockFragment(this@GoodsDetailActivity.getContext())
                val bundle = Bundle()
                bundle.putParcelable("goodsDetail", goodsDetail)
                bundle.putString("skuId", bannerSid)
                ssf.arguments = bundle
                ssf.show(supportFragmentManager, ssf.tag)

            }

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
                    url = "https://shop.example/item/${goodsId}?qDisp=custom&temp=store"
                )
            }

            if (goodsDetail.reFlg) {
                tvItemDesc2Value.text = desc2Text
                tvItemDesc3Value.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                tvItemDesc3Value.setOnClickListener {
                    WebViewActivity.openUrl(
                        context = it.context,
                        url = "https://shop.example/help/wos/guide03.html#answer02"
                    )
                }
            } else {
                tvItemDesc2Value.visibility = View.GONE
                tvItemDesc3Value.visibility = View.GONE
            }

            // The description block is hidden only when there is no description and reFlg is
            // false. With reFlg set, the reissue rows keep it visible.
            if (TextUtils.isEmpty(goodsDetail.desc)) {
                if (!goodsDetail.reFlg) {
                    llDesc.visibility = View.GONE //无desc2、无说明、无资源复刻，直接隐藏该区域
                }
            }

            tvItemParamsCatValue1.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            tvItemParamsCatValue2.paint.flags = Paint.UNDERLINE_TEXT_FLAG

            // The first category link searches by the parent id pcId and the second by cId. Each
            // uses its own name as the result title.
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

            if (goodsDetail.sFlg) {
                btnCart.setBackgroundResource(jp.co.obmetra.service.R.drawable.btn_rounded_shape_gray)
            } else {
                btnCart.setBackgroundResource(jp.co.obmetra.service.R.drawable.btn_rounded_shape)
            }

            // The counter starts at the first page, e.g. "1/5" for five images, to match the reset
            // to page 0 below.
            tvBannerIdx.text = "${1}/${bannerList.size}"


            getBannerAdapter().run {
                val list = this@GoodsDetailActivity.bannerList.map {
                    it.path
                }
                updateImagePathList(
                    list
                ) { _, _ -> }
                notifyDataSetChanged()
            }


            // The pager goes back to page 0 without animation because the list may have been
            // reordered. bannerSid follows the first image and is empty when there are no images.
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
            // All campaign links open the search result filtered by campaign group id, with the
            // tag text as title.
            val navigateToSearch: (String, String) -> Unit = { text, groupId ->
                val searchItem = SearchHistoryItemData()
                searchItem.cpg = groupId
                ARouter.getInstance().build("/goods/result")
                    .withParcelable("searchItem", searchItem)
                    .withString("title", text)
                    .withString("from", "detail_keyword")
                    .navigation(this@GoodsDetailActivity.getContext())
            }

            // The time-sale icon is set before the text blocks below. Those blocks replace only
            // text and background, so the icon stays.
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

            // This runs after the matome block and uses the same views, so when both apply, the
            // discount text, background and link target replace the matome ones.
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
            if (goodsDetail.dch > 0) {
                tvOffNumber.visibility = View.VISIBLE
                // "MAX" marks a range of discounts, e.g. dch 50 and dcl 30 show "MAX50%OFF", while
                // equal values show "50%OFF".
                val maxText = if(goodsDetail.dch > goodsDetail.dcl) "MAX" else ""
                tvOffNumber.text = "${maxText}${goodsDetail.dch}%OFF"
                tvOriginPrice.visibility = View.VISIBLE
                tvOriginPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                tvOffNumber.visibility = View.GONE
                tvOriginPrice.visibility = View.GONE
            }
            // The price turns red only when the base price bph is above the sale price sph.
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
                it.skuInfo.saDiv == "03" || it.skuInfo.saDiv == "04"
            }
                    || goodsDetail.soFlg
                    || goodsDetail.dFlg
                    || goodsDetail.dispTagList.none { it.dispTag.id == "XX01" }


            tvItemDescValue.text = desc

            // Elvis binds tighter than the comparison, so this reads (size ?: 0) <= 0: the keyword
            // section hides when the tag list is null or empty.
            if (info?.dispTagList?.size ?: 0 <= 0) {
                llParamsKeyword.visibility = View.GONE
            }

            // Chips are rebuilt on each refresh, so the old ones are removed first.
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
                    // With 0 the chip gets no extra touch inset, so its height stays at
                    // chipMinHeight.
                    ensureAccessibleTouchTarget(0)
                    chipMinHeight = 28f
                    setTextColor(this@GoodsDetailActivity.resources.getColor(R.color.colorPrimaryText))
                }
                chipsItemParamsKeywordValue.addView(chip)
                chip.setOnClickListener {
                    val searchItem: SearchHistoryItemData = SearchHistoryItemData()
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

            // Any one of these ids turns on the material-scale section.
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

                var valEA = 0
                var valEB = 0
                var valEC = 0
                var valED = 0
                // Every tag starting with EA to ED is parsed here, not only the ids in the set.
                // The suffix must be numeric, or parseInt throws NumberFormatException. A later
                // tag of the same group overwrites an earlier one.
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
                        // The two digits after the prefix pick the dot, e.g. "EB02" sets valEB to
                        // 2, which lights the second dot of the stretch row.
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
                    includeMat2Row3.tvMat2Title.text = "生地の厚み"
                    // The thickness row replaces the default scale labels with its own three.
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
                    includeMat2Row4.tvMat2Title.text = "裏地"
                    // The lining row is a two-choice scale: the middle label and dot are hidden, 1
                    // lights the first dot and 2 lights the third.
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
                llParamsMat2.visibility = View.GONE
                tvItemParamsMat2Title.visibility = View.GONE
                includeMat2Row1.root.visibility = View.GONE
                includeMat2Row2.root.visibility = View.GONE
                includeMat2Row3.root.visibility = View.GONE
                includeMat2Row4.root.visibility = View.GONE
            }
            info?.msTable?.remark ?: ""
            val msInfo = info?.msTable?.msInfoList

            msInfo?.let {
                val tlSizeTable = icSizeTable.tlSizeTable
                // ids of the size rows already added to the table
                val tags = tlSizeTable.children.map {
                    it.tag
                }
                var isFirst = true
                for (item in it) {
                    // One size entry with no measurements hides the whole size section and stops
                    // the loop.
                    if (item.msList.isEmpty()) {
                        llItemSize.visibility = View.GONE
                        break
                    }
                    // The loop stops at the first entry already in the table, so a second refresh
                    // adds no rows; entries after it are not checked.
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
                        // The header comes from the first entry with measurements. At most eight
                        // columns are shown, and columns past the label count are hidden.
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
                        // head and content are mapped from the same msList, so they always have
                        // the same size. content[0] exists because head is non-empty, and each
                        // column check on head.size also guards content.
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

                        // The row is tagged with the entry id so the check above can find it on
                        // the next refresh.
                        itemSizeTable.root.tag = item.id
                        icSizeTable.tlSizeTable.addView(itemSizeTable.root)

                    }

                }
            }

        }

    }

}
