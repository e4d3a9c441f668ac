/*
 * Turns betslip actions into BetslipUpdate messages for the BetUpdatesWarehouse and into
 * straight-bet id lists for the socket source. Most structure changes are delivered from a
 * coroutine in the injected scope through deliverNow, with a Loading state update first. The
 * socket send runs on the caller's thread and does not wait for that coroutine. It is built from
 * the store's inventory as it stands when called, so each method adds or removes the affected ids
 * itself.
 */
package com.welbezo.shared.betslip.core.domain.actions

import com.welbezo.shared.betslip.core.domain.BetUpdatesWarehouse
import com.welbezo.shared.betslip.core.domain.BetslipSocketSource
import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.updates.BetStructureUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.StakeUpdateData
import com.welbezo.shared.betslip.core.domain.models.updates.StructureUpdateSource
import com.welbezo.shared.betslip.core.domain.persistence.AvailableBetsPersistence
import com.welbezo.shared.betslip.core.domain.placement.WagerStatusWarehouse
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsStore
import com.welbezo.shared.betslip.core.domain.store.InventoryState
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Default implementation of [BetslipActions].
 *
 * Reads the current inventory from [AvailableBetsStore], posts [BetslipUpdate]s to the
 * [BetUpdatesWarehouse] and sends the resulting straight bet id list to the socket data source.
 */
internal class DefaultBetslipActions(
    private val store: AvailableBetsStore,
    private val updateDataSource: BetslipSocketSource,
    private val warehouse: BetUpdatesWarehouse,
    @Suppress("UnusedPrivateProperty") private val wagerStatusWarehouse: WagerStatusWarehouse,
    private val configProvider: BetslipConfigProvider,
    private val availableBetsPersistence: AvailableBetsPersistence,
    private val scope: CoroutineScope,
) : BetslipActions {

    /**
     * Unlike the straight-bet methods, this delivers synchronously through delivery, with no
     * Loading state and no socket send. It tags the update with the PERSISTENCE source.
     */
    override fun addParlay(parlayItem: AvailableBet.ParlayBet) {
        // Fire-and-forget warehouse delivery.
        warehouse.delivery(
            BetslipUpdate.ParlayUpdate(
                parlayStructureUpdate = listOf(
                    BetStructureUpdate.Parlay(
                        id = parlayItem.id,
                        betslipOfferId = parlayItem.betslipOfferId,
                        legs = parlayItem.legIds,
                        odds = parlayItem.odds,
                        type = parlayItem.type,
                        status = parlayItem.status,
                        fancashEarnRateUpdate = parlayItem.fancashEarnRate,
                        probability = parlayItem.probability,
                        reasonForFailure = parlayItem.reasonForFailure,
                    ),
                ),
                source = StructureUpdateSource.PERSISTENCE,
            ),
        )
    }

    override fun addStraight(straightItem: AvailableBet.StraightBet, betPage: BetPage) {
        // Only straight bets count toward the limit, and the test is exact equality. With maxLegs
        // 10 and ten straights already held, the MaxBetsUpdate is sent and nothing else happens;
        // parlays in the inventory do not affect the count.
        if (store.inventory.bets.filterIsInstance<AvailableBet.StraightBet>().size ==
            configProvider.betslipConfig.maxLegsInBetslip.maxLegs
        ) {
            // Betslip is full: notify the warehouse instead of adding the bet.
            warehouse.delivery(BetslipUpdate.MaxBetsUpdate)
            return
        }

        // The id list sent below is computed without waiting for this coroutine to run.
        scope.launch {
            val loadingState = BetslipUpdate.BetslipStateUpdate(
                state = InventoryState.Loading()
            )

            val straightUpdate = BetslipUpdate.StraightBetUpdate(
                structureUpdate = listOf(
                    (BetStructureUpdate.Straight(
                        id = straightItem.id,
                        betslipOfferId = straightItem.betslipOfferId,
                        selectionData = straightItem.betSelectionData,
                        marketData = straightItem.betMarketData,
                        eventData = straightItem.betEventData,
                        odds = straightItem.odds,
                        status = straightItem.status,
                        fancashEarnRateUpdate = straightItem.fancashEarnRate,
                        betPage = betPage
                    ))
                ))

            // Both updates go in one deliverNow call, with the Loading state first and the new
            // straight second.
            warehouse.deliverNow(arrayOf(loadingState, straightUpdate))
        }

        // The inventory may not include the new bet yet, so its id is appended here. distinct
        // drops it if it is already there: with inventory [a, b], adding b gives [a, b, b], and
        // [a, b] is sent.
        val ids = (store.inventory.bets
            .filterIsInstance<AvailableBet.StraightBet>()
            .map { it.id }) + straightItem.id
        // The socket gets the full list of straight bet ids.
        updateDataSource.send(ids.distinct())
    }

    /**
     * The Loading state carries forPrepack = isPrePack, and every straight in the list shares the
     * same betPage.
     */
    override fun addStraightsList(straightsList: List<AvailableBet.StraightBet>, isPrePack: Boolean, betPage: BetPage) {
        // The warehouse applies the structure change; the socket source below only receives
        // the resulting id list.
        scope.launch {
            // The Loading state and the whole batch of straights go in a single deliverNow call,
            // in that order.
            warehouse.deliverNow(arrayOf(BetslipUpdate.BetslipStateUpdate(
                    state = InventoryState.Loading(forPrepack = isPrePack)
                ),
                BetslipUpdate.StraightBetUpdate(
                    structureUpdate = (straightsList.map { straight ->
                        BetStructureUpdate.Straight(
                            id = straight.id,
                            betslipOfferId = straight.betslipOfferId,
                            selectionData = straight.betSelectionData,
                            marketData = straight.betMarketData,
                            eventData = straight.betEventData,
                            odds = straight.odds,
                            status = straight.status,
                            fancashEarnRateUpdate = straight.fancashEarnRate,
                            betPage = betPage
                        )
                    })
                )))
        }

        // This follows the same rule as addStraight. With inventory [a] and a list [a, c], the ids
        // are [a, a, c] and [a, c] is sent.
        val ids = (store.inventory.bets
            .filterIsInstance<AvailableBet.StraightBet>()
            .map { it.id }) + straightsList.map { it.id }
        // The socket gets the full list of straight bet ids.
        updateDataSource.send(ids.distinct())
    }

    override fun clearBetslip(keepFromPage: BetPage?) {
        // An empty id list tells the socket that nothing is selected.
        if (keepFromPage == null) {
            // A full clear sends the empty list at once, before the ClearBetslip delivery has run.
            updateDataSource.send(emptyList())
        }

        scope.launch {
            // When keepFromPage is set, the socket is told nothing until after this delivery.
            warehouse.deliverNow(arrayOf(BetslipUpdate.ClearBetslip(keepFromPage = keepFromPage)))
            // The kept ids are read only after deliverNow returns inside the coroutine, so the
            // list reflects the inventory at that point.
            if (keepFromPage != null) {
                // Send the straight bet ids that were kept.
                val keptIds = store.inventory.bets
                    .filterIsInstance<AvailableBet.StraightBet>()
                    .map { it.id }
                updateDataSource.send(keptIds.distinct())
            }
        }
    }

    /**
     * This includes every bet in the inventory, parlays as well, unlike the straight-only lists
     * sent to the socket.
     */
    override val betIds: List<String> get() = store.inventory.bets.map { it.id }

    override fun removeStraight(id: String) {
        scope.launch {
            warehouse.deliverNow(
                arrayOf(
                    BetslipUpdate.BetslipStateUpdate(state = InventoryState.Loading()),
                    BetslipUpdate.BetRemoval(ids = listOf(id))
                )
            )
        }

        // Send the remaining straight bet ids to the socket source.
        val remainingIds = store.inventory.bets
            .filterIsInstance<AvailableBet.StraightBet>()
            .map { it.id } - id // Exclude the removed bet
        // Kotlin's list minus element removes only the first matching id. With [a, b, a], removing
        // a gives [b, a], and distinct keeps that as [b, a].
        updateDataSource.send(remainingIds.distinct())
    }

    /**
     * This reads the inventory after restore returns, so only bets present at that moment get
     * their stakes back.
     */
    override fun restoreStakes() {
        scope.launch {
            // Read saved stakes from persistence.
            val savedStakes = availableBetsPersistence.restore()
            // Re-apply positive saved stakes to the bets currently in the inventory.
            val betIds = store.inventory.bets.map { it.id }
            // savedStakes is looked up by bet id, and ids with no saved entry are skipped.
            betIds.forEach { betId ->
                val stake = savedStakes[betId]
                // Null stakes and wagers of zero or less are ignored. Each qualifying bet gets its
                // own WagerUpdate through delivery rather than one batched update.
                if (stake != null && stake.wager > 0.0) {
                    warehouse.delivery(
                        BetslipUpdate.StakeUpdate.WagerUpdate(
                            data = StakeUpdateData(stake.wager),
                            betIds = listOf(betId)
                        )
                    )
                }
            }
        }
    }
}
