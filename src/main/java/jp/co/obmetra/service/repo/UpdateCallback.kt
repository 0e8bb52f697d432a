package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder

import java.io.IOException
import java.io.StringReader

import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.UpdateBean

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import timber.log.Timber

/**
 * Parses a tab-separated body into UpdateBean rows and passes them to callback.
 */
class UpdateCallback(private val urlStr: String,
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
        val s = response.body?.string()!!
        val r = StringReader(s)
        // Quotes are kept as plain characters and only tabs split fields.
        val list = CsvToBeanBuilder<UpdateBean>(r)
                .withIgnoreQuotations(true)
                .withSeparator('\t')
                .withType(UpdateBean::class.java)
                .withIgnoreLeadingWhiteSpace(true)
                .build()
                .parse()
        // skip the header row
        val newList = list.drop(1)
        // Three parsed rows deliver two; an empty parse delivers none.
        callback.onSuccess(newList)
    }
}
