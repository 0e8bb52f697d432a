/*
 * Wraps the home screen's data fetches from HomeRepository into UseCaseResult values. Every
 * suspend method runs its work inside try and turns any Throwable into Failure, so callers get a
 * result instead of an exception. The recent-item and recent-category methods build their requests
 * from locally stored goods history. Recommendations chain two repository calls: one fetches IDs,
 * the next looks up goods for them. No state is shared beyond the injected repository.
 */
package jp.co.obmetra.usecase

import javax.inject.Inject
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.data.repository.HomeRepository
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.domain.model.PickUpCode
import jp.co.obmetra.domain.model.PickUpFourIcon
import jp.co.obmetra.domain.model.SortOrder
import jp.co.obmetra.domain.model.UseCaseResult
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.utils.GoodsHistoryUtils

class HomeUseCase @Inject constructor(
    private val homeRepository: HomeRepository
) {

    /**
     * A null or empty code list returns an empty Success without calling the repository.
     */
    suspend fun getHomePickUpItems(pickUpCodes: List<String>?): UseCaseResult<List<ItL>> {
        return try {
            val items = if (pickUpCodes.isNullOrEmpty()) {
                emptyList()
            } else {
                homeRepository.getGoodsListByItL(
                    fr = pickUpCodes
                )
            }
            UseCaseResult.Success(items)
        } catch (e: Throwable) {
            UseCaseResult.Failure(e)
        }
    }

    suspend fun getHomeRecentItems(): UseCaseResult<List<ItL>> {
        return try {
            // Only the first ten history entries are used, and an empty history skips the network
            // call.
            val history = GoodsHistoryUtils.getGoodsHistory().take(10)
            val items = if (history.isEmpty()) {
                emptyList()
            } else {
                // Each history item ID is prefixed to form the sicd code, for example item 123
                // becomes "WOS123".
                val wosIds = history.map { "WOS${it.itemId}" }
                // sortedBy is stable, so loaded items that are missing from the history all get
                // index -1 and keep the repository's order among themselves.
                val loadedItems = homeRepository.getGoodsListByItL(
                    sicd = wosIds
                )
                // Keep the order of the browsing history; items not found in it come first
                loadedItems.sortedBy { item ->
                    history.map { it.itemId }.indexOf(item.it.itCd)
                }
            }
            UseCaseResult.Success(items)
        } catch (e: Throwable) {
            UseCaseResult.Failure(e)
        }
    }

    suspend fun getHomeRecentCatItems(): UseCaseResult<Map<Pair<String, String>, List<ItL>>> {
        return try {
            // Categories follow history order, and a repeated catId keeps its first name, with at
            // most three kept; catIds A, B, A, C, D give A, B, C.
            val categories = GoodsHistoryUtils.getGoodsHistory()
                .map { it.catId to it.catNm }
                .distinctBy { it.first }
                .take(3)
            val resultMap = mutableMapOf<Pair<String, String>, List<ItL>>()
            // Categories are fetched one after another, and a failure in any fetch discards the
            // whole map.
            for ((catId, catNm) in categories) {
                val items = homeRepository.getGoodsListByItL(
                    it = catId,
                    so = SortOrder.SalesAmount
                )
                // mutableMapOf keeps insertion order, so iterating the map follows the category
                // order.
                resultMap[catId to catNm] = items
            }
            UseCaseResult.Success(resultMap)
        } catch (e: Throwable) {
            UseCaseResult.Failure(e)
        }
    }

    suspend fun getRecommendItems(): UseCaseResult<List<ItL>> {
        return try {
            // A missing token is passed on as an empty user ID rather than stopping the call.
            val userId = MySpUtils.getString("user_token_key").orEmpty()
            val recommendIds = homeRepository.getRecommendIDs(userId)
            // Recommended IDs get the same "WOS" prefix, and the result is not re-sorted.
            val ids = recommendIds.map { "WOS${it}" }
            val items = homeRepository.getGoodsListByItL(
                sicd = ids
            )
            UseCaseResult.Success(items)
        } catch (e: Throwable) {
            UseCaseResult.Failure(e)
        }
    }

    suspend fun getPickUpFourIcons(): UseCaseResult<Map<GenderCategory, List<PickUpFourIcon>>> {
        return try {
            // The repository's map is passed through unchanged.
            val icons = homeRepository.getPickUpFourIcons()
            UseCaseResult.Success(icons)
        } catch (e: Throwable) {
            UseCaseResult.Failure(e)
        }
    }

    suspend fun getPickUpCodes(): UseCaseResult<List<PickUpCode>> {
        return try {
            val codes = homeRepository.getPickUpCodes()
            UseCaseResult.Success(codes)
        } catch (e: Throwable) {
            UseCaseResult.Failure(e)
        }
    }
}
