/*
 * Keeps the stakes and stake limits for teaser bets and publishes a recomputed stake list for
 * every teaser. Edits from the stake-entry methods go into a raw stake state flow, keyed by
 * selection id, which here is the teaser id. stakeFlow combines that raw state with teaser data,
 * selected points and offers, and runs each stake through the selection-stake use case. It also
 * forces the Locked state onto teasers with a suspended or closed leg. The edit methods read
 * current stakes back from stakeFlow's replay cache, so they only see stakes once stakeFlow has
 * been collected.
 */
package com.welbezo.shared.betslipteaser.domain.repository

import com.welbezo.shared.betslipdatasource.domain.repository.CalculateSelectionStakeState
import com.welbezo.shared.betslipdatasource.domain.repository.UpdateSelectionStakeUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackWagerEditUseCase
import com.welbezo.shared.betslipteaser.domain.model.TeaserSelectedState
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn

/**
 * Turns teaser stake edits into recomputed SelectionStake lists and keeps per-teaser stake limits.
 */
internal class DefaultTeaserStakeRepository(
    private val teaserDataRepository: TeaserDataRepository,
    private val updateSelectionStakeUseCase: UpdateSelectionStakeUseCase,
    private val calculateSelectionStakeState: CalculateSelectionStakeState,
    private val teaserActionStateRepository: TeaserActionStateRepository,
    private val oddsActions: OddsActions,
    @Suppress("unused")
    private val logbook: Logbook,
    private val offersDomainActions: OffersDomainActions,
    @Suppress("unused")
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val trackWagerEditUseCase: TrackWagerEditUseCase,
) : TeaserStakeRepository {

    /**
     * Holds at most one limit entry per teaser id, because updateStakeLimits replaces any earlier
     * entry.
     */
    private val _teaserStakeLimits = MutableStateFlow<List<TeaserStakeLimitData>>(emptyList())
    /**
     * Holds the raw stakes as entered; this must stay declared before stakeFlow, because property
     * initializers run in order and combine reads it.
     */
    private val _teaserStakeFlow = MutableStateFlow<List<SelectionStake>>(emptyList())

    override fun clearStakes() {
        // Keeps one entry per existing selection id but resets each to the empty stake, so teasers
        // stay listed with zero amounts.
        _teaserStakeFlow.value = _teaserStakeFlow.value.mapNotNull { stake ->
            SelectionStake.emptyState(stake.selectionId)
        }
    }

    override fun increaseTeaserStake(
        teaserId: String,
        isWager: Boolean,
        amount: Double,
    ) {
        // Returns without change if the teaser is unknown or teaser data has not loaded.
        val teaserData = teaserDataRepository.getTeasers()?.teasers?.firstOrNull { it.id == teaserId } ?: return
        // Is null until stakeFlow has emitted at least once; in that case the increase below is
        // skipped entirely.
        val selectionStake = getStakes(teaserId)
        val boostPercentage = (teaserData.appliedBetOffer as? AppliedBetOffer.OddsBoost)?.boostPercentage
        if (selectionStake != null) {
            val wagerAmount: Double
            val toWinAmount: Double
            // For a wager step, a current wager of 10 with amount 5 gives 15, and to-win is
            // recomputed from odds and boost; otherwise to-win is raised and the wager is derived
            // back from it.
            if (isWager) {
                wagerAmount = selectionStake.wagerAmount.plus(amount)
                toWinAmount = oddsActions.calculateWinAmount(teaserData.odds, wagerAmount, boostPercentage)
            } else {
                val newToWinAmount = selectionStake.toWinAmount.plus(amount)
                wagerAmount = oddsActions.calculateWagerAmount(teaserData.odds, newToWinAmount, boostPercentage)
                toWinAmount = newToWinAmount
            }

            // Goes through updateStakes, so limits and stake state are applied later in stakeFlow,
            // not here.
            updateStakes(
                selectionStake.copy(
                    wagerAmount = wagerAmount,
                    toWinAmount = toWinAmount,
                ),
            )
        }
    }

    override fun listenToTeaserStakeLimitsUpdate(): Flow<List<TeaserStakeLimitData>> {
        // Emits the current limit list at once to each new collector, since it is a StateFlow.
        return _teaserStakeLimits
    }

    override fun listenToTeaserStakeUpdate(): Flow<List<SelectionStake>> {
        return stakeFlow
    }

    override fun removeStakeLimits(teaserId: String) {
        // Removes every limit entry for this teaser id; an unknown id leaves the list unchanged.
        _teaserStakeLimits.value = _teaserStakeLimits.value.filter { teaserStakeLimit ->
            teaserStakeLimit.teaserId != teaserId
        }
    }

    @SuppressWarnings("SpreadOperator")
    override fun updateStakeLimits(
        teaserId: String,
        selectionLimitData: SelectionLimitData,
    ) {
        // Replace pattern: drop any entry for the teaser, then append the new one at the end, so
        // list order follows update order.
        val limits = _teaserStakeLimits.value.filter { teaserStakeLimit ->
            teaserStakeLimit.teaserId != teaserId
        }.toMutableList()
        limits.add(
            TeaserStakeLimitData(
                teaserId = teaserId,
                limits = selectionLimitData,
            ),
        )
        _teaserStakeLimits.value = limits
    }

    @SuppressWarnings("SpreadOperator")
    override fun updateStakes(selectionStake: SelectionStake) {
        // Every stake with this selection id is dropped before the new one is appended, so the
        // list keeps a single entry per id.
        val stakes = _teaserStakeFlow.value.filter { stake ->
            stake.selectionId != selectionStake.selectionId
        }.toMutableList()
        stakes.add(selectionStake)
        _teaserStakeFlow.value = stakes
    }

    override fun updateTeaserStake(
        teaserId: String,
        isWager: Boolean,
        value: Double,
    ) {
        // Like increaseTeaserStake, an unknown teaser or missing teaser data makes this a no-op.
        val teaserData = teaserDataRepository.getTeasers()?.teasers?.firstOrNull { it.id == teaserId } ?: return
        val offerResultType = (teaserData.appliedBetOffer as? AppliedBetOffer.OddsBoost)
        val boostPercentage = offerResultType?.boostPercentage
        val selectionStake = getStakes(teaserId)
        // With no recorded stake, a stake is built from the entered value. For a wager entry the
        // value is the wager and to-win comes from the odds; for a to-win entry the wager is
        // derived back. Its state is then computed against the teaser's limits and applied offer.
        val existingStake = selectionStake ?: SelectionStake(
            selectionId = teaserId,
            wagerAmount = if (isWager) {
                value
            } else {
                oddsActions.calculateWagerAmount(teaserData.odds.decimal, value, boostPercentage)
            },
            toWinAmount = if (isWager) {
                val appliedBoost = (teaserData.appliedBetOffer as? AppliedBetOffer.OddsBoost)?.boostPercentage
                oddsActions.calculateWinAmount(teaserData.odds, value, appliedBoost)
            } else {
                value
            },
        ).let {
            it.copy(
                state = calculateSelectionStakeState(
                    null,
                    teaserData.selectionLimitData,
                    it,
                    null,
                    null,
                    teaserData.appliedBetOffer,
                ),
            )
        }

        // The entered value is applied on top of the existing or new stake: directly as the wager,
        // or as a to-win that is converted into a wager first.
        val newStake = if (isWager) {
            updateSelectionStakeUseCase(
                selectionId = teaserId,
                oddsData = teaserData.odds,
                limitData = teaserData.selectionLimitData,
                currentStake = existingStake.copy(wagerAmount = value),
                appliedBetOffer = teaserData.appliedBetOffer,
            )
        } else {
            updateSelectionStakeUseCase(
                selectionId = teaserId,
                oddsData = teaserData.odds,
                limitData = teaserData.selectionLimitData,
                currentStake = existingStake.copy(
                    wagerAmount = oddsActions.calculateWagerAmount(teaserData.odds.decimal, value, boostPercentage),
                ),
                appliedBetOffer = teaserData.appliedBetOffer,
            )
        }

        // Records the edit as keyboard input, using the pre-edit wager as the old value and
        // American odds for display.
        trackWagerEditUseCase(
            selectionId = teaserId,
            newWager = newStake.wagerAmount.toString(),
            oldWager = existingStake.wagerAmount.toString(),
            odds = teaserData.odds.americanDisplay.toString(),
            through = "keyboard",
            wagerType = if (isWager) "wager" else "to_win",
        )

        // Stores the use-case result; stakeFlow then recomputes it again with the selected-point
        // odds.
        updateStakes(newStake)
    }

    private fun getStakes(selectionId: String): SelectionStake? {
        // Reads only the last replayed list, so it returns null before the first collection of
        // stakeFlow.
        val stakes = stakeFlow.replayCache.firstOrNull()
        return stakes?.firstOrNull { it.selectionId == selectionId }
    }

    /**
     * Re-runs whenever teasers, selected points, raw stakes or offers change. It produces one
     * stake per teaser, and teasers without a raw stake get the empty stake.
     */
    private val stakeFlow = combine(
        teaserDataRepository.observeTeasers(),
        teaserActionStateRepository.listenToTeaserStatusUpdate(),
        _teaserStakeFlow,
        offersDomainActions.offers,
    ) { teasers, teaserSelectedStates, stake, offers ->
        teasers.teasers.map { data ->
            // A teaser with any suspended or closed leg is locked
            val isLocked = data.legs.any {
                it.selectionState == SelectionStateName.SUSPENDED || it.selectionState == SelectionStateName.CLOSED
            }
            val offersData = offers.getOrNull()
            // Maps the first eligible offer whose betslip id matches this teaser, paired with that
            // teaser's eligibility data, into a betslip item offer.
            val betslipItemOffer = offersData?.eligibleOffers?.firstOrNull { it.betslipId == data.id }?.let { betslipOffer ->
                val offerEligibility = data.offerEligibilityData?.offers?.firstOrNull {
                    it.offerId == betslipOffer.offerDomainData.offerId
                }
                offersDomainActions.mapOffersToBetslipItem(
                    betslipOffer.offerDomainData,
                    data.stake ?: SelectionStake.emptyState(data.id),
                    data.odds,
                    offerEligibility,
                )
            }

            (
                stake.firstOrNull { it.selectionId == data.id }?.let { selectionStake ->
                    val selectedPoint = teaserSelectedStates.find { it.teaserId == data.id }
                        ?: TeaserSelectedState(data.id)
                    // Picks the price for the selected point value and the current number of
                    // selected legs. For example, selecting 6 points with 3 selections uses the
                    // row with 3 legs in the 6-point table. If no row matches, the teaser's own
                    // decimal odds are used.
                    val odds = data.pointsAvailable.find { it.points == selectedPoint.selectedPoint }?.table?.find {
                        it.numOfLegs == selectedPoint.selectionIds.size
                    }?.price ?: data.odds.decimal

                    // Passes the offer currently stored on the teaser data as the previous offer,
                    // while the matched eligible offer is passed as the new one.
                    val fixedBoostPercent =
                        teaserDataRepository.getTeasers()?.teasers?.firstOrNull { it.id == data.id }?.appliedBetOffer
                    updateSelectionStakeUseCase(
                        selectionId = data.id,
                        oddsData = OddsData(decimal = odds),
                        limitData = data.selectionLimitData,
                        currentStake = selectionStake,
                        appliedBetOffer = betslipItemOffer?.appliedBetOffer,
                        previousBetOffer = fixedBoostPercent,
                    ) ?: SelectionStake.emptyState(data.id)
                } ?: SelectionStake.emptyState(data.id)
            ).let {
                // Locked overrides whatever state the use case calculated, so limit or offer
                // states are hidden while any leg is suspended or closed.
                it.copy(
                    state = if (isLocked) {
                        SelectionStakeState.Locked
                    } else {
                        // Drops repeated identical lists. It starts on the first collector and
                        // then keeps running in GlobalScope, and it replays the last list, which
                        // getStakes depends on.
                        it.state
                    },
                )
            }
        }
    }.filterNotNull()
        .distinctUntilChanged()
        .shareIn(GlobalScope, SharingStarted.Lazily, 1)
}
