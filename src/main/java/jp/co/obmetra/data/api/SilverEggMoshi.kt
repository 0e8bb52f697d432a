/*
 * Qualifier for the Moshi that also decodes RecommendItem through SilverEggJsonAdapter.
 */
package jp.co.obmetra.data.api

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SilverEggMoshi
