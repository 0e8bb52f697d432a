package jp.co.obmetra.memberscardapp

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.hilt.android.HiltAndroidApp
import jp.co.obmetra.common.network.config.LocalCookieJar
import jp.co.obmetra.common.utils.CrashlyticsTree
import jp.co.obmetra.detail.moduleDetail
import jp.co.obmetra.like.ui.moduleLike
import jp.co.obmetra.mine.moduleMine
import jp.co.obmetra.search.moduleSearch
import jp.co.obmetra.service.assistant.AssistantApp
import jp.co.obmetra.service.moduleService
import jp.co.obmetra.snap.moduleSnap
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import timber.log.Timber

@HiltAndroidApp(Application::class)
class CnApplication : Hilt_CnApplication() {

    companion object {
        /**
         * The cookies the app sets by hand (CookieJarManager); Hilt's OkHttpClient sends them.
         */
        val sharedCookieJar = LocalCookieJar()

        private const val ROUTES = "com.alibaba.android.arouter.routes.ARouter$$"
    }

    override fun onCreate() {
        super.onCreate()
        // Before MySpUtils: its first use finds the files path through Utils.
        Utils.init(this)
        Timber.plant(CrashlyticsTree())
        registerRoutes()
        ARouter.init(this)
        startKoin {
            androidContext(this@CnApplication)
            modules(moduleService, moduleLike, moduleMine, moduleSnap, moduleSearch, moduleDetail, moduleApp)
        }
        AssistantApp.initConfig(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleObserver)
    }

    /**
     * What ARouter's Gradle plugin injects into LogisticsCenter.loadRouterMap: the route tables are
     * registered before init, as there is no dex to scan.
     */
    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Providers\$\$app", "Interceptors\$\$app")
            .map { ROUTES + it }
            .filter { runCatching { Class.forName(it) }.isSuccess }
            .forEach { register.invoke(null, it) }
    }
}
