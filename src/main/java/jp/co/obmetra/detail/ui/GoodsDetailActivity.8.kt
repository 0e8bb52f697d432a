package jp.co.obmetra.detail.ui

import dagger.hilt.android.AndroidEntryPoint
import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.detail.databinding.ActivityGoodsDetailBinding
import jp.co.obmetra.service.net.BaseResponse
import jp.co.obmetra.service.net.ImgInfo

@AndroidEntryPoint
class GoodsDetailActivity :
    BaseActivity<ActivityGoodsDetailBinding>(ActivityGoodsDetailBinding::inflate) {


    companion object {
        //社新品訪問から飛んでくる場合の値
        const val INTENT_NEWITEM_NO = "INTENT_NEWITEM_NO"

        // InView関連
        const val INTENT_EXTRA_INVIEW_ITEM_FKU = "inviewItemFku"
        const val INTENT_EXTRA_INVIEW_INAN = "inviewInan"

    }

    data class DetailBottomData(val id: Int, val title: String?, val obj: Any?)

    data class FooterData(val id: Int, val title: String?, val obj: Any?, val isCoord:Boolean = false)

    data class FootReqData(
        val id: Int,
        val title: String?,
        val data: DataResult<BaseResponse>?
    )

    private val bannerList = ArrayList<ImgInfo>() //バナーのリストを保持する

    // Goods id followed by the first banner's id, zero-padded to three digits
    private fun createFku(): String {
        /**
         * Only the first banner counts. An empty list gives null here, the same as a banner
         * without an id.
         */
        val fzk = bannerList.getOrNull(0)
        val id = fzk?.id
        val fkuZip =
            if(id == null){
                // Without a banner id the result is the goods id alone. Goods "123" with banner id
                // "7" gives "123007"; ids of three or more characters are appended unchanged.
                goodsId
            }else{
                "$goodsId${id.padStart(3 ,'0')}"
            }

        return fkuZip
    }

    fun refreshFavIcon() {

    }




    /**
     * Must be assigned before createFku runs, or reading it throws.
     */
    lateinit var goodsId: String
    lateinit var desc2Text: String

}
