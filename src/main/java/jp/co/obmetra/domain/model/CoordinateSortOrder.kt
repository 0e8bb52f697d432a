/*
 * Pairs each sort order object with a fixed string code, such as "pv" for Pv.
 */
package jp.co.obmetra.domain.model

/**
 * コーデの並び順。
 */
sealed class CoordinateSortOrder(val parameter: String) {
    object New : CoordinateSortOrder("time")
    object Pv : CoordinateSortOrder("pv")
    object Sales : CoordinateSortOrder("sales")
    object UserId : CoordinateSortOrder("selected_user_id")
}
