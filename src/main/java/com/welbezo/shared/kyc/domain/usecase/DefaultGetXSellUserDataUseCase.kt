/*
 * Turns authentication changes into a shared stream of cross-sell customer-info results, fetching
 * once for each newly signed-in account.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.flow.coreScope
import com.welbezo.shared.xsellpromotion.domain.actions.XSellPromotionDomainActions
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn

@OptIn(ExperimentalCoroutinesApi::class)
internal class DefaultGetXSellUserDataUseCase(
    authDomainActions: AuthenticationDomainActions,
    xSellDomainActions: XSellPromotionDomainActions
) : GetXSellUserDataUseCase {
    /**
     * Non-authenticated statuses are dropped before the distinct check, so A, signed out, A
     * fetches once while A then B fetches twice; mapLatest cancels an unfinished fetch for A when
     * B arrives.
     */
    private val _getXSellUserDataEvents: SharedFlow<*> = authDomainActions
        .observeAuthenticationChanges()
        .filterIsInstance<AuthenticationStatus.Authenticated>()
        // Only refetch customer info when the signed-in account changes
        .distinctUntilChangedBy { it.accountId }
        .mapLatest { xSellDomainActions.getCustomerInfo(it.accountId) }
        .shareIn(coreScope, SharingStarted.Eagerly, replay = 0)
    /**
     * Eager sharing with no replay starts fetching at construction, and a subscriber sees only
     * results emitted after it subscribes.
     */
    override val getXSellUserDataEvents: SharedFlow<*> = _getXSellUserDataEvents
}
