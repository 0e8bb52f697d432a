/*
 * Turns the OkHttp response for ShopPosBean data into a callback result. Network errors and
 * non-2xx statuses go to IHttpCallback.onFailed, the latter as "HTTP" plus the code. A successful
 * tab-separated body is parsed and sent to onSuccess without its first row.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder
import java.io.IOException
import java.io.StringReader
import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.ShopPosBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

internal class PosTsvCallback(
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
            callback.onFailed("HTTP ${response.code}")
            return
        }
        // body.string() reads the whole body into memory and closes it, so this path needs no
        // separate close of the response.
        val line = response.body?.string()
        val sr = StringReader(line!!)
        val beanCheck: List<ShopPosBean> = CsvToBeanBuilder<ShopPosBean>(sr)
            .withIgnoreQuotations(true)
            .withSeparator('\t')
            .withType(ShopPosBean::class.java)
            .withIgnoreLeadingWhiteSpace(true)
            .build()
            .parse()
        // the first row is the header
        callback.onSuccess(beanCheck.drop(1))
    }
}
