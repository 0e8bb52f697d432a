/*
 * Parses a tab-separated OkHttp response body into SalesTopics rows with OpenCSV and hands them to
 * an IHttpCallback. Transport errors, a non-success status, an empty body or zero parsed rows go
 * to onFailed; otherwise the rows after the first are passed to onSuccess.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder
import java.io.IOException
import java.io.StringReader
import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.SalesTopics
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

/**
 * SalesのTopicsの情報を取得する
 */
class GetBannerTsvCallback(
    private val urlStr: String,
    private val callback: IHttpCallback
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Timber.w(e, "failed ", urlStr)
        callback.onFailed(e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is read before the status check, so string() consumes and closes it on every
        // path; a 200 with an empty body is still reported as "HTTP 200".
        val txt = response.body?.string()
        if (!response.isSuccessful || txt.isNullOrEmpty()) {
            Timber.w("failed %s code=%d", urlStr, response.code)
            callback.onFailed("HTTP ${response.code}")
            return
        }
        val strReader = StringReader(txt)
        val csvToBean = CsvToBeanBuilder<SalesTopics>(strReader)
            .withIgnoreQuotations(true)
            .withSeparator('\t')
            .withType(SalesTopics::class.java)
            .withIgnoreLeadingWhiteSpace(true)
            .build()

        val list:List<SalesTopics> = csvToBean.parse()
        // Row 0 is the header and is dropped; an empty parse is reported as a failure.
        if (list.isEmpty()) {
            callback.onFailed("empty topics")
            return
        }
        val listWithoutHeader = list.subList(1, list.size)
        callback.onSuccess(listWithoutHeader)
    }
}
