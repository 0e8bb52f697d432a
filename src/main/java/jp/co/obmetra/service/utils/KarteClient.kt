/*
 * Wraps the Karte tracking SDK to send screen view events and to read remote variables whose keys,
 * types and defaults come from a sealed catalog.
 */
package jp.co.obmetra.service.utils

import io.karte.android.tracking.Tracker
import io.karte.android.variables.Variable
import io.karte.android.variables.Variables

object KarteClient {
    fun sendViewEvent(viewEvent: ViewEvent) {
        Tracker.view(viewEvent.name, viewEvent.title)
    }

    /**
     * The unchecked casts are sound because each KarteVariableType pairs valueType with a default
     * of the same T. Any type other than Boolean or String throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> variableGet(variableType: KarteVariableType<T>): T {
        val variable: Variable = Variables.get(variableType.variableKey)
        return when (variableType.valueType) {
            Boolean::class.java -> {
                variable.getBoolean(variableType.defaultValue as Boolean) as T
            }

            String::class.java -> {
                variable.getString(variableType.defaultValue as String) as T
            }

            else -> {
                throw IllegalArgumentException("Not supported type")
            }
        }
    }

    /**
     * Each object bundles a variable key, its expected Java class and the fallback value. A new
     * value type also needs a branch in variableGet.
     */
    sealed class KarteVariableType<T>(
        val variableKey: String,
        val valueType: Class<T>,
        val defaultValue: T
    ) {
        object MaintenanceFlag : KarteVariableType<Boolean>("maintenance_flag", Boolean::class.java, false)

        object MaintenanceMessage : KarteVariableType<String>("maintenance_message", String::class.java, "")

        object MemberBannerImageURL : KarteVariableType<String>("member_banner_img", String::class.java, "")

        object MemberBannerURL : KarteVariableType<String>("member_banner_url", String::class.java, "")


    }

    sealed class ViewEvent(val name: String, val title: String) {

        /**
         * The title embeds the brand, so HomeBrand("X") sends "home_brand" with the title "ホーム >
         * ブランド > X".
         */
        class HomeBrand(brandName: String) : ViewEvent(
            name = "home_brand",
            title = "ホーム > ブランド > $brandName"
        )
    }
}
