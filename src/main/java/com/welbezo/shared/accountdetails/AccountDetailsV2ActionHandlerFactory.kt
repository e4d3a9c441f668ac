/*
 * Builds a DefaultAccountDetailsV2ActionHandler for a caller-supplied action consumer. The
 * analytics, fan cash, account preferences analytics, in-app rating and config dependencies are
 * fixed when the factory is created. Each call passes its own consumer, so several handlers can
 * share those dependencies while sending actions to different receivers.
 */
package com.welbezo.shared.accountdetails

import com.welbezo.shared.accountdetails.domain.ldConfig.DomainAccountDetailsConfigAccess
import com.welbezo.shared.accountpreferences.domain.actions.AccountPreferencesAnalyticsDomainActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.inapprating.domain.actions.InAppRatingDomainActions

class AccountDetailsV2ActionHandlerFactory(
    private val analyticsActions: AnalyticsActions,
    private val fanCashDomainActions: FanCashUpdatesDomainActions,
    private val accountPreferencesAnalyticsDomainActions: AccountPreferencesAnalyticsDomainActions,
    private val inAppDomainActions: InAppRatingDomainActions,
    private val domainAccountDetailsConfigAccess: DomainAccountDetailsConfigAccess,
) {
    /**
     * Operator form lets callers write factory(consumer), and every call returns a new handler
     * instance.
     */
    operator fun invoke(
        consumer: (AccountDetailsV2ClientAction) -> Unit
    ): AccountDetailsV2ActionHandler {
        // Arguments are positional, so they must stay in the constructor's parameter order.
        return DefaultAccountDetailsV2ActionHandler(
            consumer,
            analyticsActions,
            fanCashDomainActions,
            accountPreferencesAnalyticsDomainActions,
            inAppDomainActions,
            domainAccountDetailsConfigAccess
        )
    }
}
