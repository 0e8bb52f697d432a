/*
 * Parses a tab-separated OkHttp response body into CondCatBean rows with OpenCSV and passes them
 * to an IHttpCallback. Only transport errors and a non-success status produce onFailed; any
 * successful response reaches onSuccess, with the first row removed when rows exist.
 */
package jp.co.obmetra.service.repo

import com.opencsv.bean.CsvToBeanBuilder
import java.io.IOException
import java.io.StringReader
import jp.co.obmetra.common.network.support.IHttpCallback
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber

/**
 * 条件カテゴリの情報を取得する
 */
class GetCondCatsTsvCallback(
    private val urlStr: String,
    private val callback: IHttpCallback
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
        val txt = response.body?.string()
        // A null body is parsed as empty text, giving an empty list that is still sent as a
        // success.
        val strReader = StringReader(txt ?: "")
        val csvToBean = CsvToBeanBuilder<jp.co.obmetra.service.db.CondCatBean>(strReader)
            .withIgnoreQuotations(true)
            .withSeparator('\t')
            .withType(jp.co.obmetra.service.db.CondCatBean::class.java)
            .withIgnoreLeadingWhiteSpace(true)
            .build()

        val list:List<jp.co.obmetra.service.db.CondCatBean> = csvToBean.parse()
        // Row 0 is the header and is dropped; an empty parse yields an empty list.
        val listWithoutHeader = if (list.isEmpty()) list else list.subList(1, list.size)
        // subList returns a view backed by the parsed list rather than a separate copy.
        callback.onSuccess(listWithoutHeader)
    }
}
