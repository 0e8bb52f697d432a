/*
 * Copies the stored proto preference into the domain UserPreference. Both types share a name, so
 * the domain type is written fully qualified.
 */
package jp.co.obmetra.data.preference.mapper

import javax.inject.Inject
import jp.co.obmetra.data.preference.UserPreference

class UserPreferenceMapper @Inject constructor() {

    fun toDomainModel(preference: UserPreference): jp.co.obmetra.domain.model.UserPreference {
        return jp.co.obmetra.domain.model.UserPreference(
            nickName = preference.nickname,
            customerId = preference.customerId,
            selectedBrandTabId = preference.selectedBrandTabId
        )
    }

}
