/*
 * Builds the app's singleton networking graph for Hilt: one OkHttpClient with a shared cookie jar
 * and a JSON request interceptor, two Moshi instances, and three Retrofit interfaces, each bound
 * to its own base host. All three Retrofit clients reuse the same OkHttpClient, so cookies and
 * interceptors apply across every host. The SilverEgg Moshi is derived from the default one, and
 * coroutine dispatchers are exposed under qualifiers.
 */
package jp.co.obmetra.data.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.obmetra.common.network.config.JsonRequestInterceptor
import jp.co.obmetra.common.network.config.LocalCookieJar
import jp.co.obmetra.common.utils.baseHost
import jp.co.obmetra.common.utils.silverBaseHost
import jp.co.obmetra.common.utils.staffStartBaseHost
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    @Singleton
    @Provides
    fun provideWorldApiClient(
        okHttpClient: OkHttpClient,
        @DefaultMoshi moshi: Moshi
    ): WorldApiClient {
        // Retrofit asks converter factories in the order they are added, so TsvConverterFactory is
        // consulted before Moshi for each response type.
        return Retrofit.Builder()
            .baseUrl(baseHost)
            .client(okHttpClient)
            .addConverterFactory(TsvConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(WorldApiClient::class.java)
    }

    @Singleton
    @Provides
    fun provideStaffStartApiClient(
        okHttpClient: OkHttpClient,
        @DefaultMoshi moshi: Moshi
    ): StaffStartApiClient {
        return Retrofit.Builder()
            .baseUrl(staffStartBaseHost)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(StaffStartApiClient::class.java)
    }

    @Singleton
    @Provides
    fun provideSilverEggApiClient(
        okHttpClient: OkHttpClient,
        @SilverEggMoshi moshi: Moshi
    ): SilverEggApiClient {
        return Retrofit.Builder()
            .baseUrl(silverBaseHost)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(SilverEggApiClient::class.java)
    }

    @Singleton
    @Provides
    @DefaultMoshi
    fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @Singleton
    @Provides
    @SilverEggMoshi
    fun provideSilverEggMoshi(
        @DefaultMoshi moshi: Moshi
    ): Moshi {
        // Moshi checks adapters in the order they are added, so SilverEggJsonAdapter handles
        // RecommendItem before the reflective Kotlin factory does; it is given the default
        // instance for decoding RecommendContent.
        return Moshi.Builder()
            .add(SilverEggJsonAdapter(moshi))
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @Singleton
    @Provides
    fun provideHttpClient(cookieJar: LocalCookieJar): OkHttpClient {
        // Each interceptor added here runs for every request from all three Retrofit clients,
        // JsonRequestInterceptor first and then the logger.
        val builder = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .cookieJar(cookieJar)
            .addInterceptor(JsonRequestInterceptor())
        val logging = HttpLoggingInterceptor()
        // At level NONE the logging interceptor records nothing; raising the level logs traffic
        // for every client.
        logging.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(logging)

        return builder.build()
    }


    /**
     * These providers need no scope because each Dispatchers property already returns a shared
     * instance.
     */
    @MainDispatcher
    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IODispatcher
    @Provides
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
