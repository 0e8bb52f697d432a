/*
 * Declares Retrofit calls for goods details and item searches. Each one returns an unexecuted Call
 * wrapping BaseResponse.
 */
package jp.co.obmetra.detail.net

import jp.co.obmetra.service.net.BaseResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface GoodsDetailService {

    /**
     * 商品情報取得
     */
    @GET("api/v1/item/app/detail/{goodsId}/json")
    fun getGoodsDetail(@Path("goodsId") goodsId: String): Call<BaseResponse>

    /**
     * Retrofit leaves out query parameters that are null, so calling with the defaults sends
     * neither sicd nor fr.
     */
    @GET("api/v1/item/app/search/json")
    fun getItems(
        @Query("sicd") sicd: String? = null,
        @Query("fr") fr: String? = null
    ): Call<BaseResponse>

    @GET("api/v1/item/app/search/json")
    fun getCatItems(
        @Query("it") it: String,
        @Query("so") so: String = "PROF"
    ): Call<BaseResponse>

    /**
     * limit is sent only when given. st is always sent and is 1 by default.
     */
    @GET("api/v1/item/app/search/json")
    fun getSimilarItems(
        @Query("sicd") sicd: String,
        @Query("limit") limit: Int? = null,
        @Query("st") st: Int = 1
    ): Call<BaseResponse>
}
