package jp.co.obmetra.common.model

/**
 * The outcome of a server call: its data, the exception that ended it, or still loading.
 */
sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()
    data class Error(val exception: Exception) : DataResult<Nothing>()
    object Loading : DataResult<Nothing>()
}

/**
 * True only for a [DataResult.Success].
 */
val DataResult<*>.succeeded
    get() = this is DataResult.Success<*>
