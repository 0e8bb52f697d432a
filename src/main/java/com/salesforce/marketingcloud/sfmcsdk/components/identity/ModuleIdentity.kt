/*
 * Describes one module's identity (application id, optional profile id, attributes) and builds its
 * JSON form, logging and skipping attributes JSON cannot hold instead of failing.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.identity

import com.salesforce.marketingcloud.sfmcsdk.components.logging.SFMCSdkLogger
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier
import org.json.JSONObject

abstract class ModuleIdentity(val moduleName: ModuleIdentifier, val applicationId: String) {
    var profileId: String? = null
    var attributes: Map<String, String> = mutableMapOf()

    fun toJson(): JSONObject {
        return JSONObject().apply {
            // Putting a null value removes the key, so an unset profileId leaves "profileId" out
            // of the output.
            put("profileId", profileId)
            put("applicationId", applicationId)
            put(
                "attributes",
                attributesToJson(attributes)
            )
        }
    }

    private fun attributesToJson(attributes: Map<String, Any?>): JSONObject {
        return JSONObject().apply {
                attributes.forEach {
                    try {
                        // Only numbers, strings, chars, booleans and null are written; a null
                        // value likewise drops its key, and any other type is logged and skipped.
                        if (it.value is Number ||
                            it.value is String ||
                            it.value is Char ||
                            it.value is Boolean ||
                            it.value == null
                        ) {
                            put(it.key, it.value)
                        } else {
                            SFMCSdkLogger.w("~\$Identity") { "Unsupported type for attribute ($it)." }
                        }
                    } catch (e: Exception) {
                        // put throws on values such as NaN or infinite doubles; catching per entry
                        // skips only that attribute and keeps the rest.
                        SFMCSdkLogger.w(this::class.java.name) { "Could not convert attribute ($it) to JSON." }
                    }
                }
            }
    }

    override fun toString(): String {
        return "ModuleIdentity(moduleName='$moduleName', applicationId='$applicationId', profileId='$profileId', attributes=$attributes)"
    }
}
