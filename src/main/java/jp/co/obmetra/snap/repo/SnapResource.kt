/*
 * Fetches snap data from two services and turns each answer into either a returned value or a
 * LiveData update. Every response goes through text, which yields a string only for a successful
 * result with code 200; json and tsv then parse that string with GsonUtils or OpenCSV. The
 * coordinates helper posts coordinate lists to one of three LiveData holders. getSnapListPaging
 * builds its query with searchQuery and lets SnapPagingSource load pages, posting each page to
 * livePage. A failed request leaves a LiveData unchanged, except the brand list, which becomes
 * empty.
 */
package jp.co.obmetra.snap.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.GsonUtils
import com.opencsv.bean.CsvToBeanBuilder
import java.io.StringReader
import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.common.network.support.serverData
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.service.db.SnapBrandItem
import jp.co.obmetra.service.db.SnapPageBean
import jp.co.obmetra.service.db.SnapSearchItemData
import jp.co.obmetra.service.net.BaseResponse
import jp.co.obmetra.service.net.CoordItem
import jp.co.obmetra.service.net.CoordinateListRsp
import jp.co.obmetra.service.net.GoodsListRsp
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.net.StaffService
import jp.co.obmetra.snap.domain.model.ItemCategory
import jp.co.obmetra.snap.net.SnapService
import jp.co.obmetra.snap.repo.model.SnapItemCategory
import jp.co.obmetra.snap.repo.model.isHiddenCategory
import jp.co.obmetra.snap.repo.model.isParentCategory
import jp.co.obmetra.snap.repo.model.toItemCategory
import jp.co.obmetra.snap.ui.entity.CoordinateDetailRsp
import jp.co.obmetra.snap.ui.entity.StuffRsp
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import jp.co.obmetra.snap.repo.model.ItemCategory as CsvItemCategory

/**
 * The data behind the snap screens: staff coordinates (lists, pages, detail), staff profiles,
 * the filter's brands and categories, and the goods a snap wears.
 */
class SnapResource(private val staffService: StaffService, private val snapService: SnapService) : ISnapResource {

    /**
     * Only postValue is used on these, so the suspend functions may update them from any thread.
     * If several values are posted before the main thread runs, observers see only the last.
     */
    private val _liveSnapItems = MutableLiveData<CoordinateListRsp>()
    private val _liveSnapItemsByUser = MutableLiveData<CoordinateListRsp>()
    private val _livePage = MutableLiveData<SnapPageBean>()
    private val _liveBrandItems = MutableLiveData<List<SnapBrandItem>>()
    private val _liveSnapDetailItems = MutableLiveData<CoordinateDetailRsp>()
    private val _liveSnapItemsByLabel = MutableLiveData<CoordinateListRsp>()
    private val _liveStuffDetail = MutableLiveData<StuffRsp>()
    private val _liveGoodsItems = MutableLiveData<ArrayList<ItL>>()

    override val liveSnapItems: LiveData<CoordinateListRsp> = _liveSnapItems
    override val liveSnapItemsByUser: LiveData<CoordinateListRsp> = _liveSnapItemsByUser
    override val livePage: LiveData<SnapPageBean> = _livePage
    override val liveBrandItems: LiveData<List<SnapBrandItem>> = _liveBrandItems
    override val liveSnapDetailItems: LiveData<CoordinateDetailRsp> = _liveSnapDetailItems
    override val liveSnapItemsByLabel: LiveData<CoordinateListRsp> = _liveSnapItemsByLabel
    override val liveStuffDetail: LiveData<StuffRsp> = _liveStuffDetail
    override val liveGoodsItems: LiveData<ArrayList<ItL>> = _liveGoodsItems

    /**
     * Returns an empty list when the request fails, since tsv then returns an empty list.
     */
    override suspend fun getItemCategoryList4Coordinate(): List<ItemCategory> =
        tsv<SnapItemCategory>(snapService.getSnapItemCategories().serverData()).map { it.toItemCategory() }

    /**
     * Only parent categories that are not hidden are kept, and rows whose toItemCategory gives
     * null are dropped.
     */
    override suspend fun getItemCategoryList4Item(): List<ItemCategory> =
        tsv<CsvItemCategory>(snapService.getItemCategories().serverData())
            .filter { it.isParentCategory && !it.isHiddenCategory }
            .mapNotNull { it.toItemCategory() }

    /**
     * Pages of PAGE_SIZE coordinates for the search item. The snaps in initData (a list being
     * resumed) come first; each page posts livePage with its end and the total.
     */
    override suspend fun getSnapListPaging(initData: SnapPageBean, searchItem: SnapSearchItemData?): Flow<PagingData<CoordItem>> {
        val query = searchQuery(searchItem ?: SnapSearchItemData())
        // The first load is the same size as later pages. The factory builds a new source on each
        // refresh, so a refresh serves the initData snaps again.
        return Pager(
            PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false, initialLoadSize = PAGE_SIZE),
            pagingSourceFactory = { SnapPagingSource(query, initData) }
        ).flow
    }

    private inner class SnapPagingSource(
        private val query: Map<String, String>,
        private val initData: SnapPageBean
    ) : PagingSource<Int, CoordItem>() {

        override fun getRefreshKey(state: PagingState<Int, CoordItem>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CoordItem> {
            val offset = params.key ?: 0
            // The resumed list is served as the first page without a request. For example, 40
            // stored snaps with a total of 95 give nextKey 40, so the next request asks for offset
            // 40, count 20.
            if (offset == 0 && initData.coords.isNotEmpty()) {
                val coords = initData.coords.toList()
                _livePage.postValue(SnapPageBean(coords.size, initData.total, coords.toMutableList()))
                return LoadResult.Page(coords, null, if (coords.size < initData.total) coords.size else null)
            }
            // Kotlin's map plus keeps the right-hand value on a clash, and searchQuery never sets
            // offset or count.
            val page = json(
                staffService.getCoordinates(query + mapOf("offset" to "$offset", "count" to "$PAGE_SIZE")).serverData(),
                CoordinateListRsp::class.java
            ) ?: return LoadResult.Error(IllegalStateException("coordinate list: no answer"))
            // An unreadable total counts as 0, which ends paging after this page.
            val total = page.total.toIntOrNull() ?: 0
            val end = offset + page.item.size
            _livePage.postValue(SnapPageBean(end, total, page.item.toMutableList()))
            // Paging stops on an empty page or once end reaches the total. For example, offset 40
            // with 5 items and total 45 gives end 45, which is not below 45, so nextKey is null.
            return LoadResult.Page(page.item, null, if (page.item.isNotEmpty() && end < total) end else null)
        }
    }

    override suspend fun getAllBrandItems() {
        // A failed request posts an empty list rather than nothing.
        _liveBrandItems.postValue(tsv<SnapBrandItem>(snapService.getSnapBrands().serverData()))
    }

    override suspend fun getSnapDetail(cid: String) {
        // Queried by cid through getCoordinates but parsed as a CoordinateDetailRsp; on failure no
        // value is posted.
        json(staffService.getCoordinates(mapOf("cid" to cid)).serverData(), CoordinateDetailRsp::class.java)
            ?.let { _liveSnapDetailItems.postValue(it) }
    }

    override suspend fun getStuffDetailByUserId(user_id: String) {
        json(staffService.getStaff(mapOf("user_id" to user_id)).serverData(), StuffRsp::class.java)
            ?.let { _liveStuffDetail.postValue(it) }
    }

    /**
     * This search and the two below all post to liveSnapItems, so whichever answer is posted last
     * is what observers keep.
     */
    override suspend fun getSnapItemsByGenderAndLabel(gender: String, label_id: String) =
        coordinates(_liveSnapItems, mapOf("gender" to gender, "coordinate_label_id" to label_id))

    override suspend fun getSnapItemsByGenderAndHeight(gender: String, from: Int, to: Int) =
        coordinates(_liveSnapItems, mapOf("gender" to gender, "from_height" to "$from", "to_height" to "$to"))

    override suspend fun getSnapItemsByGenderAndAge(gender: String, from: Int, to: Int) =
        coordinates(_liveSnapItems, mapOf("gender" to gender, "from_age" to "$from", "to_age" to "$to"))

    override suspend fun getSnapListByUserId(user_id: String) =
        coordinates(_liveSnapItemsByUser, mapOf("user_id" to user_id))

    override suspend fun getSnapListByLabelId(label_id: String) =
        coordinates(_liveSnapItemsByLabel, mapOf("coordinate_label_id" to label_id))

    override suspend fun getGoodsItems(itemIds: List<String>) {
        // Ids are sent as one comma-separated string, so a1 and b2 become a1,b2. A null anywhere
        // in the nested answer means nothing is posted.
        json(snapService.getItems(itemIds.joinToString(",")).serverData(), GoodsListRsp::class.java)
            ?.itemSearchInfoXML?.itemSearchInfo?.itL
            ?.let { _liveGoodsItems.postValue(ArrayList(it)) }
    }

    private suspend fun coordinates(live: MutableLiveData<CoordinateListRsp>, query: Map<String, String>) {
        json(staffService.getCoordinates(query).serverData(), CoordinateListRsp::class.java)?.let { live.postValue(it) }
    }

    companion object {
        const val PAGE_SIZE = 20

        /**
         * The coordinate query of a snap search: lists comma separated, empty values left out.
         * Brands (and favourite brands) are sent by their category, categories by their parent.
         */
        @JvmStatic
        fun searchQuery(item: SnapSearchItemData): Map<String, String> {
            // Insertion order is kept, so parameters come out in the order of the put calls below.
            val query = linkedMapOf<String, String>()
            fun put(key: String, value: String?) {
                // Null and empty values are skipped, so an empty brand or category list adds no
                // key.
                if (!value.isNullOrEmpty()) query[key] = value
            }
            put("gender", when (item.gender) {
                GenderCategory.LADIES -> "1"
                GenderCategory.MEN -> "2"
                GenderCategory.KIDS -> "3"
                else -> null
            })
            put("shop_code", item.shop_code)
            put("product_code", item.product_code)
            // Takes categories from both brand lists with duplicates removed: brands with 10 and
            // 20 plus a favourite with 20 give label=10,20.
            put("label", (item.brands + item.favBrands).map { it.category }.distinct().joinToString(","))
            put("parent_category", item.cats.map { it.parentCategory }.distinct().joinToString(","))
            put("coordinate_label_id", item.labelId)
            put("user_id", item.user_id)
            put("cid", item.cid)
            put("from_height", item.from_height)
            put("to_height", item.to_height)
            put("from_age", item.from_age)
            put("to_age", item.to_age)
            put("sort", item.sort)
            put("ext", item.myext)
            return query
        }

        private fun text(result: DataResult<BaseResponse>): String? {
            if (result is DataResult.Error) {
                Timber.w(result.exception, "snap request failed ${result.exception.message}")
                return null
            }
            val response = (result as? DataResult.Success)?.data ?: return null
            // Any code other than 200 counts as no data, as does a result that is neither Error
            // nor Success.
            if (response.code != 200) return null
            val data = response.data ?: return null
            // A payload that is not already a string is written back to JSON text, so json and tsv
            // both start from text.
            return if (data is String) data else GsonUtils.toJson(data)
        }

        private fun <T> json(result: DataResult<BaseResponse>, clazz: Class<T>): T? =
            text(result)?.let { runCatching { GsonUtils.fromJson(it, clazz) }.onFailure { Timber.w(it) }.getOrNull() }

        private inline fun <reified T> tsv(result: DataResult<BaseResponse>): List<T> =
            text(result)?.let {
                // The first line is skipped, fields split on tabs, quote characters get no special
                // meaning, and leading blanks are trimmed. Errors from parse() are not caught here
                // and reach the caller.
                CsvToBeanBuilder<T>(StringReader(it))
                    .withSkipLines(1)
                    .withIgnoreQuotations(true)
                    .withSeparator('\t')
                    .withType(T::class.java)
                    .withIgnoreLeadingWhiteSpace(true)
                    .build()
                    .parse()
            } ?: emptyList()
    }
}
