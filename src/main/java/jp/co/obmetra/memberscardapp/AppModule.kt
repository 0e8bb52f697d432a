package jp.co.obmetra.memberscardapp

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jp.co.obmetra.common.network.config.LocalCookieJar
import jp.co.obmetra.router.Router
import org.koin.core.context.GlobalContext

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The app's shared jar, so cookies set through CookieJarManager reach the API clients.
     */
    @Singleton
    @Provides
    fun provideLocalCookieJar(): LocalCookieJar = CnApplication.sharedCookieJar

    /**
     * The app's Router, the one Koin holds (moduleApp: AppRouter), so Hilt's and Koin's screens
     * navigate through the same object.
     */
    @Provides
    fun provideRouter(): Router = GlobalContext.get().get()
}
