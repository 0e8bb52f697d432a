/*
 * Keeps the browse search history as a JSON list in shared preferences, newest entry first and at
 * most 50 entries. get decodes the list, put prepends a reduced entry and trims the list, and
 * remove deletes by index. Every write serializes the whole list again.
 */
package jp.co.obmetra.service.utils

import com.blankj.utilcode.util.GsonUtils

import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.db.SearchHistoryItemDataDB

import kotlin.jvm.JvmStatic

object SearchHistoryUtils {

    @JvmStatic
    fun get(): List<SearchHistoryItemData> {
        val json = MySpUtils.getString("browse_search_history_key")

        // Returns a new mutable list, which is empty when nothing is stored.
        return mutableListOf<SearchHistoryItemData>().also { list ->
            if (json != null) {
                list.addAll(
                    GsonUtils.fromJson(json, SearchHistoryItemDataDB::class.java).items
                )
            }
        }
    }

    @JvmStatic
    fun put(item: SearchHistoryItemData) {
        // The saved entry has its five filter lists emptied and its dirty, sortDirty and sel flags
        // set to false.
        val dbThing = GoodsHistoryUtils.copySearchItem(item).apply {
            sizeList = mutableListOf()
            condList = mutableListOf()
            brandList = mutableListOf()
            catList = mutableListOf()
            coList = mutableListOf()


            dirty = false
            sortDirty = false
            sel = false
        }

        val items = get().toMutableList()
        items.add(0, dbThing)
        // There is no duplicate check. With 50 stored entries, adding one gives 51, and the oldest
        // entry is dropped.
        val strips = if (items.size>50) items.subList(0,50) else items

        val json =
            GsonUtils.toJson(SearchHistoryItemDataDB(strips))
        MySpUtils.put("browse_search_history_key", json)
    }

    @JvmStatic
    fun remove(idx: Int) {
        val items = get().toMutableList()
        // An index out of range does nothing and writes nothing.
        if (idx >= 0 && idx < items.size) {
            items.removeAt(idx)

            val json = GsonUtils.toJson(SearchHistoryItemDataDB(items))
            MySpUtils.put("browse_search_history_key", json)
        }
    }
}
