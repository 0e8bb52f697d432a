/*
 * Carries a use case's outcome as either a non-null data payload or the throwable that ended it.
 */
package jp.co.obmetra.domain.model

sealed class UseCaseResult<out T> {

    data class Success<out DTO : Any>(val data: DTO) : UseCaseResult<DTO>()
    data class Failure(val throwable: Throwable) : UseCaseResult<Nothing>()
}
