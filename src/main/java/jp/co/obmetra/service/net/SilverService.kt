package jp.co.obmetra.service.net

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Resolved through Koin for the repositories that take it.
 */
interface SilverService {
    /** Payload {"items": [[{"_id": itCd}, …], …]}: the items recommended to the holder of `cookie`. */
    @GET("pycre5/json/recommend")
    fun getRecommend(
        @Query("cookie") cookie: String,
        @Query("num") num: Int = 10
    ): Call<BaseResponse>
}
