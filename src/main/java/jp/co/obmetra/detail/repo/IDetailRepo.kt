/*
 * Declares the data contract for a goods detail screen. Five suspend methods return nothing, so
 * any result they produce can only reach callers through the LiveData properties here. The other
 * seven return a DataResult wrapping a BaseResponse directly.
 */
package jp.co.obmetra.detail.repo

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lantalio.ai.android_sdk.data.result.offers.Item

import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.detail.net.GoodsReviewRsp
import jp.co.obmetra.detail.net.ReviewHelpItemBean
import jp.co.obmetra.service.net.BaseResponse
import jp.co.obmetra.service.net.GoodsDetailRsp

interface IDetailRepo {
   // データ取得
    val goodsDetailRsp: LiveData<GoodsDetailRsp>

    val reviewRsp: LiveData<GoodsReviewRsp>

    val similarGoodsRsp: LiveData<ArrayList<Item>>
    val liveReviewHelpList: LiveData<ArrayList<ReviewHelpItemBean>>
    val liveReviewHelp: LiveData<String>

    /**
     * Unlike the other properties, this one is exposed as MutableLiveData, so callers can write it
     * as well as observe it.
     */
    val isFeedback: MutableLiveData<Boolean>

    suspend fun getGoodsDetail( goodsId: String)
    suspend fun getReview( goodsId: String)
    /**
     * This is the only method that takes a Context.
     */
    suspend fun getSimilarGoods(context: Context, reqSku: String, imageUrl: String): DataResult<BaseResponse>
    suspend fun getCatList(cat: String): DataResult<BaseResponse>
    suspend fun getRecentList(): DataResult<BaseResponse>
    suspend fun getSetUpList(freeWord: String): DataResult<BaseResponse>
    suspend fun getCoordByGoods(skus: List<String>): DataResult<BaseResponse>
    suspend fun getItemCoordinatesByGoods(skus: List<String>): DataResult<BaseResponse>
    suspend fun getSuggetByGoods(prod: String): DataResult<BaseResponse>
    /**
     * These are Unit-returning calls, so callers must observe the exposed LiveData to see their
     * outcome.
     */
    suspend fun getReviewHelpList(entries_id: List<String>)
    suspend fun reviewHelp(review_id: String, yes_or_no: String)
    suspend fun reportReview(reviewId: String)

}
