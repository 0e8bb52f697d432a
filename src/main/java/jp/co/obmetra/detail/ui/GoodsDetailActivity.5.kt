package jp.co.obmetra.detail.ui

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.obmetra.common.ktx.getContext
import jp.co.obmetra.detail.GoodsDetailViewModelOld
import jp.co.obmetra.detail.adapter.DetailFootAdapter
import jp.co.obmetra.detail.databinding.ActivityGoodsDetailBinding
import jp.co.obmetra.service.net.CoordinateListRsp
import jp.co.obmetra.service.net.GoodsDetailItem
import jp.co.obmetra.service.net.ImgInfo
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.utils.FireUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.asFlow

@AndroidEntryPoint
class GoodsDetailActivity : BaseActivity<ActivityGoodsDetailBinding>() {

    @Inject
    @JvmField
    var shareActionI: ShareActionI? = null

    val viewModel by viewModels<GoodsDetailViewModelOld>()

    private val galleryList = ArrayList<GalleryBean>()
    private val footList = ArrayList<FooterData>()
    private val colorList = ArrayList<ColorItem>()
    private val bannerList = ArrayList<ImgInfo>()
    private val attrList = ArrayList<Attribute>()
    lateinit var galleryAdapter: GalleryAdapter
    lateinit var footAdapter: DetailFootAdapter
    lateinit var colorAdapter: ColorAdapter
    lateinit var bannerAdapter: DetailBannerAdapter

    private var sizeDialog: SizeTableDialog? = null
    lateinit var goodsDetail: GoodsDetailItem

    private var stopScroll = false

    override fun getViewBinding(): ActivityGoodsDetailBinding {
        return ActivityGoodsDetailBinding.inflate(layoutInflater)
    }


    /**
     * 加载底部推荐列表
     */
    fun refreshFootData(){
        val fullCode = createFku()

        //赋值色号

        val colorId = bannerList.getOrNull(0)?.id?.padStart(3, '0')
        colorId?.let {
            footAdapter.setColorId(it)
        }
        val imageUrl = bannerList.getOrNull(0)?.let { "https://store.example" + it.path }
        viewModel.setSyteProperty(getContext(), fullCode, imageUrl ?: "")
        // The product properties above are set even before goodsDetail is loaded. The sections
        // below need goodsDetail for the category title, so they stop here until then.
        if (!::goodsDetail.isInitialized) return
        // Clearing first stops sections from an earlier refresh from staying in the list.
        footList.clear()


        val uiScope = CoroutineScope(SupervisorJob())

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
        lifecycleScope.launchWhenCreated {
            viewModel.isLoading().value = true

            // 依次请求每个推荐列表
            footerList.map {
                val id = it["id"] as Int
                val title = it["title"] as String
                // Each request is awaited before the next one starts, so the footer sections load
                // one after another in footerList order, not in parallel.
                val result = uiScope.async {
                    loadFootData(this@GoodsDetailActivity, it)
                }.await()
                FootReqData(id, title, result)
            }.asFlow()
                .collect(makeFootCollector(this@GoodsDetailActivity))

            footList.sortedBy { it.id }

            //移除没有数据的推荐列表
            footList.asSequence().filter {
                // Sections 1 and 6 hold a CoordinateListRsp and the rest hold a list. A missing
                // body counts as size 0, so that section is dropped.
                when (it.id) {
                    1, 6 -> (it.obj as? CoordinateListRsp)?.item?.size
                    else -> (it.obj as List<*>?)?.size
                } ?: 0 > 0
            }.toList().let {
                // The list is filled again in place, so footList keeps the same instance.
                footList.clear()
                footList.addAll(it)
            }
            //数据打点
            for (footerData in footList) {
                // Sections 1 and 6 are not plain item lists, so they are left out of the
                // view-item-list logging.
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

}
