/*
 * Parses a tab-separated OkHttp response body into FileUpdateBean rows and reports to an
 * IHttpCallback. Errors, non-2xx statuses and an empty parse result all go to onFailed; otherwise
 * every row after the first goes to onSuccess.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder
import java.io.IOException
import java.io.StringReader
import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.FileUpdateBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

internal class FileUpdateTsvCallback(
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
        // A null body becomes an empty string, so it parses to no rows and ends in the
        // empty-response failure below.
        val sr = StringReader(line ?: "")
        val beanCheck: List<FileUpdateBean> = CsvToBeanBuilder<FileUpdateBean>(sr)
            .withIgnoreQuotations(true)
            .withSeparator('\t')
            .withType(FileUpdateBean::class.java)
            .withIgnoreLeadingWhiteSpace(true)
            .build()
            .parse()
        // Without this check, subList(1, 0) on an empty result would throw. A single parsed row
        // still passes and yields an empty list.
        if (beanCheck.isEmpty()) {
            callback.onFailed("empty response")
            return
        }
        // the first row is the header
        callback.onSuccess(beanCheck.subList(1, beanCheck.size))
    }
}
