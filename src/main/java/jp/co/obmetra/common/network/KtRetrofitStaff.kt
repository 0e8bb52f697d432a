/*
 * Holds a second Retrofit instance, separate from KtRetrofit, for its own base URL. It is built
 * the same way but has no cookie jar. It adds HostInterceptor as an application interceptor, which
 * OkHttp runs once per call before the network interceptors. initConfig must run before
 * getService, which otherwise throws UninitializedPropertyAccessException.
 */
package jp.co.obmetra.common.network

import jp.co.obmetra.common.network.config.JsonRequestInterceptor
import jp.co.obmetra.common.network.config.ResponseInterceptor
import jp.co.obmetra.common.network.support.LiveDataCallAdapterFactory
import jp.co.obmetra.common.utils.HostInterceptor

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object KtRetrofitStaff {

    private val mOkClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .followRedirects(false)
            .addInterceptor(HostInterceptor())
            .addNetworkInterceptor(JsonRequestInterceptor())
            .addNetworkInterceptor(ResponseInterceptor())

        val loggingInterceptor = HttpLoggingInterceptor()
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
    /**
     * Null until initConfig runs; getService checks it on every call.
     */
    private var retrofit: Retrofit? = null

    fun initConfig(
        baseUrl: String,
        okClient: OkHttpClient = mOkClient
    ): KtRetrofitStaff {
        // The lazy builder is shared and mutable, so the base URL and client set here carry into
        // the next initConfig call.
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
