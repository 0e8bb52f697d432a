// Stand-in for Marketing Cloud's LogListener (the Marketing Cloud SDK is not served here): receives
// each line a Logger lets through.
package com.salesforce.marketingcloud.sfmcsdk.components.logging

fun interface LogListener {
    fun out(level: LogLevel, tag: String, message: String, throwable: Throwable?)
}
