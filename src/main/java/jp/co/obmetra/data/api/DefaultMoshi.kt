/*
 * Qualifier for the plain Moshi that has only the Kotlin reflection adapter.
 */
package jp.co.obmetra.data.api

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultMoshi
