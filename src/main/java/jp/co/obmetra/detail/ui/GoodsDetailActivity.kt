package jp.co.obmetra.detail.ui

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lantalio.ai.android_sdk.data.result.offers.Item
import dagger.hilt.android.AndroidEntryPoint
import jp.co.obmetra.common.utils.darkMode
import jp.co.obmetra.detail.GoodsDetailViewModel
import jp.co.obmetra.detail.GoodsDetailViewModelOld
import jp.co.obmetra.detail.R
import jp.co.obmetra.detail.adapter.DetailBannerAdapter
import jp.co.obmetra.detail.adapter.DetailFootAdapter
import jp.co.obmetra.detail.adapter.ReviewListAdapter
import jp.co.obmetra.detail.adapter.SizeListAdapter
import jp.co.obmetra.detail.databinding.ActivityGoodsDetailBinding
import jp.co.obmetra.detail.net.ReviewBean
import jp.co.obmetra.router.Router
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CampainBean
import jp.co.obmetra.service.net.GoodsDetailItem
import jp.co.obmetra.service.net.ImgInfo
import jp.co.obmetra.service.net.SkuInfo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint
class GoodsDetailActivity :Hilt_GoodsDetailActivity<ActivityGoodsDetailBinding>(){
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var goodsDetail:GoodsDetailItem
    var goodsId = ""
    var colorId = ""
    var isItemStock = false
/**
 * Koin's viewModel() supplies this one, while Hilt's viewModels() supplies viewModel2; both live
 * as long as this activity.
 */
internal val viewModel: GoodsDetailViewModelOld by viewModel() // 旧逻辑
    private val viewModel2: GoodsDetailViewModel by viewModels() // 新逻辑
    private lateinit var campainList:ArrayList<CampainBean>
    // 每个 Acitvity 创建一个 GlobalViewModel
    private val globalViewModel: GlobalViewModel by viewModel()
    private val router: Router by inject()

    companion object{
        const val ID_SETUP = 0
        const val ID_COORD = 1
        const val ID_SIMILAR = 2
        const val ID_SUGGEST = 3
        const val ID_CAT_RANK = 4
        const val ID_RECENT = 5
        const val ID_ITEM_COORDINATE = 6
    }
    private var bannerPos = 0
    override fun getLayoutRes(): Int = R.layout.activity_goods_detail


    override fun preInitView() {
        super.preInitView()
        setTheme(R.style.AppTheme)
        darkMode(this, true)
        // The dialog's result arrives under this request key with the index in
        // "ImageDialogResult"; both keys have to match what the dialog posts. Tied to this
        // activity's lifecycle, the result is delivered only while it is at least started.
        supportFragmentManager.setFragmentResultListener(
            "ImageDialogRequest",
            this
        ) { _, bundle ->
            bannerPos = bundle.getInt("ImageDialogResult")
            // false jumps straight to the page with no scroll animation, as after the viewer
            // result below.
            mBinding.bannerDetail.setCurrentItem(bannerPos, false)
        }
    }
    private val footList = ArrayList<FooterData>()
    private val bannerList = ArrayList<ImgInfo>()
    private val bannerAdapter:DetailBannerAdapter by lazy {
        DetailBannerAdapter()
    }
    private val colorStocks = ArrayList<SkuInfo>()
    private val colorStockAdapter:SizeListAdapter by lazy {
        SizeListAdapter(colorStocks)
    }

    internal lateinit var footAdapter: DetailFootAdapter
    private val skuMap:MutableMap<String,List<SkuInfo>> = mutableMapOf()
    private var bannerSid = ""
    private val imagelist = ArrayList<ImgInfo>()

    private val exhibitionBrandList = ArrayList<BrandBean>()

    internal val reviewList = ArrayList<ReviewBean>()
    internal var reviewCnt = 0
    private var reviewExpanded = false  // 评论区是否展开
    private var sizeExpanded = false  // 商品サイズ是否展开
    private var descExpanded = false
    private var itemParamsExpanded = false
    private var sizeOrder: List<String> = ArrayList()
    internal var pushHelpBtnPosition = 0
    /**
     * Like goodsDetail, this must be assigned before any read, or it throws.
     */
    private lateinit var likeIds: ArrayList<String>
    internal val reviewListAdapter: ReviewListAdapter by lazy {
        ReviewListAdapter(::onReviewClick, ::onReviewAction)
    }
    internal var mSimilarGoods = ArrayList<Item>()

    /**
     * With complex map key serialization, maps whose keys are not primitives or strings are
     * written as arrays of key and value pairs instead of using each key's toString().
     */
    private val gson: Gson = GsonBuilder().enableComplexMapKeySerialization().create()

    // Returns from the image viewer with the banner position to show
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {

                // result.data is null when the viewer sends back no Intent, and -1 is the default
                // for a missing extra, so only a real position moves the banner.
                val image = result.data?.getIntExtra("goods_image", -1)
                if (image != null && image != -1) {
                    bannerPos = image
                    mBinding.bannerDetail.setCurrentItem(bannerPos, false)

                }
            }
        }

    private val desc2Text = "\u3010\u30d7\u30ec\u30aa\u30fc\u30c0\u30fc\u5546\u54c1\u3092\u3054\u6ce8\u6587\u6642\u306e\u6ce8\u610f\u70b9\u3011\n\u25c6\u304a\u5c4a\u3051\u4e88\u5b9a\u306b\u3064\u3044\u3066\n\u5de5\u5834\u306e\u751f\u7523\u306e\u90fd\u5408\u4e0a\u3001\u304a\u5c4a\u3051\u4e88\u5b9a\u304c\u5909\u66f4\u306b\u306a\u308b\u5834\u5408\u304c\u3054\u3056\u3044\u307e\u3059\u3002\n\u767a\u9001\u65e5\u306e\u524d\u5f8c\u306b\u3064\u3044\u3066\u306f\u4e88\u3081\u3054\u4e86\u627f\u304f\u3060\u3055\u3044\u3002\n\u25c6\u5546\u54c1\u753b\u50cf\u30fb\u5546\u54c1\u60c5\u5831\u306b\u3064\u3044\u3066\n\u5b9f\u969b\u306e\u5546\u54c1\u3068\u4ed5\u69d8\u3001\u52a0\u5de5\u3001\u30b5\u30a4\u30ba\u3001\u7d20\u6750\u7b49\u304c\u82e5\u5e72\u7570\u306a\u308b\u5834\u5408\u304c\u3054\u3056\u3044\u307e\u3059\u3002\n\u53d6\u308a\u6271\u3044\u65b9\u6cd5\u306b\u95a2\u3057\u3066\u5546\u54c1\u306b\u4ed8\u3044\u3066\u3044\u308b\u6d17\u6fef\u30cd\u30fc\u30e0\u30fb\u6ce8\u610f\u4e0b\u3052\u672d\u3092\u3054\u78ba\u8a8d\u304f\u3060\u3055\u3044\u3002\n\u25c6\u6ce8\u6587\u53d6\u308a\u6d88\u3057\u30fb\u8fd4\u54c1\u304c\u53ef\u80fd\u3067\u3059\u3002\u5546\u54c1\u7740\u8377\u5f8c\u306e\u8fd4\u54c1\u3082\u53ef\u80fd\u3067\u3059\u3002\uff08\u305f\u3060\u3057\u8fd4\u54c1\u9001\u6599\u306f\u304a\u5ba2\u69d8\u8ca0\u62c5\u306b\u306a\u308a\u307e\u3059\u3002\uff09\n\u25c6\u304a\u5c4a\u3051\u6642\u671f\u306e\u9055\u3046\u4e88\u7d04\u5546\u54c1\u3092\u3001\u8907\u6570\u70b9\u30ab\u30fc\u30c8\u306b\u5165\u308c\u305f\u5834\u5408\u3001\u30ab\u30fc\u30c8\u30b0\u30eb\u30fc\u30d7\u306f1\u3064\u306b\u306a\u308a\u3001\u5546\u54c1\u304c\u5168\u3066\u63c3\u3063\u3066\u304b\u3089\u306e\u767a\u9001\u3068\u306a\u308a\u307e\u3059\u3002 \n\u5404\u304a\u5c4a\u3051\u6642\u671f\u6bce\u306b\u3001\u5546\u54c1\u306e\u767a\u9001\u3092\u3054\u5e0c\u671b\u306e\u5834\u5408\u306f1\u70b9\u3065\u3064\u30ab\u30fc\u30c8\u306b\u5165\u308c\u3066\u3054\u8cfc\u5165\u304f\u3060\u3055\u3044\u3002"


}
