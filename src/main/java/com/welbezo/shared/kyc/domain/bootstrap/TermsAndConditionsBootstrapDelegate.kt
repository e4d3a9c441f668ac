/*
 * Runs as a bootstrap success step. It logs that terms bootstrapping has started, and only when an
 * authenticated user is present does it log that fact and ask the KYC repository to attempt a
 * terms check.
 */
package com.welbezo.shared.kyc.domain.bootstrap

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.kyc.domain.repository.KycRepository

class TermsAndConditionsBootstrapDelegate(
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val kycRepository: KycRepository,
    private val logbook: Logbook
) : BootstrapSuccessDelegate {

    override suspend fun invoke() {
        logbook.d { bootstrapLogMessage() }
        // With no signed-in user, the step ends after the first log line and no terms check is
        // made.
        if (authenticationDomainActions.authenticatedUser != null) {
            logbook.d { authenticatedUserLogMessage() }
            kycRepository.attemptTermsCheck()
        }
    }

    private fun bootstrapLogMessage() = "Terms and Conditions Bootstrapping"
    private fun authenticatedUserLogMessage() = "Has authenticated user"
}
