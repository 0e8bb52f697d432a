/*
 * Parses SizeBean rows from the tab-separated body of an OkHttp response for an IHttpCallback.
 * Failures and non-2xx statuses go to onFailed, and a successful parse goes to onSuccess with the
 * first row removed.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder
import java.io.IOException
import java.io.StringReader
import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.SizeBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

internal class SizeTsvCallback(
    private val urlStr: String,
    private val callback: IHttpCallback,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        Timber.w(e, "failed ", urlStr)
        callback.onFailed(e.message)
    }

    /**
     * OkHttp invokes this once headers arrive, including for error statuses, so the status check
     * comes first. A 500, for example, becomes onFailed("HTTP 500").
     */
    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            callback.onFailed("HTTP ${response.code}")
            return
        }
        val line = response.body?.string()
        val sr = StringReader(line!!)
        val beanCheck: List<SizeBean> = CsvToBeanBuilder<SizeBean>(sr)
            .withIgnoreQuotations(true)
            .withSeparator('\t')
            .withType(SizeBean::class.java)
            .withIgnoreLeadingWhiteSpace(true)
            .build()
            .parse()
        // the first row is the header
        callback.onSuccess(beanCheck.drop(1))
    }
}
