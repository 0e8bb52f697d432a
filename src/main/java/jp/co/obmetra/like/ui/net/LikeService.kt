/*
 * Declares a Retrofit GET for the favorite-item list, paged by start and num query values.
 */
package jp.co.obmetra.like.ui.net

import jp.co.obmetra.service.net.BaseResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface LikeService {

    @GET("member/api/favorite-item?op=getItem")
    fun getLikeList(@Query("start") start: Int, @Query("num") num: Int): Call<BaseResponse>
}
