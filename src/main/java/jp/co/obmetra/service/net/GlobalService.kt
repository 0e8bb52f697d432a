package jp.co.obmetra.service.net

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The app-wide calls of GlobalServiceRepo, relative to baseHost. Every answer comes wrapped as a
 * BaseResponse whose data is the payload text.
 */
interface GlobalService {

    /** Payload SSIRsp. */
    @GET("api/v1/session/ssi")
    fun getSSI(): Call<BaseResponse>

    /** Payload CartInfoRsp. */
    @GET("api/v1/cart/info")
    fun cartInfo(): Call<BaseResponse>

    /** Payload MailMagazineLikeListRsp; mmDiv "13" lists brands, "14" real stores. */
    @GET("api/v1/mail-magazine/like/list")
    fun getMailMagazineLikeList(
        @Query("customerId") customerId: String?,
        @Query("mmDiv") mmDiv: String
    ): Call<BaseResponse>

    /** Payload MerchantItemInfoRsp. */
    @GET("api/v1/item/merchant")
    fun GetMerchantItemInfo(
        @Query("merchantItemId") merchantItemId: String,
        @Query("barcode2") barcode2: String,
        @Query("buyingMerchantId") buyingMerchantId: String,
        @Query("displayBrandId") displayBrandId: String,
        @Query("exhibitionBrandId") exhibitionBrandId: String
    ): Call<BaseResponse>

    /** Payload GoodsStoreStockRsp; a null latitude or longitude is left out of the query. */
    @GET("api/v1/item/store-stock")
    fun getStoreStock(
        @Query("biCd") biCd: String?,
        @Query("latitude") latitude: String? = null,
        @Query("longitude") longitude: String? = null
    ): Call<BaseResponse>

    /** Payload LikeIdListRsp. */
    @GET("api/v1/like/goods/ids")
    fun getLikeIdList(): Call<BaseResponse>

    /** Payload GoodsListRsp: the first goods of the category (NailUtils, the category thumbnails). */
    @GET("api/v1/item/app/search/json?limit=1")
    fun getBrandNail(@Query("it") brandId: String?): Call<BaseResponse>
}
