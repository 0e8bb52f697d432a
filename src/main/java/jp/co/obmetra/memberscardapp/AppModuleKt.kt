/*
 * Koin module that binds one shared instance each of the app's CookieJarManager and Router
 * implementations.
 */
@file:JvmName("AppModuleKt")

package jp.co.obmetra.memberscardapp

import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.router.Router
import org.koin.dsl.module

val moduleApp = module {
    single<CookieJarManager> { AppCookieJarManager() }
    single<Router> { AppRouter() }
}
