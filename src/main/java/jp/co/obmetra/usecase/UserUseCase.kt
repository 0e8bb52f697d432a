/*
 * Passes login state, the customer ID and the selected brand tab ID straight through to
 * UserRepository, suspending as those calls do.
 */
package jp.co.obmetra.usecase

import javax.inject.Inject
import jp.co.obmetra.data.repository.UserRepository

class UserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend fun isLogin(): Boolean = userRepository.isLogin()

    suspend fun getCustomerID(): String = userRepository.getCustomerID()

    suspend fun getSelectedBrandTabID(): String = userRepository.getSelectedBrandTabID()

    suspend fun updateSelectedBrandTabID(id: String) = userRepository.updateSelectedBrandTabID(id)
}
