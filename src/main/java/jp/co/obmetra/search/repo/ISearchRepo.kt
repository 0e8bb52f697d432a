/*
 * Read-only contract for search state: observers get search parameters, filter parameters and
 * facet as LiveData and cannot set them.
 */
package jp.co.obmetra.search.repo

import androidx.lifecycle.LiveData
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.net.Facet

interface ISearchRepo {
    val liveSearchParam: LiveData<SearchHistoryItemData>
    val liveFilterParam: LiveData<SearchHistoryItemData>
    val liveFacet: LiveData<Facet>
}
