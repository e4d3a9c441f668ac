/*
 * Applies a new authentication status. Each branch first notifies the launch gate and the
 * authentication update handler, and only then stores the status in the repository. Because the
 * repository is updated last, the handler can still compare against the previous status.
 */
package com.welbezo.shared.authentication.domain.usecase

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.repository.AuthenticationRepository
import com.welbezo.shared.core.auth.AuthenticationUpdateHandler
import com.welbezo.shared.launchgate.domain.actions.LaunchGateDomainActions

internal class DefaultSetAuthenticationStatusUseCase(
    private val repository: AuthenticationRepository,
    private val launchGateDomainActions: LaunchGateDomainActions,
    private val authenticationUpdateHandler: AuthenticationUpdateHandler,
) : SetAuthenticationStatusUseCase {
    override fun invoke(
        status: AuthenticationStatus,
        isRegistering: Boolean,
    ) {
        when (status) {
            is AuthenticationStatus.Authenticated -> {
                launchGateDomainActions.loginSuccessful()
                authenticationUpdateHandler.updateAuthentication(
                    status.token,
                    status.accountId,
                    status.accountId,
                    status.thirdPartyAuthId,
                    repository.currentAuthenticationStatus is AuthenticationStatus.Authenticated,
                    isRegistering,
                    status.lastLoginTimeString,
                    status.lastLoginTime,
                    status.kycRegStatus.isVerified,
                )
            }

            is AuthenticationStatus.NotAuthenticated -> {
                // Only the logged-out update is sent, and the launch gate is not notified in this
                // branch.
                authenticationUpdateHandler.updateLoggedOut()
            }
        }
        // The status is stored after both handlers have run, whichever branch was taken.
        repository.setAuthenticationStatus(status)
    }
}
