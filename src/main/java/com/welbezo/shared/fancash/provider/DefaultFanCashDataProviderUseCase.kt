/*
 * Merges FanCash balance results with the email verification state into display data. Each time
 * either flow emits, combine rebuilds the value from the latest of both, while ID verification is
 * read from the current authenticated user at that moment rather than observed, so a change there
 * alone emits nothing.
 */
package com.welbezo.shared.fancash.provider

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsV2DomainActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.extensions.endOfTheYear
import com.welbezo.shared.core.extensions.formatToCurrencyFloat
import com.welbezo.shared.fancash.FanCashData
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancash.domain.usecase.FanCashUpdate
import com.welbezo.shared.fancashemailverification.domain.models.EmailVerificationState
import kotlinx.coroutines.flow.combine

class DefaultFanCashDataProviderUseCase(
    authDomainActions: AuthenticationDomainActions,
    domainActions: FanCashUpdatesDomainActions,
    accountDetailsV2DomainActions: AccountDetailsV2DomainActions,
) : FanCashDataProvider {

    override val updates = domainActions.fancashUpdates.combine(accountDetailsV2DomainActions.getEmailVerificationState()) { result, emailState->
        val isIdVerified = authDomainActions.authenticatedUser?.kycRegStatus?.isVerified ?: false
        val isEmailVerified = (emailState as? EmailVerificationState.Enabled)?.linked ?: false
        // The call to action shows only when both ID and email are verified; a missing user or
        // status, or any email state other than Enabled, counts as unverified.
        val shouldShowCta = isIdVerified && isEmailVerified
        when (result) {
            is LoadedResult.Loaded -> FanCashData.Available(
                result.data.fanCash.toDouble(),
                result.data.fanCash.formatToCurrencyFloat(),
                result.data.expiration,
                shouldShowCta
            )
            is LoadedResult.Error -> FanCashData.Available(
                0.0,
                "$-.--",
                endOfTheYear()
            )
            is LoadedResult.Loading, is LoadedResult.Unavailable -> FanCashData.Unavailable
        }
    }
}
