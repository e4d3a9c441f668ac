/*
 * Builds a complete cashout operator on each create call, constructing every collaborator anew, so
 * each operator has its own state management and publisher instances. One
 * DefaultCashoutStateManagement is shared by the update use case, the socket publisher, the user
 * actions and the operator. The publisher is likewise shared by the bridge, the user actions and
 * the operator. The same loadStrategy feeds both the selection updates and the publisher, and the
 * dataSource serves both the publisher and the user actions.
 */
package com.welbezo.shared.cashout.domain

import com.welbezo.shared.cashout.domain.analytics.TrackCashOutUseCase
import com.welbezo.shared.cashout.domain.data.source.CashOutDataSource
import com.welbezo.shared.cashout.domain.logging.CashoutLogging
import com.welbezo.shared.cashout.domain.repository.CashoutCoroutineScope
import com.welbezo.shared.cashout.domain.repository.DefaultCashoutStateManagement
import com.welbezo.shared.cashout.domain.updates.DefaultCashoutPublisherStateBridge
import com.welbezo.shared.cashout.domain.updates.DefaultCashoutSocketUpdatePublisher
import com.welbezo.shared.cashout.domain.updates.DefaultGetCashoutSelectionUpdatesUseCase
import com.welbezo.shared.cashout.domain.updates.DefaultUpdateStateFromCashoutUpdateUseCase
import com.welbezo.shared.cashout.domain.updates.LoadStrategy
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import kotlinx.coroutines.CoroutineScope

/** [CashoutDomainOperatorFactory] that stitches all of the pieces together. */
class DefaultCashoutDomainOperatorFactory(
    private val dataSource: CashOutDataSource,
    private val marketStore: MarketStore,
    private val logbook: Logbook,
    private val cashoutLogging: CashoutLogging,
    private val trackCashOutUseCase: TrackCashOutUseCase,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
) : CashoutDomainOperatorFactory {
    override fun create(
        coroutineScope: CoroutineScope,
        loadStrategy: LoadStrategy,
        onSuccessAction: () -> Unit,
    ): CashoutDomainOperator {
        // Built first because the update use case, the publisher, the user actions and the
        // operator all take this instance; its scope wraps the caller's coroutineScope.
        val cashoutStateManagement =
            DefaultCashoutStateManagement(
                scope = CashoutCoroutineScope(coroutineScope),
                logbook = logbook,
            )
        val updateStateUseCase =
            DefaultUpdateStateFromCashoutUpdateUseCase(
                stateManagement = cashoutStateManagement,
            )
        // Built from the market store and loadStrategy; the publisher consumes it as its
        // betSelectionUpdates.
        val getCashoutSelectionUpdatesUseCase =
            DefaultGetCashoutSelectionUpdatesUseCase(
                marketStore = marketStore,
                loadStrategy = loadStrategy,
            )
        val updatePublisher =
            DefaultCashoutSocketUpdatePublisher(
                stateManagement = cashoutStateManagement,
                betSelectionUpdates = getCashoutSelectionUpdatesUseCase,
                dataSource = dataSource,
                logbook = logbook,
                loadStrategy = loadStrategy,
                cashoutLogging = cashoutLogging,
                featureConfigDomainActions = featureConfigDomainActions,
            )
        // Pairs the publisher with the update-state use case; the operator's start and stop calls
        // go to this bridge.
        val publisherStateBridge =
            DefaultCashoutPublisherStateBridge(
                updateState = updateStateUseCase,
                publisher = updatePublisher,
            )
        // User actions get their own wrapper around the same caller scope, plus onSuccessAction,
        // which defaults to an empty lambda when the caller omits it.
        val userActions =
            DefaultCashoutUserActions(
                scope = CashoutUserActionsCoroutineScope(coroutineScope),
                stateManagement = cashoutStateManagement,
                dataSource = dataSource,
                cashoutLogging = cashoutLogging,
                trackCashOutUseCase = trackCashOutUseCase,
                publisher = updatePublisher,
                walletBalanceDomainActions = walletBalanceDomainActions,
                onSuccessAction = onSuccessAction,
            )
        // The operator holds the same state management, use case and publisher instances as the
        // other parts, so clear and removeBet act on that shared state.
        return DefaultCashoutDomainOperator(
            stateManagement = cashoutStateManagement,
            updateStateFromResult = updateStateUseCase,
            publisher = updatePublisher,
            bridge = publisherStateBridge,
            userActions = userActions,
        )
    }
}
