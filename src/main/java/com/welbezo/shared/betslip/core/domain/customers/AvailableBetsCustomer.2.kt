package com.welbezo.shared.betslip.core.domain.customers

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.AvailableDomainBets
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.models.ParlayBetState
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.betslip.core.domain.store.InventoryState

/**
 * Straight bets need no inventory state; the item reuses the bet's id.
 */
internal fun AvailableBet.StraightBet.toDomainBet() = DomainBetItem.StraightBetItem(id, this)

internal fun AvailableBet.ParlayBet.toDomainBet(
    inventoryState: InventoryState,
    parlays: List<AvailableBet.ParlayBet>,
    legs: List<AvailableBet.StraightBet>
): DomainBetItem.ParlayBetItem {
    // Legs follow the order of the legs list, not legIds; ids absent from legs are dropped.
    return DomainBetItem.ParlayBetItem(
        id = id,
        legs = legs.filter { it.id in legIds }.map { it.toDomainBet() },
        sameGameParlays = when (type) {
            // A stack collects the same-game parlays of the events it covers
            is ParlayBetType.SameGameParlayStack -> parlays
                .filter {
                    // Keeps only same-game parlays whose event id is listed in this stack's sgps.
                    it.type is ParlayBetType.SameGameParlay && (type as ParlayBetType.SameGameParlayStack).sgps.map { sgp -> sgp.eventId }.contains((it.type as ParlayBetType.SameGameParlay).eventId)
                }.mapNotNull {
                    // This resolves to the general overload with parlays left empty, so nested
                    // parlays never collect their own children; the safe cast drops non-parlay
                    // results.
                    it.toDomainBet(inventoryState, legs = legs) as? DomainBetItem.ParlayBetItem?
                }

            else -> emptyList()
        },
        nonCombinableLegs = legs
            .filter { it.id in nonCombinableLegIds }
            .map {
                it.toDomainBet()
            },
        state = when (inventoryState) {
            is InventoryState.Loaded -> ParlayBetState.Loaded
            is InventoryState.Loading -> ParlayBetState.Loading(inventoryState.timeCreatedMs)
        },
        source = this
    )
}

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
 * Parlays sort ahead of straight bets, otherwise keeping input order; the filter runs after, but
 * legs and nested parlays come from the unfiltered bets.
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
