/*
 * Turns a tapped home tile into a search. The lambda fills a SearchHistoryItemData according to
 * the tile id and packs it into a Bundle with routing extras. It then replaces the home container
 * with a SearchResultFragment and puts that transaction on the back stack, so Back returns to the
 * home tiles.
 */
package jp.co.obmetra.home.ui

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentManager

import jp.co.obmetra.home.R
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.ui.SearchResultFragment
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.GoodsHistoryUtils

val homeAllCallback: (Context, HomeFragment.HomeData, FragmentManager) -> Unit =
    @JvmSerializableLambda { context, home, manager ->
        val homeId = home.id
        val fragment = SearchResultFragment()
        val bundle = Bundle()
        val item = SearchHistoryItemData()
        // Each home tile id opens the search result with its own query
        when (homeId) {
            1 -> {
                item.fr = home.picks
            }
            2 -> {
                item.so = "RCMD"
            }
            4 -> {
                item.so = "PROF"
                item.ta.add("YA05")
            }
            5 -> {
                // A tile 5 with a null cat also leaves the query empty, because so is set only
                // together with the category.
                if (home.cat != null) {
                    item.so = "PROF"
                    item.cat.add(CatBean(home.cat))
                }
            }
            3 -> {
                // Tile 3 searches by the item ids from the goods history, in the order they are
                // stored; an empty history gives an empty id list.
                val data = GoodsHistoryUtils.getGoodsHistory()
                item.sicd.addAll(data.map {
                    it.itemId
                })
                FireUtils.logScreen(context, "閲覧履歴")
                bundle.putString("from_analytics", "recent_items")
                bundle.putBoolean("disableLMK", true)
            }
        }
        bundle.putParcelable("searchItem", item)
        bundle.putString("from", "all_home")
        fragment.arguments = bundle
        with(manager){
            beginTransaction()
                .replace(R.id.cl_home_container, fragment)
                .addToBackStack("all_home")
                .commit()
        }
    }
