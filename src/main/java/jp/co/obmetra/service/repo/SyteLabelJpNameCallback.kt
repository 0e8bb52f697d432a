/*
 * Parses an OkHttp response into SyteJpLabelNameBean rows for an IHttpCallback. Network failures
 * and non-success statuses go to onFailed, and the tab-separated rows, minus the first, go to
 * onSuccess.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder

import java.io.IOException
import java.io.StringReader

import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.SyteJpLabelNameBean

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import timber.log.Timber

class SyteLabelJpNameCallback(private val urlStr: String,
                              private val callback: IHttpCallback) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Timber.w(e, "failed ", urlStr)
        callback.onFailed(e.message)

    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // The body is never read on this path, so it is closed here; on success, string()
            // below reads the body and closes it.
            response.close()
            callback.onFailed("HTTP ${response.code}")
            return
        }
        val s = response.body?.string()!!
        val r = StringReader(s)
        val list = CsvToBeanBuilder<SyteJpLabelNameBean>(r)
                .withIgnoreQuotations(true)
                .withSeparator('\t')
                .withType(SyteJpLabelNameBean::class.java)
                .withIgnoreLeadingWhiteSpace(true)
                .build()
                .parse()
        // skip the header row
        val newList = if (list.isEmpty()) list else list.subList(1, list.size)
        // One parsed row, the header alone, yields an empty list, and an empty parse is passed
        // through unchanged.
        callback.onSuccess(newList)
    }
}
