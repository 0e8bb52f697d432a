package jp.co.obmetra.router

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * intent.extrasの値を<br>
 * 該当するフィールド名もしくは任意のキー名を付与することで
 * フィールドに注入可能にする。
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class InjectIntentExtra(val key: String = "")
