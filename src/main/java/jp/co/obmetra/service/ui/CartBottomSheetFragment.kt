/*
 * Shows a product's colors and sizes in a bottom sheet so the user can add a SKU to the cart or
 * the wishlist. The product detail comes either from the "goodsDetail" argument or, when only
 * "goodsId" is given, from opViewModel; the liveDetailRsp observer then stores it and runs
 * initCart. initCart groups SKUs by color, puts the color matching skuId first, and flattens
 * everything into one list for CartAdapter: a header row for each color, followed by that color's
 * size rows. The adapter's callbacks log analytics, open ShopStockFragment or dismiss the sheet,
 * while the LiveData observers refresh liked SKUs or close the sheet after a cart add.
 */
package jp.co.obmetra.service.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.base.BottomSheetFragment
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.R
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.adapter.CartAdapter
import jp.co.obmetra.service.adapter.CartAdapter.CartSizeData
import jp.co.obmetra.service.databinding.BottomSheetCartBinding
import jp.co.obmetra.service.net.GoodsDetailItem
import jp.co.obmetra.service.net.ImgInfo
import jp.co.obmetra.service.net.SkuInfo
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.webview.WebViewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CartBottomSheetFragment : BottomSheetFragment() {
    override fun getLayoutRes(): Int = R.layout.bottom_sheet_cart

    private val globalViewModel: GlobalViewModel by viewModel()
    private val opViewModel: ServiceOpViewModel by viewModel()

    private lateinit var mbinding: BottomSheetCartBinding
    private lateinit var cartAdapter: CartAdapter
    private var skuId: String? = null
    private var goodsDetail: GoodsDetailItem? = null

    //颜色id,图片列表
    private var imgList = arrayListOf<ImgInfo>()

    //颜色id,sku列表
    private val skuMap: MutableMap<String, MutableList<SkuInfo>> = mutableMapOf()
    /**
     * Kept as a field so the liveDetailRsp observer can apply the current likes again after
     * initCart rebuilds the adapter list.
     */
    private val likeIdList: ArrayList<String> = arrayListOf()

    //尺码排序
    private val sizeOrder = mutableListOf<String>()

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        FireUtils.logScreen(requireContext(), "カートに入れる")

        goodsDetail = arguments?.getParcelable("goodsDetail")
        skuId = arguments?.getString("skuId")
        val goodsId = arguments?.getString("goodsId")
        val binding = BottomSheetCartBinding.bind(view)
        mbinding = binding
        // The trailing lambda receives each adapter event: "add_to_cart" is logged as a cart-in,
        // and every other event name is logged as a wishlist add. Both are then sent to Tracker.
        cartAdapter = CartAdapter(viewLifecycleOwner, opViewModel, { dismiss() }, { skuId ->
                val fragment1 = ShopStockFragment()
                val bundle = Bundle()
                bundle.putParcelable("goodsDetail",goodsDetail)
                bundle.putString("skuId",skuId)
                fragment1.arguments = bundle
                fragment1.show(parentFragmentManager,fragment1.tag)
            }) { eventName, data, context ->
            val vals = mapOf<String, Any>()
            if (eventName == "add_to_cart") {
                FireUtils.logCartIn(context, goodsDetail, data.dCoNm, data.priceSp)
            } else {
                FireUtils.logWishAdd(context, goodsDetail, data.dCoNm, data.priceSp)
            }

            val item = goodsDetail
            Tracker.track(
                eventName,
                if (item != null) createTrackingMap(eventName, data, item) else vals
            )
        }
        binding.rvCart.adapter = cartAdapter
        // When neither argument is present, nothing is loaded and the list stays empty.
        if (goodsDetail != null) {
            initCart()
        } else if (goodsId != null) {
            opViewModel.getGoodsDetail(goodsId)
        }

        return binding
    }

    /**
     * @param eventName カートに入れる＝add_to_cart
     */
    private fun createTrackingMap(
        eventName: String, data: CartSizeData, item: GoodsDetailItem
    ): Map<String, Any> {
        val products: MutableMap<String, Any> = mutableMapOf()
        products["id"] = item.itCd
        products["name"] = item.itNm
        products["brand"] = item.dBrNm
        products["category"] = item.cNm//カテゴリ
        products["variant"] = data.dCoNm//色
        products["price"] = data.priceSp
        // Tax is 10% of priceSp, truncated toward zero; for example, a priceSp of 1999 gives
        // 199.9, which becomes 199.
        products["tax"] = (data.priceSp * 0.1).toInt()
        products["sku"] = data.id
        // Only cart adds carry a quantity, always 1; wishlist events omit the key.
        if (eventName == "add_to_cart") {
            products["quantity"] = 1
        }
        return mapOf("products" to products.toMap())
    }

    override fun initConfig() {
        super.initConfig()
        // Scrolls the sheet's scroll view to the top each time the config is applied.
        mbinding.bsCart.fullScroll(
            View.FOCUS_UP
        )
        mbinding.bsCart.scrollTo(0, 0)
    }

    fun initCart() {
        // Does nothing until a detail is available; the liveDetailRsp observer calls it again once
        // one arrives.
        val detail = goodsDetail ?: return
        detail.sList?.forEach {
            sizeOrder.add(it.sInfo.id)
        }
        skuMap.clear()
        imgList.clear()

        //尺码数据整理
        val skuList = detail.skuList
        for (sku in skuList) {
            //颜色id,sku
            val skuInfo = sku.skuInfo
            // Groups SKUs by dCoId in input order; for example, SKUs with color ids A, B, A give A
            // to [sku1, sku3] and B to [sku2].
            if (!skuMap.containsKey(skuInfo.dCoId)) {
                val mList = mutableListOf(skuInfo)
                skuMap[skuInfo.dCoId] = mList
            } else {
                skuMap[skuInfo.dCoId]?.add(skuInfo)
            }
        }

        for (colorImg in detail.coImgList) {
            imgList.add(colorImg.imgInfo)
        }

        val sizeDataList = arrayListOf<CartSizeData>()
        //展示价格
        val showPrice = !(detail.saMeDiv == "01" || detail.saMeDiv == "60")
        //颜色数据排序
        for (colorData in imgList) {
            // Each color image takes the eCoId of its first SKU as its sort key; an image with no
            // SKUs keeps the colorId it already had.
            skuMap[colorData.id]?.let { colorData.colorId = it[0].eCoId }
        }
        imgList = ArrayList(imgList.sortedBy { it.colorId })
        // The color whose id equals skuId is moved to the front, and the remaining colors keep
        // their colorId order; for example, [A, B, C] with skuId B becomes [B, A, C].
        val imgListTemp1 = imgList.filter { it.id == skuId }
        imgList.removeIf { it.id == skuId }
        val sortedImgList = arrayListOf<ImgInfo>()
        sortedImgList.addAll(imgListTemp1)
        sortedImgList.addAll(imgList)
        imgList = sortedImgList


        // A color with no SKUs in skuMap produces neither a header row nor size rows.
        for (colorData in imgList) {
            val colorSkuList = skuMap[colorData.id]
            if (colorSkuList != null) {
                sizeDataList.add(
                    CartSizeData(
                        colorData.id,
                        colorSkuList[0].dCoNm,
                        colorData.path
                    )
                )
                //尺码数据整理
                val sizeDataTemp = arrayListOf<CartSizeData>()
                for (skuInfo in colorSkuList) {
                    sizeDataTemp.add(
                        CartSizeData(
                            skuInfo.saSkuCd,
                            skuInfo.sNm,
                            "",
                            priceBp = skuInfo.bp,
                            priceSp = skuInfo.sp,
                            stock = skuInfo.limitedStock,
                            stockFlg = skuInfo.limitedStockFlg,
                            soldOut = skuInfo.sFlg,
                            isHead = false,
                            isNotApp = showPrice,
                            aFlg = skuInfo.aFlg,
                            reFlg = skuInfo.reFlg,
                            sId = skuInfo.sId,
                        eCoId = skuInfo.eCoId,
                            dCoNm = skuInfo.dCoNm,
                        )
                    )
                }

                sizeDataList.addAll(
                    sizeDataTemp.sortedWith(object :
                        Comparator<CartSizeData> {
                        // Sizes are ordered by their position in sList. indexOf returns -1 for a
                        // size that is not listed, so such sizes sort first, and sortedWith keeps
                        // equal entries in their original order.
                        override fun compare(p0: CartSizeData, p1: CartSizeData): Int {
                            val s = sizeOrder.indexOf(p0.sId)
                            val e = sizeOrder.indexOf(p1.sId)
                            return compareValues(s, e);
                        }
                    })
                )
            }
        }
        cartAdapter.upRecyclerViewList(sizeDataList)
    }

    override fun initData() {
        super.initData()
        // Each new liked-SKU list replaces the local copy and is pushed to the adapter.
        globalViewModel.liveLikeSkuList.observeKt {
            if (it != null) {
                likeIdList.clear()
                likeIdList.addAll(it)
                cartAdapter.upLikeList(likeIdList)
            }
        }
        // After any like or unlike, the like id list is reloaded, and the result comes back
        // through liveLikeSkuList.
        opViewModel.liveLikeOp.observeKt {
            globalViewModel.getLikeIdList()
        }
        opViewModel.liveDetailRsp.observeKt { detailBean ->
            val detail = detailBean?.itemInfoXML?.item
            if (detail != null) {
                goodsDetail = detail
                initCart()
                cartAdapter.upLikeList(likeIdList)
            }
        }
        opViewModel.liveCartAddRsp.observeKt {
            if (it != null) {
                // The stored response is reset before the sheet closes; the cart page then opens
                // in WebViewActivity.
                opViewModel.cartAddReset()
                ToastUtils.showShort("カートに入れました。")
                dismiss()
                WebViewActivity.openUrl(
                    requireContext(),
                    "https://shop.example/order/cart"
                )
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // initCart also clears this map before rebuilding it, so a later call starts from an empty
        // map either way.
        skuMap.clear()
    }
}
