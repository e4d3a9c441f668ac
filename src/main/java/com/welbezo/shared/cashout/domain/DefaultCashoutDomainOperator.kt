/*
 * Implements the cashout operator by delegating to the parts the factory wires in. State
 * management serves bet updates and clearing, the bridge starts and stops the coroutines, and the
 * socket publisher tracks bets. Adding a bet seeds state from its calculated result and then
 * subscribes it with the publisher. Bets the publisher reports as cashed out are skipped.
 */
package com.welbezo.shared.cashout.domain

import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult
import com.welbezo.shared.cashout.domain.repository.CashoutBetUpdates
import com.welbezo.shared.cashout.domain.repository.CashoutStateManagement
import com.welbezo.shared.cashout.domain.updates.CashoutPublisherStateBridge
import com.welbezo.shared.cashout.domain.updates.CashoutSocketUpdatePublisher
import com.welbezo.shared.cashout.domain.updates.CashoutUpdateItem
import com.welbezo.shared.cashout.domain.updates.UpdateStateFromCashoutUpdateUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Default implementation for [CashoutDomainOperator].
 *
 * This should not be instantiated on its own, and instead you should rely on
 * [DefaultCashoutDomainOperatorFactory].
 */
internal data class DefaultCashoutDomainOperator(
    private val stateManagement: CashoutStateManagement,
    private val updateStateFromResult: UpdateStateFromCashoutUpdateUseCase,
    private val publisher: CashoutSocketUpdatePublisher,
    private val bridge: CashoutPublisherStateBridge,
    private val userActions: DefaultCashoutUserActions,
) : CashoutDomainOperator, CashoutSubscriptionDelegate {
    override val cashoutBetUpdates: CashoutBetUpdates
        get() = stateManagement
    /**
     * Returns the operator itself, so addBet and removeBet calls made through this property run
     * the same code as calls made on the operator.
     */
    override val cashoutSubscriptionDelegate: CashoutSubscriptionDelegate
        get() = this
    override val cashoutUserActions: CashoutUserActions
        get() = userActions

    override fun clear() = stateManagement.clear()

    /**
     * Only the bridge receives this scope; state management and user actions keep the scope given
     * to the factory.
     */
    override fun start(coroutineScope: CoroutineScope) = bridge.start(coroutineScope)

    override fun stop() = bridge.stop()

    override fun addBet(
        eventIds: List<String>,
        marketIds: List<String>,
        selectionIds: List<String>,
        calculateCashoutItemResult: CalculateCashoutItemResult,
        betId: String,
    ) {
        // Don't add bet to subscription if we know it's already cashed out.
        if (publisher.isBetCashedOut(betId)) {
            return
        }

        // Converts the calculated result into an update item and applies it to state before the
        // publisher subscribes the bet.
        updateStateFromResult(
            CashoutUpdateItem.fromCalculateItemResult(calculateCashoutItemResult),
        )
        publisher.addBet(
            eventIds = eventIds,
            marketIds = marketIds,
            selectionIds = selectionIds,
            betId = betId,
        )
    }

    override fun removeBet(betId: String) = publisher.removeBet(betId)
}
