/*
 * Builds the view data for the collapsed betslip preview from the current selections, parlays,
 * action state, stake and bet animation map. A single suspend invoke call works out each field in
 * turn: header text, odds, pay subtext, odds state and FanCash title. Every field is based on the
 * same choice of the parlay with the most legs, and the results are packed together with a visible
 * item and a transition state. While a calculation or socket load is in progress, text fields are
 * blanked or nulled so the UI can shimmer. The only side effects are tracking calls made when legs
 * cannot be combined.
 */
package com.welbezo.shared.betslip.providers

import com.welbezo.shared.betslip.BetAdditionalAction
import com.welbezo.shared.betslip.BetslipPreviewViewData
import com.welbezo.shared.betslip.BetslipVisibleItem
import com.welbezo.shared.betslip.model.BetslipViewType
import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslip.usecase.ShowQuickBetOnInteractionsUseCase
import com.welbezo.shared.betslip.usecase.TrackLegsCannotBeCombinedShownUseCase
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipdatasource.domain.repository.isClosed
import com.welbezo.shared.betslipdatasource.domain.repository.isSuspended
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.betslipparlay.domain.model.isAnyLegSuspendedOrClosed
import com.welbezo.shared.commonmarketui.model.OddsState
import com.welbezo.shared.commonmarketui.model.OddsStateProvider
import com.welbezo.shared.commonmarketui.model.fancash.FancashModalCreator
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.betslip.BetAnimationState
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.odds.domain.OddsActions

class DefaultBetslipPreviewProvider(
    private val oddsActions: OddsActions,
    private val oddsStateProvider: OddsStateProvider,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val showQuickBetOnInteractionsUseCase: ShowQuickBetOnInteractionsUseCase,
    private val betslipTransitionStateProvider: BetslipTransitionStateProvider,
    private val fancashModalCreator: FancashModalCreator,
    private val trackLegsCannotBeCombinedShownUseCase: TrackLegsCannotBeCombinedShownUseCase
) : BetslipPreviewProvider {

    override suspend fun invoke(
        betslipSelections: List<SelectionBetslipData>,
        parlays: List<ParlayItemData>,
        actionState: BetslipActionState,
        currentQuickBetSelectionData: QuickBetSelectionData?,
        betAmount: Double,
        betAnimationsMap: Map<String, BetAnimationState>
    ): BetslipPreviewViewData {
        // Picks the parlay with the most legs, so with parlays of 2 and 3 legs the 3-leg one is
        // used; it is null when the list is empty, and on a tie the first one listed wins.
        val sgpParlay = parlays.maxByOrNull { it.legs.size }
        // Calculating and SocketLoaded both count as loading, so every derived text below becomes
        // blank or null and the odds state goes back to its default.
        val shouldShowShimmer = actionState is BetslipActionState.Calculating || actionState is BetslipActionState.SocketLoaded

        val numberOfLegsOrBets =
            if (shouldShowShimmer) {
                ""
            } else {
                // A parlay with legs takes priority over the count of straight selections, so 4
                // selections with a 3-leg SGP show "3 leg SGP" and not "4 bets".
                if (sgpParlay != null && sgpParlay.legs.isNotEmpty()) {
                    val parlayType = when {
                        // The power-parlay flag is checked before isSgp, so a parlay with both
                        // flags is labelled "SGP Stack".
                        sgpParlay.isPowerParlay -> "SGP Stack"
                        sgpParlay.isSgp -> "SGP"
                        else -> "parlay"
                    }
                    val legsCount = sgpParlay.legs.size
                    "$legsCount leg $parlayType"
                } else {
                    // Only counts above one get the plural, so an empty betslip reads "0 bet".
                    if (betslipSelections.size > 1) "${betslipSelections.size} bets" else "${betslipSelections.size} bet"
                }
            }

        val numberOfMarketsOrOdds =
            if (shouldShowShimmer) {
                null
            } else {
                if (sgpParlay != null && sgpParlay.legs.isNotEmpty()) {
                    // Legs are matched back to betslip selections by selection id, because closed
                    // and suspended status is read from the selections, not from the legs.
                    val legSelectionIds = sgpParlay.legs.map { it.selectionId }
                    val matchingSelections = betslipSelections.filter { it.selection.id in legSelectionIds }
                    if (matchingSelections.any { it.isClosed() || it.isSuspended() }) {
                        null
                    } else {
                        sgpParlay.odds.let { odds ->
                            oddsActions.getOddsDisplay(odds)
                        }
                    }
                } else if (betslipSelections.size == 1) {
                    // With exactly one selection, firstOrNull and the later last() both refer to
                    // that same element.
                    betslipSelections.firstOrNull()?.let { selection ->
                        if (selection.isClosed() || selection.isSuspended()) {
                            null
                        } else {
                            betslipSelections.last().selection.let { oddsSelection ->
                                oddsActions.getOddsDisplay(oddsSelection)
                            }
                        }
                    }
                } else null
            }

        // The formatted stake is computed once and reused by both "pays" messages below.
        val parlayAmount = betAmount.formatToCurrency(true)


        val payAmount =
            if (shouldShowShimmer) {
                ""
            } else {
                // A single selection is checked before the parlay, so one selection always shows
                // straight-bet wording even if a parlay exists.
                if (betslipSelections.size == 1) {
                    betslipSelections.firstOrNull()?.let { selection ->
                        when {
                            selection.isClosed() -> "Bet closed"
                            selection.isSuspended() -> "Bet suspended"
                            else -> {
                                val payout = oddsActions.calculatePayAmount(selection.selection.oddsData, betAmount)
                                "$parlayAmount pays ${payout.formatToCurrency()}"
                            }
                        }
                    } ?: ""
                } else if (sgpParlay != null && sgpParlay.legs.isNotEmpty()) {
                    // Counts the selections left out of the parlay; for example, 5 selections
                    // against 3 legs gives 2, shown as "2 of 5 legs cannot be combined".
                    val diff = betslipSelections.size - sgpParlay.legs.size
                    val legSelectionIds = sgpParlay.legs.map { it.selectionId }
                    val matchingSelections = betslipSelections.filter { it.selection.id in legSelectionIds }

                    when {
                        // Closed is checked before suspended, and both come before the
                        // uncombined-legs check, so a closed leg hides the combine message.
                        matchingSelections.any { it.isClosed() } -> "1 or more legs are closed"
                        matchingSelections.any { it.isSuspended() } -> "1 or more legs are suspended"
                        diff > 0 -> {
                            // This tracking runs on every invoke that reaches this branch, not
                            // only the first time the message appears.
                            trackLegsCannotBeCombinedShownUseCase(parlayItemData = sgpParlay)
                            "$diff of ${betslipSelections.size} legs cannot be combined"
                        }
                        else -> {
                            val payout = oddsActions.calculatePayAmount(sgpParlay.odds, betAmount)
                            "$parlayAmount pays ${payout.formatToCurrency()}"
                        }
                    }
                } else {
                    // Reached when there are zero or several selections and no parlay with legs,
                    // so an empty betslip also reads "Legs cannot be combined".
                    trackLegsCannotBeCombinedShownUseCase(betslipSelections.size, sgpParlay)
                    "Legs cannot be combined"
                }
            }

        val oddsState =
            if (shouldShowShimmer) {
                OddsState()
            } else {
                when {
                    // For a single selection, the odds state comes straight from that selection
                    // and falls back to the default if it is missing.
                    betslipSelections.size == 1 -> {
                        betslipSelections.firstOrNull()?.selection?.let { selection ->
                            oddsStateProvider(selection)
                        } ?: OddsState()
                    }
                    sgpParlay != null && sgpParlay.legs.isNotEmpty() -> {
                        val selectionStateName =
                            if (sgpParlay.isAnyLegSuspendedOrClosed()) {
                                SelectionStateName.SUSPENDED
                            } else {
                                SelectionStateName.ACTIVE
                            }
                        // Without a selectionUpdate on the parlay, the default OddsState is used;
                        // a missing parlay id is passed as an empty string.
                        sgpParlay.selectionUpdate?.let {
                            oddsStateProvider(it, selectionStateName, sgpParlay.id.orEmpty())
                        } ?: OddsState()
                    }
                    else -> {
                        OddsState()
                    }
                }
            }

        val fanCashText =
            if (!featureConfigDomainActions.configurations.betslipTieredFancashEnabled || shouldShowShimmer) {
                null
            } else {
                // The parlay check here runs even when there is a single selection, and a
                // bonus-bet offer on the quick bet also suppresses the text.
                val isClosedOrSuspended =
                    (betslipSelections.size == 1 && betslipSelections.any { selection ->
                        selection.isClosed() || selection.isSuspended()
                    }) ||
                        sgpParlay?.isAnyLegSuspendedOrClosed() == true ||
                        currentQuickBetSelectionData?.appliedBetOffer is AppliedBetOffer.BonusBet

                if (isClosedOrSuspended) {
                    null
                } else {
                    // Animation state is looked up by selection id for a single bet and by parlay
                    // id for a parlay; any other case yields null, so FanCash is requested without
                    // an animation state.
                    val betAnimationState =
                        if (betslipSelections.size == 1) {
                            val key = betslipSelections.firstOrNull()?.selection?.id
                            betAnimationsMap[key]
                        } else if (sgpParlay != null && sgpParlay.legs.isNotEmpty()) {
                            betAnimationsMap[sgpParlay.id]
                        } else null

                    // Only the title of the tiered FanCash result is kept, and it stays null when
                    // the creator returns nothing.
                    fancashModalCreator.getTieredFanCash(
                        fanCashAnimationState = betAnimationState?.fanCash,
                        isFanCashEarnedAmount = false,
                        showIneligibleBadge = false
                    )?.title
                }
            }

        // betCount is the total number of selections, not the number of parlay legs.
        return BetslipPreviewViewData(
            betCount = betslipSelections.size.toString(),
            previewText = numberOfLegsOrBets,
            previewOdds = numberOfMarketsOrOdds,
            previewOddsState = oddsState,
            previewSubtext = payAmount,
            hasMultipleBets = betslipSelections.size > 1,
            visibleItem =
                if (shouldShowShimmer) {
                    // No visible item is reported while loading; otherwise every selection id on
                    // the betslip is listed.
                    null
                } else {
                    // The ids follow betslip order and include selections that are not part of the
                    // parlay.
                    BetslipVisibleItem.FloatingDrawerVisibleItem(
                        selectionIds = betslipSelections.map { it.selection.id }
                    )
                },
            betslipTransitionState =
                betslipTransitionStateProvider(
                    sourceBetslipViewType = BetslipViewType.PREVIEW,
                    straightsSize = betslipSelections.size,
                    parlaysAvailable = parlays.isNotEmpty()
                ),
            fancashEarnRate = fanCashText
        )
    }
}
