/*
 * Marks Retrofit methods that return TSV bodies; skipHeader drops the first row.
 */
package jp.co.obmetra.data.api

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Tsv(
    val skipHeader: Boolean = false
)
