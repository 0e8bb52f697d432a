// Stand-in for Marketing Cloud's Logger (the Marketing Cloud SDK is not served here), the base of
// the SDK copy's SdkLogger: a line at or above the set level (DEBUG by default) goes to the
// listener, if one is set; its message is built only then.
package com.salesforce.marketingcloud.sfmcsdk.components.logging

open class Logger {

    private var level = LogLevel.DEBUG
    private var listener: LogListener? = null

    fun setLogLevel(level: LogLevel) {
        this.level = level
    }

    fun setListener(listener: LogListener?) {
        this.listener = listener
    }

    private fun out(level: LogLevel, tag: String, throwable: Throwable?, msg: () -> String) {
        val l = listener ?: return
        if (level >= this.level) l.out(level, tag, msg(), throwable)
    }

    fun d(tag: String, msg: () -> String) = out(LogLevel.DEBUG, tag, null, msg)
    fun d(tag: String, throwable: Throwable, msg: () -> String) = out(LogLevel.DEBUG, tag, throwable, msg)
    fun w(tag: String, msg: () -> String) = out(LogLevel.WARN, tag, null, msg)
    fun w(tag: String, throwable: Throwable, msg: () -> String) = out(LogLevel.WARN, tag, throwable, msg)
    fun e(tag: String, msg: () -> String) = out(LogLevel.ERROR, tag, null, msg)
    fun e(tag: String, throwable: Throwable, msg: () -> String) = out(LogLevel.ERROR, tag, throwable, msg)
}
