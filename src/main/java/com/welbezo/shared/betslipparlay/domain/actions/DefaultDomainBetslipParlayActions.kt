/*
 * Implements parlay betslip actions by handing storage of parlays, stakes, limits and stream
 * updates to BetslipParlayDataSource and adding stake arithmetic on top. A stake edit finds the
 * parlay by id and reads its odds and any odds-boost percentage. It then derives the paired wager
 * or to-win amount through OddsActions and writes the result back through updateStakes.
 * updateSelectionStake can also create a stake that does not exist yet, passes it through
 * UpdateSelectionStakeUseCase, and records the edit before saving. Edits for an id with no
 * matching parlay return without doing anything.
 */
package com.welbezo.shared.betslipparlay.domain.actions

import com.welbezo.shared.betslipdatasource.domain.repository.CalculateSelectionStakeState
import com.welbezo.shared.betslipdatasource.domain.repository.UpdateSelectionStakeUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackWagerEditUseCase
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipparlay.domain.source.BetslipParlayDataSource
import com.welbezo.shared.betslipparlay.domain.usecase.IsParlayIdUseCase
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class DefaultDomainBetslipParlayActions(
    private val betslipParlayDataSource: BetslipParlayDataSource,
    private val isParlayIdUseCase: IsParlayIdUseCase,
    private val oddsActions: OddsActions,
    private val calculateSelectionStakeState: CalculateSelectionStakeState,
    private val updateSelectionStakeUseCase: UpdateSelectionStakeUseCase,
    private val trackWagerEditUseCase: TrackWagerEditUseCase,
    private val logbook: Logbook,
) : DomainBetslipParlayActions {

    /**
     * Exposes the data source's parlay stream as it is, taken once when the object is built.
     */
    override val parlayData = betslipParlayDataSource.observeParlays()

    // No domain data is served from here; the flow is always empty.
    override fun getParlaysDomainData(isMocked: Boolean): Flow<Nothing> = emptyFlow()

    override fun clearStakes() {
        betslipParlayDataSource.clearStakes()
    }

    /**
     * Read again from the data source on every access, so nothing is cached here; a null container
     * gives an empty list.
     */
    override val parlays: List<ParlayItemData>
        get() {
            return betslipParlayDataSource.getParlays()?.parlays.orEmpty()
        }

    /**
     * Returns the first parlay whose id matches. The stake methods pass their selectionId here, so
     * a parlay's id is also the key its stake is stored under.
     */
    override fun getParlayItemData(parlayId: String): ParlayItemData? {
        return parlays.firstOrNull { it.id == parlayId }
    }

    override fun getStakes(selectionId: String): SelectionStake? {
        return betslipParlayDataSource.getStakes(selectionId)
    }

    /**
     * Adds amount to the edited side and recomputes the other side. For example, with isWager
     * true, a wager of 10 plus 5 becomes 15, and to-win becomes calculateWinAmount(odds, 15,
     * boost). It returns early when there is no parlay or no stored stake.
     */
    override fun increaseSelectionStake(selectionId: String, isWager: Boolean, amount: Double) {
        val parlayData = getParlayItemData(selectionId) ?: return
        val stakes = getStakes(selectionId) ?: return
        // A percentage is read only for an OddsBoost offer; for any other offer, null goes to the
        // odds calculations.
        val oddsBoostPercentage = (parlayData.appliedBetOffer as? AppliedBetOffer.OddsBoost)?.boostPercentage
        val newWager = if (isWager) {
            stakes.wagerAmount + amount
        } else {
            // When editing to-win, the new to-win is the old value plus amount, and the wager is
            // calculated back from it.
            oddsActions.calculateWagerAmount(parlayData.odds, stakes.toWinAmount + amount, oddsBoostPercentage)
        }
        // copy keeps the stored stake's other fields, including its state, unchanged.
        updateStakes(
            stakes.copy(
                wagerAmount = newWager,
                toWinAmount = if (isWager) oddsActions.calculateWinAmount(
                    parlayData.odds,
                    newWager,
                    oddsBoostPercentage
                ) else stakes.toWinAmount + amount
            )
        )
    }

    override fun isParlayId(id: String): Boolean {
        return isParlayIdUseCase.invoke(id)
    }

    /**
     * The initial snapshot is logged at debug level; later updateParlays calls pass through
     * without logging.
     */
    override fun setInitialUpdates(availableParlays: List<AvailableParlay>) {
        logbook.d { "Set Initial Parlays: $availableParlays" }
        betslipParlayDataSource.setInitialUpdates(availableParlays)
    }

    override fun updateParlays(availableParlays: List<AvailableParlay>) {
        betslipParlayDataSource.updateParlays(availableParlays)
    }

    /**
     * Sets value as the new amount on the edited side instead of adding to it, then hands the
     * stake to the use case, tracks the edit and saves it.
     */
    override fun updateSelectionStake(selectionId: String, isWager: Boolean, value: Double) {
        val parlay = getParlayItemData(selectionId) ?: return
        val oddsBoostPercentage = (parlay.appliedBetOffer as? AppliedBetOffer.OddsBoost)?.boostPercentage
        // When no stake is stored, one is built from value with the other side derived, and its
        // state is computed from the parlay's limits, the new stake and the applied offer.
        val stakes =
            getStakes(selectionId) ?: SelectionStake(
                selectionId = selectionId,
                wagerAmount = if (isWager) value else oddsActions.calculateWagerAmount(
                    parlay.odds,
                    value,
                    oddsBoostPercentage
                ),
                toWinAmount = if (isWager) {
                    oddsActions.calculateWinAmount(parlay.odds, value, oddsBoostPercentage)
                } else {
                    value
                },
            ).let { newStake ->
                newStake.copy(
                    state = calculateSelectionStakeState(
                        null,
                        parlay.selectionLimitData,
                        newStake,
                        null,
                        null,
                        parlay.appliedBetOffer,
                    )
                )
            }

        // Both branches give the use case a wager amount: value itself, or the wager derived from
        // the to-win value.
        val stake = if (isWager) {
            updateSelectionStakeUseCase.invoke(
                selectionId = selectionId,
                oddsData = parlay.odds,
                limitData = parlay.selectionLimitData,
                currentStake = stakes.copy(wagerAmount = value),
                appliedBetOffer = parlay.appliedBetOffer
            )
        } else {
            updateSelectionStakeUseCase.invoke(
                selectionId = selectionId,
                oddsData = parlay.odds,
                limitData = parlay.selectionLimitData,
                currentStake = stakes.copy(
                    wagerAmount = oddsActions.calculateWagerAmount(
                        parlay.odds,
                        value,
                        oddsBoostPercentage
                    )
                ),
                appliedBetOffer = parlay.appliedBetOffer
            )
        }
        // Records the new wager from the use case result against the previous wager (the seeded
        // one when no stake existed), with American odds, a "keyboard" source and which field was
        // edited.
        trackWagerEditUseCase(
            selectionId,
            stake.wagerAmount.toString(),
            stakes.wagerAmount.toString(),
            parlay.odds.americanDisplay.toString(),
            "keyboard",
            if (isWager) "wager" else "to_win",
        )
        // The stake is saved only after tracking, so the previous wager read above is still the
        // one before this edit.
        updateStakes(
            stake,
        )
    }

    override fun updateStakeLimits(parlayId: String, selectionLimitData: SelectionLimitData) {
        betslipParlayDataSource.updateStakeLimits(parlayId, selectionLimitData)
    }

    override fun updateStakes(stake: SelectionStake) {
        betslipParlayDataSource.updateStakes(stake)
    }
}
