/*
 * Adds or removes one selection on the betslip in response to a tap. invoke asks the store for
 * bets under the selection id. If any exist, it logs a deselection, clears each bet's state across
 * the betslip, stake and offer stores, and unsubscribes from the selection's feed. Otherwise,
 * below the leg limit, it adds a straight bet built from market store data and subscribes. At the
 * limit, it reports an error. The handler holds only the injected stores and keeps no state of its
 * own.
 */
package com.welbezo.shared.betslipv2.actionHandler

import com.welbezo.domain.betslipv2.domainactions.BetslipActionListener
import com.welbezo.domain.betslipv2.domainactions.BetslipActionLog
import com.welbezo.domain.betslipv2.domainactions.BetslipActionResult
import com.welbezo.domain.betslipv2.domainactions.BetslipActions2
import com.welbezo.domain.betslipv2.domainactions.BetslipErrorHandler
import com.welbezo.domain.betslipv2.domainactions.BetslipStore
import com.welbezo.domain.betslipv2.usecase.BetslipCommandUseCase
import com.welbezo.shared.betslipOffers.domain.actions.AppliedOffersDomainActions
import com.welbezo.shared.betslipOffers.domain.actions.OffersVisibilityDomainActions
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipErrorData
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackBetDeselectedUseCase
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.betslip.BetslipItem
import com.welbezo.shared.models.domain.betslip.BetslipItemLimitData
import com.welbezo.shared.models.domain.betslip.toSelectionItemStake

import kotlinx.datetime.Clock

/**
 * Every collaborator arrives through the constructor; socketSelectionManager is declared var but
 * is not reassigned in this class.
 */
internal class DefaultToggleSelectionActionHandler(
    private val betsDomainActions: BetslipStore,
    private val betslipErrorDomainActions: BetslipErrorHandler,
    private val trackBetDeselectedUseCase: TrackBetDeselectedUseCase,
    private var socketSelectionManager: BetslipCommandUseCase,
    private val marketStore: MarketStore,
    private val betWagerDomainActions: BetslipActionResult,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val betslipV2DomainActions: BetslipActions2,
    private val activeAnimationsDomainActions: BetslipActionListener,
    private val fanCashDomainActions: BetslipActionLog,
    private val appliedOffersDomainActions: AppliedOffersDomainActions,
    private val offersVisibilityDomainActions: OffersVisibilityDomainActions,
) : ToggleSelectionActionHandler {

    override fun invoke(action: BetslipUserAction.ToggleSelectionAction) {
        // A non-empty result means the selection is already on the betslip, so this tap removes
        // it.
        val betIds = betsDomainActions.getBetsByEventId(action.selectionId)
        if (betIds.isNotEmpty()) {
            // Built before removeStateForBets runs, so it reads the stake and market data as they
            // stood at deselection. If the market store lacks the selection, tracking is skipped
            // but removal still happens.
            val selectionBetslipData = createSelectionBetslipData(action.selectionId)
            selectionBetslipData?.let {
                trackBetDeselectedUseCase(
                    "deselect_bet_box",
                    action.initatedThrough,
                    "tap",
                    it,
                )
            }
            removeStateForBets(betIds)
            socketSelectionManager.unsubscribe(action.selectionId)
        } else if (betsDomainActions.getBetIds().size < featureConfigDomainActions.configurations.maxNumberOfLegsInBetslipFrontend) {
            // Reached only when the bet count is below the configured leg limit. With a limit of
            // 10 and 9 bets, the selection is added, making 10; with 10 bets, the else branch
            // reports MaxBetsAllowed instead. Reporting None first clears any earlier error.
            betslipErrorDomainActions.reportError(BetslipErrorData.None)
            // If the market store has no data for the selection, nothing is added, but the
            // subscribe below still runs.
            addSelectionToBetslipRepo(action.selectionId)
            socketSelectionManager.subscribe(action.selectionId)
        } else {
            betslipErrorDomainActions.reportError(
                BetslipErrorData.MaxBetsAllowed(
                    Clock.System.now(),
                ),
            )
        }
    }

    /**
     * For each item, removes the betslip entry, the stake entries held by the listener and log
     * stores, the wager stake, applied offers and offer visibility. The list produced by map is
     * discarded.
     */
    private fun removeStateForBets(bets: List<BetslipItem>) {
        bets.map {
            betslipV2DomainActions.removeBet(it.betslipId)
            activeAnimationsDomainActions.removeStake(it.betslipId)
            betWagerDomainActions.recalculateStake(it.betslipId)
            fanCashDomainActions.removeStake(it.betslipId)
            appliedOffersDomainActions.removeOffersForBet(it.betslipId)
            offersVisibilityDomainActions.removeOfferVisibilityDataForBets(
                setOf(it.betslipId),
            )
        }
    }

    /**
     * Returns null when the market store has no selection; otherwise it pairs the selection with
     * its event, market and current stake, any of which may be null.
     */
    private fun createSelectionBetslipData(selectionId: String): SelectionBetslipData? {
        val selectionData = marketStore.getSelection(selectionId)
        val marketData = selectionData?.marketId?.let { marketId ->
            marketStore.getMarket(marketId)
        }
        val sportingEvent = selectionData?.eventId?.let { eventId ->
            marketStore.getEvent(eventId)
        }
        val stake = betWagerDomainActions.stake.value[selectionId]
        return selectionData?.let {
            SelectionBetslipData(
                sportingEvent,
                marketData,
                it,
                stake?.toSelectionItemStake(),
            )
        }
    }

    /**
     * Keys the straight bet by the selection id and takes its min and max stake from the
     * selection's limit data.
     */
    private fun addSelectionToBetslipRepo(selectionId: String) {
        val selectionData = marketStore.getSelection(selectionId)
        selectionData?.let {
            betsDomainActions.addStraightBet(
                BetslipItem.StraightBetslipItem(
                    betslipId = selectionId,
                    limitData = BetslipItemLimitData(
                        it.selectionLimitData.minStake,
                        it.selectionLimitData.maxStake,
                    ),
                    selection = it.toBetslipSelection(marketStore),
                    oddsData = it.oddsData,
                ),
            )
        }
    }
}
