package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import kotlinx.coroutines.flow.Flow

/** Listen for [AuthenticationStatus] changes.
 * This can be listened for to determine when the authentication status changes.
 */
public interface ListenForAuthenticationStatusUseCase {
    public operator fun invoke() : Flow<AuthenticationStatus> = TODO()
}
