package jp.co.obmetra.service.net

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Goods search, detail, suggestions, likes, mail magazines, cart and campaign coupons, relative to
 * baseHost. Every answer comes wrapped as a BaseResponse whose data is the payload text.
 */
interface ServiceService {

    /** Payload GoodsDetailRsp. */
    @GET("api/v1/item/detail/json")
    fun getGoodsDetail(@Query("itCd") goodsId: String?): Call<BaseResponse>

    /** Payload GoodsListRsp: one page of the search the query names. */
    @GET("api/v1/item/app/search/json")
    fun getGoodsList(@QueryMap query: Map<String, String>): Call<BaseResponse>

    /** Payload a list of SuggestBean. */
    @GET("api/v1/suggest")
    fun getSuggest(@Query("kw") keyword: String?): Call<BaseResponse>

    /** Payload StatusCodeRsp. */
    @FormUrlEncoded
    @POST("api/v1/like/goods/add")
    fun likeGoods(@Field("skuId") skuId: String): Call<BaseResponse>

    /** Payload StatusCodeRsp. */
    @FormUrlEncoded
    @POST("api/v1/like/goods/remove")
    fun dislikeGoods(@Field("skuId") skuId: String): Call<BaseResponse>

    /** Payload RcdCodeRsp; a null field is left out of the form. */
    @FormUrlEncoded
    @POST("api/v1/mail-magazine/add")
    fun magazineAdd(
        @Field("brandId") brandId: String?,
        @Field("mailMagazineId") mailMagazineId: String?,
        @Field("shopId") shopId: String?
    ): Call<BaseResponse>

    /** Payload RcdCodeRsp. */
    @FormUrlEncoded
    @POST("api/v1/mail-magazine/remove")
    fun magazineRemove(
        @Field("brandId") brandId: String?,
        @Field("mailMagazineId") mailMagazineId: String?
    ): Call<BaseResponse>

    /** Payload CartAddRsp. */
    @FormUrlEncoded
    @POST("api/v1/cart/add")
    fun cartAdd(@Field("skuId") skuId: String): Call<BaseResponse>

    /** Payload CampaignCouponListRsp. */
    @POST("api/v1/campaign-coupon/list")
    fun getCampaignCouponList(@Body body: CampaignCouponReqBody): Call<BaseResponse>
}
