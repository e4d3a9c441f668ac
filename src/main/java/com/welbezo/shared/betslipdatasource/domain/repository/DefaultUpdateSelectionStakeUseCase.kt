/*
 * Builds a fresh stake for a selection when its odds, limits or applied bet offer change, then has
 * the stake-state calculator fill in the stake's state. Both invoke overloads share
 * makePotentialUpdate, which chooses the wager from the current stake and the offers and computes
 * the boosted and unboosted win amounts. The overloads differ only in what the calculator
 * receives: the id-only one passes null for selection, market and event, while the other passes
 * the selection and looks up its market and event in the market store.
 */
package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.odds.domain.OddsActions

class DefaultUpdateSelectionStakeUseCase(
    private val oddsActions: OddsActions,
    private val calculateSelectionStakeState: CalculateSelectionStakeState,
    private val marketStore: MarketUpdateSource
) : UpdateSelectionStakeUseCase {

    // region implementation
    override operator fun invoke(
        selectionId: String,
        oddsData: OddsData,
        limitData: SelectionLimitData,
        currentStake: SelectionStake,
        appliedBetOffer: AppliedBetOffer?,
        previousBetOffer: AppliedBetOffer?
    ): SelectionStake {
        val potentialStake = makePotentialUpdate(
            selectionId = selectionId,
            oddsData = oddsData,
            currentStake = currentStake,
            appliedBetOffer = appliedBetOffer,
            previousBetOffer = previousBetOffer
        )

        return calculateSelectionStakeState.invoke(
            selection = null,
            limitData = limitData,
            stake = potentialStake,
            marketData = null,
            eventData = null,
            appliedBetOffer = appliedBetOffer
        ).let {
            // Only the state is replaced; id, wager and win amounts stay as makePotentialUpdate
            // computed them.
            potentialStake.copy(state = it)
        }
    }

    override operator fun invoke(
        selection: SelectionData,
        oddsData: OddsData,
        limitData: SelectionLimitData,
        currentStake: SelectionStake,
        appliedBetOffer: AppliedBetOffer?,
        previousBetOffer: AppliedBetOffer?
    ): SelectionStake {
        val potentialStake = makePotentialUpdate(
            selectionId = selection.id,
            oddsData = oddsData,
            currentStake = currentStake,
            appliedBetOffer = appliedBetOffer,
            previousBetOffer = previousBetOffer
        )

        // Market and event are resolved from the store at call time using the selection's own ids.
        return calculateSelectionStakeState.invoke(
            selection = selection,
            limitData = limitData,
            stake = potentialStake,
            marketData = marketStore.findMarket(selection.marketId),
            eventData = marketStore.findEvent(selection.eventId),
            appliedBetOffer = appliedBetOffer
        ).let {
            potentialStake.copy(state = it)
        }
    }
    //endregion implementation

    // region private helpers
    private fun getStakeWagerAmount(
        currentStake: SelectionStake,
        appliedBetOffer: AppliedBetOffer?,
        previousBetOffer: AppliedBetOffer?
    ): Double {
        // Starts from the current wager and keeps it unless a bonus-bet rule applies, so a normal
        // stake with no offer or an odds boost keeps its amount.
        var stakeWagerAmount: Double = currentStake.wagerAmount

        // Check current bet offer with prior state
        if (
            currentStake.state.isBonusBet &&
            appliedBetOffer !is AppliedBetOffer.BonusBet
        ) {
            // Leaving a bonus bet zeroes the wager, so a 5.0 bonus stake becomes 0.0 once the
            // offer is removed or swapped for a boost.
            stakeWagerAmount = 0.0
        } else if (appliedBetOffer is AppliedBetOffer.BonusBet) {
            if (currentStake.state.isBonusBet) {
                // Staying on a bonus bet keeps the current wager unless the offer changed: moving
                // from offer A to offer B with amount 8.0 gives 8.0, but a null previous offer
                // keeps the old amount.
                if (previousBetOffer != null && previousBetOffer.offerId != appliedBetOffer.offerId) {
                    stakeWagerAmount = appliedBetOffer.amount
                }
            } else {
                // Switching a normal stake to a bonus bet overwrites the wager, so a 10.0 stake
                // with a 5.0 bonus offer becomes 5.0.
                stakeWagerAmount = appliedBetOffer.amount
            }
        }

        return stakeWagerAmount
    }

    private fun makePotentialUpdate(
        selectionId: String,
        oddsData: OddsData,
        currentStake: SelectionStake,
        appliedBetOffer: AppliedBetOffer?,
        previousBetOffer: AppliedBetOffer?
    ): SelectionStake {
        // Only an OddsBoost contributes a percentage; any other offer or no offer passes null,
        // giving the plain win amount.
        val boostPercentage = (appliedBetOffer as? AppliedBetOffer.OddsBoost)?.boostPercentage

        val stakeWagerAmount = getStakeWagerAmount(
            currentStake = currentStake,
            appliedBetOffer = appliedBetOffer,
            previousBetOffer = previousBetOffer
        )

        // The state is left at its default here, and the invoke overloads fill it in.
        // originalWinAmount is null for a bonus bet and is otherwise the unboosted win amount.
        return SelectionStake(
            selectionId = selectionId,
            wagerAmount = stakeWagerAmount,
            toWinAmount = oddsActions.calculateWinAmount(oddsData, stakeWagerAmount, boostPercentage),
            originalWinAmount = when (appliedBetOffer) {
                is AppliedBetOffer.BonusBet -> null
                else -> oddsActions.calculateWinAmount(oddsData, stakeWagerAmount)
            }
        )
    }
    // endregion private helpers
}
