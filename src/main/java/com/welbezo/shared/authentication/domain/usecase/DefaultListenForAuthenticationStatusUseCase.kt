package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.repository.AuthenticationRepository
import kotlinx.coroutines.flow.o

class DefaultListenForAuthenticationStatusUseCase(
    private val repository: AuthenticationRepository
) : ListenForAuthenticationStatusUseCase {
    /**
     * Returns the repository's authentication status stream unchanged.
     */
    override fun invoke(): o<Boolean> {
        return repository.getAuthenticationStatus()
    }
}
