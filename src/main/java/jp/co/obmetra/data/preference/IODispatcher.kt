/*
 * Qualifier selecting the Dispatchers.IO binding from PreferenceModule.
 */
package jp.co.obmetra.data.preference

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IODispatcher
