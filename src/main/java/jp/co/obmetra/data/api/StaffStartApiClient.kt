/*
 * Retrofit interface for the coordinate list on staffStartBaseHost. Every filter defaults to null,
 * and Retrofit omits null query parameters, so only the filters supplied are sent. offset is
 * always sent and defaults to 0. merchant_id has no default, so callers must pass it explicitly.
 * For example, getCoordinateList(count = 20, merchant_id = "m") requests
 * v1/coordinate/?count=20&offset=0&merchant_id=m.
 */
package jp.co.obmetra.data.api

import jp.co.obmetra.data.response.CoordinateResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface StaffStartApiClient {

    @GET("v1/coordinate/")
    suspend fun getCoordinateList(
        @Query("gender") gender: String? = null,
        @Query("shop_code") shop_code: String? = null,
        @Query("product_code") product_code: String? = null,
        @Query("coordinate_label_id") coordinate_label_id: String? = null,
        @Query("user_id") user_id: String? = null,
        @Query("cid") cid: String? = null,
        @Query("from_height") from_height: String? = null,
        @Query("to_height") to_height: String? = null,
        @Query("from_age") from_age: String? = null,
        @Query("to_age") to_age: String? = null,
        @Query("sort") sort: String? = null,
        @Query("count") count: Int? = null,
        @Query("ext") ext: String? = null,
        @Query("label") label: String? = null,
        @Query("parent_category") parent_category: String? = null,
        @Query("offset") offset: Int = 0,
        @Query("merchant_id") merchant_id: String?,
        @Query("exclude_coordinate_genre") exclude_coordinate_genre: String? = null,
        @Query("coordinate_genre") coordinate_genre: String? = null,
    ): Response<CoordinateResponse>
}
