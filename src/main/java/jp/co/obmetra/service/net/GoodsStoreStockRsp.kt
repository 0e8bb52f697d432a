package jp.co.obmetra.service.net

/**
 * Answer of the store-stock call: data is null when the server sent none.
 */
data class GoodsStoreStockRsp(
    val data: StockList?
) {
    data class StockList(
        val list: List<StoreStock>
    )
}
