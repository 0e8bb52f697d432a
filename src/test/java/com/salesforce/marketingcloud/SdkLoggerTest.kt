/*
 * Checks SdkLogger through a capturing sink. Each test configures it with a lambda that appends
 * level and message to lines, calls the log methods, and compares what arrived. The tests pin
 * English number formatting under a German default locale, verbose and info arriving as DEBUG, the
 * threshold set by configure, and tagFor using the simple class name.
 */
package com.salesforce.marketingcloud

import jp.co.obmetra.AppTest
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.salesforce.marketingcloud.sfmcsdk.components.logging.LogLevel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Locale

@Suppress("DEPRECATION_ERROR")
@RunWith(AndroidJUnit4::class)
class SdkLoggerTest : AppTest() {

    private val lines = mutableListOf<Pair<LogLevel, String>>()

    /**
     * Resets to DEBUG after each test so that the WARN threshold set by one test does not carry
     * into the next.
     */
    @After
    fun tearDown() = SdkLogger.configure(LogLevel.DEBUG)

    @Test
    fun messagesAreFormattedInEnglishWhateverTheDeviceLocale() {
        val locale = Locale.getDefault()
        // Formatted under Locale.GERMANY, %,d would give 1.234.567 and %.1f would give 2,5, so the
        // expected 1,234,567 and 2.5 show that the default locale is ignored.
        Locale.setDefault(Locale.GERMANY)
        try {
            SdkLogger.configure(LogLevel.DEBUG) { level, _, message, _ -> lines.add(level to message) }
            SdkLogger.warn("T", "%,d items at %.1f", 1234567, 2.5)
        } finally {
            // Restored in finally so that a failing call cannot leave other tests running under
            // the German locale.
            Locale.setDefault(locale)
        }
        assertEquals(listOf(LogLevel.WARN to "1,234,567 items at 2.5"), lines)
    }

    @Test
    fun verboseAndInfoAreLoggedAtTheDebugLevel() {
        SdkLogger.configure(LogLevel.DEBUG) { level, _, message, _ -> lines.add(level to message) }
        SdkLogger.verbose("T", "v")
        SdkLogger.info("T", "i")
        SdkLogger.error("T", "e")
        assertEquals(listOf(LogLevel.DEBUG to "v", LogLevel.DEBUG to "i", LogLevel.ERROR to "e"), lines)
    }

    @Test
    fun configureSetsTheLevelBelowWhichNothingGoesOut() {
        SdkLogger.configure(LogLevel.WARN) { level, _, message, _ -> lines.add(level to message) }
        SdkLogger.debug("T", "d")
        SdkLogger.warn("T", "w")
        assertEquals(listOf(LogLevel.WARN to "w"), lines)
    }

    @Test
    fun tagForUsesTheSimpleNameOnly() {
        assertEquals(LogTags.fromClassName("SdkLoggerTest"), SdkLogger.tagFor(SdkLoggerTest::class.java))
    }
}
