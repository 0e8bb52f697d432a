package jp.co.obmetra.detail.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.lantalio.ai.android_sdk.data.result.offers.Item
import dagger.hilt.android.AndroidEntryPoint
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.common.ktx.context
import jp.co.obmetra.common.ktx.viewLifeCycleOwner
import jp.co.obmetra.detail.GoodsDetailViewModelOld
import jp.co.obmetra.detail.adapter.ReviewListAdapter
import jp.co.obmetra.detail.databinding.ActivityGoodsDetailBinding
import jp.co.obmetra.detail.net.ReviewBean
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CampainBean
import jp.co.obmetra.service.net.GoodsDetailItem
import jp.co.obmetra.service.ui.ShopStockFragment
import jp.co.obmetra.service.utils.FireUtils
import kotlin.math.floor
import org.threeten.bp.LocalDate
import java.util.ArrayList

@AndroidEntryPoint
class GoodsDetailActivity : BaseActivity<ActivityGoodsDetailBinding>() {
    var goodsId: String = ""
    private var host: String? = null
    private var portal: String? = null
    lateinit var goodsDetail: GoodsDetailItem
    var isItemStock = false
    private var sizeOrder: MutableList<String> = ArrayList()
    private var bannerSid: String? = null
    val viewModel: GoodsDetailViewModelOld by viewModels<GoodsDetailViewModelOld>()
    private val globalViewModel: GlobalViewModel by viewModels<GlobalViewModel>()
    private val service by lazy {
        SyteHelper.getInstance().service
    }
    private lateinit var reportWebView: ReportWebView
    private lateinit var mShopInfo: StoreListBean
    private var likeIds: ArrayList<String>? = null
    private val exhibitionBrandList: ArrayList<BrandBean> =
        ArrayList<BrandBean>()
    private var campainList: ArrayList<CampainBean>? = null
    val reviewList: ArrayList<ReviewBean> =
        ArrayList<ReviewBean>()

    val reviewListAdapter: ReviewListAdapter by lazy {
        ReviewListAdapter(this,
            object : OnReviewListener {
                override fun onReviewCallback(reviewId: String?, state: String?) {
                    val pm: MutableMap<String, String?> = java.util.HashMap<String, String?>()
                    pm["product_id"] = goodsId
                    if (state != null) {
                        pm["state"] = state
                    }
                    // A vote of "yes" sends false and "no" sends true. The already-voted states
                    // only show a toast and track again, without sending anything.
                    if (state === "yes") {
                        viewModel.getReviewHelp(reviewId,false)
                        Tracker.track("product_review_helpful", pm)
                    } else if (state === "no") {
                        viewModel.getReviewHelp(reviewId,true)
                        Tracker.track("product_review_unhelpful", pm)
                    } else if (state === "yesed") {
                        ToastUtils.showShort("参考になった済")
                        Tracker.track("product_review_helpful", pm)
                    } else if (state === "noed") {
                        ToastUtils.showShort("参考にならなかった済")
                        Tracker.track("product_review_unhelpful", pm)
                    }
                }
            })
    }
    private val kodoClass = 0
    private val shopInfoArr: ArrayList<ShopInfoBean> = ArrayList<ShopInfoBean>()
    var reviewCnt = 0
    private var isFeedBack = false
    var pushHelpBtnPosition = 0
    var mSimilarGoods: ArrayList<Item>? = null

    override fun initData() {
        super.initData()
        globalViewModel.livePopUpDismiss.observe(
            viewLifeCycleOwner
        ) { s ->
            if (s != null) {
                // A popup dismissed for a different goods id closes this screen. A matching id, or
                // null, keeps it open.
                if (goodsId != s) {
                    finish()
                }
            }
        }
        globalViewModel.liveCampainList.observe(viewLifeCycleOwner, { t ->
            if (t != null) {
                campainList = t
                // A new campaign list triggers a refresh of the shown data, even after the detail
                // has already loaded.
                refreshData()
            }
        })
        globalViewModel.liveLikeSkuList.observe(
            viewLifeCycleOwner
        ) { t ->
            if (t != null) {
                likeIds = t
                // Favourite state is recomputed each time the liked SKU list changes.
                refreshFavIcon()
            }
        }
        globalViewModel.liveBrand.observe(viewLifeCycleOwner) { t ->
            if (t != null) {
                // The list is refilled in place, so anything holding this list object sees the new
                // brands.
                exhibitionBrandList.clear()
                exhibitionBrandList.addAll(t)
            }
        }
        viewModel.liveDetailRsp.observe(viewLifeCycleOwner, { rsp ->
            if (rsp != null) {
                // Rebuilt on every response so the size order follows the latest sList order and
                // keeps no entries from an earlier load.
                sizeOrder.clear()
                rsp.itemInfoXML.item?.sList?.forEach {
                    sizeOrder.add(it.sInfo.id)
                }
                // The empty view and hidden cart only cover the 404 code. The progress bar below
                // is hidden either way.
                if (rsp.itemInfoXML.rcd == 404) {
                    mBinding.clDetailEmpty.visibility = View.VISIBLE
                    //hide cart btn
                    mBinding.btnCart.visibility = View.GONE
                }
                mBinding.pbDetail.visibility = View.INVISIBLE

                // goodsDetail is only assigned here. Anything reading it earlier hits an
                // uninitialised lateinit.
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
                    refreshData()
                    refreshImageDots(0)
                    refreshFootData()
                    refreshFavIcon()
                    // Expects at least one SKU; an empty skuList throws here, after the tracking
                    // and refresh calls above have already run.
                    FireUtils.logViewItem(context, goodsDetail, goodsDetail.skuList[0].skuInfo.dCoNm)
                    // The stock sheet opens after the detail arrives, because it needs goodsDetail
                    // in its arguments. bannerSid is passed as the SKU to show.
                    if (isItemStock) {
                        val dfStockInfo = ShopStockFragment(context)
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
                        // The counts are floating point, because floor takes Float or Double. For
                        // example, 3 of 8 gives 100 * 0.375 = 37.5, which floors to 37. Flooring
                        // can make the five bars sum to less than 100. If every count is zero, 0/0
                        // is NaN, and NaN.toInt() gives 0.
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

                        //reviewList
                        reviewList.clear()
                        for (entry in rsp.results.entries) {
                            val reviewBean = ReviewBean()
                            // Every entry must have an answer to question 1356 with a numeric
                            // value. A missing answer throws on [0], and a null value becomes "",
                            // which toInt rejects.
                            reviewBean.score =
                                entry.answers
                                    .filter { it.question == 1356 }
                                    .map { it.value ?: "" }[0].toInt()
                            // The first ten characters of created_at are parsed as an ISO
                            // yyyy-MM-dd date. A shorter or differently shaped string throws.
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

                        // At most three reviews are shown at first.
                        if (reviewList.size >= 3) {
                            reviewCnt = 3
                        } else {
                            reviewCnt = reviewList.size
                        }

                        // The more button appears only when there are over three reviews. Tapping
                        // it widens reviewCnt to the full list and then hides itself.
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
                        // subList is a view of reviewList. Clearing reviewList on the next
                        // response changes what this view covers.
                        reviewListAdapter.submitClear(reviewList.subList(0, reviewCnt), true)
                        // Helpful counts are fetched for every entry id, not only the visible
                        // ones. The liveReviewList observer merges them back in.
                        viewModel.getReviewHelpList(rsp.results.entries.map { it.id })
                    } else {
                        llItemReview.visibility = View.GONE
                    }
                }
            }
        })

        viewModel.liveReviewList.observe(viewLifeCycleOwner, { t ->
            if (t != null) {
                // Counts are matched by id. A review with no match in the result keeps its
                // previous count.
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
                // The whole list is refreshed because the counts were changed in place on the
                // shared ReviewBean objects.
                reviewListAdapter.notifyDataSetChanged()
            }
        })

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
                // After any vote reply, counts are refetched for all reviews so the new total
                // shows.
                var ids = reviewList.map { it.id }
                viewModel.getReviewHelpList(ids)
            }
        })

        viewModel.isFeedback.observe(viewLifeCycleOwner, Observer {
            if (it != null) {
                reviewListAdapter.setFeedback(it)
                // Only the row at pushHelpBtnPosition is redrawn, so that position must be set
                // before the feedback arrives.
                reviewListAdapter.updateReview(pushHelpBtnPosition)
            }
        })

        viewModel.liveSimilarGoods.observe(viewLifeCycleOwner, {
            it?.let {
                mSimilarGoods = it
                // Waits until the lifecycle is at least CREATED before the footer is rebuilt with
                // the similar goods.
                lifecycleScope.launchWhenCreated {
                    refreshFootData()
                }
            }
        })
    }
}
