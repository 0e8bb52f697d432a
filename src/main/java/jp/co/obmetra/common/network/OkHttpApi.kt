package jp.co.obmetra.common.network

import android.os.Looper
import com.opencsv.bean.CsvToBeanBuilder
import java.io.IOException
import java.io.StringReader
import java.util.concurrent.Executors
import jp.co.obmetra.common.network.config.LocalCookieJar
import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.common.utils.baseHost
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Plain OkHttp calls to baseHost: the XML session posts, the TSV master files and the access
 * token. Cookies are kept in [jar].
 */
class OkHttpApi private constructor() {

    val jar = LocalCookieJar()

    val client: OkHttpClient = OkHttpClient.Builder().cookieJar(jar).build()

    /**
     * Posts the form and returns the body text, or null for a non-2xx status; throws on a failed
     * request. Called from the main thread it waits for a worker thread, so no network I/O runs
     * on the main thread.
     */
    fun post(params: Map<String, Any?>, path: String): String? {
        val form = FormBody.Builder()
        params.forEach { (key, value) -> form.add(key, value?.toString() ?: "") }
        val call = client.newCall(Request.Builder().url(baseHost + path).post(form.build()).build())
        val exec = {
            call.execute().use { if (it.isSuccessful) it.body?.string() else null }
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return exec()
        }
        return worker.submit(exec).get()
    }

    /**
     * Downloads a tab-separated file and hands its rows, less the header line, to the callback as
     * a List<T>.
     */
    inline fun <reified T> downloadTSVAsync(path: String, callback: IHttpCallback) {
        client.newCall(Request.Builder().url(baseHost + path.removePrefix("/")).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onFailed(e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                val text = response.use { if (it.isSuccessful) it.body?.string() else null }
                if (text == null) {
                    callback.onFailed("HTTP ${response.code}")
                    return
                }
                val rows = runCatching {
                    CsvToBeanBuilder<T>(StringReader(text))
                        .withSkipLines(1)
                        .withIgnoreQuotations(true)
                        .withSeparator('\t')
                        .withType(T::class.java)
                        .withIgnoreLeadingWhiteSpace(true)
                        .build()
                        .parse()
                }
                rows.onSuccess { callback.onSuccess(it) }.onFailure { callback.onFailed(it.message) }
            }
        })
    }

    /**
     * Asks the server for the visitor's access token and keeps it as the efs_vid cookie and in
     * "custom_efs_vid", which later sessions replay.
     */
    fun getACTK() {
        client.newCall(Request.Builder().url(baseHost + "AP/ws/getACTK/v1").build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}

            override fun onResponse(call: Call, response: Response) {
                val token = response.use { if (it.isSuccessful) it.body?.string()?.trim() else null }
                if (!token.isNullOrEmpty()) {
                    jar.setCookie(baseHost, "efs_vid", token)
                    MySpUtils.put("custom_efs_vid", token)
                }
            }
        })
    }

    companion object {
        private val worker = Executors.newCachedThreadPool()
        private val api by lazy { OkHttpApi() }

        @JvmStatic
        fun getInstance() = api
    }
}
