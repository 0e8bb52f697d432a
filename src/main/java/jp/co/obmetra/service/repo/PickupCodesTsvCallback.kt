/*
 * Reads the OkHttp response for PickupBean data on behalf of an IHttpCallback. Errors and non-2xx
 * statuses become onFailed calls, and the latter are also logged with the URL and code. A
 * successful body is parsed as tab-separated rows with its first row removed.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder
import java.io.IOException
import java.io.StringReader
import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.PickupBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

internal class PickupCodesTsvCallback(
    private val urlStr: String,
    private val callback: IHttpCallback,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        Timber.w(e, "failed ", urlStr)
        callback.onFailed(e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            Timber.w("failed %s: HTTP %d", urlStr, response.code)
            response.close()
            callback.onFailed("HTTP ${response.code}")
            return
        }
        val line = response.body?.string()
        val sr = StringReader(line!!)
        // drop(1) on the parsed list returns a new list, so one parsed row gives onSuccess an
        // empty list and ten give nine.
        val beanCheck: List<PickupBean> = CsvToBeanBuilder<PickupBean>(sr)
            .withIgnoreQuotations(true)
            .withSeparator('\t')
            .withType(PickupBean::class.java)
            .withIgnoreLeadingWhiteSpace(true)
            .build()
            .parse()
        // the first row is the header
        callback.onSuccess(beanCheck.drop(1))
    }
}
