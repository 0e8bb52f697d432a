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

    /** The snap filter's brands (id, type, name, category), tab separated. */
    @GET("_DATA/app/snap_brand.tsv")
    fun getSnapBrands(): Call<BaseResponse>

    /** The item categories of coordinate snaps (id, category, name, parent category), tab separated. */
    @GET("_DATA/app/snap_item_category.tsv")
    fun getSnapItemCategories(): Call<BaseResponse>

    /** The goods categories (catId, catName, catType), tab separated. */
    @GET("_DATA/app/item_category.tsv")
    fun getItemCategories(): Call<BaseResponse>
}
