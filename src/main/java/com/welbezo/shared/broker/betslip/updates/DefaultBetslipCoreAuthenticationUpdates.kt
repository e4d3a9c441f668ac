/*
 * Turns each authentication change into a betslip auth state. A signed-out user becomes
 * Unauthenticated. A signed-in user becomes Authenticated, with a verification level read from the
 * KYC registration status.
 */
package com.welbezo.shared.broker.betslip.updates

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.betslip.core.domain.auth.BetslipCoreAuthState
import com.welbezo.shared.betslip.core.domain.auth.BetslipCoreAuthenticationUpdates
import com.welbezo.shared.betslip.core.domain.auth.VerificationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class DefaultBetslipCoreAuthenticationUpdates(
    authenticationDomainAction: AuthenticationDomainActions,
) : BetslipCoreAuthenticationUpdates {

    override val updates: Flow<BetslipCoreAuthState>
        = authenticationDomainAction.observeAuthenticationChanges().map { state ->
            when (state) {
                is AuthenticationStatus.Authenticated -> {
                    val isVerified = state.kycRegStatus.isVerified
                    // Verified is checked first, so a status that is verified but also flags
                    // document or KYC checks still reports VERIFIED.
                    return@map when {
                        isVerified -> BetslipCoreAuthState.Authenticated(
                            state = VerificationState.VERIFIED
                        )

                        // A signed-in user who is neither verified nor flagged as needing document
                        // verification or KYC falls through to ERROR rather than UNVERIFIED.
                        state.kycRegStatus.needsDocumentVerification || state.kycRegStatus.needsKYC -> BetslipCoreAuthState.Authenticated(
                            state = VerificationState.UNVERIFIED
                        )

                        else -> BetslipCoreAuthState.Authenticated(
                            state = VerificationState.ERROR,
                        )
                    }
                }

                is AuthenticationStatus.NotAuthenticated -> {
                    return@map BetslipCoreAuthState.Unauthenticated
                }
            }
        }
}
