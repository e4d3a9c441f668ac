package com.welbezo.shared.authentication.domain.usecase

/**
 * Declares a suspending call that takes no arguments and yields only a Boolean.
 */
interface RegisterDeviceUseCase {
    suspend operator fun invoke(): Boolean
}
