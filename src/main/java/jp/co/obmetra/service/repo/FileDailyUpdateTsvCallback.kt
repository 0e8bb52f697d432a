/*
 * Turns an asynchronous OkHttp response into parsed FileDailyUpdateBean rows for an IHttpCallback.
 * Transport errors and non-2xx statuses go to onFailed. A non-empty body is read whole, split on
 * tabs and passed on without its first row.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder
import java.io.IOException
import java.io.StringReader
import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.FileDailyUpdateBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

internal class FileDailyUpdateTsvCallback(
    private val urlStr: String,
    private val callback: IHttpCallback,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        Timber.w(e, "failed ", urlStr)
        callback.onFailed(e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        // isSuccessful covers codes 200 to 299. The response is closed before reporting, and its
        // code stays readable, so a 404 yields onFailed("HTTP 404").
        if (!response.isSuccessful) {
            response.close()
            callback.onFailed("HTTP " + response.code)
            return
        }
        val line = response.body?.string()
        // A missing or zero-length body stops here with onFailed("empty body"), and the parser
        // never runs.
        if (line.isNullOrEmpty()) {
            callback.onFailed("empty body")
            return
        }
        val sr = StringReader(line)
        val beanCheck: List<FileDailyUpdateBean> = CsvToBeanBuilder<FileDailyUpdateBean>(sr)
            .withIgnoreQuotations(true)
            .withSeparator('\t')
            .withType(FileDailyUpdateBean::class.java)
            .withIgnoreLeadingWhiteSpace(true)
            .build()
            .parse()
        // the first row is the header
        callback.onSuccess(beanCheck.drop(1))
    }
}
