/*
 * Holds one campaign entry as raw strings. convertDivision maps division codes "1" to "4" to
 * labels and any other value to "displayNone".
 */
package jp.co.obmetra.service.utils

data class ItemDataModel(
    val group: String,

    val className: String,

    val displayText: String,

    val division: String,

    val priority: String
) {
    fun convertDivision(): String {
        return when (division) {
            "1" -> "timesale"
            "2" -> "sara"
            "3" -> "point"
            "4" -> "matome"
            else -> "displayNone"
        }
    }
}
