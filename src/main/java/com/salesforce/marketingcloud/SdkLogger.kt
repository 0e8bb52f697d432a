/*
 * Adapts a tag-based, printf-style logging API for Java callers onto the inherited Logger lambda
 * methods d, e and w. Each Java-facing method wraps its String.format call in the lambda, so
 * formatting is deferred until the base Logger invokes it. configure sets the level and then the
 * listener on the base Logger. The ERROR deprecation level blocks these entry points from Kotlin,
 * while @JvmStatic keeps them callable as static methods from Java.
 */
package com.salesforce.marketingcloud

import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogListener
import com.salesforce.marketingcloud.sfmcsdk.components.logging.Logger
import java.util.Locale
import kotlin.DeprecationLevel
import kotlin.jvm.JvmStatic

object SdkLogger : Logger() {

    /**
     * Locale.ENGLISH keeps digits and separators the same on every device locale. A specifier that
     * does not match its argument throws an IllegalFormatException from String.format.
     */
    private fun formatMessage(msg: String, vararg args: Any?) =
        String.format(Locale.ENGLISH, msg, *args)

    @JvmStatic
    fun configure(logLevel: LogLevel, listener: LogListener? = null) {
        // The level is applied before the listener is set. A null listener is passed straight to
        // setListener.
        setLogLevel(logLevel)
        setListener(listener)
    }

    @Deprecated(message = "Do not use from Kotlin", level = DeprecationLevel.ERROR)
    @JvmStatic
    fun tagFor(clazz: Class<*>): String {
        // Only the simple class name reaches LogTags, so classes in different packages that share
        // a simple name get the same tag.
        return LogTags.fromClassName(clazz.simpleName)
    }

    @Deprecated(message = "Do not use from Kotlin", level = DeprecationLevel.ERROR)
    @JvmStatic
    fun verbose(tag: String, msg: String, vararg args: Any?) {
        // Verbose has no lambda method of its own here and goes through d, the same path as debug.
        d(tag) {
            formatMessage(msg, *args)
        }
    }

    @Deprecated(message = "Do not use from Kotlin", level = DeprecationLevel.ERROR)
    @JvmStatic
    fun verbose(tag: String, throwable: Throwable, msg: String, vararg args: Any?) {
        // The throwable goes to d as its own argument and is not formatted into the message text.
        d(tag, throwable) {
            formatMessage(msg, *args)
        }
    }

    @Deprecated(message = "Do not use from Kotlin", level = DeprecationLevel.ERROR)
    @JvmStatic
    fun error(tag: String, msg: String, vararg args: Any?) {
        // Errors go through e, and the arguments are formatted by the same helper as every other
        // method.
        e(tag) {
            formatMessage(msg, *args)
        }
    }

    @Deprecated(message = "Do not use from Kotlin", level = DeprecationLevel.ERROR)
    @JvmStatic
    fun error(tag: String, throwable: Throwable, msg: String, vararg args: Any?) {
        e(tag, throwable) {
            formatMessage(msg, *args)
        }
    }

    @Deprecated(message = "Do not use from Kotlin", level = DeprecationLevel.ERROR)
    @JvmStatic
    fun info(tag: String, msg: String, vararg args: Any?) {
        // Info also goes through d, just like the debug and verbose calls.
        d(tag) {
            formatMessage(msg, *args)
        }
    }

    @Deprecated(message = "Do not use from Kotlin", level = DeprecationLevel.ERROR)
    @JvmStatic
    fun info(tag: String, throwable: Throwable, msg: String, vararg args: Any?) {
        d(tag, throwable) {
            formatMessage(msg, *args)
        }
    }

    @Deprecated(message = "Do not use from Kotlin", level = DeprecationLevel.ERROR)
    @JvmStatic
    fun debug(tag: String, msg: String, vararg args: Any?) {
        d(tag) {
            formatMessage(msg, *args)
        }
    }

    @Deprecated(message = "Do not use from Kotlin", level = DeprecationLevel.ERROR)
    @JvmStatic
    fun debug(tag: String, throwable: Throwable, msg: String, vararg args: Any?) {
        d(tag, throwable) {
            formatMessage(msg, *args)
        }
    }

    @Deprecated(message = "Do not use from Kotlin", level = DeprecationLevel.ERROR)
    @JvmStatic
    fun warn(tag: String, msg: String, vararg args: Any?) {
        // Warn is the only pair of methods that goes through w.
        w(tag) {
            formatMessage(msg, *args)
        }
    }

    @Deprecated(message = "Do not use from Kotlin", level = DeprecationLevel.ERROR)
    @JvmStatic
    fun warn(tag: String, throwable: Throwable, msg: String, vararg args: Any?) {
        // Works like the warn above, but also forwards the throwable to w next to the deferred
        // message.
        w(tag, throwable) {
            formatMessage(msg, *args)
        }
    }
}
