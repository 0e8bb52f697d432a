/*
 * Retrofit interface for two search endpoints; each method returns an unexecuted Call that the
 * caller must enqueue or execute.
 */
package jp.co.obmetra.search.net

import jp.co.obmetra.service.net.BaseResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchService {
    /**
     * With the default null, Retrofit leaves the keyword query parameter out of the request.
     */
    @GET("test/suggest/")
    fun  getSuggestList(@Query("keyword") page: String? = null): Call<BaseResponse>

    @POST("test/search/")
    fun  search(): Call<BaseResponse>
}
