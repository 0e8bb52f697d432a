/*
 * Defines one enum constant whose toString returns its lowercase snake-case name.
 */
package jp.co.obmetra.common.config

enum class ACTIVITY_FROM {
    DETAIL_FOOT_SNAP {
        override fun toString(): String {
            return "detail_foot_snap"
        }
    },
}
