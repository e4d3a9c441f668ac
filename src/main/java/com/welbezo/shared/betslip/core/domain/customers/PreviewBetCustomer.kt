/*
 * Turns the available-bets store into a single preview item for the betslip. Each inventory
 * snapshot becomes one PreviewBetItem that prefers the highest-ranked parlay and otherwise falls
 * back to the first bet, with the straight bets and a loading or loaded state attached. A running
 * reduce then carries fancash earn-rate history from one emission to the next, so a switch between
 * parlay types still reports the rate shown before. Individual bets are not tracked here.
 */
package com.welbezo.shared.betslip.core.domain.customers

import com.welbezo.shared.betslip.core.domain.actions.BetslipActions
import com.welbezo.shared.betslip.core.domain.actions.BetslipDataEvent
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.AvailableDomainBets
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.models.DomainBetslipItem
import com.welbezo.shared.betslip.core.domain.models.FancashEarnRate
import com.welbezo.shared.betslip.core.domain.models.ParlayBetState
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsStore
import com.welbezo.shared.betslip.core.domain.store.InventoryState
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.lets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.runningReduce

/**
 * PreviewBetCustomer uses the best bet from the available bets and allows for easily changing between
 * the types of parlays available to be selected
 */
class PreviewBetCustomer(
    override val actions: BetslipActions,
    override val store: AvailableBetsStore,
    override val eventHandler: ((BetslipDataEvent) -> Unit)?,
) : AvailableBetsCustomer {

    override val type = CustomerType.Preview

    /**
     * The store inventory is read on each access, so every call reflects the store's current
     * snapshot.
     */
    override val currentBets: AvailableCustomerBets
        get() {
            return AvailableCustomerBets(
                bets = store.inventory.bets,
            )
        }

    /**
     * Emits each time the store's inventory stream emits, passing the raw bets through unchanged.
     */
    override fun observeAvailableBets(): Flow<AvailableCustomerBets> {
        return store.listenForInventory().map { inventory ->
            AvailableCustomerBets(inventory.bets)
        }
    }

    /**
     * The flow emits the given bet once and completes, so later changes never reach the caller.
     */
    override fun <BET : DomainBetslipItem> observeDomainBet(bet: BET): Flow<BET> {
        // no updates necessary
        return flowOf(bet)
    }

    override fun observeStoreInventory(): Flow<AvailableDomainBets> {
        // Mapping to a preview item must happen before the fancash tracking, because the reduce
        // compares consecutive preview items.
        return trackFancashChangesAcrossBetTypes(
            store.listenForInventory().map { inventory ->
                inventory.toPreviewItem()
                    ?.let { AvailableDomainBets(listOf(it)) }
                    ?: AvailableDomainBets(listOf())
            },
        )
    }

    private fun AvailableBetsInventory.toPreviewItem(): DomainBetItem.PreviewBetItem? {
        val parlayBets = bets.filterIsInstance<AvailableBet.ParlayBet>()
        // Ranks SameGameParlayStack (2) over SameGameParlay (1) over Standard (0). For example,
        // [Standard, SameGameParlay] picks the SameGameParlay. Among equal ranks, maxByOrNull
        // keeps the earliest one in the list, and it returns null when there are no parlays.
        val bestParlay = parlayBets.maxByOrNull { parlayBet ->
            when (parlayBet.type) {
                ParlayBetType.Standard -> 0
                is ParlayBetType.SameGameParlay -> 1
                is ParlayBetType.SameGameParlayStack -> 2
            }
        }

        // An empty inventory gives null, which observeStoreInventory turns into an empty
        // AvailableDomainBets. highlightedBet is true when a parlay was found or the inventory holds
        // exactly one bet.
        return bets.firstOrNull()?.let { firstBet ->
            return DomainBetItem.PreviewBetItem(
                id = "preview",
                bet = bestParlay ?: firstBet,
                highlightedBet = bestParlay != null || bets.size == 1,
                straightBets = bets.filterIsInstance<AvailableBet.StraightBet>(),
                state = when (state) {
                    is InventoryState.Loading -> ParlayBetState.Loading((state as InventoryState.Loading).timeCreatedMs)
                    is InventoryState.Loaded -> ParlayBetState.Loaded
                },
            )
        }
    }

    private fun trackFancashChangesAcrossBetTypes(flow: Flow<AvailableDomainBets>): Flow<AvailableDomainBets> {
        // runningReduce emits the first value unchanged. Each later value is compared with the
        // previously emitted, already adjusted value, so a previousRate set once is carried
        // forward. When no value comes out of the lets block, next is emitted as is.
        return flow.runningReduce { previous, next ->
            val oldPreview = previous.betslipItems.filterIsInstance<DomainBetItem.PreviewBetItem>().firstOrNull()
            val newPreview = next.betslipItems.filterIsInstance<DomainBetItem.PreviewBetItem>().firstOrNull()
            (oldPreview to newPreview).lets { oldItem, newItem ->
                val currentRate = newItem.bet.fancashEarnRate.rate
                val prevRate = oldItem.bet.fancashEarnRate.rate
                // A straight bet has no parlay type and compares as null, so straight to straight
                // counts as the same type while parlay to straight counts as a change. For
                // example, a SameGameParlay at rate 5 followed by a SameGameParlayStack at rate 8
                // yields FancashEarnRate(8, 5).
                if ((oldItem.bet as? AvailableBet.ParlayBet)?.type != (newItem.bet as? AvailableBet.ParlayBet)?.type) {
                    // if the bet type changes, use previous data for the older bet
                    val fancashEarnRate = FancashEarnRate(
                        rate = currentRate,
                        previousRate = prevRate,
                    )
                    // betslipItems is rebuilt as a one-element list, matching the single item
                    // observeStoreInventory produces.
                    next.copy(
                        betslipItems = newItem.copy(
                            bet = when (val bet = newItem.bet) {
                                is AvailableBet.ParlayBet -> bet.copy(fancashEarnRate = fancashEarnRate)
                                is AvailableBet.StraightBet -> bet.copy(fancashEarnRate = fancashEarnRate)
                            },
                        ).asList(),
                    )
                } else if (newItem.bet.fancashEarnRate.previousRate == null) {
                    // if the bet type doesn't change, use the previous data for the same bet
                    val fancashEarnRate = FancashEarnRate(
                        rate = currentRate,
                        previousRate = oldItem.bet.fancashEarnRate.previousRate,
                    )
                    // Keeps the earlier previousRate when the new rate lacks one. After the switch
                    // above gives (8, 5), a next emission at rate 9 with no previousRate becomes
                    // (9, 5).
                    next.copy(
                        betslipItems = newItem.copy(
                            bet = when (val bet = newItem.bet) {
                                is AvailableBet.ParlayBet -> bet.copy(fancashEarnRate = fancashEarnRate)
                                is AvailableBet.StraightBet -> bet.copy(fancashEarnRate = fancashEarnRate)
                            },
                        ).asList(),
                    )
                } else {
                    // The new bet already carries a previousRate, so it is emitted without change.
                    next
                }
            } ?: next
        }
    }
}
