/*
 * Exposes the repository's authentication status flow unchanged, so collectors receive exactly
 * what the repository emits, with no filtering or mapping here.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.repository.AuthenticationRepository
import kotlinx.coroutines.flow.Flow

class DefaultListenForAuthenticationStatusUseCase(
    private val repository: AuthenticationRepository
) : ListenForAuthenticationStatusUseCase {
    override fun invoke(): Flow<AuthenticationStatus> {
        return repository.getAuthenticationStatus()
    }
}
