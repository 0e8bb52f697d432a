/*
 * Moshi-parsed error body where errorId may be null but errorMessage is declared non-null.
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

data class Error(
    /** エラーID */
    @Json(name = "errorId")
    val errorId: String?,
    /** エラーメッセージ */
    @Json(name = "errorMessage")
    val errorMessage: String,
)
