/*
 * Qualifier marking the injected CoroutineDispatcher bound to Dispatchers.Default in ApiModule.
 */
package jp.co.obmetra.data.api

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
