package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.model.AccountOfferType
import com.welbezo.shared.commonui.model.HapticActionFeedback
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.feature.betslip.core.actionhandlers.ActionAnalyticInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput.ClientBetslipInput
import com.welbezo.shared.feature.betslip.core.models.loading.BetslipLoadingOverlayViewData
import kotlinx.serialization.Serializable

/**
 * Sealed class representing possible actions that can occur on the betslip screen.
 *
 * These actions can trigger navigation, show/hide modals, update state, or perform other side effects.
 */
@Serializable
sealed class BetslipAction {
    /**
     * Transition the current betslip to a “full screen” (expanded) view.
     * @param completionAnalytics Optional [ClientBetslipInput] carrying the analytics event for this transition.
     * @param fromInput Whether the transition was triggered from an input.
     */
    data class TransitionToFullScreen(
        val completionAnalytics: ClientBetslipInput? = null,
        val fromInput: Boolean? = false
    ): BetslipAction(){
        /**
         * Wraps initiatedThrough and gesture in a BetslipInitiated analytics event; fromInput
         * still defaults to false.
         */
        constructor(fromInput: Boolean? = false, initiatedThrough: String, gesture: String): this(ClientBetslipInput(
            ActionAnalyticInput.BetslipInitiated(initiatedThrough,gesture)
        ),fromInput)
    }

    /**
     * Collapse the betslip into a half-sheet (medium) height.
     * @param completionAnalytics Optional [ClientBetslipInput] carrying the analytics event for this transition.
     */
    data class TransitionToHalfSheet(val completionAnalytics: ClientBetslipInput? = null) : BetslipAction(){
        /**
         * Unlike the full-screen transition, this records a QuickBetInitiated event for the same
         * two inputs.
         */
        constructor(initiatedThrough: String,gesture: String):this(ClientBetslipInput(ActionAnalyticInput.QuickBetInitiated(initiatedThrough,gesture)))
    }

    /**
     * Shrink the betslip to a small “preview” height.
     */
    data object TransitionToPreview : BetslipAction()

    /**
     * Dismiss the betslip sheet.
     */
    data object DismissBetslipSheet : BetslipAction()

    /** Play the given haptic feedback. */
    data class PlayHaptic(override val hapticAction: HapticActionFeedback) : BetslipAction()

    /** Request the UI to remove focus from any focused input (e.g., dismiss keyboard). */
    data object UnfocusInput : BetslipAction()
    /** Keyboard is about to appear or has just appeared. */
    data object KeyboardOpened : BetslipAction()
    /** Keyboard has been fully dismissed. */
    data object KeyboardDismissed : BetslipAction()

    /**
     * primaryAction is required; a null secondary, close or checkbox action means that control
     * triggers nothing.
     */
    @Serializable
    data class ShowModal(
        val viewData: ModalViewData,
        val primaryAction: BetslipActionInput,
        val secondaryAction: BetslipActionInput? = null,
        val closeAction: BetslipActionInput? = null,
        val checkBoxAction: BetslipActionInput? = null
    ) : BetslipAction()

    /**
     * An explicit action that does nothing, for when an action is needed but no effect is wanted.
     */
    @Serializable
    data object NoAction : BetslipAction()

    @Serializable
    data class Navigate(val path: NavigationPath) : BetslipAction()

    /** Dismiss the loading overlay. */
    data object DismissLoading : BetslipAction()

    /** Dismiss the “Bet Placed” overlay. */
    data object DismissBetPlaced : BetslipAction()

    /** Show “Bet Placed” confirmation overlay. */
    data object ShowBetPlaced : BetslipAction()

    data object ShowBetPlacedReceipt: BetslipAction()

    /**
     * The overlay content comes from viewData; DismissLoading removes it again.
     */
    data class ShowLoading(val viewData: BetslipLoadingOverlayViewData) : BetslipAction()


    /**
     * Remove an applied offer from the betslip.
     * @param offerId Identifier of the offer being removed.
     * @param betslipId ID of the betslip instance from which to remove.
     * @param offerType The type of offer.
     */
    @Serializable
    data class RemoveOffer(val offerId: String, val betslipId: String, val offerType: AccountOfferType) : BetslipAction()

    /**
     * Scoped by betslipId, so only that betslip's offer list is toggled.
     */
    @Serializable
    data class ToggleAllOffersVisibility(val betslipId: String) : BetslipAction()


    @Serializable
    data class ShowAllOffersInFullBetslip(val betslipId: String) : BetslipAction()

    data class BetCardFocused(val id: String) : BetslipAction()


    /**
     * The default gives fixed FanCash explainer content with a single "Got it" button; callers may
     * pass other modal data instead.
     */
    @Serializable
    data class FanCashBetAction(val modalViewData: ModalViewData =
                                    ModalViewData(
                                        title = "Earn 3% FanCash",
                                        description = "FanCash is a merchandise credit and is automatically applied as a discount on your next eligible purchase. Your FanCash will be deducted from your subtotal during checkout.",
                                        button = ButtonTemplates(id = "fancashBtn").active(
                                            "Got it"
                                        )
                                    )) : BetslipAction()

    /**
     * Carries the same haptic as PlayHaptic, but under its own property name; the getter forwards
     * it so readers of hapticAction treat both alike.
     */
    data class HapticFeedback(val hapticFeedback: HapticActionFeedback) : BetslipAction() {
        override val hapticAction: HapticActionFeedback
            get() = hapticFeedback
    }

    /**
     * Defaults to null so any action can be checked for haptics without matching its type; only
     * PlayHaptic and HapticFeedback override it with a non-null value.
     */
    open val hapticAction: HapticActionFeedback? = null
}
