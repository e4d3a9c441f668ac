/*
 * Builds the verification state shown for the current user and rebuilds it on every authentication
 * change. While the user is signed in, it combines three inputs: the feature-config polling flag,
 * the link result from the polling flow for the chosen rate, and the resend use case's output.
 * Together these give Enabled, or Disabled when the flag is off. Any other authentication status
 * gives Disabled.
 */
package com.welbezo.shared.fancashemailverification.domain.actions

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.fancashemailverification.domain.FanCashEmailVerificationRepository
import com.welbezo.shared.fancashemailverification.domain.models.EmailVerificationState
import com.welbezo.shared.fancashemailverification.domain.models.StatePollingRate
import com.welbezo.shared.fancashemailverification.domain.usecase.FanCashEmailResendUseCase
import com.welbezo.shared.fancashemailverification.domain.usecase.FanCashEmailVerificationPollingUseCase
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class DefaultFanCashEmailVerificationDomainActions(
    private val repository: FanCashEmailVerificationRepository,
    private val fanCashEmailResendUseCase: FanCashEmailResendUseCase,
    private val fanCashEmailVerificationPollingUseCase: FanCashEmailVerificationPollingUseCase,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : FanCashEmailVerificationDomainActions {

    override fun getEmailVerificationState(rate: StatePollingRate): Flow<EmailVerificationState> {
        // flatMapLatest stops collecting the previous status's combined flows, so signing out
        // stops following the old account's polling and resend flows.
        return authenticationDomainActions.observeAuthenticationChanges().flatMapLatest { authStatus ->
            if (authStatus is AuthenticationStatus.Authenticated) {
                // combine emits only after all three sources have emitted once, then again on any
                // change. For example, flag true, link false and resend true gives
                // Enabled(linked=false, canResend=true).
                combine(
                    featureConfigDomainActions.availableConfigurations().map { it.validationLinkPollingConfig.enabled },
                    when (rate) {
                        StatePollingRate.SLOW -> fanCashEmailVerificationPollingUseCase.slowFlow
                        StatePollingRate.FAST -> fanCashEmailVerificationPollingUseCase.fastFlow
                    },
                    fanCashEmailResendUseCase(rate),
                ) { featureConfigValue, isSignedIn, resendUI ->
                    if (featureConfigValue) {
                        // authStatus.email is reachable here because of the smart cast from the
                        // Authenticated check above.
                        EmailVerificationState.Enabled(
                            linked = isSignedIn,
                            userEmail = authStatus.email,
                            canResend = resendUI,
                        )
                    } else EmailVerificationState.Disabled
                }
            } else {
                flowOf(EmailVerificationState.Disabled)
            }
        }
    }

    /**
     * Returns at once; it only emits a request on the repository's resend flow.
     */
    override fun resendWelcomeEmail() {
        repository.resendEmail()
    }

}
