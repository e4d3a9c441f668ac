/*
 * Gives one bet's view of the shared available-bets store by keeping only inventory bets whose id
 * equals betId. currentBets filters a snapshot of store.inventory on each read. The two observe
 * functions filter again on each emission of listenForInventory, and mapLatest cancels an
 * unfinished mapping when a newer inventory arrives.
 */
package com.welbezo.shared.betslip.core.domain.customers

import com.welbezo.shared.betslip.core.domain.actions.BetslipActions
import com.welbezo.shared.betslip.core.domain.actions.BetslipDataEvent
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.AvailableDomainBets
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

/**
 * A BetslipCustomer to interact with the available bets of a single bet
 * Responsibilities:
 * - Interact with the shared store
 * - Filter the store to this betId
 */
class SingleBetCustomer(
    val betId: String,
    override val actions: BetslipActions,
    override val store: AvailableBetsStore,
    override val eventHandler: ((BetslipDataEvent) -> Unit)?
) : AvailableBetsCustomer {
    /**
     * Matches on id alone, so every stored bet with this id is kept, and a store without it yields
     * an empty list.
     */
    private val filterBets: (AvailableBet) -> Boolean = { availableBet ->
        availableBet.id == betId
    }
    override val type: CustomerType = CustomerType.SingleBet(betId)

    override val currentBets: AvailableCustomerBets
        get() = AvailableCustomerBets(store.inventory.bets.filter(filterBets))

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeAvailableBets(): Flow<AvailableCustomerBets> =
        store.listenForInventory().mapLatest { inventory ->
            AvailableCustomerBets(inventory.bets.filter(filterBets))
        }

    /**
     * Unlike the other two members, hands the predicate to mapToDomain instead of filtering here,
     * so how it is applied depends on the inventory type.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeStoreInventory(): Flow<AvailableDomainBets> =
        store.listenForInventory().mapLatest { inventory ->
            inventory.mapToDomain(filterBets)
        }
}
