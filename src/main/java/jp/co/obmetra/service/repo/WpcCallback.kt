/*
 * Parses an OkHttp response into ShopWPCBean rows for an IHttpCallback, and network failures and
 * non-success statuses go to onFailed. Reading, parsing and dropping the header row all run inside
 * one try block. Any exception from those steps therefore also goes to onFailed instead of
 * escaping.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder

import java.io.IOException
import java.io.StringReader

import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.ShopWPCBean

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import timber.log.Timber

class WpcCallback(private val urlStr: String,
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
        // subList(1, 0) on an empty parse throws, which is how zero rows end up in the catch
        // below.
        val newList = try {
            val s = response.body?.string()!!
            val r = StringReader(s)
            val list = CsvToBeanBuilder<ShopWPCBean>(r)
                    .withIgnoreQuotations(true)
                    .withSeparator('\t')
                    .withType(ShopWPCBean::class.java)
                    .withIgnoreLeadingWhiteSpace(true)
                    .build()
                    .parse()
            // skip the header row
            list.subList(1, list.size)
        } catch (e: Exception) {
            Timber.w(e, "failed ", urlStr)
            // e.message can be null, and that null is passed on to onFailed as is.
            callback.onFailed(e.message)
            return
        }
        // Four parsed rows deliver three; zero rows reach onFailed.
        callback.onSuccess(newList)
    }
}
