package jp.co.obmetra.memberscardapp

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.obmetra.common.network.config.LocalCookieJar

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The app's shared jar, so cookies set through CookieJarManager reach the API clients.
     */
    @Singleton
    @Provides
    fun provideLocalCookieJar(): LocalCookieJar = CnApplication.sharedCookieJar
}
