/*
 * Retrofit interface for the main site on baseHost, mixing TSV files with JSON endpoints. Methods
 * tagged @Tsv return a list with the header row skipped, and the rest go through Moshi. Paths that
 * begin with a slash resolve against the host root and drop any path in baseHost, while the goods
 * search path is relative to it.
 */
package jp.co.obmetra.data.api

import jp.co.obmetra.data.response.BrandBannerListResponse
import jp.co.obmetra.data.response.BrandFourIconResponse
import jp.co.obmetra.data.response.BrandListResponse
import jp.co.obmetra.data.response.ItemResponse
import jp.co.obmetra.data.response.MailMagazineSearchResponse
import jp.co.obmetra.data.response.PickUpCodeResponse
import jp.co.obmetra.data.response.PickUpFourIconResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WorldApiClient {

    @Tsv(skipHeader = true)
    @GET("/_DATA/app/icon_brand.tsv")
    suspend fun getBrandFourIconList(): Response<List<BrandFourIconResponse>>

    @Tsv(skipHeader = true)
    @GET("/_DATA/app/brand.tsv")
    suspend fun getBrandList(): Response<List<BrandListResponse>>

    /**
     * brand_id is URL-encoded into the path segment before the JSON file is fetched.
     */
    @GET("/s/journal/brand/bnr_archive/{brand_id}/bnr_archive.json")
    suspend fun getBrandBannerList(@Path("brand_id") brandId: String): Response<BrandBannerListResponse>

    /**
     * page is always sent and defaults to 1; every other parameter left null is omitted from the
     * query.
     */
    @GET("api/v1/item/app/search/json")
    suspend fun getGoodsList(
        @Query("page") page: Int = 1,
        @Query("sicd") sicd: String? = null,
        @Query("br") brand: String? = null,
        @Query("it") it: String? = null,
        @Query("lm") lm: String? = null,
        @Query("ta") ta: String? = null,
        @Query("so") so: String? = null,
        @Query("si") si: String? = null,
        @Query("fr") fr: String? = null,
        @Query("co") co: String? = null,
        @Query("pl") pl: String? = null,
        @Query("pu") pu: String? = null,
        @Query("dl") dl: String? = null,
        @Query("du") du: String? = null,
        @Query("sst1") sst1: String? = null,
        @Query("st") st: String? = null,
        @Query("ar") ar: String? = null,
        @Query("un") un: String? = null,
        @Query("cpg") cpg: String? = null,
        @Query("myextpara") myextpara: String? = null,
        @Query("limit") limit: Int? = null,
    ): Response<ItemResponse>

    @Tsv(skipHeader = true)
    @GET("/_DATA/app/icon_pickup.tsv")
    suspend fun getPickUpFourIconList(): Response<List<PickUpFourIconResponse>>

    /**
     * This file is served from the _ROOT tree rather than _DATA/app, but it is parsed the same
     * way.
     */
    @Tsv(skipHeader = true)
    @GET("/_ROOT/tsv/reco_item.tsv")
    suspend fun getPickUpCodeList(): Response<List<PickUpCodeResponse>>

    /**
     * Both fields are required and are sent as an application/x-www-form-urlencoded body, not as
     * query parameters.
     */
    @FormUrlEncoded
    @POST("/api/v1/mail-magazine/search/json")
    suspend fun getMailMagazineLikeList(
        @Field("customerId") customerId: String,
        @Field("divs") divs: String
    ): Response<MailMagazineSearchResponse>


}
