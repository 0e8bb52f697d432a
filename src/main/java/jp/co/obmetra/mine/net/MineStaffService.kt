/*
 * Declares Retrofit GET calls for the staff and coordinate lists, and each call adds shop_code as
 * a query parameter after the merchant_id already in the URL.
 */
package jp.co.obmetra.mine.net

import jp.co.obmetra.service.net.BaseResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface MineStaffService {
    @GET("v1/staff/list?merchant_id=MERCHANT_ID_PLACEHOLDER")
    fun getStaffList(@Query("shop_code") shopCode: String) : Call<BaseResponse>
    @GET("v1/coordinate?merchant_id=MERCHANT_ID_PLACEHOLDER")
    fun getCoordList(@Query("shop_code") shopCode: String) : Call<BaseResponse>
}
