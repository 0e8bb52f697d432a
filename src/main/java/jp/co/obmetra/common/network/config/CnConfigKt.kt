/*
 * Compile-time constants for the app id, app key and base host URL.
 */
package jp.co.obmetra.common.network.config

/**
 * 内部config配置汇总
 */

const val NET_CONFIG_APPID = "testtest" // AppId


const val ENT_CONFIG_APPKEY = "nil"

const val SP_KEY_BASE_HOST = "http://test.test/"
