/*
 * Pairs each category object with a fixed string code; Goods holds "0", the rest "1" to "3".
 */
package jp.co.obmetra.domain.model

/**
 * コーデの性別を区別する型。
 */
sealed class CoordinateGender(val parameter: String) {
    object Ladies : CoordinateGender("1")
    object Mens : CoordinateGender("2")
    object Kids : CoordinateGender("3")
    object Goods : CoordinateGender("0")
}
