/*
 * Parses MineBrandBean rows from a tab-separated OkHttp response and passes them to an
 * IHttpCallback, dropping the first row. Transport errors and non-2xx statuses go to onFailed
 * instead.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder
import java.io.IOException
import java.io.StringReader
import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.MineBrandBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

internal class MineBrandsTsvCallback(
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
            // Unlike the "HTTP" plus code messages of the sibling callbacks, only the reason text
            // the server sent after the status code is passed. An empty reason therefore reports
            // an empty string.
            callback.onFailed(response.message)
            return
        }
        val line = response.body?.string()
        val sr = StringReader(line!!)
        val beanCheck: List<MineBrandBean> = CsvToBeanBuilder<MineBrandBean>(sr)
            .withIgnoreQuotations(true)
            .withSeparator('\t')
            .withType(MineBrandBean::class.java)
            .withIgnoreLeadingWhiteSpace(true)
            .build()
            .parse()
        // the first row is the header
        callback.onSuccess(beanCheck.drop(1))
    }
}
