/*
 * Returns the goods-history items for one brand in history order. It reads the stored history,
 * fetches all matching goods in one API call on the injected IO dispatcher, and maps the response.
 * A non-successful HTTP response is thrown to the caller as HttpException.
 */
package jp.co.obmetra.data.repository

import javax.inject.Inject
import jp.co.obmetra.data.api.IODispatcher
import jp.co.obmetra.data.api.WorldApiClient
import jp.co.obmetra.data.mappers.ItemResponseMapper
import jp.co.obmetra.domain.model.ItemHorizontal
import jp.co.obmetra.service.utils.GoodsHistoryUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class ItemRepository @Inject constructor(
    private val apiClient: WorldApiClient,
    private val itemResponseMapper: ItemResponseMapper,
    @IODispatcher private val dispatcher: CoroutineDispatcher,
) {

    suspend fun getItemHistory(brandId: String): List<ItemHorizontal> {
        return withContext(dispatcher) {
            val historyList = GoodsHistoryUtils.getGoodsHistory()
            // Each history item id gets a WOS prefix, and all of them are comma-joined; for
            // example, ids 12 and 34 give "WOS12,WOS34".
            val ids = historyList.joinToString(",") {
                "WOS${it.itemId}"
            }

            val itemListResponse =
                apiClient.getGoodsList(sicd = ids, brand = brandId).let {
                    if (it.isSuccessful) {
                        // A successful response with no body fails here with
                        // IllegalArgumentException.
                        requireNotNull(it.body())
                    } else {
                        throw HttpException(it)
                    }
                }

            val itemList = itemResponseMapper.toItemHorizontalList(itemListResponse, false) ?: emptyList()
            // Keep the history order, drop duplicate history entries and items missing from the response
            val filteredItemListWithCorrectOrder = historyList.distinctBy { it.itemId }.mapNotNull {
                // If the response repeats an id, the first match is used.
                itemList.firstOrNull { item ->
                    item.id == it.itemId
                }
            }

            filteredItemListWithCorrectOrder
        }
    }
}
