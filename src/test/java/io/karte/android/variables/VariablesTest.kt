/*
 * Checks Variables against VariablesService. get reads the service's values map by key and falls
 * back to the given default when the key is unset, fetch passes its completion on, and trackClick
 * hands the same list and map objects to the service's clicks record.
 */
package io.karte.android.variables

import jp.co.obmetra.AppTest
import androidx.test.ext.junit.runners.AndroidJUnit4
import io.karte.android.variables.internal.VariablesService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class VariablesTest : AppTest() {

    @Test
    fun getReturnsTheServicesVariableOfThatKey() {
        // The test writes the service map directly so that get has a known value to find.
        VariablesService.values["member_banner_url"] = "https://store.example/banner"
        assertEquals("https://store.example/banner", Variables.get("member_banner_url").getString(""))
        // not_set has no entry, so getBoolean returns the default it was given.
        assertEquals(false, Variables.get("not_set").getBoolean(false))
    }

    @Test
    fun fetchHandsTheCompletionOn() {
        var result: Boolean? = null
        Variables.fetch { result = it }
        assertEquals(true, result)
    }

    @Test
    fun trackClickHandsOnTheVariablesAndTheValues() {
        val variables = listOf(Variables.get("member_banner_img"))
        val values = mapOf("place" to "member")
        Variables.trackClick(variables, values)
        assertSame(variables, VariablesService.clicks.last().variables)
        assertSame(values, VariablesService.clicks.last().values)
    }
}
