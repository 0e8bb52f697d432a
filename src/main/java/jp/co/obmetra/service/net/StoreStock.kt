package jp.co.obmetra.service.net

/**
 * Stock of one goods at one real store: rsId is the store id, distance the distance from the
 * given position (text of a number).
 */
data class StoreStock(
    val rsId: String,
    val pfId: String,
    val distance: String,
    val rssNum: Double
)
