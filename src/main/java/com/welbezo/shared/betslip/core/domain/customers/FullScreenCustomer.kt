/*
 * Turns the store's bet inventory into the full-screen betslip's visible items and tabs, and fires
 * navigation events as bets come and go. Each screen state from the ScreenStateManager starts a
 * fresh pipeline that combines inventory with two config flags. The pipeline compares each
 * emission with the one before to reset the manager, select tabs or send close, preview and
 * half-sheet events, then maps the inventory to AvailableDomainBets. The same manager is shared by
 * the pipelines, currentBets and handleUpdate, so tab changes from any of them reach the screen
 * state.
 */
package com.welbezo.shared.betslip.core.domain.customers

import com.welbezo.shared.betslip.core.domain.store.InventoryState
import com.welbezo.shared.betslip.core.domain.actions.BetslipActions
import com.welbezo.shared.betslip.core.domain.actions.BetslipDataEvent
import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.customers.updates.CustomerUpdate
import com.welbezo.shared.betslip.core.domain.manager.BetslipTab
import com.welbezo.shared.betslip.core.domain.manager.ScreenState
import com.welbezo.shared.betslip.core.domain.manager.ScreenStateManager
import com.welbezo.shared.betslip.core.domain.models.AllBetsCountData
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.AvailableDomainBets
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.models.DomainBetslipItem
import com.welbezo.shared.betslip.core.domain.models.DomainBetslipTab
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.runningReduce

/**
 * Reads the prepack flag from either state: fromPrepack once loaded, forPrepack while loading.
 */
internal fun InventoryState.fromPrepack(): Boolean = when (this) {
    is InventoryState.Loaded -> fromPrepack
    is InventoryState.Loading -> forPrepack
}

/**
 * The default manager starts with Straight and Parlay tabs; events are dropped when eventHandler
 * is null.
 */
class FullScreenCustomer(
    override val actions: BetslipActions,
    override val store: AvailableBetsStore,
    override val eventHandler: ((BetslipDataEvent) -> Unit)?,
    private val betslipConfigProvider: BetslipConfigProvider,
    private val screenStateManager: ScreenStateManager =
        ScreenStateManager.create(
            listOf(BetslipTab.Straight(), BetslipTab.Parlay()),
        ),
) : AvailableBetsCustomer {
    override val type: CustomerType = CustomerType.FullScreen

    /**
     * Builds the pipeline for one fixed screen state; a new screen state needs a new call.
     */
    private fun betStoreFlow(screenState: ScreenState): Flow<AvailableDomainBets> {
        val inventoryFlow = store.listenForInventory()
        // Pairs the half-sheet flag with the American-odds flag and drops repeats, so other config
        // changes do not re-emit.
        val halfSheetEnabledFlow =
            betslipConfigProvider.listenForConfigUpdates()
                .map { it.halfSheetMode.isHalfSheetEnabled to it.isAmericanOdds.isAmerican }
                .distinctUntilChanged()
        // runningReduce passes the first combined value through without running the block, so
        // transitions fire only from the second emission on. After the reducer, emissions that
        // keep the same bet count and set of ids are dropped, so odds or config changes alone
        // never reach the mapping.
        return combine(inventoryFlow, halfSheetEnabledFlow, ::Pair)
            // Compares each emission with the previous one to drive screen transitions
            .runningReduce { (oldInventory, _), (newInventory, halfSheet) ->
                when {
                    // Only the first matching branch runs, so order matters: going from one bet to
                    // two takes the preview branch below, never the straight-bet branch.
                    oldInventory.bets.isNotEmpty() && newInventory.bets.isEmpty() -> {
                        screenStateManager.reset()
                        eventHandler?.invoke(BetslipDataEvent.CloseBetslip)
                    }
                    // A prepack that fills an empty slip opens on the Parlay tab, ahead of the
                    // straight-bet branch.
                    oldInventory.bets.isEmpty() &&
                        newInventory.bets.isNotEmpty() &&
                        newInventory.state.fromPrepack() -> {
                        screenStateManager.selectedTab(BetslipTab.Parlay())
                        eventHandler?.invoke(BetslipDataEvent.TransitionToPreview)
                    }
                    oldInventory.bets.size == 1 && newInventory.bets.size > 1 -> {
                        eventHandler?.invoke(BetslipDataEvent.TransitionToPreview)
                    }
                    // Shrinking to a single bet goes back to the Straight tab and sends no event.
                    oldInventory.bets.size > 1 && newInventory.bets.size == 1 -> {
                        screenStateManager.selectedTab(BetslipTab.Straight())
                    }
                    // Reached, for example, when the slip goes from empty to one straight bet that
                    // is not from a prepack, or from several bets with no straight bet to several
                    // with one.
                    oldInventory.bets.filterIsInstance<AvailableBet.StraightBet>().isEmpty() &&
                        newInventory.bets.filterIsInstance<AvailableBet.StraightBet>().isNotEmpty() -> {
                        // Selecting the Straight tab is a side effect of choosing the half-sheet
                        // event, so it happens only when there is exactly one straight bet and
                        // half-sheet mode is on.
                        eventHandler?.invoke(
                            if (
                                newInventory.bets.filterIsInstance<AvailableBet.StraightBet>()
                                    .size == 1 && halfSheet.first
                            ) {
                                screenStateManager.selectedTab(BetslipTab.Straight())
                                BetslipDataEvent.TransitionToHalfSheet
                            } else {
                                BetslipDataEvent.TransitionToPreview
                            },
                        )
                    }
                }
                // The accumulator is always the newest pair, so the next step compares against it.
                newInventory to halfSheet
            }
            // Only re-map when the bet count or the set of bet ids changes
            .distinctUntilChangedBy { (inventory) ->
                "${inventory.bets.size}-${inventory.bets.map { it.id }.sorted()}".hashCode()
            }
            .mapLatest { (inventory) ->
                val domainBetsSnapshot = inventory.mapToDomain()
                // When no item is visible, falls back to the selected tab's empty-state item, or
                // to no items when no tab is selected.
                val managedItems =
                    screenState.visibleBetslipItems(domainBetsSnapshot.betslipItems).ifEmpty {
                        listOfNotNull(screenState.selectedTab?.emptyState)
                    }
                // Tabs appear only with more than one straight bet. Each count applies that tab's
                // filter to all betslip items, not only to the visible ones.
                val managedTabs =
                    if (inventory.bets.filterIsInstance<AvailableBet.StraightBet>().size > 1) {
                        screenState.allTabs.map {
                            DomainBetslipTab(
                                it,
                                domainBetsSnapshot.betslipItems.count(it.betslipItemFilter),
                                AllBetsCountData(inventory),
                            )
                        }
                    } else {
                        emptyList()
                    }
                AvailableDomainBets(
                    managedItems,
                    managedTabs,
                )
            }
    }

    /**
     * flatMapLatest cancels the old pipeline on each screen state, so its first inventory emission
     * triggers no transition.
     */
    override fun observeStoreInventory(): Flow<AvailableDomainBets> =
        screenStateManager.listenToScreenstate().flatMapLatest { screenState ->
            betStoreFlow(screenState)
        }

    /**
     * Synchronous read from the manager's snapshot and the store's current inventory.
     */
    override val currentBets: AvailableCustomerBets
        get() = AvailableCustomerBets(screenStateManager.snapshot.availableBets(store.inventory.bets))

    override fun handleUpdate(update: CustomerUpdate) {
        when (update) {
            is CustomerUpdate.TabUpdate -> screenStateManager.selectedTab(update.tab)
        }
    }

    /**
     * Straight and parlay items follow the bet with the same id, rebuilt with the state and bet
     * lists taken from store.inventory. Nothing is emitted while the bet is missing, and equal
     * rebuilds are dropped. The cast to BET is unchecked. Other items are emitted once, as given.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <BET : DomainBetslipItem> observeDomainBet(bet: BET): Flow<BET> =
        when (bet) {
            is DomainBetItem.StraightBetItem, is DomainBetItem.ParlayBetItem ->
                store.listenForInventory()
                    .map { inv ->
                        inv.bets.find { it.id == bet.id }
                            ?.toDomainBet(
                                store.inventory.state,
                                store.inventory.bets.filterIsInstance<AvailableBet.ParlayBet>(),
                                store.inventory.bets.filterIsInstance<AvailableBet.StraightBet>(),
                            ) as BET?
                    }
                    .filterNotNull()
                    .distinctUntilChanged()
            else -> flowOf(bet)
        }

    /**
     * Restarts on each screen state like observeStoreInventory, but has no transition logic and no
     * dedup, so every inventory emission is mapped.
     */
    override fun observeAvailableBets(): Flow<AvailableCustomerBets> =
        screenStateManager.listenToScreenstate().flatMapLatest { screenState ->
            store.listenForInventory()
                .map { inventory -> AvailableCustomerBets(screenState.availableBets(inventory.bets)) }
        }
}
