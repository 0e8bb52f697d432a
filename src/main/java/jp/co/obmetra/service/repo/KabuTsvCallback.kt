/*
 * Converts an OkHttp response into ShopKabuBean rows for an IHttpCallback. Failures and non-2xx
 * statuses are reported through onFailed, and a successful tab-separated body is parsed and passed
 * on without its first row.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder
import java.io.IOException
import java.io.StringReader
import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.ShopKabuBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

internal class KabuTsvCallback(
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
            // The failure text carries both the code and the reason phrase, for example "HTTP 503
            // Service Unavailable".
            callback.onFailed("HTTP ${response.code} ${response.message}")
            return
        }
        val line = response.body?.string()
        val sr = StringReader(line!!)
        // The later subList starts at minOf(1, size). Five parsed rows give rows 1 to 4, while
        // zero rows give subList(0, 0) rather than an exception.
        val beanCheck: List<ShopKabuBean> = CsvToBeanBuilder<ShopKabuBean>(sr)
            .withIgnoreQuotations(true)
            .withSeparator('\t')
            .withType(ShopKabuBean::class.java)
            .withIgnoreLeadingWhiteSpace(true)
            .build()
            .parse()
        // the first row is the header
        callback.onSuccess(beanCheck.subList(minOf(1, beanCheck.size), beanCheck.size))
    }
}
