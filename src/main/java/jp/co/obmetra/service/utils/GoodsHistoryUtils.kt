/*
 * Reads browsing history stored as JSON in shared preferences, and deep-copies search history
 * entries through a Gson round trip.
 */
package jp.co.obmetra.service.utils

import com.blankj.utilcode.util.GsonUtils
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.service.db.GoodsHistoryDB
import jp.co.obmetra.service.db.GoodsHistoryItem
import jp.co.obmetra.service.db.SearchHistoryItemData

object GoodsHistoryUtils {

    /**
     * Serialising and parsing back yields a separate object graph, so edits to the copy do not
     * reach the original.
     */
    fun copySearchItem(item: SearchHistoryItemData): SearchHistoryItemData {
        return GsonUtils.fromJson(GsonUtils.toJson(item), SearchHistoryItemData::class.java)
    }

    @JvmStatic
    fun getGoodsHistory(): MutableList<GoodsHistoryItem> {
        val historyStr = MySpUtils.getString("browse_goods_history_key")
        val historyList: MutableList<GoodsHistoryItem> = mutableListOf()
        // A missing stored string yields an empty list, and the result is always a new mutable
        // list, so callers can change it without touching the stored JSON.
        if (historyStr != null) {
            val historyDB: GoodsHistoryDB = GsonUtils.fromJson(historyStr, GoodsHistoryDB::class.java)
            historyList.addAll(historyDB.items)
        }
        return historyList
    }
}
