/*
 * Declares the Retrofit POST call for user info, which returns the raw BaseResponse.
 */
package jp.co.obmetra.mine.net

import jp.co.obmetra.service.net.BaseResponse
import retrofit2.Call
import retrofit2.http.POST

interface MineService {
    @POST("user/info/")
    fun userInfo(): Call<BaseResponse>

}
