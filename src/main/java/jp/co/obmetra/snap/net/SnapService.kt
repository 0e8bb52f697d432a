package jp.co.obmetra.snap.net

import jp.co.obmetra.service.net.BaseResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SnapService {
    /**
     * The relative path is resolved against the Retrofit base URL. sicd is sent as a query
     * parameter.
     */
    @GET("api/v1/item/app/search/json")
    fun getItems(@Query(value = "sicd") sicd: String): Call<BaseResponse>
}
