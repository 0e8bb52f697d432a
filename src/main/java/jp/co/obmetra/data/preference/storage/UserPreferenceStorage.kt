/*
 * Singleton gateway to the preference DataStore that reports each outcome as a
 * UserPreferenceStorageResult instead of throwing. Reads take the current snapshot and map it to
 * the domain model. Writes all go through one private helper around DataStore's atomic updateData.
 */
package jp.co.obmetra.data.preference.storage

import androidx.datastore.core.DataStore
import javax.inject.Inject
import javax.inject.Singleton
import jp.co.obmetra.data.preference.UserPreference
import jp.co.obmetra.data.preference.mapper.UserPreferenceMapper
import kotlinx.coroutines.flow.first

@Singleton
class UserPreferenceStorage @Inject constructor(
    private val userPreferenceStore: DataStore<UserPreference>,
    private val mapper: UserPreferenceMapper
) {

    /**
     * first() takes the current stored value once rather than observing later changes.
     */
    suspend fun getUserPreference(): UserPreferenceStorageResult {
        return try {
            val preference = userPreferenceStore.data.first()
            UserPreferenceStorageResult.OnSuccess(mapper.toDomainModel(preference))
        } catch (e: Exception) {
            UserPreferenceStorageResult.OnError(e)
        }
    }

    /**
     * updateData runs transformations one at a time, so each updateFun sees the result of the
     * previous write. Any exception, including one thrown by updateFun, becomes OnError.
     */
    private suspend fun update(
        updateFun: (preference: UserPreference) -> UserPreference
    ): UserPreferenceStorageResult {
        return try {
            userPreferenceStore.updateData { updateFun(it) }
            UserPreferenceStorageResult.OnComplete
        } catch (e: Exception) {
            UserPreferenceStorageResult.OnError(e)
        }
    }

    suspend fun updateNicknameAndCustomerId(
        nickname: String,
        customerId: String
    ): UserPreferenceStorageResult {
        // Both fields change in one transaction, so a reader never sees a new nickname paired with
        // an old customer ID.
        return update {
            it.toBuilder()
                .setNickname(nickname)
                .setCustomerId(customerId)
                .build()
        }
    }

    suspend fun updateSelectedBrandTabId(id: String): UserPreferenceStorageResult {
        return update { it.toBuilder().setSelectedBrandTabId(id).build() }
    }
}
