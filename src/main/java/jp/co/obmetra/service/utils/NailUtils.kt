/*
 * Caches one nail image URL per category in shared preferences, as JSON of a CatNailItemDB map
 * keyed by catId. getNails picks the categories with no cached entry and fetches each one through
 * globalViewModel.getBrandNail. It hands every response to parseNailData, then pushes the reread
 * map to updateNail. parseNailData decodes a successful code-200 body into GoodsListRsp and passes
 * the first item's img to putNailtoDB. putNailtoDB and getNailMap read and rewrite the same
 * preference entry.
 */
package jp.co.obmetra.service.utils

import androidx.lifecycle.LifecycleCoroutineScope

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson

import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.common.model.succeeded
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.CatNailItemDB
import jp.co.obmetra.service.net.BaseResponse
import jp.co.obmetra.service.net.GoodsListRsp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.asFlow

import timber.log.Timber

object NailUtils {

    /**
     * 为尚未缓存指甲图片的品牌分别获取图片并缓存，完成后更新 globalViewModel
     *
     * @param catsRaw
     * @param lifecycleScope
     * @param globalViewModel
     */
    fun getNails(
        catsRaw: List<CatBean>,
        lifecycleScope: LifecycleCoroutineScope,
        globalViewModel: GlobalViewModel
    ) {
        // A category that already has a cached image is never fetched again. If every category is
        // cached, no request is made, but updateNail still runs.
        val exist = getNailMap()
        val cats = catsRaw.filter { !exist.containsKey(it.catId) }

        // 使用 SupervisorJob 创建作用域
        val supervisor = CoroutineScope(SupervisorJob())
        lifecycleScope.launchWhenCreated {
            // 切换加载状态
            globalViewModel.isLoading.value = true

            // 逐个 async 并立即 await
            val rsps = cats.map { cat ->
                val catId = cat.catId as String
                // Both values must be non-null Strings; otherwise the cast throws and ends the
                // coroutine.
                val name = cat.catName as String
                Triple(catId, name, supervisor.async {
                    globalViewModel.getBrandNail(cat.catId)
                }.await())
            }

            // The callback's map goes unused here, because putNailtoDB has already written each
            // image to preferences.
            rsps.asFlow().collect { (catId, name, rsp) ->
                parseNailData(catId, name, rsp) { v ->
                }
            }

            // The store is read again so the view model gets the old entries together with the new
            // ones.
            globalViewModel.updateNail(getNailMap())
        }
    }


    fun parseNailData(
        catId: String,
        catName: String,
        rsp: DataResult<BaseResponse>,
        itemsCallback: ((Map<String, String>) -> Unit)
    ) {
        // Only a Success result is parsed; an Error result is logged below.
        if (rsp.succeeded) {
            val it = (rsp as DataResult.Success).data
            if (it.code == 200 || it.code == 200) {
                val c = it.code
                // A null data field logs a warning and yields no image, so nothing is stored.
                val rsp = if (it.data == null) {
                    Timber.w("server Response Json Ok,But data==null,${it.code},${it.message}")
                    null

                } else {
                    // data may arrive as a JSON string or as an already decoded object. An object
                    // is turned back into JSON with Gson and then decoded again. Any parse failure
                    // prints its stack trace and gives null.
                    kotlin.runCatching {
                        if (it.data is String)
                            GsonUtils.fromJson(
                                it.data as String, GoodsListRsp::class.java
                            )
                        else
                            GsonUtils.fromJson(
                                Gson().toJson(it.data), GoodsListRsp::class.java
                            )
                    }.onFailure { it.printStackTrace() }.getOrNull()
                }
                val (msg, data) = it.message to rsp
                val theItem = c.toInt().let {
                    if (data != null) {
                        // When itL has three entries, the first entry's it is used. An empty itL
                        // or a missing itemSearchInfoXML gives null.
                        data.itemSearchInfoXML?.itemSearchInfo?.let {
                            if (it.itL.size >= 1)
                                it.itL[0].it
                            else null
                        }
                    } else null
                }
                if (theItem != null) {
                    itemsCallback(putNailtoDB(catId, theItem.img))
                }
            }

            // Any code other than 200 is only logged, with a fallback text when the message is
            // null.
            if (it.code != 200 && it.code != 200) {
                val (code, msg) = it.code to (it.message ?: "Error Message Null")
                Timber.w("get cat detail onBizError ${code},${msg}")
            }

        }

        if (rsp is DataResult.Error) {
            val e = rsp.exception
            Timber.w(e, "nail failed ${e.message}")
        }
    }

    /**
     * Loads the whole map, sets the entry for catId and rewrites the full JSON. For example, with
     * {a→x} stored, (b,y) gives {a→x,b→y}, and (a,z) replaces x.
     */
    fun putNailtoDB(catId: String, nail: String): Map<String, String> {
        val map = getNailMap().toMutableMap()
        map[catId] = nail
        val json = GsonUtils.toJson(CatNailItemDB(map))
        MySpUtils.put("brand_nail_key", json)
        return map
    }

    fun getNailMap(): Map<String, String> {
        val json = MySpUtils.getString("brand_nail_key")
        // If nothing is stored, an empty map is returned; otherwise the items are decoded from the
        // JSON.
        return if (json == null) mapOf()
        else {
            GsonUtils.fromJson(json, CatNailItemDB::class.java).items
        }
    }
}
