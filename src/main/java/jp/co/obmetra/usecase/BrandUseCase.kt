/*
 * Loads the data for a brand screen: the customer's liked brands, banners, several item lists,
 * staff coordinates and four-icon groups. Each suspend method calls the two injected repositories
 * and wraps the result in UseCaseResult.Success, or turns any Throwable into
 * UseCaseResult.Failure. The methods share no mutable state, so they can be called in any order or
 * concurrently. Only getBrandVisualBanner is synchronous and unwrapped.
 */
package jp.co.obmetra.usecase

import javax.inject.Inject
import jp.co.obmetra.common.utils.baseHost
import jp.co.obmetra.data.repository.HomeRepository
import jp.co.obmetra.data.repository.ItemRepository
import jp.co.obmetra.domain.model.BrandBanner
import jp.co.obmetra.domain.model.BrandDetail
import jp.co.obmetra.domain.model.BrandFourIcon
import jp.co.obmetra.domain.model.CoordinateHorizontal
import jp.co.obmetra.domain.model.CoordinateSortOrder
import jp.co.obmetra.domain.model.ItemHorizontal
import jp.co.obmetra.domain.model.MailMagazineDivs
import jp.co.obmetra.domain.model.SortOrder
import jp.co.obmetra.domain.model.StockStatus
import jp.co.obmetra.domain.model.UseCaseResult

class BrandUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    private val itemRepository: ItemRepository
) {

    /**
     * ブランドお気に入り
     */

    suspend fun getFavoriteBrand(
        customerId: String
    ): UseCaseResult<List<BrandDetail>> {
        return try {
            // Two sequential calls: the customer's Brand-division likes, then the full brand list.
            // The likes only act as a filter on that list.
            val mailList =
                homeRepository.getMailMagazineLikeList(customerId, MailMagazineDivs.Brand)
            val brand = homeRepository.getBrandList()
            // Output keeps getBrandList order and contents; e.g. likes [C, A, A] against brands
            // [A, B, C] gives [A, C]. Duplicate likes add nothing, and no likes gives an empty
            // list.
            UseCaseResult.Success(brand.filter { mailList.map { it.exhibitionId }.contains(it.exhibitionId) })
        } catch (e: Throwable) {
            // A failure in either call yields Failure with no partial list.
            UseCaseResult.Failure(e)
        }
    }

    /**
     * ブランドバナー
     */

    suspend fun getBrandBanners(
        brandId: String
    ): UseCaseResult<List<BrandBanner>> {
        return try {
            val brandBanners = homeRepository.getBrandBannerList(brandId)
                .take(10)

            UseCaseResult.Success(brandBanners)
        } catch (e: Throwable) {
            UseCaseResult.Failure(e)
        }
    }

    /**
     * ブランドビジュアルバナー
     */

    fun getBrandVisualBanner(brandId: String): BrandBanner {
        // Built locally from brandId and baseHost with no repository call, so it cannot fail the
        // way the other methods can.
        return BrandBanner.VisualBanner(brandId, baseHost)
    }

    /**
     * 新着アイテム
     */

    suspend fun getBrandNewArrival(
        brandId: String
    ): UseCaseResult<List<ItemHorizontal>> {
        return try {
            // New arrivals, recommendations and ranking share this query shape, limited to ten
            // in-stock items. They differ only in sort order, plus the ranking flag.
            val list =
                homeRepository.getGoodsList(
                    brand = brandId,
                    so = SortOrder.New,
                    st = StockStatus.StockAvailable,
                    limit = 10
                )

            UseCaseResult.Success(list)
        } catch (e: Throwable) {
            UseCaseResult.Failure(e)
        }
    }

    /**
     * おすすめアイテム
     */

    suspend fun getBrandRecommend(
        brandId: String
    ): UseCaseResult<List<ItemHorizontal>> {
        return try {
            val list =
                homeRepository.getGoodsList(
                    brand = brandId,
                    so = SortOrder.Recommend,
                    st = StockStatus.StockAvailable,
                    limit = 10
                )

            UseCaseResult.Success(list)
        } catch (e: Throwable) {
            UseCaseResult.Failure(e)
        }
    }

    /**
     *  最近チェックしたアイテム
     */

    suspend fun getBrandRecent(
        brandId: String
    ): UseCaseResult<List<ItemHorizontal>> {
        return try {
            // Unlike the other lists, no count cap is applied here; the repository's result is
            // returned as is.
            val list = itemRepository.getItemHistory(brandId)

            UseCaseResult.Success(list)
        } catch (e: Throwable) {
            UseCaseResult.Failure(e)
        }
    }

    /**
     *  ランキング
     */

    suspend fun getBrandRanking(
        brandId: String
    ): UseCaseResult<List<ItemHorizontal>> {
        return try {
            // Same query as the other lists but ordered by sales amount and with isRanking set.
            val list =
                homeRepository.getGoodsList(
                    brand = brandId,
                    so = SortOrder.SalesAmount,
                    st = StockStatus.StockAvailable,
                    limit = 10,
                    isRanking = true
                )

            UseCaseResult.Success(list)
        } catch (e: Throwable) {
            UseCaseResult.Failure(e)
        }
    }

    /**
     *　スタッフコーディネート
     */

    suspend fun getBrandStaffCoordinate(
        brandId: String
    ): UseCaseResult<List<CoordinateHorizontal>> {
        return try {
            // The brand id is sent as the label, asking for the ten newest coordinates.
            val coordinateList =
                homeRepository.getStaffStartList(
                    count = 10,
                    sort = CoordinateSortOrder.New,
                    label = brandId
                )

            UseCaseResult.Success(coordinateList)
        } catch (e: Throwable) {
            UseCaseResult.Failure(e)
        }
    }

    /**
     * ブランド 4 icon
     */

    suspend fun getBrandFourIcons(): UseCaseResult<Map<String, List<BrandFourIcon>>> {
        // The string-keyed map from the repository is returned without changes.
        return try {
            // ブランドアイコン用のapi
            UseCaseResult.Success(homeRepository.getBrandFourIcons())
        } catch (e: Throwable) {
            UseCaseResult.Failure(e)
        }
    }
}
