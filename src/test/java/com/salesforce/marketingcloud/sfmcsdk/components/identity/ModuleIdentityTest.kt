/*
 * Checks ModuleIdentity.toJson through a Push subclass with application id app-1. profileId is
 * left out while it is null and written once it is set, and applicationId and attributes appear as
 * given.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.identity

import jp.co.obmetra.AppTest
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ModuleIdentityTest : AppTest() {

    /**
     * This private subclass gives the tests a concrete instance with the PUSH identifier.
     */
    private class Push : ModuleIdentity(ModuleIdentifier.PUSH, "app-1")

    @Test
    fun toJsonLeavesOutANullProfileId() {
        val json = Push().apply { attributes = mapOf("tier" to "gold") }.toJson()
        assertFalse(json.has("profileId"))
        assertEquals("app-1", json.getString("applicationId"))
        assertEquals("gold", json.getJSONObject("attributes").getString("tier"))
    }

    @Test
    fun toJsonWritesTheProfileIdOnceSet() {
        val json = Push().apply { profileId = "c-123" }.toJson()
        assertEquals("c-123", json.getString("profileId"))
    }
}
