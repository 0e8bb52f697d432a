/*
 * Function access to baseHost; each call rereads the system property.
 */
package jp.co.obmetra.common.utils

fun getBaseHost(): String = baseHost
