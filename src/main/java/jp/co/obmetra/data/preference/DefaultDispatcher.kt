/*
 * Qualifier selecting the Dispatchers.Default binding from PreferenceModule.
 */
package jp.co.obmetra.data.preference

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
