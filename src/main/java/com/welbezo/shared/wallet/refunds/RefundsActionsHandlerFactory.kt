/*
 * Builds a refunds actions handler for each caller. The six domain, repository and provider
 * dependencies are fixed when the factory is constructed. The consumer, view state flow and
 * coroutine scope are supplied on each invoke call. All nine values go positionally to
 * DefaultRefundsActionsHandler, so their order must match its parameters.
 */
package com.welbezo.shared.wallet.refunds

import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.refunds.provider.RefundsScreenDataProvider
import com.welbezo.shared.wallet.refunds.repository.RefundsRepository
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import kotlinx.coroutines.CoroutineScope
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.wallet.refunds.RefundsScreenData
import kotlinx.coroutines.flow.MutableStateFlow

class RefundsActionsHandlerFactory(
    private val actions: WalletDomainActions,
    private val repository: RefundsRepository,
    private val provider: RefundsScreenDataProvider,
    private val notificationDomainActions: NotificationServiceDomainActions,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
    private val walletAnalyticDomainActions: WalletAnalyticDomainActions,
) {
    /**
     * Each call builds a handler from the caller's own values. The caller's viewStateFlow is
     * handed over as the same mutable flow object, so the caller and the handler read and write
     * one shared state.
     */
    operator fun invoke(
        consumer: (RefundsActions) -> Unit,
        viewStateFlow: MutableStateFlow<ViewState<RefundsScreenData, Unit>>,
        scope: CoroutineScope,
    ): RefundsActionsHandler = DefaultRefundsActionsHandler(
        consumer,
        viewStateFlow,
        scope,
        actions,
        repository,
        provider,
        notificationDomainActions,
        walletBalanceDomainActions,
        walletAnalyticDomainActions
    )
}
