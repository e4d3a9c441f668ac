/*
 * Narrows the shared available-bets store to one event. It keeps straight bets whose betEventData
 * id is eventId and same-game parlays for that event, and lists parlays before straight bets.
 * currentBets builds this from a snapshot on each read. observeAvailableBets filters and sorts
 * every inventory emission. observeStoreInventory passes the same predicate to mapToDomain without
 * sorting. In both observe functions, mapLatest cancels an in-progress mapping when a newer
 * inventory arrives.
 */
package com.welbezo.shared.betslip.core.domain.customers

import com.welbezo.shared.betslip.core.domain.actions.BetslipActions
import com.welbezo.shared.betslip.core.domain.actions.BetslipDataEvent
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.AvailableDomainBets
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

/**
 * A BetslipCustomer to interact with the available bets of a single event.
 * Responsibilities:
 * - Interact with the shared store
 * - Filter the store to this eventId
 */
class SingleEventCustomer(
    private val eventId: String,
    override val actions: BetslipActions,
    override val store: AvailableBetsStore,
    override val eventHandler: ((BetslipDataEvent) -> Unit)?,
) : AvailableBetsCustomer {
    /**
     * Parlays before straight bets; bets of the same kind in order of the time they were added
     */
    val sort: (AvailableBet, AvailableBet) -> Int = { bet1, bet2 ->
        when {
            bet1 is AvailableBet.ParlayBet && bet2 is AvailableBet.ParlayBet ->
                bet1.timeAdded compareTo bet2.timeAdded
            bet1 is AvailableBet.StraightBet && bet2 is AvailableBet.StraightBet ->
                bet1.timeAdded compareTo bet2.timeAdded
            // A fixed 1 puts a straight bet after a parlay whatever their times: a straight bet
            // added at 5 still sorts after a parlay added at 9.
            bet1 is AvailableBet.StraightBet && bet2 is AvailableBet.ParlayBet ->
                1
            bet1 is AvailableBet.ParlayBet && bet2 is AvailableBet.StraightBet ->
                -1
            else -> bet1.timeAdded compareTo bet2.timeAdded
        }
    }
    /**
     * Only same-game parlays can match, because any other parlay type casts to null and null never
     * equals the non-null eventId.
     */
    internal val filterBets: (AvailableBet) -> Boolean = { availableBet ->
        when (availableBet) {
            is AvailableBet.ParlayBet ->
                (availableBet.type as? ParlayBetType.SameGameParlay)?.eventId == eventId
            is AvailableBet.StraightBet -> availableBet.betEventData.id == eventId
        }
    }
    override val type: CustomerType = CustomerType.SingleEvent(eventId)

    /**
     * Filtering before sorting keeps other events' bets out of the comparator, and the stable
     * sortedWith keeps store order for equal timeAdded values.
     */
    override val currentBets: AvailableCustomerBets
        get() = AvailableCustomerBets(
            store.inventory.bets.filter(filterBets).sortedWith(Comparator(sort))
        )

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeAvailableBets(): Flow<AvailableCustomerBets> =
        store.listenForInventory().mapLatest { inventory ->
            AvailableCustomerBets(inventory.bets.filter(filterBets).sortedWith(Comparator(sort)))
        }

    /**
     * No sort is applied here, so the order comes from mapToDomain rather than from sort.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeStoreInventory(): Flow<AvailableDomainBets> =
        store.listenForInventory().mapLatest { inventory ->
            inventory.mapToDomain(filterBets)
        }
}
