/*
 * Holds one Retrofit for the voice server, so initConfig must run before getService. Each
 * initConfig call builds a new Retrofit with Gson conversion and LiveData call adapters on the
 * shared OkHttp client.
 */
package jp.co.obmetra.common.network

import jp.co.obmetra.common.network.config.JsonRequestInterceptor
import jp.co.obmetra.common.network.config.ResponseInterceptor
import jp.co.obmetra.common.network.support.LiveDataCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The client for the voice (review) server: like KtRetrofit, without cookies.
 */
object KtRetrofitVoice {

    /**
     * Built once on first use and shared by every Retrofit that initConfig creates.
     */
    private val mOkClient by lazy {
        OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .addNetworkInterceptor(JsonRequestInterceptor())
            .addNetworkInterceptor(ResponseInterceptor())
            .build()
    }
    private var retrofit: Retrofit? = null

    fun initConfig(baseUrl: String): KtRetrofitVoice {
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .client(mOkClient)
            .build()
        return this
    }

    fun <T> getService(serviceClazz: Class<T>): T {
        val retrofit = retrofit ?: throw UninitializedPropertyAccessException("KtRetrofitVoice.initConfig first")
        // Each call creates a new service proxy from the current Retrofit.
        return retrofit.create(serviceClazz)
    }
}
