/*
 * Parses a tab-separated OkHttp response body into DisplayControlCommonBean rows, the same bean
 * type that GetDisplayControlCommonTsvCallback produces, and passes them to an IHttpCallback.
 * Transport errors and a non-success status go to onFailed; on success every row after the first
 * goes to onSuccess.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder
import java.io.IOException
import java.io.StringReader
import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.DisplayControlCommonBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

class GetDisplayControlSpecialTsvCallback(
    private val urlStr: String,
    private val callback: IHttpCallback
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        Timber.w(e, "failed ", urlStr)
        callback.onFailed(e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // This failure path closes the response and reports the status code without logging
            // it.
            response.close()
            callback.onFailed("HTTP ${response.code}")
            return
        }
        val txt = response.body?.string()
        val strReader = StringReader(txt)
        val csvToBean = CsvToBeanBuilder<DisplayControlCommonBean>(strReader)
            .withIgnoreQuotations(true)
            .withSeparator('\t')
            .withType(DisplayControlCommonBean::class.java)
            .withIgnoreLeadingWhiteSpace(true)
            .build()

        val list:List<DisplayControlCommonBean> = csvToBean.parse()
        // Row 0 is the header and is dropped; an empty parse yields an empty list.
        val listWithoutHeader = list.drop(1)
        // A body holding only a header row also yields an empty list here.
        callback.onSuccess(listWithoutHeader)
    }
}
