package jp.co.obmetra.detail.ui

import android.view.View
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.detail.databinding.ActivityGoodsDetailBinding
import jp.co.obmetra.service.db.GoodsHistoryDB
import jp.co.obmetra.service.db.GoodsHistoryItem
import jp.co.obmetra.service.net.GoodsDetailItem
import jp.co.obmetra.service.net.ImgInfo
import jp.co.obmetra.service.net.SkuInfo

@AndroidEntryPoint
class GoodsDetailActivity : BaseActivity<ActivityGoodsDetailBinding>("GoodsDetailActivity") {

    //バナー画像スクロールpage位置
    private var bannerPos = 0
    private val bannerList = ArrayList<ImgInfo>()//商品の画像リスト

    private val colorStocks = ArrayList<SkuInfo>()//色・サイズ在庫リスト
    private val skuMap: MutableMap<String, List<SkuInfo>> = HashMap()//サイズ、個数　BannerIDによるマップ

    private var bannerSid: String? = null//画像IDによる　在庫の参照

    //サイズ表示順
    private var sizeOrder: List<String> = emptyList()

    //gson
    private val gson = Gson()

    lateinit var goodsId: String


    fun refreshBannerControl() {

        var len = bannerList.size

        // Returns before indexing, so an empty list leaves the banner views as they were.
        // bannerPos must be below len; position 0 of 5 images shows "1/5".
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

    fun updateHistory(item: GoodsDetailItem) {

        var newList: MutableList<GoodsHistoryItem> = ArrayList()

        MySpUtils.getString("browse_goods_history_key")?.let {
            newList.addAll(gson.fromJson(it, GoodsHistoryDB::class.java).items)
        }

        //リスト上限30、新しい履歴を残す
        if (newList.size > 30) {
            // The list is trimmed to 30 before the newest entry is added, so up to 31 can be
            // saved. A repeated goodsId is not removed.
            newList = newList.subList(0, 30)
        }

        // Newest entry goes first. Reading goodsId throws if it was never assigned.
        newList.add(0, GoodsHistoryItem(item.cId, item.cNm, goodsId))
        GoodsHistoryDB(newList).run {
            gson.toJson(this).let { newHistoryItem ->
                MySpUtils.put("browse_goods_history_key", newHistoryItem)
            }
        }

    }
    //バナーのサイズ、IDの在庫を取得


    fun bannerUpdateSizeStock(sid: String){
        bannerSid=sid

        //対応する、サイズ在庫を有効化
        val list = skuMap[sid]
        // Sizes are ordered by their index in sizeOrder, and sizes missing from it get -1 and sort
        // first. The sort makes a copy, so the skuMap entry keeps its order.
        if (list != null && list.size>0){

            //サイズ順番を合わせる
            list.sortedWith { o1, o2 -> sizeOrder.indexOf(o1.sId).compareTo(sizeOrder.indexOf(o2.sId))  }.run {

                mBinding.llSizeColor.visibility=View.VISIBLE
                mBinding.btnSearch.visibility=View.VISIBLE
                //色名を表示
                for (record in this){
                    // Each pass overwrites the text, so the last record's color name is the one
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
            mBinding.btnSearch.visibility=View.VISIBLE

        }
    }

    /**
     * goodsId must be set before this runs.
     */
    override fun initConfig() {
        super.initConfig()
        // DBのlikeリスト
        globalViewModel.likeIdList
        // 初期化データ
        globalViewModel.getInitData2()
        // 商品詳細
        viewModel.getGoodsDetail(goodsId)
        viewModel.getReview(goodsId)

    }
}
