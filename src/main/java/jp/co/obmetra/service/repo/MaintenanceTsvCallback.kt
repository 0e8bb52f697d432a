/*
 * Handles the OkHttp response for MaintenanceBean data and reports to an IHttpCallback. Non-2xx
 * statuses are logged with the URL and code before onFailed, and a successful body is parsed as
 * tab-separated rows whose first row is dropped before onSuccess.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder
import java.io.IOException
import java.io.StringReader
import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.service.db.MaintenanceBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

internal class MaintenanceTsvCallback(
    private val urlStr: String,
    private val callback: IHttpCallback,
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        Timber.w(e, "failed ", urlStr)
        callback.onFailed(e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            // Logged before the close, so the URL and status, such as 503, appear in the log
            // alongside the failure sent to the callback.
            Timber.w("failed %s %d", urlStr, response.code)
            response.close()
            callback.onFailed("HTTP ${response.code}")
            return
        }
        val line = response.body?.string()
        val sr = StringReader(line!!)
        // With no parsed rows, onSuccess receives an empty list.
        val beanCheck: List<MaintenanceBean> = CsvToBeanBuilder<MaintenanceBean>(sr)
            .withIgnoreQuotations(true)
            .withSeparator('\t')
            .withType(MaintenanceBean::class.java)
            .withIgnoreLeadingWhiteSpace(true)
            .build()
            .parse()
        // the first row is the header
        callback.onSuccess(beanCheck.drop(1))
    }
}
