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
import com.welbezo.shared.betslip.core.domain.models.AvailableDomainBets
import com.welbezo.shared.betslip.core.domain.models.ParlayBetState
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.betslip.core.domain.store.InventoryState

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
            // Wraps every bet in the inventory, not only the ones this customer selects through
            // currentBets.
            return AvailableCustomerBets(store.inventory.bets)
        }

    /**
     * Converts only currentBets, but resolves parlay legs and related same-game parlays against
     * the entire inventory, so a parlay can reference legs that are not in currentBets.
     */
    val currentDomainBets: AvailableCustomerDomainBets
        get() {
            return AvailableCustomerDomainBets(
                currentBets.bets.map { bet ->
                    bet.toDomainBet(
                        inventoryState = store.inventory.state,
                        parlays = store.inventory.bets.filterIsInstance<AvailableBet.ParlayBet>(),
                        legs = store.inventory.bets.filterIsInstance<AvailableBet.StraightBet>()
                    )
                },
            )
        }

    /**
     * The cast assumes the bet found by id converts to the same subtype as the argument. Emissions
     * where the id is absent are dropped by filterNotNull, and distinctUntilChanged skips an item
     * equal to the previous one.
     */
    @Suppress("UNCHECKED_CAST")
    fun <BET : DomainBetslipItem> observeDomainBet(bet: BET): Flow<BET> =
        store.listenForInventory().map { inventory ->
            inventory.bets.find { it.id == bet.id }?.toDomainBet(
                inventoryState = store.inventory.state,
                parlays = store.inventory.bets.filterIsInstance<AvailableBet.ParlayBet>(),
                legs = store.inventory.bets.filterIsInstance<AvailableBet.StraightBet>()
            ) as BET?
        }.filterNotNull().distinctUntilChanged()

    fun observeAvailableBets(): Flow<AvailableCustomerBets>

    fun observeStoreInventory(): Flow<AvailableDomainBets>

    /**
     * Get the Flow of the flyer catalog from the store.
     */
    fun observeFlyerCatalog() = store.listenForCatalog()

    /**
     * By default every update is ignored; an implementation can override this.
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
            // Only FullScreen receives the config provider, while SingleEvent and SingleBet pass
            // on the id carried by their CustomerType.
            return when (customerType) {
                is CustomerType.FullScreen -> FullScreenCustomer(actions, store, eventHandler, betslipConfigProvider)
                is CustomerType.SingleEvent -> SingleEventCustomer(customerType.eventId, actions, store, eventHandler)
                is CustomerType.SingleBet -> SingleBetCustomer(customerType.betId, actions, store, eventHandler)
                CustomerType.Preview -> PreviewBetCustomer(actions, store, eventHandler)
            }
        }
    }
}

internal fun AvailableBet.StraightBet.toDomainBet() = DomainBetItem.StraightBetItem(id, this)

internal fun AvailableBet.ParlayBet.toDomainBet(
    inventoryState: InventoryState,
    parlays: List<AvailableBet.ParlayBet>,
    legs: List<AvailableBet.StraightBet>
): DomainBetItem.ParlayBetItem {
    // Legs keep the order of the legs list passed in, not the order of legIds, and an id with no
    // matching straight bet is skipped.
    return DomainBetItem.ParlayBetItem(
        id = id,
        legs = legs.filter { it.id in legIds }.map { it.toDomainBet() },
        relatedSgps = when (type) {
            // A stack collects the same-game parlays of the events it covers
            is ParlayBetType.SameGameParlayStack -> parlays
                .filter {
                    // Keeps a same-game parlay only if its eventId is among the stack's sgps
                    // eventIds. For example, a stack with sgps on events 1 and 2 keeps SGPs on
                    // event 1 or 2 and drops one on event 3.
                    it.type is ParlayBetType.SameGameParlay && (type as ParlayBetType.SameGameParlayStack).sgps.map { sgp -> sgp.eventId }.contains((it.type as ParlayBetType.SameGameParlay).eventId)
                }.mapNotNull {
                    // With only legs named, this resolves to the AvailableBet overload with
                    // parlays left empty, so nested items are built with an empty parlays list.
                    it.toDomainBet(inventoryState, legs = legs) as? DomainBetItem.ParlayBetItem?
                }

            else -> emptyList()
        },
        noncombinableLegs = legs
            .filter { it.id in noncombinableLegIds }
            .map {
                it.toDomainBet()
            },
        state = when (inventoryState) {
            is InventoryState.Loaded -> ParlayBetState.Loaded
            is InventoryState.Loading -> ParlayBetState.Loading(inventoryState.timeCreatedMs)
        },
        bet = this
    )
}

/**
 * Because of the empty defaults, a parlay converted without these lists gets no legs or related
 * SGPs.
 */
internal fun AvailableBet.toDomainBet(
    inventoryState: InventoryState,
    parlays: List<AvailableBet.ParlayBet> = emptyList(),
    legs: List<AvailableBet.StraightBet> = emptyList()
): DomainBetItem {
    return when (this) {
        is AvailableBet.StraightBet -> toDomainBet()
        is AvailableBet.ParlayBet -> toDomainBet(inventoryState, parlays, legs)
    }
}

/**
 * Boolean orders false below true, so comparing b's parlay flag with a's puts parlays first: if a
 * is a parlay and b is straight, false.compareTo(true) gives -1. The sort is stable, so order
 * within each group is kept. Sorting runs before the filter, and parlay lookups use the unfiltered
 * bets, so a filtered-out leg still appears inside its parlay.
 */
internal fun AvailableBetsInventory.mapToDomain(
    filter: (AvailableBet) -> Boolean = { true }
): AvailableDomainBets =
    AvailableDomainBets(bets
        // Parlays come first
        .sortedWith { a, b -> (b is AvailableBet.ParlayBet).compareTo(a is AvailableBet.ParlayBet) }
        .filter(filter)
        .map { bet ->
            when (bet) {
                is AvailableBet.ParlayBet -> bet.toDomainBet(
                    inventoryState = state,
                    parlays = bets.filterIsInstance<AvailableBet.ParlayBet>(),
                    legs = bets.filterIsInstance<AvailableBet.StraightBet>()
                )

                is AvailableBet.StraightBet -> bet.toDomainBet()
            }
        }
    )
