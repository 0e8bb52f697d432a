/*
 * Parses an OkHttp response into TrendBean rows for an IHttpCallback. Network failures and
 * non-success statuses go to onFailed, and the tab-separated rows, minus the first, go to
 * onSuccess.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder

import java.io.IOException
import java.io.StringReader

import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.TrendBean

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import timber.log.Timber

class TrendCallback(private val urlStr: String,
                    private val callback: IHttpCallback) : Callback {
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
        // string() reads the whole body into memory; a null body fails the !! and, like parse
        // errors, is not caught, so no callback method runs.
        val s = response.body?.string()!!
        val r = StringReader(s)
        // Each tab-separated field keeps quote characters as text and loses its leading spaces.
        val list = CsvToBeanBuilder<TrendBean>(r)
                .withIgnoreQuotations(true)
                .withSeparator('\t')
                .withType(TrendBean::class.java)
                .withIgnoreLeadingWhiteSpace(true)
                .build()
                .parse()
        // skip the header row
        val newList = list.subList(minOf(1, list.size), list.size)
        // Seven parsed rows deliver six; zero rows deliver an empty list.
        callback.onSuccess(newList)
    }
}
