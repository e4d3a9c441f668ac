/*
 * Defines the closed set of actions the betslip can emit, each an immutable value that a consumer
 * can match exhaustively because the base class is sealed. The base class carries optional haptic
 * feedback and analytics fields, and some subclasses override them with defaults so those actions
 * carry a value unless the caller passes another. Secondary constructors wrap a single bet id into
 * a list, so every stake and selection action exposes the same list shape. Data objects model
 * actions with no payload, and data classes give value equality and copy.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

import com.welbezo.shared.accountpreferences.domain.OddsChangeAcceptanceType
import com.welbezo.shared.betslip.core.domain.manager.BetslipTab
import com.welbezo.shared.betslip.core.domain.models.updates.StakeUpdateType
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementLocation
import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.model.HapticActionFeedback
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.feature.betslip.core.models.BetslipAction
import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType
import com.welbezo.shared.keyboard.domain.KeyboardInputAction
import kotlinx.serialization.Serializable

@Serializable
sealed class BetslipActionInput: ActionInput {
    /**
     * Null on the base, so only subclasses that override it (PlaceBet, FinishInput, KeyboardInput,
     * StakeInputUpdate, ButtonSelected) have a non-null default; every other action reports null.
     */
    open val hapticAction: HapticActionFeedback? = null
    /**
     * Null unless a subclass overrides it; most overrides keep null as a default, and only
     * ClientBetslipInput forces callers to supply a value.
     */
    open val actionAnalytics: ActionAnalyticInput? = null

    /**
     * Defaults to HEAVY_IMPACT, but a caller may pass another feedback or null to suppress it.
     */
    data class PlaceBet(
        val bets: List<BetId>,
        val location: BetPlacementLocation,
        override val hapticAction: HapticActionFeedback = HapticActionFeedback.HEAVY_IMPACT
    ): BetslipActionInput()

    data object DismissKeyboard: BetslipActionInput()

    data class DebugStakeIncrement(
        val increment: Int
    ): BetslipActionInput()

    //region State Transitions
    data class Transition(
        val action: BetslipAction
    ): BetslipActionInput()

    /**
     * currentValue may be null, and sheetState falls back to FULL_SCREEN when the caller omits it.
     */
    data class InputSelected(
        val id: String,
        val type: FocusStakeInputType,
        val betIds: List<BetId>,
        val currentValue: Double? = null,
        val sheetState: BetslipSheetState = BetslipSheetState.FULL_SCREEN,
    ): BetslipActionInput() {
        /**
         * Wraps one BetId with asList, so a single-bet selection yields a one-element betIds list
         * and keeps the primary constructor's defaults for currentValue and sheetState.
         */
        constructor(
            id: String,
            type: FocusStakeInputType,
            betId: BetId
        ) : this(id, type, betIds = betId.asList())
    }

    data class InputCleared(
        val id: String,
        val type: FocusStakeInputType
    ): BetslipActionInput()

    data class InputDeselected(
        val id: String,
        val type: FocusStakeInputType
    ): BetslipActionInput()

    data class InputCursorMove(
        val id: String,
        val index: Int
    ): BetslipActionInput()

    /**
     * The follow-up action is optional and is null when dismissing needs nothing further.
     */
    data class DismissBetslip(
        val action: BetslipAction? = null
    ): BetslipActionInput()

    data class FinishInput(
        val action: BetslipAction,
        override val hapticAction: HapticActionFeedback = HapticActionFeedback.MEDIUM_IMPACT
    ): BetslipActionInput()

    data class UpdateOddsPreference(
        val preference: OddsChangeAcceptanceType,
        override val actionAnalytics: ActionAnalyticInput? = null
    ): BetslipActionInput()

    data class TransitionToPreviewAndNavigate(
        val path: NavigationPath,
        override val actionAnalytics: ActionAnalyticInput? = null
    ): BetslipActionInput()

    data class FullScreenTabSelected(
        val tab: BetslipTab,
        override val actionAnalytics: ActionAnalyticInput? = null
    ): BetslipActionInput()
    //endregion

    // region Keyboard Input
    data class KeyboardInput(
        val keyboardInputAction: KeyboardInputAction,
        override val hapticAction: HapticActionFeedback = HapticActionFeedback.LIGHT_IMPACT
    ): BetslipActionInput()

    // region Leg Removal
    data class RemoveBet(
        val betId: String,
        val gesture: ClientGesture
    ): BetslipActionInput()

    /**
     * postPlacement defaults to false, so callers must set it explicitly to mark a clear that
     * follows bet placement.
     */
    data class ClearBetslip(
        val gesture: ClientGesture,
        val postPlacement: Boolean = false
    ): BetslipActionInput()
    // endregion

    // region Stake Input
    data class StakeInputUpdate(
        val type: StakeInputType,
        val betIds: List<BetId>,
        val amount: String,
        val stakeUpdateType: StakeUpdateType = StakeUpdateType.SET,
        override val hapticAction: HapticActionFeedback = HapticActionFeedback.MEDIUM_IMPACT
    ): BetslipActionInput() {
        // Repeats the primary constructor's defaults because a secondary constructor does not
        // inherit them; it wraps the single BetId with asList before delegating.
        constructor(
            type: StakeInputType,
            betId: BetId,
            amount: String,
            stakeUpdateType: StakeUpdateType = StakeUpdateType.SET,
            hapticAction: HapticActionFeedback = HapticActionFeedback.MEDIUM_IMPACT
        ) : this(type, betIds = betId.asList(), amount, stakeUpdateType, hapticAction)

        // Uses copy, so type, betIds, stakeUpdateType and hapticAction are kept and the receiver
        // is left unchanged; an update holding "5" called with "10" returns a new instance holding
        // "10".
        fun updateAmount(amount: String): StakeInputUpdate {
            return this.copy(amount = amount)
        }
    }

    data object NoAction: BetslipActionInput()

    data class Navigate(
        val path: NavigationPath,
        override val actionAnalytics: ActionAnalyticInput? = null
    ): BetslipActionInput()

    data class BetslipOfferAction(
        val offerActionInput: OfferActionInput,
        override val actionAnalytics: ActionAnalyticInput? = null
    ): BetslipActionInput() {
        companion object {
            /**
             * Declared inside the companion, so callers must import it or be in scope of
             * BetslipOfferAction to call it on an OfferActionInput; it only wraps the receiver
             * with the given analytics.
             */
            fun OfferActionInput.toBetslipOfferAction(
                actionAnalytics: ActionAnalyticInput? = null
            ): BetslipOfferAction {
                return BetslipOfferAction(this, actionAnalytics)
            }
        }
    }

    data class ButtonSelected(
        val id: String,
        override val hapticAction: HapticActionFeedback = HapticActionFeedback.SELECTION
    ): BetslipActionInput()

    data object ToggleStakeAll: BetslipActionInput()

    /**
     * Both fields have defaults, so StakeAll can be built with no arguments.
     */
    data class StakeAll(
        val betIds: List<BetId> = emptyList(),
        val value: String = ""
    ): BetslipActionInput()

    data class ClearStake(
        val betId: String,
    ): BetslipActionInput()

    data object TogglePartialBonusBetModalCheckbox: BetslipActionInput()

    data object PartialBonusBetModalClosed: BetslipActionInput()

    data object MaxBetsModalPrimaryAction: BetslipActionInput()

    data class SelectionShown(
        override val actionAnalytics: ActionAnalyticInput? = null
    ): BetslipActionInput()

    // endregion

    data class ShowModal(
        val viewData: ModalViewData,
        val primaryAction: BetslipActionInput,
        val secondaryAction: BetslipActionInput?,
        val closeAction: BetslipActionInput?,
        override val actionAnalytics: ActionAnalyticInput? = null
    ): BetslipActionInput()

    /**
     * Unlike the other actions, analytics here is non-nullable and has no default, so every
     * instance carries it.
     */
    data class ClientBetslipInput(
        override val actionAnalytics: ActionAnalyticInput
    ): BetslipActionInput()

    companion object {
        /**
         * Declared to return the base type, so call sites get a BetslipActionInput rather than
         * InputCursorMove.
         */
        fun cursorMove(id: String, index: Int): BetslipActionInput = InputCursorMove(id, index)
    }
}
