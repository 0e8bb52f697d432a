/*
 * Names four product categories and looks one up by ordinal or by name, falling back to LADIES for
 * unmatched or null input.
 */
package jp.co.obmetra.domain.model

enum class GenderCategory {
    LADIES, MEN, KIDS, GOODS;

    companion object {
        private val default = LADIES

        fun fromOrdinal(ordinal: Int): GenderCategory {
            return entries.firstOrNull { it.ordinal == ordinal } ?: default
        }

        fun fromName(name: String?): GenderCategory {
            return entries.firstOrNull { it.name == name } ?: default
        }
    }
}
