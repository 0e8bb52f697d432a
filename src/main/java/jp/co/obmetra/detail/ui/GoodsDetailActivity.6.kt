package jp.co.obmetra.detail.ui

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.lantalio.ai.android_sdk.data.result.offers.Item
import dagger.hilt.android.AndroidEntryPoint
import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.common.model.succeeded
import jp.co.obmetra.detail.databinding.ActivityGoodsDetailBinding
import jp.co.obmetra.service.net.BaseResponse
import jp.co.obmetra.service.net.CoordinateListRsp
import jp.co.obmetra.service.net.GoodsListRsp
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.utils.GoodsHistoryUtils
import timber.log.Timber

@AndroidEntryPoint
class GoodsDetailActivity :
    Hilt_GoodsDetailActivity<ActivityGoodsDetailBinding>() {

    /**
     * Sections are appended in the order their responses arrive, not sorted by type, and nothing
     * here removes or replaces an entry.
     */
    private val footList = arrayListOf<FooterData>()

    lateinit var mSimilarGoods: ArrayList<Item>

    /**
     * Turns one finished request into a footer section. id picks the section type and the response
     * model (0, 2, 3, 4 and 5 read goods lists; 1 and 6 read coordinates). Any other id, or a
     * result that has not succeeded, adds nothing and logs nothing.
     */
    private fun parseData(
        id: Int,
        title: String,
        data: DataResult<BaseResponse>
    ) {
        if (data.succeeded) {
            // This cast relies on succeeded being true only for DataResult.Success; any other
            // subtype would throw ClassCastException here.
            val response = (data as DataResult.Success<BaseResponse>).data
            when (id) {
                0 -> {
                    // The range 200..200 matches only code 200. For any other code no section is
                    // added and only a warning is logged.
                    if (response.code in 200..200) {
                        val listVoObj = if (response.data == null) {
                            Timber.w("server Response Json Ok,But data==null,${response.code},${response.message}")
                            null
                        } else {
                            try {
                                // The payload may arrive as a raw JSON string or as an already
                                // deserialized object such as a map. The object is turned back
                                // into JSON with Gson so both forms go through the same GsonUtils
                                // parse into the typed model.
                                if (response.data is String) GsonUtils.fromJson(
                                    response.data as String,
                                    GoodsListRsp::class.java
                                ) else GsonUtils.fromJson(
                                    Gson().toJson(response.data),
                                    GoodsListRsp::class.java
                                )
                            } catch (e: Throwable) {
                                // A parse failure is swallowed, so the section is still added
                                // below, with null data.
                                e.printStackTrace()
                                null
                            }
                        }
                        val rsp: GoodsListRsp? = listVoObj
                        // A null model, a missing response.data, or a break anywhere in the
                        // itemSearchInfoXML chain all add an entry whose data is null rather than
                        // skipping the section.
                        footList.add(
                            FooterData(
                                type = id,
                                title = title,
                                data = rsp?.itemSearchInfoXML?.itemSearchInfo?.itL
                            )
                        )
                    }
                    if (response.code !in 200..200) {
                        Timber.w("get detail recent items onBizError ${response.code},${response.message ?: "Error Message Null"}")
                    }

                }
                1 -> {
                    if (response.code in 200..200) {
                        val listVoObj = if (response.data == null) {
                            Timber.w("server Response Json Ok,But data==null,${response.code},${response.message}")
                            null
                        } else {
                            try {
                                if (response.data is String) GsonUtils.fromJson(
                                    response.data as String,
                                    CoordinateListRsp::class.java
                                ) else GsonUtils.fromJson(
                                    Gson().toJson(response.data),
                                    CoordinateListRsp::class.java
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                        }
                        val rsp: CoordinateListRsp? = listVoObj
                        // Coordinate sections store the whole CoordinateListRsp, while goods
                        // sections store only the item list.
                        footList.add(
                            FooterData(
                                type = id,
                                title = title,
                                data = rsp
                            )
                        )
                    }
                    if (response.code !in 200..200) {
                        Timber.w("get detail coord onBizError ${response.code},${response.message ?: "Error Message Null"}")
                    }
                }
                2 -> {
                    if (response.code in 200..200) {
                        val listVoObj = if (response.data == null) {
                            Timber.w("server Response Json Ok,But data==null,${response.code},${response.message}")
                            null
                        } else {
                            try {
                                if (response.data is String) GsonUtils.fromJson(
                                    response.data as String,
                                    GoodsListRsp::class.java
                                ) else GsonUtils.fromJson(
                                    Gson().toJson(response.data),
                                    GoodsListRsp::class.java
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                        }
                        val rsp: GoodsListRsp? = listVoObj
                        // A null list leaves finalList null, so the section carries null data
                        // rather than an empty list.
                        val data = rsp?.itemSearchInfoXML?.itemSearchInfo?.itL?.toMutableList()
                        // Keep the suggested items in the order of the similar goods, one per parent SKU
                        val finalList = data?.let {
                            val sortedList = mutableListOf<ItL>()
                            // mSimilarGoods is lateinit and must be assigned before a successful
                            // id 2 response with a non-null list arrives. Otherwise this throws
                            // UninitializedPropertyAccessException.
                            mSimilarGoods.forEach { similarItem ->
                                val parentSku = similarItem.parentSku
                                // Only the first fetched item per parentSku is kept, and fetched
                                // items whose itCd matches no similar item are dropped. Example:
                                // similar parentSkus [B, A, B] with fetched [A, C, B] gives [B,
                                // A].
                                if (!sortedList.map { it.it.itCd }.contains(parentSku)) {
                                    data.firstOrNull {
                                        it.it.itCd == parentSku
                                    }?.let { sortedList.add(it) }
                                }
                            }
                            sortedList
                        }

                        footList.add(
                            FooterData(
                                type = id,
                                title = title,
                                data = finalList
                            )
                        )
                    }
                    if (response.code !in 200..200) {
                        Timber.w("get suggest items onBizError ${response.code},${response.message ?: "Error Message Null"}")
                    }
                }
                3 -> {
                    if (response.code in 200..200) {
                        val listVoObj = if (response.data == null) {
                            Timber.w("server Response Json Ok,But data==null,${response.code},${response.message}")
                            null
                        } else {
                            try {
                                if (response.data is String) GsonUtils.fromJson(
                                    response.data as String,
                                    GoodsListRsp::class.java
                                ) else GsonUtils.fromJson(
                                    Gson().toJson(response.data),
                                    GoodsListRsp::class.java
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                        }
                        val rsp: GoodsListRsp? = listVoObj
                        footList.add(
                            FooterData(
                                type = id,
                                title = title,
                                data = rsp?.itemSearchInfoXML?.itemSearchInfo?.itL
                            )
                        )
                    }
                    if (response.code !in 200..200) {
                        Timber.w("get suggest items onBizError ${response.code},${response.message ?: "Error Message Null"}")
                    }
                }
                4 -> {
                    if (response.code in 200..200) {
                        val listVoObj = if (response.data == null) {
                            Timber.w("server Response Json Ok,But data==null,${response.code},${response.message}")
                            null
                        } else {
                            try {
                                if (response.data is String) GsonUtils.fromJson(
                                    response.data as String,
                                    GoodsListRsp::class.java
                                ) else GsonUtils.fromJson(
                                    Gson().toJson(response.data),
                                    GoodsListRsp::class.java
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                        }
                        val rsp: GoodsListRsp? = listVoObj
                        footList.add(
                            FooterData(
                                type = id,
                                title = title,
                                data = rsp?.itemSearchInfoXML?.itemSearchInfo?.itL
                            )
                        )
                    }
                    if (response.code !in 200..200) {
                        Timber.w("get detail recent cat onBizError ${response.code},${response.message ?: "Error Message Null"}")
                    }
                }
                // Case 6 parses the same model as case 1 and stores it the same way. Only the type
                // recorded in FooterData differs.
                6 -> {
                    if (response.code in 200..200) {
                        val listVoObj = if (response.data == null) {
                            Timber.w("server Response Json Ok,But data==null,${response.code},${response.message}")
                            null
                        } else {
                            try {
                                if (response.data is String) GsonUtils.fromJson(
                                    response.data as String,
                                    CoordinateListRsp::class.java
                                ) else GsonUtils.fromJson(
                                    Gson().toJson(response.data),
                                    CoordinateListRsp::class.java
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                        }
                        val rsp: CoordinateListRsp? = listVoObj
                        footList.add(
                            FooterData(
                                type = id,
                                title = title,
                                data = rsp
                            )
                        )
                    }
                    if (response.code !in 200..200) {
                        Timber.w("get detail coord onBizError ${response.code},${response.message ?: "Error Message Null"}")
                    }
                }
                5 -> {
                    if (response.code in 200..200) {
                        val listVoObj = if (response.data == null) {
                            Timber.w("server Response Json Ok,But data==null,${response.code},${response.message}")
                            null
                        } else {
                            try {
                                if (response.data is String) GsonUtils.fromJson(
                                    response.data as String,
                                    GoodsListRsp::class.java
                                ) else GsonUtils.fromJson(
                                    Gson().toJson(response.data),
                                    GoodsListRsp::class.java
                                )
                            } catch (e: Throwable) {
                                e.printStackTrace()
                                null
                            }
                        }
                        val rsp: GoodsListRsp? = listVoObj
                        val data = rsp?.itemSearchInfoXML?.itemSearchInfo?.itL
                        val listv = GoodsHistoryUtils.getGoodsHistory()
                        // Sort keys are positions in the stored history, and the first match wins
                        // for duplicate ids. An itCd not in the history gets -1 and sorts before
                        // every tracked item. sortedBy is stable, so such items keep the server
                        // order. Example: history [X, Y] with items [Y, Z, X] gives keys [1, -1,
                        // 0], so the result is [Z, X, Y].
                        val sos = listv.map {
                            it.itemId
                        }
                        // Order the items by their position in the browsing history
                        footList.add(
                            FooterData(
                                type = id,
                                title = title,
                                data = data?.sortedBy { sos.indexOf(it.it.itCd) }
                            )
                        )
                    }
                    if (response.code !in 200..200) {
                        Timber.w("get detail recent items onBizError ${response.code},${response.message ?: "Error Message Null"}")
                    }
                }
            }
        }

    }
}
