/*
 * Builds the quick-bet selection for the current betslip, choosing between a straight bet on the
 * first betslip selection and the parlay with the most legs. invoke first resolves the previous
 * selection's stake, then always builds the straight candidate through straightSelection, and only
 * afterwards handles parlays. Because of that order, a straight stake written by straightSelection
 * can later be overwritten by the parlay branch's zero-wager reset. In quick-bet mode the previous
 * selection's wager is carried over to a newly chosen selection. Straight stakes are persisted
 * through the betslip data source and parlay stakes through the parlay actions.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.repository.ActiveBetslipTypeRepository
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipType
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipdatasource.domain.repository.UpdateSelectionStakeUseCase
import com.welbezo.shared.betslipparlay.domain.actions.DomainBetslipParlayActions
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.fancash.domain.data.source.FanCashBetType
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.offers.AppliedBetOffer

internal class DefaultCreateQuickBetSelectionUseCase(
    private val betslipDataSourceDomainActions: BetslipDataSourceDomainActions,
    private val domainBetslipParlayActions: DomainBetslipParlayActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val activeBetslipTypeRepository: ActiveBetslipTypeRepository,
    private val updateSelectionStakeUseCase: UpdateSelectionStakeUseCase,
) : CreateQuickBetSelectionUseCase {

    /**
     * Evaluated fresh on each call, so it reflects the active betslip type at that moment; it is
     * true only when the continuity flag is on and the type is QUICKBET or BETSLIP_PREVIEW.
     */
    private fun isQuickBet() = featureConfigDomainActions.configurations.quickBetContinuityEnabled &&
        activeBetslipTypeRepository.activeBetslipType.value in setOf(BetslipType.QUICKBET, BetslipType.BETSLIP_PREVIEW)

    private fun straightSelection(
        betslipSelection: SelectionBetslipData,
        isPartialBonusBetEnabled: Boolean,
        previousSelection: QuickBetSelectionData?,
        selections: List<SelectionBetslipData>,
    ): QuickBetSelectionData {
        val betslipSelectionData = betslipSelection.selection
        // Falls back to an empty stake for the same id so the copy below always has a base.
        val selectionStake = betslipDataSourceDomainActions.getStakeForSelection(betslipSelectionData.id)
            ?: SelectionStake.emptyState(betslipSelectionData.id)
        val singleSelection = selections.size == 1
        val isBonusBet = previousSelection?.appliedBetOffer is AppliedBetOffer.BonusBet
        // Carry-over applies only when switching to a different id with exactly one selection and
        // no bonus-bet offer. For example, if previous "A" had a wager of 10 and the single
        // selection is now "B", B is recalculated with 10; if the previous selection was B itself,
        // the stored stake is used unchanged.
        val shouldReduceInputForNewSelection = previousSelection != null &&
            previousSelection.selectionId != betslipSelectionData.id &&
            singleSelection &&
            !isBonusBet
        // A null result from the update use case falls back to the stored stake, and only a
        // non-Empty result is written back.
        val stake = if (isQuickBet() && shouldReduceInputForNewSelection) {
            (
                updateSelectionStakeUseCase(
                    selection = betslipSelectionData,
                    oddsData = betslipSelectionData.oddsData,
                    limitData = betslipSelectionData.selectionLimitData,
                    currentStake = selectionStake.copy(
                        wagerAmount = previousSelection?.stake?.wagerAmount ?: 0.0,
                    ),
                    appliedBetOffer = previousSelection?.appliedBetOffer ?: betslipSelection.appliedBetOffer,
                ) ?: selectionStake
            ).also { updatedStake ->
                if (updatedStake.state !is SelectionStakeState.Empty) {
                    betslipDataSourceDomainActions.updateSelectionStake(updatedStake)
                }
            }
        } else {
            selectionStake
        }

        // The resolved stake goes both into the copied betslip data and into the stake field; the
        // offer comes from the current selection, not the previous one.
        return QuickBetSelectionData.Straight(
            selectionBetslipData = betslipSelection.copy(stake = stake),
            selectionId = betslipSelectionData.id,
            stake = stake,
            selectionLimitData = betslipSelectionData.selectionLimitData,
            appliedBetOffer = betslipSelection.appliedBetOffer,
            oddsData = betslipSelectionData.oddsData,
            isPartialBonusBetEnabled = isPartialBonusBetEnabled,
        )
    }

    override fun invoke(
        betslipSelections: List<SelectionBetslipData>,
        parlays: List<ParlayItemData>,
        previousSelection: QuickBetSelectionData?,
    ): QuickBetSelectionData? {
        val isPartialBonusBetEnabled = featureConfigDomainActions.configurations.partialBonusBetsConfig.enabled
        // In quick-bet mode an Empty previous stake is re-read from the store matching its type,
        // which may return null. Otherwise the previous stake is used as is, and it is null when
        // there is no previous selection.
        val previousSelectionStake = if (isQuickBet() && previousSelection != null &&
            previousSelection.stake.state is SelectionStakeState.Empty
        ) {
            when (previousSelection) {
                is QuickBetSelectionData.Parlay -> domainBetslipParlayActions.getStakes(previousSelection.selectionId)
                is QuickBetSelectionData.Straight ->
                    betslipDataSourceDomainActions.getStakeForSelection(previousSelection.selectionId)
            }
        } else {
            previousSelection?.stake
        }

        // Only the first selection becomes the straight candidate; the full list is still passed
        // for the single-selection check and used by the reset loop below.
        val straightBetslipSelection = betslipSelections.firstOrNull()
        val straightSelectionData = if (straightBetslipSelection != null) {
            straightSelection(
                betslipSelection = straightBetslipSelection,
                isPartialBonusBetEnabled = isPartialBonusBetEnabled,
                previousSelection = previousSelection,
                selections = betslipSelections,
            )
        } else {
            null
        }

        return if (featureConfigDomainActions.configurations.quickBetParlayConfig.enabled) {
            // Picks the parlay with the most legs, keeping the first one on ties. An empty list
            // yields null, which falls through to the straight candidate at the elvis below.
            parlays.maxByOrNull { it.legs.size }?.let { parlaySelection ->
                val parlayStakes = domainBetslipParlayActions.getStakes(parlaySelection.id)
                    ?: SelectionStake.emptyState(parlaySelection.id)

                // When this parlay was already the previous selection, its stored stakes are kept
                // and nothing is reset.
                val parlayIsPreviousSelection =
                    parlayStakes.selectionId == previousSelection?.selectionId
                val isBonusBet = previousSelection?.appliedBetOffer is AppliedBetOffer.BonusBet
                // For a newly chosen parlay in quick-bet mode without a bonus bet, straights are
                // zeroed and the parlay inherits the previous wager. For example, a previous
                // straight with a wager of 5 leaves every straight at 0 and the parlay at 5.
                val stanStakes = if (isQuickBet() && !isBonusBet && !parlayIsPreviousSelection) {
                    // Reset the wager on every straight selection
                    if (betslipSelections.isNotEmpty() && straightSelectionData != null) {
                        straightSelectionData.let { selection ->
                            betslipSelections.forEach {
                                // A null result skips the write for that selection.
                                updateSelectionStakeUseCase(
                                    selection = it.selection,
                                    oddsData = it.selection.oddsData,
                                    limitData = it.selection.selectionLimitData,
                                    currentStake = (
                                        betslipDataSourceDomainActions.getStakeForSelection(it.selection.id)
                                            ?: SelectionStake.emptyState(it.selection.id)
                                        ).copy(wagerAmount = .0),
                                    appliedBetOffer = previousSelection?.appliedBetOffer ?: selection.appliedBetOffer,
                                )?.also {
                                    betslipDataSourceDomainActions.updateSelectionStake(it)
                                }
                            }
                        }
                    }

                    // This id-based overload returns a stake directly, so its state is checked
                    // without a null fallback.
                    updateSelectionStakeUseCase(
                        selectionId = parlaySelection.id,
                        oddsData = parlaySelection.odds,
                        limitData = parlaySelection.selectionLimitData,
                        currentStake = parlayStakes.copy(
                            wagerAmount = previousSelectionStake?.wagerAmount ?: 0.0,
                        ),
                        appliedBetOffer = parlaySelection.appliedBetOffer,
                    ).also { new ->
                        if (new.state !is SelectionStakeState.Empty) {
                            // The chosen parlay's stake is stored before the other parlays are
                            // reset.
                            domainBetslipParlayActions.updateStakes(new)
                            // Reset the wager on the other parlays that still hold a stake
                            parlays.filter {
                                // A null stake makes the state null, so only other parlays holding
                                // a non-Empty stake are reset; the chosen parlay is excluded by
                                // id.
                                it.stake?.state != null && it.id != new.selectionId &&
                                    it.stake?.state !is SelectionStakeState.Empty
                            }
                                .forEach { other ->
                                val old = updateSelectionStakeUseCase(
                                    selectionId = other.id,
                                    oddsData = other.odds,
                                    limitData = other.selectionLimitData,
                                    currentStake = (other.stake ?: SelectionStake.emptyState(other.id)).copy(wagerAmount = .0),
                                    appliedBetOffer = parlaySelection.appliedBetOffer,
                                )
                                // Written without a state check, so an Empty result is stored too.
                                domainBetslipParlayActions.updateStakes(old)
                            }
                        }
                    }
                } else parlayStakes

                QuickBetSelectionData.Parlay(
                    parlayItemData = parlaySelection.copy(stake = stanStakes),
                    selectionId = parlaySelection.id,
                    stake = stanStakes,
                    selectionLimitData = parlaySelection.selectionLimitData,
                    appliedBetOffer = parlaySelection.appliedBetOffer,
                    oddsData = parlaySelection.odds,
                    fanCashBetType = when {
                        // isSgp is checked first, so a parlay with both flags counts as a
                        // same-game parlay.
                        parlaySelection.isSgp -> FanCashBetType.SAME_GAME_PARLAY
                        parlaySelection.isPowerParlay -> FanCashBetType.POWER_PARLAY
                        else -> FanCashBetType.PARLAY
                    },
                    isPartialBonusBetEnabled = isPartialBonusBetEnabled,
                )
            } ?: straightSelectionData
        } else {
            // With parlays disabled, a result exists only for exactly one selection; two or more
            // selections give null.
            when {
                betslipSelections.size == 1 -> straightSelectionData
                else -> null
            }
        }
    }
}
