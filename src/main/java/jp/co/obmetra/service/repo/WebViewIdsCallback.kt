package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder

import java.io.IOException
import java.io.StringReader

import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.WebViewBean

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import timber.log.Timber

/**
 * Turns a tab-separated body into WebViewBean rows for callback.
 */
class WebViewIdsCallback(private val urlStr: String,
                         private val callback: IHttpCallback) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Timber.w(e,"failed ", urlStr)
        callback.onFailed(e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            callback.onFailed("HTTP ${response.code}")
            return
        }
        // The whole body is read at once; a null body or a parse error reaches onFailed.
        val newList = try {
            val s = response.body?.string()!!
            val r = StringReader(s)
            val list = CsvToBeanBuilder<WebViewBean>(r)
                    .withIgnoreQuotations(true)
                    .withSeparator('\t')
                    .withType(WebViewBean::class.java)
                    .withIgnoreLeadingWhiteSpace(true)
                    .build()
                    .parse()
            // skip the header row
            list.subList(1, list.size)
        } catch (e: Exception) {
            Timber.w(e, "failed ", urlStr)
            callback.onFailed(e.message)
            return
        }
        // Two parsed rows deliver one; an empty parse reaches onFailed.
        callback.onSuccess(newList)
    }
}
