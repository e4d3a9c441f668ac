package com.welbezo.shared.betslip.core.domain.drivers

import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.BetslipUpdateDriver
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.odds.GetOddsChangeAcceptanceUseCase
import com.welbezo.shared.betslip.core.domain.drivers.betslipupdates.odds.GetOddsChangeStateUseCase
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.BetslipOddsChangeState
import com.welbezo.shared.betslip.core.domain.models.FancashEarnRate
import com.welbezo.shared.betslip.core.domain.models.updates.BetStructureUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.betslip.core.domain.sync.BetslipCoreDataSyncUpdate
import com.welbezo.shared.core.uuid

/**
 * Processes [BetslipUpdate.StraightBetUpdate] events each containing a list of [BetStructureUpdate.Straight].
 *
 * Given the available bets set and structure updates:
 * 1. Collect the IDs of the bets in [AvailableBetsInventory.bets] that are of type [AvailableBet.StraightBet].
 * 2. Filter the incoming structures to those whose ID is NOT in the available bet IDs.
 * 3. Dispatch each as a [BetslipCoreDataSyncUpdate.StraightAdded] to the data sync pipeline.
 * 4. Merge the current straight bets and the structure updates by ID, keeping stake, offers, earn rate,
 *    errors and bet page of the existing bet and recomputing odds change and acceptance state.
 * 5. Emit a [BetslipUpdate.StakeUpdate.StakeRefresh] for staked bets whose odds changed.
 *
 * @param dataSync Callback used to publish [BetslipCoreDataSyncUpdate] events for new bets.
 * @param getOddsChangeStateUseCase Computes the odds change state between the existing and incoming odds.
 * @param getOddsChangeAcceptanceUseCase Computes the odds acceptance state for the merged bet.
 */
class StraightBetStructureDriver(
    private val dataSync: (BetslipCoreDataSyncUpdate) -> Unit,
    private val getOddsChangeStateUseCase: GetOddsChangeStateUseCase = GetOddsChangeStateUseCase.default,
    private val getOddsChangeAcceptanceUseCase: GetOddsChangeAcceptanceUseCase = GetOddsChangeAcceptanceUseCase.default,
) : BetslipUpdateDriver<BetslipUpdate.StraightBetUpdate> {

    override val deliveryUpdateType = BetslipUpdate.StraightBetUpdate::class

    override fun handleUpdate(
        update: BetslipUpdate.StraightBetUpdate,
        currentData: AvailableBetsInventory,
    ): DriverOutput<BetslipUpdate, AvailableBetsInventory> {
        // Structures sharing one new id are each dispatched as StraightAdded, but they merge into
        // a single bet below.
        val structures = update.structureUpdate

        // Build existing straight bets index for comparison
        val existingBets = currentData.bets.filterIsInstance<AvailableBet.StraightBet>()
        val existingBetIds = existingBets.map { it.id }

        // 1. Identify new straight bet creations (structures not yet in available bets)
        val newCreations = structures
            .filter { structure -> structure.id !in existingBetIds }

        // 2. Dispatch new creations to the data sync pipeline
        newCreations.forEach { structure ->
            dataSync(BetslipCoreDataSyncUpdate.StraightAdded(structure.toAvailableBet()))
        }

        // 3. Merge all bets: current data + structure updates,
        //    adjusting odds and handling need to refresh based on odds change state
        val oddsChangeRefreshIds: MutableList<String> = mutableListOf()

        // Incoming bets go after existing ones, so each id group is [existing, incoming].
        // toAvailableBet runs again here, so these uniqueIds differ from the dispatched copies.
        val incomingStraightBets = structures.map { it.toAvailableBet() }
        // fold starts from the first bet and then visits it again, so a group [A, B] folds A into
        // A, then B into that result; a lone bet is folded with itself. Groups are never empty, so
        // mapNotNull drops nothing.
        val mergedStraightBets = (existingBets + incomingStraightBets).groupBy { it.id }
            .mapNotNull { (id, bets) ->
                bets.fold<AvailableBet.StraightBet, AvailableBet.StraightBet?>(
                    initial = bets.firstOrNull()
                ) { current, next ->
                    val odds = current?.let { getOddsChangeStateUseCase.invoke(it.odds.oddsChangeState, it.odds, next.odds) }
                    val adjustments = current?.let { getOddsChangeAcceptanceUseCase(it.betStake, it.odds.acceptance, odds) }
                    // current!! cannot throw, since odds is non-null only when current is. Only
                    // staked bets (wager not 0.0) whose state is not None are refreshed.
                    if (odds != null && odds !is BetslipOddsChangeState.None && current!!.betStake.wager != 0.0) oddsChangeRefreshIds.add(next.id)
                    // Odds values, market data and uniqueId come from the incoming bet. Stake,
                    // offer data, applied offer, earn rate, error and page stay from the existing
                    // one. betslipOfferId prefers the incoming value.
                    next.copy(
                        odds = next.odds.copy(
                            oddsChangeState = odds ?: next.odds.oddsChangeState,
                            acceptance = adjustments ?: next.odds.acceptance,
                        ),
                        betStake = current?.betStake ?: next.betStake,
                        betslipOfferId = next.betslipOfferId ?: current?.betslipOfferId,
                        betOffersData = current?.betOffersData ?: next.betOffersData,
                        appliedOffer = current?.appliedOffer ?: next.appliedOffer,
                        fancashEarnRate = current?.fancashEarnRate ?: next.fancashEarnRate,
                        betError = current?.betError ?: next.betError,
                        betPage = current?.betPage ?: next.betPage,
                    )
                }
            }
        // One StakeRefresh carries every affected id; nothing is emitted when none changed.
        val stakeUpdates = if (oddsChangeRefreshIds.isNotEmpty()) {
            listOf<BetslipUpdate>(BetslipUpdate.StakeUpdate.StakeRefresh(oddsChangeRefreshIds))
        } else {
            emptyList()
        }

        // Parlays pass through unchanged after the straights; bets of any other type are not
        // carried into the new list.
        val updatedParlayBets = currentData.bets.filterIsInstance<AvailableBet.ParlayBet>()

        val updatedCore = currentData.copy(
            bets = mergedStraightBets + updatedParlayBets
        )

        return DriverOutput(
            data = updatedCore,
            synchronousSideEffectUpdates = stakeUpdates,
        )
    }
}

/**
 * Converts a [BetStructureUpdate.Straight] into an [AvailableBet.StraightBet]
 * for insertion into [AvailableBetsInventory].
 */
private fun BetStructureUpdate.Straight.toAvailableBet() = AvailableBet.StraightBet(
    id = id,
    betslipOfferId = betslipOfferId,
    odds = odds,
    betMarketData = marketData,
    betSelectionData = selectionData,
    betEventData = eventData,
    status = status,
    fancashEarnRate = fancashEarnRateUpdate ?: FancashEarnRate.EMPTY,
    cardIdForAndroid = id + uuid(),
    betPage = betPage,
)
