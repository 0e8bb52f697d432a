/*
 * Declares Retrofit calls to the review service: listing an item's reviews, fetching helpful-vote
 * information, reporting a review and voting on one. Fixed query values are written into the GET
 * paths.
 */
package jp.co.obmetra.detail.net

import jp.co.obmetra.service.net.BaseResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Both POST methods send their fields form-encoded. site_id defaults to the same value written
 * into the GET paths, so callers normally pass only the review and reviewer fields.
 */
interface GoodsDetailVoiceService {

    /**
     * 商品のレビュー一覧取得
     */
    @GET("api/listReviewByItem?master_id=114&site_id=YOUR_SITE_ID&summary_question_id=1421")
    fun getReview(@Query("item_group_id") itemId: String): Call<BaseResponse>

    /**
     * レビュー参考になった情報取得
     */
    @GET("api/isYes?site_id=YOUR_SITE_ID")
    fun getReviewHelpfulList(
        @Query("entries_id") entries_id: String,
        @Query("reviewer_fk") reviewer_fk: String
    ): Call<BaseResponse>

    /**
     * 報告
     */
    @FormUrlEncoded
    @POST("api/reportAbuse")
    fun reportReview(
        @Field("review_id") review_id: String,
        @Field("site_id") site_id: String = "YOUR_SITE_ID"
    ): Call<BaseResponse>

    /**
     * 参考になった
     */
    @FormUrlEncoded
    @POST("api/feedback")
    fun reviewHelpful(
        @Field("review_id") review_id: String,
        @Field("yes_or_no") yes_or_no: String,
        @Field("reviewer_fk") reviewer_fk: String,
        @Field("site_id") site_id: String = "YOUR_SITE_ID"
    ): Call<BaseResponse>
}
