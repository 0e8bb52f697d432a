/*
 * Holds one process-wide Retrofit instance built on a lazily created OkHttp client. That client
 * stores cookies in a shared jar and passes requests through JSON request and response network
 * interceptors. initConfig must run with a base URL before getService, which otherwise throws.
 * Each later initConfig call builds a new Retrofit that replaces the previous one.
 */
package jp.co.obmetra.common.network

import jp.co.obmetra.common.network.config.JsonRequestInterceptor
import jp.co.obmetra.common.network.config.LocalCookieJar
import jp.co.obmetra.common.network.config.ResponseInterceptor
import jp.co.obmetra.common.network.support.LiveDataCallAdapterFactory

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object KtRetrofit {

    /**
     * Public so the cookie store that the client uses can be reached from outside.
     */
    val jar: LocalCookieJar by lazy { LocalCookieJar() }

    private val mOkClient by lazy {
        // Redirects are not followed, so 3xx responses reach the caller unchanged.
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .followRedirects(false)
            .cookieJar(jar)
            .addNetworkInterceptor(JsonRequestInterceptor())
            .addNetworkInterceptor(ResponseInterceptor())
        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE makes this interceptor log nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addNetworkInterceptor(loggingInterceptor)
        builder.build()
    }

    private val retrofitBuilder by lazy {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(mOkClient)
    }
    private var retrofit: Retrofit? = null

    fun initConfig(baseUrl: String, okClient: OkHttpClient = mOkClient): KtRetrofit {
        // The lazy builder is shared and mutable, so the base URL and client set here stay on it
        // for later calls.
        retrofit = retrofitBuilder
            .baseUrl(baseUrl)
            .client(okClient)
            .build()
        return this
    }

    fun <T> getService(serviceClazz: Class<T>): T {
        val retrofit = retrofit
            ?: throw UninitializedPropertyAccessException("Retrofit必须初始化，需要配置baseUrl")
        return retrofit.create(serviceClazz)
    }
}
