/*
 * Exposes the user's login state, customer ID and selected brand tab from a preference store,
 * running each call on the injected dispatcher. When the stored nickname or customer ID is empty,
 * the login and customer ID paths fall back to DbHelper's user info and copy its nickname and
 * customer ID into the store, so later reads find them there. getCustomerID runs the login check
 * first. Storage errors are rethrown by those two paths but become an empty string for the brand
 * tab.
 */
package jp.co.obmetra.data.repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import jp.co.obmetra.data.api.IODispatcher
import jp.co.obmetra.data.preference.storage.UserPreferenceStorage
import jp.co.obmetra.data.preference.storage.UserPreferenceStorageResult
import jp.co.obmetra.service.repo.DbHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class UserRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userPreferenceStorage: UserPreferenceStorage,
    @IODispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * ログイン状態を確認します。
     *
     * ニックネームの有無でログイン状態を判断します。
     * 保存済みのニックネームがない場合は DbHelper のユーザー情報を参照し、あればそれを保存します。
     *
     * @return ログイン済みの場合は true、それ以外は false
     */
    suspend fun isLogin(): Boolean = withContext(dispatcher) {
        // OnError propagates out of withContext to the caller, while OnComplete gives null and so
        // falls through to the DbHelper lookup.
        val currentNickname = when (val result = userPreferenceStorage.getUserPreference()) {
            is UserPreferenceStorageResult.OnSuccess -> {
                result.userPreference.nickName
            }
            is UserPreferenceStorageResult.OnError -> throw result.exception
            is UserPreferenceStorageResult.OnComplete -> null
        }

        // Both null and an empty nickname go on to the DbHelper lookup.
        if (currentNickname.isNullOrEmpty().not()) {
            return@withContext true
        }

        val webViewUserInfo = DbHelper.getUserInfo(context)
        // A missing record and a missing nickname both become "", so the write below runs only
        // when both are present.
        val webViewUserNickname = webViewUserInfo?.nickname ?: ""

        if (webViewUserNickname.isEmpty()) {
            return@withContext false
        }

        // A missing customer ID is stored as an empty string.
        userPreferenceStorage.updateNicknameAndCustomerId(
            webViewUserInfo!!.nickname!!,
            webViewUserInfo.customerId ?: "",
        )

        return@withContext true
    }

    /**
     * ユーザーのお客様IDを取得します。
     *
     * @return ユーザーのお客様ID、未ログインまたはお客様IDが保存されていない場合は空文字
     */
    suspend fun getCustomerID(): String = withContext(dispatcher) {
        // The login check may itself copy DbHelper values into storage before the read below.
        if (this@UserRepository.isLogin().not()) {
            return@withContext ""
        }

        // OnComplete maps to "", which falls through to the DbHelper lookup.
        val currentUserCustomerId =
            when (val result = userPreferenceStorage.getUserPreference()) {
                is UserPreferenceStorageResult.OnSuccess -> {
                    result.userPreference.customerId
                }
                is UserPreferenceStorageResult.OnError -> throw result.exception
                is UserPreferenceStorageResult.OnComplete -> ""
            }

        if (currentUserCustomerId.isNotEmpty()) {
            return@withContext currentUserCustomerId
        }

        val webViewUserInfo = DbHelper.getUserInfo(context)
        val webViewUserCustomerId = webViewUserInfo?.customerId
            ?: return@withContext ""

        // An empty customer ID is returned without writing to storage.
        if (webViewUserCustomerId.isNotEmpty()) {
            userPreferenceStorage.updateNicknameAndCustomerId(
                webViewUserInfo.nickname!!,
                webViewUserInfo.customerId!!,
            )
        }

        return@withContext webViewUserCustomerId
    }

    suspend fun getSelectedBrandTabID(): String =
        withContext(dispatcher) {
            // Unlike the methods above, storage errors are not thrown here; OnError and OnComplete
            // both give "".
            return@withContext when (val result = userPreferenceStorage.getUserPreference()) {
                is UserPreferenceStorageResult.OnSuccess -> result.userPreference.selectedBrandTabId
                is UserPreferenceStorageResult.OnError,
                is UserPreferenceStorageResult.OnComplete -> ""
            }
        }

    /**
     * The id is stored as given, with no login check.
     */
    suspend fun updateSelectedBrandTabID(id: String) {
        withContext(dispatcher) {
            userPreferenceStorage.updateSelectedBrandTabId(id)
        }
    }
}
