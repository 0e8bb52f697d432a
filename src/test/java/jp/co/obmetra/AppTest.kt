package jp.co.obmetra

import org.junit.After
import org.koin.core.context.stopKoin

/**
 * Robolectric gives each test a new CnApplication, which starts Koin again: Koin is stopped after
 * each test.
 */
abstract class AppTest {
    @After
    fun stopKoinAfterTest() {
        stopKoin()
    }
}
