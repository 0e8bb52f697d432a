/*
 * Qualifier marking the application-wide CoroutineScope that PreferenceModule provides.
 */
package jp.co.obmetra.data.preference

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
