/*
 * Loads the user's liked goods from the like service and exposes them in two ways. getLikeData
 * pushes one parsed response into a LiveData, while getLikeListPaging builds a Paging flow whose
 * source enriches each liked entry with a goods detail call. Both paths unwrap the server envelope
 * the same way: a transport failure is logged, a non-200 code is logged and yields no data, and a
 * 200 body is parsed from either a JSON string or an object re-serialized through Gson. The paging
 * source reports page totals back through a callback that updates the page LiveData, so observers
 * see the totals of the latest successful load.
 */
package jp.co.obmetra.like.ui.repo

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson

import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.common.model.SingleLiveData
import jp.co.obmetra.common.model.succeeded
import jp.co.obmetra.common.network.support.serverData
import jp.co.obmetra.like.ui.db.LikeGoods
import jp.co.obmetra.like.ui.db.LikeGoodsListRsp
import jp.co.obmetra.like.ui.net.LikeService
import jp.co.obmetra.service.db.PageBean
import jp.co.obmetra.service.net.ExCo
import jp.co.obmetra.service.net.ExCoX
import jp.co.obmetra.service.net.GoodsDetailRsp
import jp.co.obmetra.service.net.It
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.net.ServiceService

import kotlin.math.ceil

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

class LikeRepo constructor(val service: LikeService, val sService: ServiceService) : ILikeRepo {

    /**
     * Holds the latest response set by getLikeData.
     */
    private val _liveLikeRsp = SingleLiveData<LikeGoodsListRsp>()
    override fun getLiveLikeRsp(): LiveData<LikeGoodsListRsp> = _liveLikeRsp

    /**
     * Page position and totals set by the paging source callback on each load that returns code
     * 200.
     */
    private val _livePage = SingleLiveData<PageBean>()
    override fun getLivePage(): LiveData<PageBean> = _livePage

    /**
     * Used as both page size and initial load size, so every request asks for 10 entries and total
     * pages are counted in tens.
     */
    private val pageSize: Int = 10

    /**
     * Sets the LiveData only when the call succeeds with code 200. The value is null when data is
     * missing or fails to parse, so observers must handle null, and nothing is set on transport
     * errors or other codes.
     */
    override suspend fun getLikeData(page_start: Int, page_size: Int) {
        val result = service.getLikeList(page_start, page_size).serverData()
        if (result.succeeded) {
            val body = (result as DataResult.Success).data
            // Non-200 business codes are only logged, and the block below is skipped, so no value
            // is set.
            if (body.code != 200 && body.code != 200) {
                Timber.w("like list biz error ${body.code}, ${body.message ?: "Error Message Null"}")
            }
            if (body.code == 200 || body.code == 200) {
                // data may arrive either as a JSON string or as an already parsed object
                val rsp: LikeGoodsListRsp? = if (body.data == null) {
                    Timber.w("server Response Json Ok,But data==null,${body.code},${body.message}")
                    null
                } else {
                    // Parse failures are swallowed: the stack trace is printed and rsp becomes
                    // null instead of the exception propagating.
                    runCatching {
                        if (body.data is String) {
                            GsonUtils.fromJson(body.data as String, LikeGoodsListRsp::class.java)
                        } else {
                            // A non-string payload is turned back into JSON so the same typed
                            // parse can run on it.
                            GsonUtils.fromJson(Gson().toJson(body.data), LikeGoodsListRsp::class.java)
                        }
                    }.onFailure { e -> e.printStackTrace() }.getOrNull()
                }
                _liveLikeRsp.value = rsp
            }
        }
        if (result is DataResult.Error) {
            Timber.w(result.exception, "like list failed ${result.exception.message}")
        }
    }

    /**
     * Each invalidation makes the factory create a fresh GoodsListPagingSource. The lifecycleScope
     * is passed through, but load does not read it.
     */
    override suspend fun getLikeListPaging(lifecycleScope: LifecycleCoroutineScope): Flow<PagingData<ItL>> {
        val rsp = Pager(
            PagingConfig(
                pageSize = pageSize,
                enablePlaceholders = false,
                initialLoadSize = pageSize
            ),
            pagingSourceFactory = {
                GoodsListPagingSource(service, pageSize, lifecycleScope, sService) { page, totalPage, totalSize ->
                    _livePage.value = PageBean(page, totalPage, totalSize)
                }
            }
        ).flow
        return rsp
    }

    /**
     * Paging source keyed by an Int that is passed to getLikeList as its first argument. Each load
     * makes one list call, then one goods detail call per liked entry, one after another.
     */
    class GoodsListPagingSource(
        private val service: LikeService,
        private val pageSize: Int,
        private val lifecycleScope: LifecycleCoroutineScope,
        private val sService: ServiceService,
        private val filterCallback: (Int, Int, Int) -> Unit,
    ) : PagingSource<Int, ItL>() {
        /**
         * Returning null means a refresh always restarts from key 1, through the default in load.
         */
        override fun getRefreshKey(state: PagingState<Int, ItL>): Int? {
            return null
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ItL> {
            var result: LoadResult<Int, ItL> = LoadResult.Error(Exception("loading..."))
            // The first load has no key, so it starts at 1.
            val pageIndex = params.key ?: 1
            var totalPage = 0
            val likeData = mutableListOf<LikeGoods>()
            // loadSize equals pageSize for every load here, because initialLoadSize is set to the
            // same value.
            val likeResult = service.getLikeList(pageIndex, params.loadSize).serverData()
            if (likeResult.succeeded) {
                val body = (likeResult as DataResult.Success).data
                // Non-200 codes are only logged, leave likeData empty, and lead to the empty-page
                // return below.
                if (body.code != 200 && body.code != 200) {
                    Timber.w("get like list error ${body.code}, ${body.message ?: "Error Message Null"}")
                }
                if (body.code == 200 || body.code == 200) {
                    // data may arrive either as a JSON string or as an already parsed object
                    val rsp: LikeGoodsListRsp? = if (body.data == null) {
                        Timber.w("server Response Json Ok,But data==null,${body.code},${body.message}")
                        null
                    } else {
                        runCatching {
                            if (body.data is String) {
                                GsonUtils.fromJson(body.data as String, LikeGoodsListRsp::class.java)
                            } else {
                                GsonUtils.fromJson(Gson().toJson(body.data), LikeGoodsListRsp::class.java)
                            }
                        }.onFailure { e -> e.printStackTrace() }.getOrNull()
                    }
                    val resultData = rsp?.data?.list
                    // Missing data counts as zero entries.
                    val totalNum = rsp?.data?.allNum ?: 0
                    // For example, allNum 23 with pageSize 10 gives ceil(2.3) = 3 pages, and
                    // allNum 0 gives 0 pages.
                    totalPage = ceil(totalNum * 1.0 / pageSize).toInt()
                    // Totals are reported before the detail lookups, so the page LiveData updates
                    // even if no entry on this page survives enrichment.
                    filterCallback(pageIndex, totalPage, totalNum)
                    if (resultData != null) likeData.addAll(resultData)
                }
            }
            if (likeResult is DataResult.Error) {
                Timber.w(likeResult.exception, "get goods list exception ${likeResult.exception.message}")
                // A transport failure surfaces as LoadResult.Error, so the Paging consumer can
                // show its error state and retry.
                return LoadResult.Error(likeResult.exception)
            }

            // An empty list, including one caused by a non-200 code or an unparseable body, ends
            // paging in both directions with null keys.
            if (likeData.size <= 0) return LoadResult.Page(emptyList(), null, null)
            val items = mutableListOf<ItL>()
            likeData.forEach {
                val skuCode = it.skuCode
                // Entries without a SKU code are skipped and never reach the detail call.
                if (skuCode.isNullOrEmpty()) return@forEach
                // the goods detail is looked up by a fixed slice of the SKU code
                val dCoId = skuCode.substring(3, 15)
                // A failed detail call drops only this entry, and the rest of the page still
                // loads.
                val result = sService.getGoodsDetail(dCoId).serverData()
                if (result.succeeded) {
                    val body = (result as DataResult.Success).data
                    if (body.code != 200 && body.code != 200) {
                        Timber.w("get like rsp error ${body.code}, ${body.message ?: "Error Message Null"}")
                    }
                    if (body.code == 200 || body.code == 200) {
                        val rsp: GoodsDetailRsp? = if (body.data == null) {
                            Timber.w("server Response Json Ok,But data==null,${body.code},${body.message}")
                            null
                        } else {
                            runCatching {
                                if (body.data is String) {
                                    GsonUtils.fromJson(body.data as String, GoodsDetailRsp::class.java)
                                } else {
                                    GsonUtils.fromJson(Gson().toJson(body.data), GoodsDetailRsp::class.java)
                                }
                            }.onFailure { e -> e.printStackTrace() }.getOrNull()
                        }
                        val goodsInfo = rsp?.itemInfoXML?.item
                        if (goodsInfo != null) {
                            // The liked entry's SKU code is matched against saSkuCd, and only the
                            // first match is used; no match drops the entry.
                            val skuMatch = goodsInfo.skuList.filter { sku -> sku.skuInfo.saSkuCd == it.skuCode }
                            if (skuMatch.isNotEmpty()) {
                                val sku = skuMatch[0].skuInfo
                                // The image used is the first whose id equals the SKU's dCoId; no
                                // such image drops the entry.
                                val imgMatch = goodsInfo.coImgList.filter { img -> img.imgInfo.id == sku.dCoId }
                                    .map { imgItem -> imgItem.imgInfo.path }
                                if (imgMatch.isNotEmpty()) {
                                    val first = imgMatch[0]
                                    // bph and sph take the same values as bpl and spl because
                                    // the item is built from one SKU.
                                    items.add(
                                        ItL(
                                            It(
                                                skuId = sku.saSkuCd,
                                                itNm = goodsInfo.itNm,
                                                isLike = true,
                                                cNm = goodsInfo.cNm,
                                                sdCoNm = "${sku.sNm}/${sku.dCoNm}",
                                                img = first,
                                                itCd = goodsInfo.itCd,
                                                dBrNm = goodsInfo.dBrNm,
                                                bpl = sku.bp,
                                                bph = sku.bp,
                                                spl = sku.sp,
                                                sph = sku.sp,
                                                dcl = goodsInfo.dcl,
                                                soFlg = goodsInfo.soFlg,
                                                nFlg = goodsInfo.nFlg,
                                                sFlg = sku.sFlg,
                                                dFlg = goodsInfo.dFlg,
                                                exCoList = listOf(ExCo(ExCoX(sku.dCoId, sku.dCoNm))),
                                                reFlg = goodsInfo.reFlg,
                                                rpf = goodsInfo.rpf
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                if (result is DataResult.Error) {
                    Timber.w(result.exception, "get like goods detail exception ${result.exception.message}")
                }
            }
            // For example, key 1 with 10 entries gives nextKey 11, and loading key 11 gives preKey
            // 11 - 10 = 1.
            val preKey = if (pageIndex == 1) null else pageIndex - pageSize
            // nextKey counts fetched liked entries, not built items, so entries dropped during
            // enrichment still advance the key.
            val nextKey = (pageIndex) + likeData.size
            // items may be shorter than likeData, or empty, while the page still carries a
            // non-null nextKey.
            result = LoadResult.Page(items, preKey, nextKey)
            return result
        }
    }
}
