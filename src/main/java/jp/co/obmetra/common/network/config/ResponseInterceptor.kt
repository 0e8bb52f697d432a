/*
 * Replaces every response body with a JSON-serialized BaseResponsex holding code 200, the body
 * text as a string and a fixed message, whatever the upstream status. Bodies from hosts containing
 * the test marker are first trimmed by nine leading and two trailing characters.
 */
package jp.co.obmetra.common.network.config

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 通用响应-普响应处理类
 */
class ResponseInterceptor: Interceptor {
    companion object{
        private val gson = GsonBuilder().enableComplexMapKeySerialization().create()
        private val mapType = object : TypeToken<Map<String, Any?>>() {}.type
    }
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val response: Response = chain.proceed(chain.request())

        val newBuilder: Response.Builder = response.newBuilder()
        val originalContentType: String? = response.header("Content-Type")
        val originalContentLen: Int? = originalContentType?.length

        // string() consumes the body stream, so afterwards only the body's content type is read
        // from it.
        val rawResult = response.body!!.string()

        // 测试主机的响应需去掉首尾包装
        var trueResult = rawResult
        if (response.request.url.host.indexOf("api-test.example", startIndex = 0).let {index -> index >= 0 }) {
            // Needs at least 11 characters; for example, a 20-character body keeps indexes 9 to
            // 17.
            trueResult = trueResult.substring(9, trueResult.length-2)
        }

        val newResponse = BaseResponsex(200, trueResult, "message")

        // JSON转换
        val retJson = Gson().toJson(newResponse)

        val result = newBuilder
            .body(ResponseBody.create(response.body!!.contentType(), retJson)).build()

        if (trueResult.length>101){
            trueResult.substring(0,100)
        }

        return result
    }
}
