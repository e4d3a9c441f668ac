package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus

/** Sets the current [AuthenticationStatus] and notifies the handlers of the change.
 */
interface SetAuthenticationStatusUseCase {
    operator fun invoke(authenticationStatus: AuthenticationStatus, isRegistering: Boolean = false)
}
