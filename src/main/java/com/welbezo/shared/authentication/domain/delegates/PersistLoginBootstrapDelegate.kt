/*
 * Restores a saved login when the app finishes bootstrapping, unless the persisted-login feature
 * flag turns this off. The persisted user comes from the repository, and its token is checked for
 * an active session through the data source. After that, the required MFA factor is saved and the
 * KYC registration status is adjusted. The resulting authenticated status is then published, and
 * the prompt flow is started. Each early return happens before the repository or the
 * authentication status is changed.
 */
package com.welbezo.shared.authentication.domain.delegates

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.authentication.domain.models.KycRegStatus
import com.welbezo.shared.authentication.domain.repository.AuthenticationRepository
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.authentication.domain.usecase.SetAuthenticationStatusUseCase
import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

internal class PersistLoginBootstrapDelegate(
    private val source: AuthenticationDataSource,
    private val repository: AuthenticationRepository,
    private val setAuthenticationStatusUseCase: SetAuthenticationStatusUseCase,
    private val logbook: Logbook,
    private val flagActions: FeatureConfigDomainActions,
) : BootstrapSuccessDelegate {

    override suspend fun invoke() {
        if (flagActions.configurations.persistedLoginDisabled) {
            logbook.d { persistedLoginDisabledMessage() }
            return
        }

        logbook.d { checkingPersistedLoginMessage() }

        val persistedUser = repository.persistedUser

        if (persistedUser == null) {
            logbook.d { noPersistedLoginMessage() }
            return
        } else {
            logbook.d { persistedLoginFoundMessage() }
        }

        // A failed session check counts as an inactive session, so an error here ends the restore
        // the same way an expired session does.
        val isSessionValid = source.checkActiveSession(persistedUser.token).getOrNull() ?: false

        if (isSessionValid.not()) {
            logbook.d { sessionInvalidMessage() }
            return
        }

        val requiredMFA = source.getRequiredMfaFactor(persistedUser.email)
        // This is stored before any KYC work, so it is set even when the KYC refresh below fails.
        repository.requiredMFAFactor = requiredMFA

        // This is a var because the success callbacks below replace it with modified copies.
        var authenticationStatus = AuthenticationStatus.Authenticated.fromPersisted(persistedUser)

        // When KYC is already complete, the only change possible is a step-up downgrade to
        // CONTINUE_EXTERNALLY. That check runs only when the region flag is on, and a failed check
        // keeps COMPLETED.
        if (authenticationStatus.kycRegStatus == KycRegStatus.COMPLETED) {
            if (flagActions.configurations.stepUpEnabledRegion) {
                logbook.d { stepUpCheckMessage() }

                source.hasStepUpRequirement(authenticationStatus.token)
                    .onSuccess { isStepUp ->
                        if (isStepUp) {
                            logbook.d { stepUpRegionMessage() }
                            authenticationStatus = authenticationStatus.copy(kycRegStatus = KycRegStatus.CONTINUE_EXTERNALLY)
                        }
                    }.onFailure {
                        logbook.d { stepUpFailureMessage() }
                    }
            }
        } else {
            // Any status other than COMPLETED is fetched again from the source. If the fetch
            // fails, the persisted status is kept unchanged.
            logbook.d { kycRefreshMessage(authenticationStatus) }

            source.getUpdatedRegistrationStatus(authenticationStatus.token)
                .onSuccess {
                    logbook.d { kycStatusUpdateMessage(it) }
                    authenticationStatus = authenticationStatus.copy(kycRegStatus = it)
                }
                .onFailure {
                    logbook.d { kycStatusFailureMessage() }
                }
        }

        logbook.d { sessionValidMessage() }

        // The MFA type and the authentication status are both set before startPromptFlow runs, so
        // the prompt flow begins with them already in place.
        repository.mfaType = authenticationStatus.lastMfaFactor
        setAuthenticationStatusUseCase(authenticationStatus)
        repository.startPromptFlow()
    }

    /**
     * These build the messages for the debug log calls above. kycRefreshMessage and
     * kycStatusUpdateMessage include the current KYC status.
     */
    private companion object {
        fun persistedLoginDisabledMessage(): String = "Persisted Login is disabled"
        fun noPersistedLoginMessage(): String = "No Persisted Login Information Found"
        fun stepUpCheckMessage(): String = "StepUp is enabled, checking if user is in a stepUp region"
        fun sessionInvalidMessage(): String = "Session is no longer valid"
        fun checkingPersistedLoginMessage(): String = "Checking Persisted Login"
        fun persistedLoginFoundMessage(): String = "Persisted Login Information Found, validating if session valid"
        fun sessionValidMessage(): String = "Session is valid, initializing application with persisted data"
        fun kycRefreshMessage(authenticationStatus: AuthenticationStatus.Authenticated) = "kycRegStatus is ${authenticationStatus.kycRegStatus} attempting to refresh"
        fun kycStatusUpdateMessage(kycRegStatus: KycRegStatus) = "Updating kycRegStats to $kycRegStatus"
        fun kycStatusFailureMessage() = "Failed to update KycRegStatus"
        fun stepUpRegionMessage() = "User is in a stepUp region, setting kycRegStatus to CONTINUE_EXTERNALLY"
        fun stepUpFailureMessage() = "Failed to check if user is in a stepUp region"
    }
}
