package com.welbezo.shared.betslip.core.domain.customers

import com.welbezo.shared.betslip.core.domain.actions.BetslipActions
import com.welbezo.shared.betslip.core.domain.actions.BetslipDataEvent
import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.customers.updates.CustomerUpdate
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.models.DomainBetslipItem
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Consumer of the betslip inventory held in an [AvailableBetsStore].
 */
sealed interface AvailableBetsCustomer {

    val store: AvailableBetsStore
    val currentBets: AvailableCustomerBets
    val actions: BetslipActions
    val type: CustomerType
    val eventHandler: ((BetslipDataEvent) -> Unit)?

    val allBets: AvailableCustomerBets
        get() {
            // Every bet in the store, whichever bets this customer shows.
            return AvailableCustomerBets(store.inventory.bets)
        }

    val currentDomainBets: AvailableCustomerDomainBets
        get() {
            // Each bet is converted against every parlay and straight bet in the inventory, not
            // just this customer's bets; output keeps currentBets order.
            return AvailableCustomerDomainBets(
                currentBets.bets.map { bet ->
                    bet.toDomainBet(
                        betslipState = store.inventory.state,
                        allParlayBets = store.inventory.bets.filterIsInstance<AvailableBet.ParlayBet>(),
                        allStraightBets = store.inventory.bets.filterIsInstance<AvailableBet.StraightBet>()
                    )
                },
            )
        }

    /**
     * Emits only while the inventory holds a bet with the same id, so a removed bet emits nothing,
     * and repeated equal results are dropped. State and bet lists are read from store.inventory
     * when mapping, not from the emitted inventory.
     */
    fun <BET : DomainBetslipItem> observeDomainBet(bet: BET): Flow<DomainBetItem> =
        store.listenForInventory().map { inventory ->
            inventory.bets.find { it.id == bet.id }?.toDomainBet(
                betslipState = store.inventory.state,
                allParlayBets = store.inventory.bets.filterIsInstance<AvailableBet.ParlayBet>(),
                allStraightBets = store.inventory.bets.filterIsInstance<AvailableBet.StraightBet>()
            )
        }.filterNotNull().distinctUntilChanged()

    fun observeAvailableBets(): Flow<AvailableCustomerBets>

    fun observeStoreInventory(): Flow<AvailableBetsInventory>

    /**
     * Get the Flow of the flyer catalog from the store.
     */
    fun observeFlyerCatalog() = store.listenForCatalog()

    /**
     * Updates are ignored unless an implementation overrides this.
     */
    fun handleUpdate(update: CustomerUpdate) = Unit

    companion object {
        /**
         * Generate consumers for the different types of customers within the betslip
         */
        fun get(
            customerType: CustomerType,
            actions: BetslipActions,
            store: AvailableBetsStore,
            eventHandler: ((BetslipDataEvent) -> Unit)? = null,
            betslipConfigProvider: BetslipConfigProvider,
        ): AvailableBetsCustomer {
            // Exhaustive over CustomerType; only the full-screen customer receives the config
            // provider.
            return when (customerType) {
                is CustomerType.FullScreen -> FullScreenCustomer(actions, store, eventHandler, betslipConfigProvider)
                is CustomerType.SingleEvent -> SingleEventCustomer(customerType.eventId, actions, store, eventHandler)
                is CustomerType.SingleBet -> SingleBetCustomer(customerType.betId, actions, store, eventHandler)
                CustomerType.Preview -> PreviewBetCustomer(actions, store, eventHandler)
            }
        }
    }
}
