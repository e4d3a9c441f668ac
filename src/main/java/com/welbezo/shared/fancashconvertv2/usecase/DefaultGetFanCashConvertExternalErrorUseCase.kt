/*
 * Emits which outside step, if any, blocks a fan cash conversion, recomputed whenever the user's
 * KYC registration status or email verification state changes. Each source is narrowed to the part
 * that matters and deduplicated, then the two are combined, so nothing is emitted until both have
 * produced a value.
 */
package com.welbezo.shared.fancashconvertv2.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.fancashemailverification.domain.actions.FanCashEmailVerificationDomainActions
import com.welbezo.shared.fancashemailverification.domain.models.EmailVerificationState
import com.welbezo.shared.fancashemailverification.domain.models.StatePollingRate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class DefaultGetFanCashConvertExternalErrorUseCase(
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val fanCashEmailVerificationDomainActions: FanCashEmailVerificationDomainActions,
) : GetFanCashConvertExternalErrorUseCase {
    override fun invoke(): Flow<FanCashConvertExternalErrorType?> {
        // Any status other than Authenticated maps to null, which the when below treats as needing
        // KYC.
        val kycRegStatusFlow =
            authenticationDomainActions.observeAuthenticationChanges()
                .map { (it as? AuthenticationStatus.Authenticated)?.kycRegStatus }
                .distinctUntilChanged()
        val emailEnabledFlow =
            fanCashEmailVerificationDomainActions.getEmailVerificationState(StatePollingRate.SLOW)
                .map { it as? EmailVerificationState.Enabled }
                .distinctUntilChanged()
        // Branch order sets priority: a support case wins even when isVerified is also true, and
        // email is only checked once KYC is verified.
        return combine(kycRegStatusFlow, emailEnabledFlow) { kycStatus, emailEnabled ->
            when {
                kycStatus?.needsCustomerSupport == true -> FanCashConvertExternalErrorType.SUPPORT_CHAT
                kycStatus?.isVerified == true ->
                    if (emailEnabled?.linked == true) {
                        null // both kyc and email verified - no error
                    } else {
                        // Also reached when the email state is not Enabled, since the safe cast
                        // yields null.
                        FanCashConvertExternalErrorType.EMAIL
                    }
                else -> FanCashConvertExternalErrorType.KYC
            }
        }
    }
}
