/*
 * Fetches home-screen data (brands, banners, icon slots, goods, staff coordinates, recommendation
 * IDs and pick-up codes) from three API clients and turns each response into domain models. Every
 * public method is a suspend function that switches to the injected dispatcher and makes one call.
 * It throws HttpException on a non-successful HTTP response and, in all but the recommendation
 * lookup, hands the body to an injected mapper. The class holds no mutable state, so its methods
 * can be called in any order or concurrently. Several methods log a failure and then rethrow it,
 * so callers still see the original exception.
 */
package jp.co.obmetra.data.repository

import javax.inject.Inject
import jp.co.obmetra.data.api.IODispatcher
import jp.co.obmetra.data.api.SilverEggApiClient
import jp.co.obmetra.data.api.StaffStartApiClient
import jp.co.obmetra.data.api.WorldApiClient
import jp.co.obmetra.data.mappers.BrandBannerListResponseMapper
import jp.co.obmetra.data.mappers.BrandFourIconResponseMapper
import jp.co.obmetra.data.mappers.BrandListResponseMapper
import jp.co.obmetra.data.mappers.CoordinateResponseMapper
import jp.co.obmetra.data.mappers.ItemResponseMapper
import jp.co.obmetra.data.mappers.MailMagazineSearchResponseMapper
import jp.co.obmetra.data.mappers.PickUpCodeListResponseMapper
import jp.co.obmetra.data.mappers.PickUpFourIconResponseMapper
import jp.co.obmetra.data.response.RecommendItem
import jp.co.obmetra.domain.model.BrandBanner
import jp.co.obmetra.domain.model.BrandDetail
import jp.co.obmetra.domain.model.BrandFourIcon
import jp.co.obmetra.domain.model.CoordinateGender
import jp.co.obmetra.domain.model.CoordinateHorizontal
import jp.co.obmetra.domain.model.CoordinateSortOrder
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.domain.model.ItemHorizontal
import jp.co.obmetra.domain.model.MailMagazineDivs
import jp.co.obmetra.domain.model.PickUpCode
import jp.co.obmetra.domain.model.PickUpFourIcon
import jp.co.obmetra.domain.model.SortOrder
import jp.co.obmetra.domain.model.StockStatus
import jp.co.obmetra.service.net.ItL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * Every method runs its withContext block on the dispatcher qualified with IODispatcher, so the
 * network and mapping work runs there rather than on the caller's dispatcher.
 */
class HomeRepository @Inject constructor(
    private val apiClient: WorldApiClient,
    private val staffApiClient: StaffStartApiClient,
    private val sliverEggApiClient: SilverEggApiClient,
    private val mailMagazineSearchResponseMapper: MailMagazineSearchResponseMapper,
    private val brandBannerListResponseMapper: BrandBannerListResponseMapper,
    private val itemResponseMapper: ItemResponseMapper,
    private val coordinateMapper: CoordinateResponseMapper,
    private val brandListResponseMapper: BrandListResponseMapper,
    private val brandFourIconResponseMapper: BrandFourIconResponseMapper,
    private val pickUpFourIconResponseMapper: PickUpFourIconResponseMapper,
    private val pickUpCodeListResponseMapper: PickUpCodeListResponseMapper,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * メルマガ関連ブランド一覧を取得する
     */
    suspend fun getMailMagazineLikeList(
        customerId: String,
        divs: MailMagazineDivs
    ): List<BrandDetail> =
        withContext(dispatcher) {
            // divs is sent as its value property rather than as the enum itself.
            val response = apiClient.getMailMagazineLikeList(customerId, divs.value)
            // A non-2xx status ends the call here with an HttpException wrapping the response,
            // before any body is read.
            if (!response.isSuccessful) throw HttpException(response)

            // A successful response with no body fails with IllegalArgumentException from
            // requireNotNull rather than producing an empty list.
            val body = requireNotNull(response.body())
            // orEmpty turns a null mapper result into an empty list, so callers never receive
            // null.
            mailMagazineSearchResponseMapper.toBrandDetailList(body).orEmpty()
        }

    /**
     * ブランド一覧を取得する
     */
    suspend fun getBrandList(): List<BrandDetail> =
        withContext(dispatcher) {
            // Follows the same check, require-body and orEmpty sequence as above; only the
            // endpoint and the mapper differ.
            val response = apiClient.getBrandList()
            if (!response.isSuccessful) throw HttpException(response)

            val body = requireNotNull(response.body())
            brandListResponseMapper.toBrandDetailList(body).orEmpty()
        }

    /**
     * ブランドバナー一覧を取得する
     * @param brandId ブランドid
     */
    suspend fun getBrandBannerList(
        brandId: String
    ): List<BrandBanner> = withContext(dispatcher) {
        // brandId is passed unchanged to the banner endpoint.
        val response = apiClient.getBrandBannerList(brandId)
        if (!response.isSuccessful) throw HttpException(response)

        val body = requireNotNull(response.body())
        brandBannerListResponseMapper.toBrandBannerList(body).orEmpty()
    }

    /**
     * ブランドの4アイコン枠を取得する
     */
    suspend fun getBrandFourIcons(): Map<String, List<BrandFourIcon>> =
        withContext(dispatcher) {
            // The try block exists only for logging: any Throwable, including coroutine
            // cancellation, is logged and rethrown unchanged.
            try {
                val response = apiClient.getBrandFourIconList()
                if (!response.isSuccessful) throw HttpException(response)

                val body = requireNotNull(response.body())
                // The map is returned exactly as the mapper builds it, with no empty fallback.
                brandFourIconResponseMapper.toBrandFourIcons(body)
            } catch (e: Throwable) {
                Timber.e(e, "getBrandFourIcons failed")
                throw e
            }
        }

    /**
     * ピックアップ枠を取得する
     */
    suspend fun getPickUpFourIcons(): Map<GenderCategory, List<PickUpFourIcon>> =
        withContext(dispatcher) {
            // The result is keyed by the GenderCategory values the mapper produces; failures are
            // logged and rethrown as in getBrandFourIcons.
            try {
                val response = apiClient.getPickUpFourIconList()
                if (!response.isSuccessful) throw HttpException(response)

                val body = requireNotNull(response.body())
                pickUpFourIconResponseMapper.toPickUpFourIcons(body)
            } catch (e: Throwable) {
                Timber.e(e, "getPickUpFourIcons failed")
                throw e
            }
        }

    /**
     * Fetches one page of goods as ItemHorizontal models; page defaults to 1 and every filter
     * defaults to null.
     */
    suspend fun getGoodsList(
        page: Int = 1,
        sicd: List<String>? = null,
        brand: String? = null,
        it: String? = null,
        lm: String? = null,
        ta: String? = null,
        so: SortOrder? = null,
        si: String? = null,
        fr: List<String>? = null,
        co: String? = null,
        pl: String? = null,
        pu: String? = null,
        dl: String? = null,
        du: String? = null,
        sst1: String? = null,
        st: StockStatus? = null,
        ar: String? = null,
        un: String? = null,
        cpg: String? = null,
        myextpara: String? = null,
        limit: Int? = null,
        isRanking: Boolean = false
    ): List<ItemHorizontal> = withContext(dispatcher) {
        // List arguments are flattened before sending: sicd is joined with commas, so ["A","B"]
        // becomes "A,B", while fr is joined with spaces, so ["x","y"] becomes "x y". so and st are
        // sent as their parameter strings, and a null list or enum stays null.
        val response = apiClient.getGoodsList(
            page = page,
            sicd = sicd?.joinToString(","),
            brand = brand,
            it = it,
            lm = lm,
            ta = ta,
            so = so?.parameter,
            si = si,
            fr = fr?.joinToString(" "),
            co = co,
            pl = pl,
            pu = pu,
            dl = dl,
            du = du,
            sst1 = sst1,
            st = st?.parameter,
            ar = ar,
            un = un,
            cpg = cpg,
            myextpara = myextpara,
            limit = limit
        )
        if (!response.isSuccessful) throw HttpException(response)

        val body = requireNotNull(response.body())
        // isRanking is never sent to the API; it only changes how the mapper builds the items.
        val resp = itemResponseMapper.toItemHorizontalList(body, isRanking).orEmpty()
        resp
    }

    /**
     * 商品一覧をItLのリストとして取得する
     */
    suspend fun getGoodsListByItL(
        page: Int = 1,
        sicd: List<String>? = null,
        brand: String? = null,
        it: String? = null,
        lm: String? = null,
        ta: String? = null,
        so: SortOrder? = null,
        si: String? = null,
        fr: List<String>? = null,
        co: String? = null,
        pl: String? = null,
        pu: String? = null,
        dl: String? = null,
        du: String? = null,
        sst1: String? = null,
        st: StockStatus? = null,
        ar: String? = null,
        un: String? = null,
        cpg: String? = null,
        myextpara: String? = null,
        limit: Int? = null,
        isRanking: Boolean = false
    ): List<ItL> = withContext(dispatcher) {
        // The request is built exactly as in getGoodsList, so both methods query the same endpoint
        // with the same arguments; only the mapping at the end differs.
        val response = apiClient.getGoodsList(
            page = page,
            sicd = sicd?.joinToString(","),
            brand = brand,
            it = it,
            lm = lm,
            ta = ta,
            so = so?.parameter,
            si = si,
            fr = fr?.joinToString(" "),
            co = co,
            pl = pl,
            pu = pu,
            dl = dl,
            du = du,
            sst1 = sst1,
            st = st?.parameter,
            ar = ar,
            un = un,
            cpg = cpg,
            myextpara = myextpara,
            limit = limit
        )

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        val body = requireNotNull(response.body())
        // Items are mapped with toItLList instead of toItemHorizontalList, and a null mapper
        // result becomes an empty list.
        itemResponseMapper.toItLList(body).orEmpty()
    }

    /**
     * Fetches staff coordinates from the StaffStart client. offset starts at 0, and merchantId has
     * a default that a caller can override or set to null.
     */
    suspend fun getStaffStartList(
        merchantId: String? = "STAFFSTART_MERCHANT_ID_PLACEHOLDER",
        count: Int? = null,
        gender: CoordinateGender? = null,
        shopCode: String? = null,
        productCode: String? = null,
        coordinateLabelId: String? = null,
        userId: String? = null,
        cid: String? = null,
        fromHeight: String? = null,
        toHeight: String? = null,
        fromAge: String? = null,
        toAge: String? = null,
        sort: CoordinateSortOrder? = null,
        ext: String? = null,
        label: String? = null,
        parentCategory: String? = null,
        offset: Int = 0,
        excludeCoordinateGenre: String? = null,
        coordinateGenre: String? = null
    ): List<CoordinateHorizontal> = withContext(dispatcher) {
        try {
            // Each camelCase argument maps one to one onto the client's snake_case parameter;
            // gender and sort are sent as their parameter strings.
            val response = staffApiClient.getCoordinateList(
                gender = gender?.parameter,
                shop_code = shopCode,
                product_code = productCode,
                coordinate_label_id = coordinateLabelId,
                user_id = userId,
                cid = cid,
                from_height = fromHeight,
                to_height = toHeight,
                from_age = fromAge,
                to_age = toAge,
                sort = sort?.parameter,
                count = count,
                ext = ext,
                label = label,
                parent_category = parentCategory,
                offset = offset,
                merchant_id = merchantId,
                exclude_coordinate_genre = excludeCoordinateGenre,
                coordinate_genre = coordinateGenre
            )
            if (!response.isSuccessful) throw HttpException(response)

            val body = requireNotNull(response.body())
            // The mapper result is returned directly, with no orEmpty fallback.
            val coordinateContentList = coordinateMapper.toCoordinateHorizontal(body)
            coordinateContentList
        } catch (e: Throwable) {
            // Unlike the other logging methods, this one prints the stack trace instead of using
            // Timber, then rethrows.
            e.printStackTrace()
            throw e
        }
    }

    /**
     * レコメンド商品IDの一覧を取得する
     */
    suspend fun getRecommendIDs(cookie: String): List<String> =
        withContext(dispatcher) {
            try {
                // The cookie is the only input to the recommendation request.
                val response = sliverEggApiClient.getRecommendList(cookie)
                // The body below is read with a safe call, so a successful response without a body
                // yields an empty list instead of an exception. Rows are flattened in order, so
                // rows [[content a, other], [content b]] give ["a","b"].
                if (!response.isSuccessful) throw HttpException(response)

                // RecommendContentのIDのみ抽出
                response.body()?.items
                    ?.flatMap { row ->
                        row.filterIsInstance<RecommendItem.RecommendContent>()
                            .map { it.id }
                    }
                    .orEmpty()
            } catch (e: Throwable) {
                // The error is logged with the method name and rethrown, so callers still receive
                // the HttpException or other error.
                Timber.e(e, "getRecommendIDs failed")
                throw e
            }
        }

    /**
     * Fetches pick-up codes with the same check, require-body and log-then-rethrow flow as
     * getPickUpFourIcons, returning the mapper's list without orEmpty.
     */
    suspend fun getPickUpCodes(): List<PickUpCode> = withContext(dispatcher) {
        try {
            val response = apiClient.getPickUpCodeList()
            if (!response.isSuccessful) throw HttpException(response)
            val body = requireNotNull(response.body())
            pickUpCodeListResponseMapper.toPickUpCodeList(body)
        } catch (e: Throwable) {
            Timber.e(e, "getPickUpCodes failed")
            throw e
        }
    }
}
