/*
 * Models the result of a user-preference storage operation: a loaded preference, completion
 * without data, or a caught exception.
 */
package jp.co.obmetra.data.preference.storage

import jp.co.obmetra.domain.model.UserPreference

sealed class UserPreferenceStorageResult {
    data class OnSuccess(
        val userPreference: UserPreference,
    ) : UserPreferenceStorageResult()

    object OnComplete : UserPreferenceStorageResult()

    data class OnError(
        val exception: Exception,
    ) : UserPreferenceStorageResult()
}
