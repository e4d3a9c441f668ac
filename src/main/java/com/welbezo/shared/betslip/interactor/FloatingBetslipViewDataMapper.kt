/*
 * Builds the floating betslip's view state and emits it to a collector. The inputs are one
 * snapshot of betslip data plus a four-part tuple: action state, FanCash earn rate, per-selection
 * animations and dynamic dollar amounts. The constructor holds the snapshot inputs, and invoke
 * takes the tuple, so each call maps one tuple against the same snapshot. Most sub-views come from
 * provider functions on DefaultBetslipInteractor; this class decides whether they are called and
 * combines their results. The quick bet section is built only for a present, enabled quick bet
 * selection, by layering action and notification results onto a base view.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.betslip.BetslipEvent
import com.welbezo.shared.betslip.FloatingBetslipViewData
import com.welbezo.shared.betslip.QuickBetViewData
import com.welbezo.shared.betslip.WagerButtonState
import com.welbezo.shared.betslip.model.QuickBetSelectionData
import com.welbezo.shared.betslip.usecase.BetOffers
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import com.welbezo.shared.betslipparlay.domain.model.ParlayData
import com.welbezo.shared.core.Quadruple
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.fancash.domain.data.source.FanCashEarnRateSourceData
import com.welbezo.shared.featureconfig.domain.model.DynamicDollarAmounts
import com.welbezo.shared.models.domain.betslip.BetAnimationState
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData

import kotlinx.coroutines.flow.FlowCollector

internal class FloatingBetslipViewDataMapper(
    private val prefs: List<AccountPreferenceData>,
    private val betslipData: BetslipData,
    private val qbSelectionData: QuickBetSelectionData?,
    private val interactor: DefaultBetslipInteractor,
    private val parlayData: ParlayData,
    private val offers: BetOffers,
    private val placementError: List<BetPlacementErrorData>,
    private val wagerButtonState: WagerButtonState,
) {
    suspend operator fun invoke(
        collector: FlowCollector<ViewState<FloatingBetslipViewData, Unit>>,
        quadruple: Quadruple<BetslipActionState, FanCashEarnRateSourceData, Map<String, BetAnimationState>, DynamicDollarAmounts>,
    ) {
        // The destructuring follows Quadruple's component order, so configs is the
        // DynamicDollarAmounts element.
        val (actionState, fanCashEarnRateSourceData, animationStateMap, configs) = quadruple
        // An enabled QuickBetDisabledPref turns the quick bet section off
        val isQuickBetDisabled = prefs.filterIsInstance<AccountPreferenceData.QuickBetDisabledPref>().firstOrNull()?.enabled ?: false

        // Empty wins whenever there are no selections or the action is ClearBetslip or Empty, even
        // if a quick bet selection exists. For example, a ClearBetslip action with three
        // selections still yields ViewState.Empty.
        val viewState: ViewState<FloatingBetslipViewData, Unit> =
            if (betslipData.selections.isEmpty() ||
                actionState is BetslipActionState.ClearBetslip ||
                actionState is BetslipActionState.Empty
            ) {
                ViewState.Empty
            } else {
                // The quick bet part may be null here, but a preview is built for every non-empty
                // betslip, using the preview amount from the dynamic dollar amounts.
                val floatingBetslipViewData =
                    FloatingBetslipViewData(
                        quickBetViewData =
                            quickBetViewData(
                                actionState,
                                fanCashEarnRateSourceData,
                                animationStateMap,
                                isQuickBetDisabled,
                            ),
                        betslipPreviewViewData =
                            interactor.betslipPreviewProvider(
                                betslipSelections = betslipData.selections,
                                parlays = parlayData.parlays,
                                actionState = actionState,
                                currentQuickBetSelectionData = qbSelectionData,
                                betAmount = configs.betslipPreviewAmount,
                                betAnimationsMap = animationStateMap,
                            ),
                    )

                floatingBetslipViewData.toLoadedViewState()
            }
        // Each invoke emits exactly once, either Empty or the loaded view data.
        collector.emit(viewState)
    }

    /**
     * Returns null when quick bet is disabled, when no quick bet selection is set, or when the
     * interactor gives no base quick bet view. Otherwise it layers actions and notification boxes
     * onto that base.
     */
    private suspend fun quickBetViewData(
        actionState: BetslipActionState,
        fanCashEarnRateSourceData: FanCashEarnRateSourceData,
        animationStateMap: Map<String, BetAnimationState>,
        isQuickBetDisabled: Boolean,
    ): QuickBetViewData? {
        // Because qbSelectionData is a private val, this null check also smart-casts it to
        // non-null for the rest of the method.
        if (isQuickBetDisabled || qbSelectionData == null) return null

        // The result is split into the left (FanCash) and right (odds boost) actions used in the
        // final copy. Animations are looked up by the quick bet selection id, and a missing entry
        // passes null.
        val (fanCash, oddsBoosted) =
            with(interactor) {
                betActionProvider(
                    offers = offers,
                    appliedOffer = qbSelectionData.appliedBetOffer,
                    selectionId = qbSelectionData.selectionId,
                    isQuickBet = true,
                    betType = qbSelectionData.fanCashBetType,
                    fanCashEarnRateSourceData = fanCashEarnRateSourceData,
                    fanCashAnimations = animationStateMap[qbSelectionData.selectionId]?.fanCash,
                )
            }

        // This reads the interactor's event state at this moment only, so a later PlacingBet event
        // is reflected only when invoke runs again.
        val isPlacingABet = interactor._betslipEvents.value is BetslipEvent.PlacingBet
        // Only the first error matching the quick bet selection goes to the base view, while the
        // notification providers below receive the whole error list.
        val placementErrorData = placementError.firstOrNull { it.selectionId == qbSelectionData.selectionId }
        // A null base result ends the method with null, discarding the FanCash and odds-boost
        // actions computed above.
        val localQuickBetViewData =
            interactor.quickBetViewDataProvider(
                currentQuickBetSelectionData = qbSelectionData,
                betslipSelections = betslipData.selections,
                parlays = parlayData.parlays,
                betPlacementErrorData = placementErrorData,
                wagerButtonState = wagerButtonState,
                actionState = actionState,
                isPlacingBet = isPlacingABet,
                offers = offers,
                createWagerButton = interactor::quickBetViewStateLambda,
            ) ?: return null

        // The stake comes from the betslip entry whose selection id matches the quick bet; if no
        // entry matches, null is passed.
        val quickBetNotificationBoxViewData =
            interactor.quickBetNotificationBoxViewDataProvider(
                wagerButtonState = wagerButtonState,
                placementErrors = placementError,
                selectionStake =
                    betslipData.selections
                        .find { it.selection.id == qbSelectionData.selectionId }
                        ?.stake,
                // The parlay with the most legs
                parlayItemData = parlayData.parlays.maxByOrNull { it.legs.size },
                quickBetSelectionData = qbSelectionData,
            )

        // This box is built only when the quick bet has an applied offer; otherwise it stays null.
        val betslipOfferNotificationBoxViewData =
            qbSelectionData.appliedBetOffer?.let { appliedBetOffer ->
                interactor.betslipOfferNotificationBoxViewDataProvider(
                    appliedBetOffer = appliedBetOffer,
                    placementErrors = placementError,
                    currentSelectionStakeState = qbSelectionData.stake.state,
                )
            }

        // copy keeps every other field of the base view and replaces only these four.
        return localQuickBetViewData.copy(
            leftAction = fanCash,
            rightAction = oddsBoosted,
            notificationBox = quickBetNotificationBoxViewData,
            betOfferNotificationBox = betslipOfferNotificationBoxViewData,
        )
    }
}
