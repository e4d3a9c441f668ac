/*
 * Merges betslip, parlay and teaser updates into one shared state flow and lets the quick bet
 * stake be raised. Each combined emission rebuilds the quick bet selection from the new selections
 * and parlays, passing in the previous one read from the same flow's current value. Callers read
 * the latest snapshot through state or collect the flow from invoke. incrementStake reads that
 * snapshot, works out the new stake, reports the edit for tracking and then writes the stake to
 * both the betslip data source and the parlay actions.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import com.welbezo.shared.betslipdatasource.domain.repository.UpdateSelectionStakeUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackWagerEditUseCase
import com.welbezo.shared.betslipparlay.domain.actions.DomainBetslipParlayActions
import com.welbezo.shared.betslipparlay.domain.model.ParlayData
import com.welbezo.shared.betslipteaser.domain.actions.TeasersDomainActions
import com.welbezo.shared.betslipteaser.domain.model.TeasersData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.odds.domain.OddsActions

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class DefaultBetslipFlowUseCase(
    private val betslipDsActions:BetslipDataSourceDomainActions,
    private val parlayActions:DomainBetslipParlayActions,
    private val teasersDomainActions:TeasersDomainActions,
    private val createQuickBetSelectionUseCase: CreateQuickBetSelectionUseCase,
    private val updateSelectionStakeUseCase: UpdateSelectionStakeUseCase,
    private val oddsActions: OddsActions,
    private val trackWagerEditUseCase: TrackWagerEditUseCase
):
    BetslipFlowUseCase {
    /**
     * Built on first access and shared in GlobalScope with SharingStarted.Lazily, so upstream
     * collection begins with the first subscriber and is not stopped by this class.
     */
    private val _betslipFlow: StateFlow<BetslipFlowData> by lazy {
        // combine emits only after all three sources have emitted once; until then the initial
        // snapshot, with empty teasers, parlays and betslip and no quick bet, stays current.
        combine(
            betslipDsActions.listenToBetslipUpdates(),
            parlayActions.parlayData,
            teasersDomainActions.teaserData
        ) { rawBetslipData, rawParlayData, rawTeaserData ->

            BetslipFlowData(
                betslipData = rawBetslipData,
                parlayData = rawParlayData,
                teasersData = TeasersData(rawTeaserData),
                quickBetSelectionData = createQuickBetSelectionUseCase(
                    rawBetslipData.selections,
                    rawParlayData.parlays,
                    state.quickBetSelectionData
                )
            )
        }.stateIn(
            scope = GlobalScope,
            started = SharingStarted.Lazily,
            initialValue = BetslipFlowData(teasersData = TeasersData(emptyList()), parlayData = ParlayData(emptyList()), betslipData = BetslipData(), quickBetSelectionData = null)
        )
    }

    /**
     * Before anything collects the flow this returns the initial empty snapshot, so incrementStake
     * then finds no quick bet and does nothing.
     */
    override val state: BetslipFlowData
        get() = _betslipFlow.value

    override fun invoke(): Flow<BetslipFlowData> {
        return _betslipFlow
    }

    /**
     * The same stake goes to the betslip data source and to the parlay stakes, so each holds the
     * new amount.
     */
    private fun updateQuickBetSelectionStake(selectionStake: SelectionStake) {
        betslipDsActions.updateSelectionStake(selectionStake)
        parlayActions.updateStakes(selectionStake)
    }

    /**
     * byAmount is added unchecked, so a negative value lowers the wager; for example a wager of 10
     * with byAmount 5 is passed on as 15.
     */
    override fun incrementStake(byAmount: Float) {
        val quickBetSelection = state.quickBetSelectionData
        quickBetSelection?.let {
            val wagerAmountUpdated = (it.stake.wagerAmount + byAmount)
            val selectionStakeUpdate =
                when (it) {
                    is QuickBetSelectionData.Straight -> {
                        // If the use case returns null, the fallback keeps the raised wager and
                        // recomputes the to-win amount from the odds, passing a boost percentage
                        // only when the applied offer is an odds boost.
                        updateSelectionStakeUseCase(
                            selection = it.selectionBetslipData.selection,
                            oddsData = it.oddsData,
                            limitData = it.selectionLimitData,
                            currentStake = it.stake.copy(wagerAmount = wagerAmountUpdated),
                            appliedBetOffer = it.appliedBetOffer
                        )
                            ?: it.stake.copy(wagerAmount = wagerAmountUpdated,
                                toWinAmount =  oddsActions.calculateWinAmount(it.oddsData,
                                    wagerAmount = wagerAmountUpdated,
                                    boostPercentage = (it.appliedBetOffer as? AppliedBetOffer.OddsBoost)?.boostPercentage))
                    }
                    is QuickBetSelectionData.Parlay -> {
                        // Same as the straight case, except the use case is given the selection ID
                        // instead of the selection object.
                        updateSelectionStakeUseCase(
                            selectionId = it.selectionId,
                            oddsData = it.oddsData,
                            limitData = it.selectionLimitData,
                            currentStake = it.stake.copy(wagerAmount = wagerAmountUpdated),
                            appliedBetOffer = it.appliedBetOffer
                        )
                            ?: it.stake.copy(wagerAmount = wagerAmountUpdated,
                                toWinAmount =  oddsActions.calculateWinAmount(it.oddsData,
                                    wagerAmount = wagerAmountUpdated,
                                    boostPercentage = (it.appliedBetOffer as? AppliedBetOffer.OddsBoost)?.boostPercentage))
                    }
                }
            // Reports the new and previous wager as strings along with the American odds display,
            // before the stake is written.
            trackWagerEditUseCase.invoke(
                it.selectionId,
                "${selectionStakeUpdate.wagerAmount}",
                "${it.stake.wagerAmount}",
                "${it.oddsData.americanDisplay}",
                "increment",
                "wager")
            updateQuickBetSelectionStake(selectionStakeUpdate)
        }
    }

}
