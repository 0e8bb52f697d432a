/*
 * Retrofit interface for the recommendation endpoint on silverBaseHost; merch, spec and device
 * have fixed defaults, and num = null leaves num out of the query.
 */
package jp.co.obmetra.data.api

import jp.co.obmetra.data.response.RecommendResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SilverEggApiClient {

    @GET("pycre5/json/recommend")
    suspend fun getRecommendList(
        @Query("cookie") cookie: String,
        @Query("merch") merch: String = "worldfcl",
        @Query("spec") spec: String = "ap111",
        @Query("num") num: Int? = 10,
        @Query("device") device: String = "s"
    ): Response<RecommendResponse>
}
