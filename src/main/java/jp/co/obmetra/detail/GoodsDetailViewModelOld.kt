/*
 * Forwards goods detail, review, review-feedback and similar-goods requests to the repository,
 * each wrapped in serverAwait, and re-exposes the repository's LiveData fields for observers.
 * getModuleType returns its result directly instead, picking one repository query by an integer
 * type and feeding it fields of a GoodsDetailItem. Context, SKU and image URL are stored by
 * setSyteProperty and read only by the type 2 branch, so that call must come first.
 */
package jp.co.obmetra.detail

import android.content.Context

import androidx.lifecycle.MutableLiveData

import jp.co.obmetra.common.base.BaseViewModel
import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.detail.repo.IDetailRepo
import jp.co.obmetra.service.net.BaseResponse
import jp.co.obmetra.service.net.GoodsDetailItem

class GoodsDetailViewModelOld(private val repo: IDetailRepo) : BaseViewModel() {

    /**
     * These are read once at construction, so each one refers to whatever the repository field
     * held at that moment.
     */
    val liveDetailRsp = repo.goodsDetailRsp
    val liveReviewRsp = repo.reviewRsp
    val liveReviewHelp = repo.liveReviewHelp
    val liveReviewList = repo.liveReviewHelpList
    val isFeedback: MutableLiveData<Boolean> = repo.isFeedback

    val liveSimilarGoods = repo.similarGoodsRsp
    private lateinit var context: Context
    private var reqSku: String = ""
    private var imageUrl: String = ""

    fun setSyteProperty(context: Context, reqSku: String, imageUrl: String) {
        this.context = context
        this.reqSku = reqSku
        this.imageUrl = imageUrl
    }
    fun reviewHelp(review_id: String, yes_or_no: String) {
        serverAwait { repo.reviewHelp(review_id, yes_or_no) }
    }
    fun getReviewHelpList(entries_ids: List<String>) {
        serverAwait { repo.getReviewHelpList(entries_ids) }
    }
    fun getGoodsDetail(goodsId: String) {
        serverAwait { repo.getGoodsDetail(goodsId) }
    }

    fun getReview(goodsId: String) {
        serverAwait { repo.getReview(goodsId) }
    }

    fun reportReview(reviewId: String) {
        serverAwait { repo.reportReview(reviewId) }
    }

    suspend fun getModuleType(type: Int, data: GoodsDetailItem): DataResult<BaseResponse>? {
        // SKU codes without their first three characters
        val reLaCd = data.skuList.map {
            // This runs for every type, even those that ignore reLaCd; "AB1234" becomes "1234",
            // and a code shorter than three characters makes substring throw.
            it.skuInfo.saSkuCd.substring(3)
        }
        val itCd = data.itCd
        val cId = data.cId
        val rmk3 = data.rmk3
        return when (type) {
            0 -> {
                // Type 0 yields null when rmk3 is empty, without calling the repository.
                if (rmk3.isNotEmpty()) {
                    repo.getSetUpList(rmk3)
                } else {
                    null
                }
            }

            1 -> {
                repo.getCoordByGoods(reLaCd)
            }

            2 -> {
                repo.getSimilarGoods(context, reqSku, imageUrl)
            }

            3 -> {
                repo.getSuggetByGoods(itCd)
            }

            4 -> {
                repo.getCatList(cId)
            }

            5 -> {
                repo.getRecentList()
            }

            6 -> {
                repo.getItemCoordinatesByGoods(reLaCd)
            }

            else -> {
                null
            }
        }
    }
}
