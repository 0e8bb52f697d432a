// Stand-in for KARTE's Variable (the KARTE SDK is not served here): a named value from
// VariablesService, read with a fallback.
package io.karte.android.variables

class Variable(val name: String, val value: Any?) {

    fun getString(defaultValue: String): String = value as? String ?: defaultValue

    fun getBoolean(defaultValue: Boolean): Boolean = value as? Boolean ?: defaultValue
}
