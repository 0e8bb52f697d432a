/*
 * A single constant key string, kept here so callers share one value.
 */
package jp.co.obmetra.router

object ResultKeys {
    const val KEY_GOODS_IMAGE = "goods_image"
}
