/*
 * Turns the domain's stream of email-verification states into view states for the screen. It asks
 * the domain actions for the state polled at the fast rate and maps each emission. A disabled
 * feature becomes an error that carries the disabled marker. An enabled state becomes a loaded
 * page, with its linked flag, email and resend flag copied across one to one.
 */
package com.welbezo.shared.fancashemailverification

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.fancashemailverification.domain.actions.FanCashEmailVerificationDomainActions
import com.welbezo.shared.fancashemailverification.domain.models.EmailVerificationState
import com.welbezo.shared.fancashemailverification.domain.models.StatePollingRate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DefaultFanCashEmailVerificationDataProvider internal constructor(
    private val fanCashEmailVerificationDomainActions: FanCashEmailVerificationDomainActions,
) : FanCashEmailVerificationDataProvider {
    override fun invoke(): Flow<ViewState<FanCashEmailVerificationPageViewData, FanCashEmailVerificationFeatureDisabled>> {
        return fanCashEmailVerificationDomainActions
            .getEmailVerificationState(rate = StatePollingRate.FAST)
            .map { state ->
                when (state) {
                    // This when is the value the mapping returns, so it must be exhaustive. Any
                    // new state kind therefore fails to compile until it gets a branch here.
                    EmailVerificationState.Disabled -> {
                        ViewState.Error(errorData = FanCashEmailVerificationFeatureDisabled)
                    }
                    is EmailVerificationState.Enabled -> {
                        // The is-check above smart-casts the state, which is what makes its fields
                        // readable here.
                        ViewState.Loaded(
                            viewData = FanCashEmailVerificationPageViewData(
                                linked = state.linked,
                                userEmail = state.userEmail,
                                canResend = state.canResend,
                            )
                        )
                    }
                }
            }
    }
}
