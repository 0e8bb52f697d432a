package jp.co.obmetra.usecase

import javax.inject.Inject
import jp.co.obmetra.data.repository.UserRepository

class UserUseCase @Inject constructor(
    private val userRepository: UserRepository
)
