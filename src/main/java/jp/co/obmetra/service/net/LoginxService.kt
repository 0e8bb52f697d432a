/*
 * Retrofit interface: login posts the body to auth/login/ and returns a Call that has not yet run.
 */
package jp.co.obmetra.service.net

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginxService {

    @POST("auth/login/")
    fun login(@Body reqBody: LoginxReqBody): Call<BaseResponse>
}
