package jp.co.obmetra.service.net

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The staff coordinate (snap) calls: the coordinates that match a query, and the staff profiles.
 */
interface StaffService {
    @GET("v1/coordinate/")
    fun getCoordinates(@QueryMap query: Map<String, String>): Call<BaseResponse>

    @GET("v1/staff/list")
    fun getStaff(@QueryMap query: Map<String, String>): Call<BaseResponse>
}
