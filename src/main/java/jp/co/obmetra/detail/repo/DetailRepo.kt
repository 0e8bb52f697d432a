/*
 * Fetches what the goods detail screen shows. Some results are posted to LiveData and others are
 * returned as DataResult. Detail and review calls go through payload: it keeps only a Success
 * whose body code is 200, turns the body data into JSON text, parses it into the wanted class, and
 * posts the result only when every step worked. Similar goods first ask the visual search SDK for
 * the image's first bound and that bound's items, then look up their parent codes as goods. Votes
 * use this device's stored ssi_key as the voter.
 */
package jp.co.obmetra.detail.repo

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lantalio.ai.android_sdk.SyteCallback
import com.lantalio.ai.android_sdk.core.Syte
import com.lantalio.ai.android_sdk.core.SyteConfiguration
import com.lantalio.ai.android_sdk.data.UrlImageSearch
import com.lantalio.ai.android_sdk.data.result.offers.Bound
import com.lantalio.ai.android_sdk.data.result.offers.BoundsResult
import com.lantalio.ai.android_sdk.data.result.offers.Item
import com.lantalio.ai.android_sdk.data.result.offers.ItemsResult
import com.lantalio.ai.android_sdk.enums.SyteProductType
import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.common.network.support.serverData
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.detail.net.GoodsDetailService
import jp.co.obmetra.detail.net.GoodsDetailVoiceService
import jp.co.obmetra.detail.net.GoodsReviewRsp
import jp.co.obmetra.detail.net.ReviewHelpItemBean
import jp.co.obmetra.service.net.BaseResponse
import jp.co.obmetra.service.net.GoodsDetailRsp
import jp.co.obmetra.service.net.SilverService
import jp.co.obmetra.service.net.StaffService
import jp.co.obmetra.service.utils.GoodsHistoryUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

/**
 * The goods detail's data: the item, its reviews and votes (voice service), and the footer rows'
 * lists (goods search, staff coordinates, recommendations, similar items).
 */
class DetailRepo(
    private val service: GoodsDetailService,
    private val voice: GoodsDetailVoiceService,
    private val silver: SilverService,
    private val staff: StaffService
) : IDetailRepo {

    /**
     * These holders are written only with postValue, so the suspend calls may run off the main
     * thread, and observers see the last posted value.
     */
    private val _goodsDetailRsp = MutableLiveData<GoodsDetailRsp>()
    private val _reviewRsp = MutableLiveData<GoodsReviewRsp>()
    private val _similarGoodsRsp = MutableLiveData<ArrayList<Item>>()
    private val _liveReviewHelpList = MutableLiveData<ArrayList<ReviewHelpItemBean>>()
    private val _liveReviewHelp = MutableLiveData<String>()

    override val goodsDetailRsp: LiveData<GoodsDetailRsp> get() = _goodsDetailRsp
    override val reviewRsp: LiveData<GoodsReviewRsp> get() = _reviewRsp
    override val similarGoodsRsp: LiveData<ArrayList<Item>> get() = _similarGoodsRsp
    override val liveReviewHelpList: LiveData<ArrayList<ReviewHelpItemBean>> get() = _liveReviewHelpList
    override val liveReviewHelp: LiveData<String> get() = _liveReviewHelp
    /**
     * This one is exposed mutable, so callers can set it too; reviewHelp posts true once a vote
     * gets a reply.
     */
    override val isFeedback = MutableLiveData<Boolean>()

    override suspend fun getGoodsDetail(goodsId: String) {
        // A failed call or unparsable JSON posts nothing and leaves the previous detail in place.
        payload(service.getGoodsDetail(goodsId).serverData(), GoodsDetailRsp::class.java)?.let { _goodsDetailRsp.postValue(it) }
    }

    override suspend fun getReview(goodsId: String) {
        payload(voice.getReview(goodsId).serverData(), GoodsReviewRsp::class.java)?.let { _reviewRsp.postValue(it) }
    }

    /**
     * The visual search's items for the SKU (its first object seen), then those goods from the
     * search. similarGoodsRsp gets the items only when they changed, as its observer reloads the
     * footer, which asks here again.
     */
    override suspend fun getSimilarGoods(context: Context, reqSku: String, imageUrl: String): DataResult<BaseResponse> {
        val items = syteItems(context, reqSku, imageUrl)
        // The SKU lists are compared in order, so [a, b] against [a, b] posts nothing and [b, a]
        // posts. A null current value never equals a list, so the first call posts even an empty
        // one.
        if (items.map { it.sku } != _similarGoodsRsp.value?.map { it.sku }) _similarGoodsRsp.postValue(ArrayList(items))
        // Example: items whose parents are P1, P1 and P2 give the codes [P1, P2] and a limit of 2.
        val codes = items.mapNotNull { it.parentSku }.distinct()
        // No codes, for example when no bound was found, ends in an Error without a server call.
        if (codes.isEmpty()) return DataResult.Error(IllegalStateException("no similar items for $reqSku"))
        return service.getSimilarItems(codes.joinToString(","), limit = codes.size).serverData()
    }

    private suspend fun syteItems(context: Context, sku: String, imageUrl: String): List<Item> {
        val syte = Syte.newInstance(SyteConfiguration(context, "YOUR_SYTE_ACCOUNT_ID", "YOUR_SYTE_API_KEY"))
        // Callbacks become suspensions. A null result or a result with no bounds ends with an
        // empty list.
        val bound = suspendCancellableCoroutine<Bound?> { cont ->
            syte.getBoundsForImageUrlAsync(UrlImageSearch(imageUrl, SyteProductType.DISCOVERY_BUTTON).apply { setSku(sku) },
                SyteCallback { cont.resume((it.data as BoundsResult?)?.bounds?.firstOrNull()) })
        } ?: return emptyList()
        // Null items are read as an empty list.
        return suspendCancellableCoroutine { cont ->
            syte.getItemsForBoundAsync(bound, null, SyteCallback { cont.resume((it.data as ItemsResult?)?.items.orEmpty()) })
        }
    }

    override suspend fun getCatList(cat: String): DataResult<BaseResponse> = service.getCatItems(cat).serverData()

    override suspend fun getRecentList(): DataResult<BaseResponse> {
        // History item ids, with repeats dropped, are joined by commas; an empty history sends an
        // empty string.
        val codes = GoodsHistoryUtils.getGoodsHistory().map { it.itemId }.distinct()
        return service.getItems(sicd = codes.joinToString(",")).serverData()
    }

    override suspend fun getSetUpList(freeWord: String): DataResult<BaseResponse> = service.getItems(fr = freeWord).serverData()

    override suspend fun getCoordByGoods(skus: List<String>): DataResult<BaseResponse> =
        staff.getCoordinates(mapOf("product_code" to skus.joinToString(","), "count" to "10")).serverData()

    /** Item shots (coordinate genre 3) of the goods. */
    override suspend fun getItemCoordinatesByGoods(skus: List<String>): DataResult<BaseResponse> =
        staff.getCoordinates(mapOf("product_code" to skus.joinToString(","), "coordinate_genre" to "3", "count" to "10")).serverData()

    /** The recommender's items for this device (its SSI), as goods of the search. */
    override suspend fun getSuggetByGoods(prod: String): DataResult<BaseResponse> {
        // The stored ssi_key is sent when present; otherwise prod is sent.
        val ids = payloadText(silver.getRecommend(MySpUtils.getString("ssi_key") ?: prod).serverData())?.let { json ->
            runCatching {
                // Ids are the _id of each object in the first array under items. A missing key, a
                // wrong type or an empty array makes runCatching give null, and orEmpty turns that
                // into no ids.
                JsonParser.parseString(json).asJsonObject.getAsJsonArray("items")[0].asJsonArray
                    .map { it.asJsonObject.get("_id").asString }
            }.getOrNull()
        }.orEmpty().filter { it != prod }
        // prod is filtered out first; if no ids remain, an empty sicd is sent.
        return service.getItems(sicd = ids.joinToString(",")).serverData()
    }

    override suspend fun getReviewHelpList(entries_id: List<String>) {
        // A failed call returns without posting, and a parse failure also posts nothing.
        val json = payloadText(voice.getReviewHelpfulList(entries_id.joinToString(","), reviewer()).serverData()) ?: return
        runCatching { GsonUtils.fromJson<List<ReviewHelpItemBean>>(json, GsonUtils.getListType(ReviewHelpItemBean::class.java)) }
            .getOrNull()?.let { _liveReviewHelpList.postValue(ArrayList(it)) }
    }

    /** liveReviewHelp gets the vote sent ("yes"/"no"), or "yesed"/"noed" when this reviewer had voted; isFeedback true. */
    override suspend fun reviewHelp(review_id: String, yes_or_no: String) {
        val json = payloadText(voice.reviewHelpful(review_id, yes_or_no, reviewer()).serverData()) ?: return
        // Only a voted field that reads as true counts; a missing field or bad JSON means false.
        val voted = runCatching { JsonParser.parseString(json).asJsonObject.get("voted")?.asBoolean }.getOrNull() == true
        // Example: "yes" with voted true posts "yesed".
        _liveReviewHelp.postValue(if (voted) yes_or_no + "ed" else yes_or_no)
        isFeedback.postValue(true)
    }

    override suspend fun reportReview(reviewId: String) {
        // The reply text is dropped; a failure shows only in payloadText's log.
        payloadText(voice.reportReview(reviewId).serverData())
    }

    /** The voter: this device's SSI. */
    private fun reviewer() = MySpUtils.getString("ssi_key") ?: ""

    private fun payloadText(result: DataResult<BaseResponse>): String? {
        // A non-Success result logs the Error's exception (null for other result types) and gives
        // null.
        val response = (result as? DataResult.Success)?.data ?: return null.also {
            Timber.w((result as? DataResult.Error)?.exception, "detail call failed")
        }
        // A Success with any body code other than 200 is treated as a failure too.
        if (response.code != 200) {
            Timber.w("server biz error ${response.code}, ${response.message}")
            return null
        }
        val data = response.data ?: return null
        // A String payload passes unchanged. Any other payload, such as a map Gson built, is
        // serialised back to JSON so payload can parse it into the target class.
        return if (data is String) data else Gson().toJson(data)
    }

    /**
     * Parse errors are printed and give null.
     */
    private fun <T> payload(result: DataResult<BaseResponse>, clazz: Class<T>): T? =
        payloadText(result)?.let { runCatching { GsonUtils.fromJson(it, clazz) }.onFailure { e -> e.printStackTrace() }.getOrNull() }
}
