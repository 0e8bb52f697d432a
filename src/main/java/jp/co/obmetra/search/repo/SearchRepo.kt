/*
 * Implements ISearchRepo by keeping three MutableLiveData holders private and exposing each one
 * through a read-only LiveData getter, so only this class can post new values. The two services
 * are injected through the constructor.
 */
package jp.co.obmetra.search.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.obmetra.search.net.SearchService
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.net.Facet
import jp.co.obmetra.service.net.SearchWordService

class SearchRepo(val service: SearchService, val wordService: SearchWordService): ISearchRepo {
    /**
     * A new MutableLiveData holds no value, so getValue returns null and observers are not called
     * until a value is set.
     */
    private var _liveSearchParam = MutableLiveData<SearchHistoryItemData>()
    private var _liveFilterParam = MutableLiveData<SearchHistoryItemData>()
    private var _liveFacet = MutableLiveData<Facet>()

    /**
     * Each getter returns the same instance typed as LiveData, so callers can observe it but
     * cannot set it without a cast.
     */
    override val liveSearchParam: LiveData<SearchHistoryItemData>
        get() = _liveSearchParam
    override val liveFilterParam: LiveData<SearchHistoryItemData>
        get() = _liveFilterParam
    override val liveFacet: LiveData<Facet>
        get() = _liveFacet

}
