/*
 * Turns an OkHttp response into SliderBnr rows by parsing the body as tab-separated text with
 * OpenCSV, then reports to the supplied IHttpCallback. Transport errors, a non-success status, a
 * null or empty body and a parse that yields no rows all end in onFailed; otherwise the first row
 * is removed and the rest go to onSuccess.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder
import java.io.IOException
import java.io.StringReader
import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.SliderBnr
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

/**
 * スライダーバナーの情報を取得する
 */
class GetBanner2TsvCallback(
    private val urlStr: String,
    private val callback: IHttpCallback
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Timber.w(e, "failed ", urlStr)
        callback.onFailed(e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // The body is never read on this path, so closing here releases the connection; the
            // status code stays readable afterwards.
            response.close()
            Timber.w("failed %s %d", urlStr, response.code)
            callback.onFailed("HTTP ${response.code}")
            return
        }
        val txt = response.body?.string()
        if (txt.isNullOrEmpty()) {
            Timber.w("empty body %s", urlStr)
            callback.onFailed("empty body")
            return
        }
        val strReader = StringReader(txt)
        // Quote characters are kept as plain text and leading spaces are trimmed from each field.
        val csvToBean = CsvToBeanBuilder<SliderBnr>(strReader)
            .withIgnoreQuotations(true)
            .withSeparator('\t')
            .withType(SliderBnr::class.java)
            .withIgnoreLeadingWhiteSpace(true)
            .build()

        val list:List<SliderBnr> = csvToBean.parse()
        if (list.isEmpty()) {
            Timber.w("empty list %s", urlStr)
            callback.onFailed("empty list")
            return
        }
        // Row 0 is the header and is dropped; an empty parse is reported as a failure above.
        val listWithoutHeader = list.subList(1, list.size)
        callback.onSuccess(listWithoutHeader)
    }
}
