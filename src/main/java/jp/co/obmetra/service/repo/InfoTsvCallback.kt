/*
 * Receives an OkHttp response for InfoBean data and reports to an IHttpCallback. Network errors
 * and non-2xx statuses go to onFailed with a short message. A successful body is parsed as
 * tab-separated rows, and the first row is dropped before onSuccess.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder
import java.io.IOException
import java.io.StringReader
import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.InfoBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

internal class InfoTsvCallback(
    private val urlStr: String,
    private val callback: IHttpCallback,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        Timber.w(e, "failed ", urlStr)
        callback.onFailed(e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            callback.onFailed("HTTP ${response.code}")
            return
        }
        val line = response.body?.string()
        val sr = StringReader(line!!)
        // Quote characters are treated as plain text, so only tabs split fields.
        val beanCheck: List<InfoBean> = CsvToBeanBuilder<InfoBean>(sr)
            .withIgnoreQuotations(true)
            .withSeparator('\t')
            .withType(InfoBean::class.java)
            .withIgnoreLeadingWhiteSpace(true)
            .build()
            .parse()
        // the first row is the header
        callback.onSuccess(beanCheck.drop(1))
    }
}
