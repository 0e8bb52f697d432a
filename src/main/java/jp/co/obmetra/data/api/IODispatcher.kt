/*
 * Qualifier marking the injected CoroutineDispatcher bound to Dispatchers.IO in ApiModule.
 */
package jp.co.obmetra.data.api

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IODispatcher
