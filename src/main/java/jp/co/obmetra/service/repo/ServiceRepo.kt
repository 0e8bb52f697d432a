/*
 * Wraps the remote goods API for screens and keeps the latest results as LiveData. Each call goes
 * through ServiceService, unwrapped by serverData into a DataResult; payloadText and payload
 * accept only code-200 answers and parse their data with Gson. Goods search is paged by Paging 3:
 * Pager creates a GoodsPagingSource, each load builds its query with searchQuery and posts page
 * counts and facet filter lists as a side effect. Search and filter parameters are only held here,
 * posted by the update and reset methods. getACTK alone skips ServiceService and calls the shared
 * OkHttp client directly.
 */
package jp.co.obmetra.service.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.common.network.OkHttpApi
import jp.co.obmetra.common.network.support.serverData
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.common.utils.baseHost
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.CondItemBean
import jp.co.obmetra.service.db.PageBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.net.BaseResponse
import jp.co.obmetra.service.net.CampaignCouponData
import jp.co.obmetra.service.net.CampaignCouponListRsp
import jp.co.obmetra.service.net.CampaignCouponReqBody
import jp.co.obmetra.service.net.CartAddRsp
import jp.co.obmetra.service.net.Facet
import jp.co.obmetra.service.net.GoodsDetailRsp
import jp.co.obmetra.service.net.GoodsListRsp
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.net.RcdCodeRsp
import jp.co.obmetra.service.net.ServiceService
import jp.co.obmetra.service.net.SizeItemBean
import jp.co.obmetra.service.net.StatusCodeRsp
import jp.co.obmetra.service.net.SuggestBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import okhttp3.Request

import timber.log.Timber

/**
 * The IServiceRepo of the app: goods search pages (with their facets as the filter lists),
 * suggestions, likes, goods detail, mail magazines, cart and campaign coupons, all through
 * ServiceService. Results go to the LiveData below with postValue, so any thread may call.
 */
class ServiceRepo constructor(val service: ServiceService) : IServiceRepo {

    /**
     * Mutable backing stores; only this class posts to them, and observers see them through the
     * read-only properties below.
     */
    private val _actk = MutableLiveData<String>()
    private val _liveCond = MutableLiveData<ArrayList<CondItemBean>>()
    private val _livePage = MutableLiveData<PageBean>()
    private val _liveSize = MutableLiveData<ArrayList<SizeItemBean>>()
    private val _liveFilterCat = MutableLiveData<ArrayList<CatBean>>()
    private val _liveFilterBrand = MutableLiveData<ArrayList<BrandBean>>()
    private val _liveFilterColor = MutableLiveData<ArrayList<String>>()
    private val _liveSuggest = MutableLiveData<ArrayList<String>>()
    private val _liveSearchParam = MutableLiveData<SearchHistoryItemData>()
    private val _liveFilterParam = MutableLiveData<SearchHistoryItemData>()
    private val _liveAddFavoriteID = MutableLiveData<String>()
    private val _liveRemoveFavoriteID = MutableLiveData<String>()
    private val _likeOpRsp = MutableLiveData<StatusCodeRsp>()
    private val _brandLikeOpRsp = MutableLiveData<StatusCodeRsp>()
    private val _goodsDetailRsp = MutableLiveData<GoodsDetailRsp>()
    private val _magazineAdd = MutableLiveData<RcdCodeRsp>()
    private val _cartAdd = MutableLiveData<CartAddRsp>()
    private val _liveCampaignCouponList = MutableLiveData<List<CampaignCouponData>>()

    /**
     * Read-only views over the backing stores, so callers can observe but not post.
     */
    override val actk: LiveData<String> get() = _actk
    override val liveCond: LiveData<ArrayList<CondItemBean>> get() = _liveCond
    override val livePage: LiveData<PageBean> get() = _livePage
    override val liveSize: LiveData<ArrayList<SizeItemBean>> get() = _liveSize
    override val liveFilterCat: LiveData<ArrayList<CatBean>> get() = _liveFilterCat
    override val liveFilterBrand: LiveData<ArrayList<BrandBean>> get() = _liveFilterBrand
    override val liveFilterColor: LiveData<ArrayList<String>> get() = _liveFilterColor
    override val liveSuggest: LiveData<ArrayList<String>> get() = _liveSuggest
    override val liveSearchParam: LiveData<SearchHistoryItemData> get() = _liveSearchParam
    override val liveFilterParam: LiveData<SearchHistoryItemData> get() = _liveFilterParam
    override val liveAddFavoriteID: LiveData<String> get() = _liveAddFavoriteID
    override val liveRemoveFavoriteID: LiveData<String> get() = _liveRemoveFavoriteID
    override val likeOpRsp: LiveData<StatusCodeRsp> get() = _likeOpRsp
    override val brandLikeOpRsp: LiveData<StatusCodeRsp> get() = _brandLikeOpRsp
    override val goodsDetailRsp: LiveData<GoodsDetailRsp> get() = _goodsDetailRsp
    override val magazineAdd: LiveData<RcdCodeRsp> get() = _magazineAdd
    override val cartAdd: LiveData<CartAddRsp> get() = _cartAdd
    override val liveCampaignCouponList: LiveData<List<CampaignCouponData>> get() = _liveCampaignCouponList

    /**
     * Asks for a new visitor token, keeps it as the efs_vid cookie and in "custom_efs_vid" (as
     * OkHttpApi.getACTK does) and posts it to actk. A failed request posts nothing.
     */
    override suspend fun getACTK() {
        // execute() blocks, so the request runs on the IO dispatcher; runCatching turns a thrown
        // network error into a null token after logging it.
        val token = withContext(Dispatchers.IO) {
            runCatching {
                val request = Request.Builder().url(baseHost + "AP/ws/getACTK/v1").build()
                OkHttpApi.getInstance().client.newCall(request).execute().use {
                    // A non-2xx answer or a missing body yields null; the body text is trimmed
                    // before use.
                    if (it.isSuccessful) it.body?.string()?.trim() else null
                }
            }.onFailure { Timber.w(it, "actk failed ${it.message}") }.getOrNull()
        }
        // A null or empty token leaves the cookie, the preference and actk exactly as they were.
        if (!token.isNullOrEmpty()) {
            // Stored in the client's cookie jar for baseHost, so later requests through that
            // client can carry it.
            OkHttpApi.getInstance().jar.setCookie(baseHost, "efs_vid", token)
            MySpUtils.put("custom_efs_vid", token)
            _actk.postValue(token)
        }
    }

    /**
     * Pages of PAGE_SIZE goods for the search; a null search item searches everything. Each page
     * also posts livePage and the filter lists from its facets. With sortBySicd the goods of a
     * page follow the order of searchItem.sicd.
     */
    override suspend fun getGoodsListPaging(
        searchItem: SearchHistoryItemData?,
        sortBySicd: Boolean
    ): Flow<PagingData<ItL>> {
        // A null search becomes a default SearchHistoryItemData, so GoodsPagingSource never
        // handles null.
        val item = searchItem ?: SearchHistoryItemData()
        // The factory makes a new source on every invalidation, each bound to the same item and
        // sort flag.
        return Pager(
            PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false, initialLoadSize = PAGE_SIZE),
            pagingSourceFactory = { GoodsPagingSource(item, sortBySicd) }
        ).flow
    }

    /**
     * Inner, so each load can post to the repository's page and filter LiveData.
     */
    private inner class GoodsPagingSource(
        private val searchItem: SearchHistoryItemData,
        private val sortBySicd: Boolean
    ) : PagingSource<Int, ItL>() {

        /**
         * With no refresh key, a refresh starts again from page 1, because load maps a null key to
         * 1.
         */
        override fun getRefreshKey(state: PagingState<Int, ItL>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItL> {
            // Keys are 1-based page numbers sent to the server as "page".
            val page = params.key ?: 1
            val result = service.getGoodsList(searchQuery(searchItem, page, PAGE_SIZE)).serverData()
            if (result is DataResult.Error) {
                Timber.w(result.exception, "goods search failed ${result.exception.message}")
                return LoadResult.Error(result.exception)
            }
            // A success with no code 200, no payload or no itemSearchInfo ends the load with an
            // error as well.
            val info = payload(result, GoodsListRsp::class.java)?.itemSearchInfoXML?.itemSearchInfo
                ?: return LoadResult.Error(IllegalStateException("goods search: no itemSearchInfo"))
            var goods = info.itL
            val maxCount = searchItem.maxCount
            // maxCount caps the whole result: the goods past it are dropped.
            if (maxCount != null && info.startNo - 1 + goods.size > maxCount) {
                goods = goods.take((maxCount - info.startNo + 1).coerceAtLeast(0))
            }
            if (sortBySicd) {
                // A good's rank is its code's position in sicd; codes not in sicd rank
                // Int.MAX_VALUE and, as sortedBy is stable, stay after the listed ones in server
                // order.
                goods = goods.sortedBy { itl ->
                    searchItem.sicd.indexOf(itl.it.itCd).let { if (it < 0) Int.MAX_VALUE else it }
                }
            }
            // The total shown is capped like the goods, e.g. totalHit 300 with maxCount 50 gives
            // 50.
            val total = if (maxCount != null) info.totalHit.coerceAtMost(maxCount) else info.totalHit
            // First value is the count up to the end of this page: startNo 21 with 20 goods gives
            // 40.
            _livePage.postValue(PageBean(info.startNo - 1 + goods.size, total, info.pgNo))
            postFacet(info.facet)
            // Both the server's page count and the cap must allow more: with a cap of 50, page 3
            // ending at 50 gives 50 < 50 false, so paging stops.
            val hasNext = info.pgNo < info.maxPgNo && info.startNo - 1 + goods.size < total
            return LoadResult.Page(
                data = goods,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (hasNext) page + 1 else null
            )
        }
    }

    /**
     * The filter lists of the current search, from its facets.
     */
    private fun postFacet(facet: Facet?) {
        // A missing facet leaves the filter lists from an earlier page in place.
        facet ?: return
        // Every list is replaced whole on every page that has facets, wrapped in ArrayList as the
        // LiveData types require.
        _liveFilterColor.postValue(ArrayList(facet.coFcList.map { it.f.id }))
        _liveFilterBrand.postValue(ArrayList(facet.exBrFcList.map { BrandBean(brandID = it.f.id, brandName = it.f.nm) }))
        _liveFilterCat.postValue(ArrayList(facet.itcaFcList.map { CatBean(catId = it.f.id, catName = it.f.nm) }))
        _liveSize.postValue(ArrayList(facet.sizeFcList.map { SizeItemBean(it.f.hit, it.f.id, it.f.nm) }))
        _liveCond.postValue(ArrayList(facet.itemTagFcList.map { CondItemBean(it.f.id, it.f.nm) }))
    }

    override suspend fun getSuggest(keyword: String?) {
        // A transport error returns before posting, so liveSuggest keeps its old list.
        val result = service.getSuggest(keyword).serverData()
        if (result is DataResult.Error) {
            Timber.w(result.exception, "suggest failed ${result.exception.message}")
            return
        }
        // The TypeToken keeps the element type that erasure would lose, so Gson builds SuggestBean
        // items.
        val type = object : TypeToken<List<SuggestBean>>() {}.type
        // An unparsable or non-200 payload gives a null list, which is posted as an empty list
        // below.
        val list: List<SuggestBean>? = payloadText(result)?.let {
            runCatching { Gson().fromJson<List<SuggestBean>>(it, type) }
                .onFailure { e -> e.printStackTrace() }.getOrNull()
        }
        _liveSuggest.postValue(ArrayList(list?.map { it.value } ?: emptyList()))
    }

    override suspend fun likeGoods(skuId: String) {
        // Like and dislike share likeOp, so both answers land on likeOpRsp.
        likeOp(service.likeGoods(skuId).serverData())
    }

    override suspend fun dislikeGoods(skuId: String) {
        likeOp(service.dislikeGoods(skuId).serverData())
    }

    private fun likeOp(result: DataResult<BaseResponse>) {
        if (result is DataResult.Error) {
            Timber.w(result.exception, "like op failed ${result.exception.message}")
        }
        // Posted even after a failure, as null, so observers learn that the operation ended
        // without a parsed answer.
        _likeOpRsp.postValue(payload(result, StatusCodeRsp::class.java))
    }

    override suspend fun getGoodsDetail(goodsId: String?) {
        // An error posts nothing; a non-200 or unparsable answer posts null.
        val result = service.getGoodsDetail(goodsId).serverData()
        if (result is DataResult.Error) {
            Timber.w(result.exception, "goods detail failed ${result.exception.message}")
            return
        }
        _goodsDetailRsp.postValue(payload(result, GoodsDetailRsp::class.java))
    }

    /**
     * Subscribes to a brand's or a store's mail magazine. magazineAdd gets the answer, or null
     * when the call failed; liveAddFavoriteID then gets the brand (else the store) id.
     */
    override suspend fun magazineAdd(brandId: String?, mailMagazineId: String?, shopId: String?) {
        val result = service.magazineAdd(brandId, mailMagazineId, shopId).serverData()
        if (result is DataResult.Error) {
            Timber.w(result.exception, "mail magazine add failed ${result.exception.message}")
        }
        // A failed call reaches here too, and its null payload is posted to magazineAdd.
        val rsp = payload(result, RcdCodeRsp::class.java)
        _magazineAdd.postValue(rsp)
        if (rsp != null) {
            (brandId ?: shopId)?.let { _liveAddFavoriteID.postValue(it) }
        }
    }

    /**
     * Ends a brand's (or store's) mail magazine subscription. On success liveRemoveFavoriteID gets
     * the id and brandLikeOpRsp the answer's code, so observers can reload their lists.
     */
    override suspend fun magazineRemove(brandId: String?, mailMagazineId: String?) {
        val result = service.magazineRemove(brandId, mailMagazineId).serverData()
        if (result is DataResult.Error) {
            Timber.w(result.exception, "mail magazine remove failed ${result.exception.message}")
            return
        }
        // A non-200 or unparsable answer ends here without posting anything.
        val rsp = payload(result, RcdCodeRsp::class.java) ?: return
        brandId?.let { _liveRemoveFavoriteID.postValue(it) }
        // Only the result code is copied into a StatusCodeRsp, so brand removal reports through
        // the same type as likes.
        _brandLikeOpRsp.postValue(StatusCodeRsp(rsp.rcd))
    }

    override fun resetSearchParam() {
        // Reset posts a default item rather than null, so observers always get an item to read.
        _liveSearchParam.postValue(SearchHistoryItemData())
    }

    override fun updateSearchParam(param: SearchHistoryItemData) {
        _liveSearchParam.postValue(param)
    }

    override fun resetFilterParam() {
        _liveFilterParam.postValue(SearchHistoryItemData())
    }

    override fun updateFilterParam(param: SearchHistoryItemData) {
        _liveFilterParam.postValue(param)
    }

    override suspend fun cartAdd(skuId: String) {
        val result = service.cartAdd(skuId).serverData()
        if (result is DataResult.Error) {
            Timber.w(result.exception, "cart add failed ${result.exception.message}")
            return
        }
        _cartAdd.postValue(payload(result, CartAddRsp::class.java))
    }

    /**
     * Posts null, so an observer attached later does not act on an earlier cart answer.
     */
    override fun resetCartAdd() = _cartAdd.postValue(null)

    override suspend fun getCampaignCouponList(customerId: String?) {
        // Without a customer id nothing is requested and the list keeps its old value.
        customerId ?: return
        val result = service.getCampaignCouponList(CampaignCouponReqBody(customerId)).serverData()
        if (result is DataResult.Error) {
            Timber.w(result.exception, "campaign coupon list failed ${result.exception.message}")
            return
        }
        payload(result, CampaignCouponListRsp::class.java)?.let {
            _liveCampaignCouponList.postValue(it.data)
        }
    }

    companion object {
        /**
         * Used both as the page size and as the first load size, so every page asks the server for
         * the same limit.
         */
        const val PAGE_SIZE = 20

        /**
         * The query of the goods search for one page of the search item: lists are sent comma
         * separated, and empty values are left out.
         */
        @JvmStatic
        fun searchQuery(item: SearchHistoryItemData, page: Int, limit: Int): Map<String, String> {
            // The ordered map sends "page" first and "limit" last, with the other keys in the
            // order they are put.
            val query = linkedMapOf("page" to page.toString())
            // Null values and empty text are skipped, so an empty list, which joins to an empty
            // string, sends no key at all.
            fun put(key: String, value: Any?) {
                val text = value?.toString()
                if (!text.isNullOrEmpty()) query[key] = text
            }
            put("sicd", item.sicd.joinToString(","))
            // Chosen and favourite brands merge by id without repeats: ids A,B and B,C send
            // "A,B,C".
            put("br", (item.brands + item.favBrands).map { it.brandID }.distinct().joinToString(","))
            put("it", item.cat.map { it.catId }.joinToString(","))
            put("lm", item.lm)
            // Plain ta values are sent together with the ids of ta1 and ta2 in one comma list.
            put("ta", (item.ta + item.ta1.map { it.id } + item.ta2.map { it.id }).joinToString(","))
            put("so", item.so)
            put("si", item.si.map { it.id }.joinToString(","))
            put("fr", item.fr)
            put("co", item.co.joinToString(","))
            put("pl", item.pl)
            put("pu", item.pu)
            put("dl", item.dl)
            put("du", item.du)
            put("sst1", item.sst1)
            put("st", item.st)
            put("ar", item.ar)
            put("un", item.un)
            put("cpg", item.cpg)
            // The item's myext value goes out under the key "myextpara".
            put("myextpara", item.myext)
            query["limit"] = limit.toString()
            return query
        }

        /**
         * The payload text of a code-200 answer, or null.
         */
        private fun payloadText(result: DataResult<BaseResponse>): String? {
            // Anything other than a Success with data yields null.
            val response = (result as? DataResult.Success)?.data ?: return null
            // The server's own code is checked apart from the HTTP status; anything but 200 is
            // logged and dropped.
            if (response.code != 200) {
                Timber.w("server biz error ${response.code}, ${response.message}")
                return null
            }
            val data = response.data ?: return null
            // Text is passed on as is; any other value is written back to JSON so it can be parsed
            // into a typed class.
            return if (data is String) data else Gson().toJson(data)
        }

        /**
         * The payload of a code-200 answer parsed as T, or null when missing or unparsable.
         */
        private fun <T> payload(result: DataResult<BaseResponse>, clazz: Class<T>): T? =
            payloadText(result)?.let {
                // A parse failure prints its stack trace and yields null instead of throwing.
                runCatching { GsonUtils.fromJson(it, clazz) }.onFailure { e -> e.printStackTrace() }.getOrNull()
            }
    }
}
