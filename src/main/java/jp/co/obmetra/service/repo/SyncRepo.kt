/*
 * Fetches one goods detail without suspending the caller, launching the request on an IO coroutine
 * and handing the parsed item to a callback. It follows the same acceptance rule as ServiceRepo:
 * only a successful answer with code 200 is parsed.
 */
package jp.co.obmetra.service.repo

import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.common.network.support.serverData
import jp.co.obmetra.service.net.GoodsDetailItem
import jp.co.obmetra.service.net.GoodsDetailRsp
import jp.co.obmetra.service.net.ServiceService

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

/**
 * Goods detail lookups for list rows, outside any view model. The callback runs on a worker
 * thread, with null when the detail could not be had.
 */
object SyncRepo : KoinComponent {

    /**
     * Resolved through Koin on first use.
     */
    private val service: ServiceService by inject()

    fun getGoodsDetailItem(itCd: String, callback: (GoodsDetailItem?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = service.getGoodsDetail(itCd).serverData()
            val response = (result as? DataResult.Success)?.data
            if (result is DataResult.Error) {
                Timber.w(result.exception, "goods detail failed ${result.exception.message}")
            }
            // A transport error or a code other than 200 leaves data null, so the callback gets
            // null.
            val data = response?.data?.takeIf { response.code == 200 }
            val rsp = data?.let {
                runCatching {
                    // Text data is parsed directly; any other value is first written back to JSON.
                    GsonUtils.fromJson(if (it is String) it else Gson().toJson(it), GoodsDetailRsp::class.java)
                }.onFailure { e -> e.printStackTrace() }.getOrNull()
            }
            callback(rsp?.itemInfoXML?.item)
        }
    }
}
