/*
 * Works out the odds-change state of a selection (increase, decrease or none, with a timestamp and
 * a hold flag) for a raw update, a whole SelectionData or a teaser item. Every entry point feeds
 * the private oddsState, which looks up the selection, then its market, then its event in the
 * market store to derive a market state. A live odds update is shown only while that state is OPEN
 * and the betslip data source still accepts the update's timestamp, or when animation is forced.
 * With no live update, a valid pre-bet change from the repository decides the status.
 */
package com.welbezo.shared.commonmarketui.model

import com.welbezo.shared.betslip.repository.PreBetChangesRepository
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.commonmarketui.model.display.utils.toMarketState
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SelectionUpdate
import com.welbezo.shared.wager.domain.actions.WagerDomainActions
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import kotlinx.datetime.Clock

/**
 *  Provide the [OddsState] of a selection.
 *
 *  When the hold-animation check is on, a pending pre-bet odds change or an odds-changed
 *  placement error for the selection forces the odds animation.
 */
internal class DefaultOddsStateProvider(
    private val action: BetslipDataSourceDomainActions,
    private val wagerDomainActions: WagerDomainActions,
    private val marketStore: MarketStore,
    private val preBetChangesRepository: PreBetChangesRepository
) : OddsStateProvider {

    override fun invoke(
        selectionUpdate: SelectionUpdate,
        state: SelectionStateName,
        selectionId: String,
        holdAnimationCheck: Boolean
    ): OddsState {
        return oddsState(
            selectionUpdate = selectionUpdate,
            state = state,
            selectionId = selectionId,
            holdAnimationCheck = holdAnimationCheck
        )
    }

    /**
     * Takes the first odds increase or decrease among the selection's updates and ignores other
     * update kinds; if there is none, the null update sends oddsState to its pre-bet branch.
     */
    override fun invoke(selectionData: SelectionData, holdAnimationCheck: Boolean): OddsState {
        val update = selectionData.update.firstOrNull {
            it is SelectionUpdate.OddsDecrease || it is SelectionUpdate.OddsIncrease
        }
        return oddsState(
            selectionUpdate = update,
            state = selectionData.state,
            selectionId = selectionData.id,
            holdAnimationCheck = holdAnimationCheck
        )
    }

    /**
     * Teasers always ask for the hold check. A teaser counts as CLOSED only when every leg is
     * suspended or closed, so 2 of 3 suspended legs still gives ACTIVE; with zero legs the count 0
     * equals size 0 and the teaser is CLOSED.
     */
    override fun invoke(teasersItemData: TeasersItemData): OddsState {
        val closedLegs = teasersItemData.legs.count {
            it.selectionState == SelectionStateName.SUSPENDED ||
                it.selectionState == SelectionStateName.CLOSED
        }
        val selectionState = if (closedLegs == teasersItemData.legs.size) {
            SelectionStateName.CLOSED
        } else {
            SelectionStateName.ACTIVE
        }
        return oddsState(
            selectionUpdate = teasersItemData.selectionUpdate,
            state = selectionState,
            selectionId = teasersItemData.id,
            holdAnimationCheck = true
        )
    }

    private fun oddsState(
        selectionUpdate: SelectionUpdate?,
        state: SelectionStateName,
        selectionId: String,
        holdAnimationCheck: Boolean
    ): OddsState {
        // Each lookup feeds the next, so a missing selection or market leaves the later lookup
        // with an empty id, and null market or event states are passed on to toMarketState.
        val selection = marketStore.getSelection(selectionId)
        val market = marketStore.getMarket(selection?.marketId.orEmpty())
        val event = marketStore.getEvent(market?.eventId.orEmpty())
        val marketState = state.toMarketState(market?.state, event?.state)

        // Animation is forced only when the caller asks for the hold check, and then by a pending
        // pre-bet odds change or a current OddsChanged placement error for this same selection id;
        // the && short-circuits, so neither source is read when the check is off.
        val animate = holdAnimationCheck && (
            preBetChangesRepository.isPreBetOddsChange(selectionId) ||
                wagerDomainActions.placementError.value
                    .filterIsInstance<BetPlacementErrorData.OddsChanged>()
                    .any { it.selectionId == selectionId }
            )

        return when {
            selectionUpdate is SelectionUpdate.OddsDecrease -> {
                // odds animation: valid when market is open & the update is still valid,
                // unless animation is forced
                if ((marketState == BetBoxMarketState.OPEN && action.isValidSelectionUpdate(selectionUpdate.timeStamp)) ||
                    animate
                ) {
                    // The timestamp is the current wall-clock time in epoch milliseconds, not the
                    // timestamp carried by the update.
                    OddsState(
                        status = OddsStatus.ODDS_DECREASE,
                        timestamp = Clock.System.now().toEpochMilliseconds(),
                        holdAnimation = animate
                    )
                } else {
                    OddsState()
                }
            }

            selectionUpdate is SelectionUpdate.OddsIncrease -> {
                // odds animation: valid when market is open & the update is still valid,
                // unless animation is forced
                if ((marketState == BetBoxMarketState.OPEN && action.isValidSelectionUpdate(selectionUpdate.timeStamp)) ||
                    animate
                ) {
                    OddsState(
                        status = OddsStatus.ODDS_INCREASE,
                        timestamp = Clock.System.now().toEpochMilliseconds(),
                        holdAnimation = animate
                    )
                } else {
                    OddsState()
                }
            }

            else -> {
                // If the valid pre-bet change holds both an increase and a decrease, the increase
                // wins because it is tested first; a null change gives NONE.
                val preBetChange = preBetChangesRepository.getValidPreBetChange(selectionId)
                val oddsStatus = when {
                    preBetChange?.any { it is SelectionUpdate.OddsIncrease } == true -> OddsStatus.ODDS_INCREASE
                    preBetChange?.any { it is SelectionUpdate.OddsDecrease } == true -> OddsStatus.ODDS_DECREASE
                    else -> OddsStatus.NONE
                }
                // No timestamp is passed here, so the status comes without the wall-clock stamp
                // that the live-update branches set.
                OddsState(status = oddsStatus, holdAnimation = animate)
            }
        }
    }
}
