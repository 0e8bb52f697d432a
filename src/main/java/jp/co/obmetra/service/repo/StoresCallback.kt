/*
 * Parses an OkHttp response body into StoreBean rows and reports to an IHttpCallback. A network
 * failure passes the exception message to onFailed, and a non-success status passes "HTTP" with
 * the code. A good body is read as tab-separated text, with quotes kept as plain characters, and
 * its first row is dropped.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder

import java.io.IOException
import java.io.StringReader

import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.StoreBean

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import timber.log.Timber

class StoresCallback(private val urlStr: String,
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
        // A null body or a parse error throws here without being caught, so neither callback
        // method runs for it.
        val s = response.body?.string()!!
        val r = StringReader(s)
        val list = CsvToBeanBuilder<StoreBean>(r)
                .withIgnoreQuotations(true)
                .withSeparator('\t')
                .withType(StoreBean::class.java)
                .withIgnoreLeadingWhiteSpace(true)
                .build()
                .parse()
        // skip the header row
        val newList = list.subList(minOf(1, list.size), list.size)
        // Five parsed rows deliver four; an empty parse delivers none.
        callback.onSuccess(newList)
    }
}
