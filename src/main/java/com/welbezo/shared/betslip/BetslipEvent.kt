/*
 * Models the events a betslip can emit as a closed, serializable set, with each subtype passing
 * its own fixed name to eventType so consumers can tell events apart by type or by that string.
 * Subtypes without a payload are plain classes, so separate instances never compare equal, while
 * None is one shared object.
 */
package com.welbezo.shared.betslip

import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.betslip.model.LoadingDialogViewData
import com.welbezo.shared.bottomdrawer.BottomDrawerViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.uuid
import kotlinx.serialization.Serializable

@Serializable
sealed class BetslipEvent(
    val eventType : String
) {
    @Serializable
    class Login : BetslipEvent("Login")

    @Serializable
    class Deposit : BetslipEvent("Deposit")

    @Serializable
    class BetPlacementSuccess : BetslipEvent("BetPlacementSuccess")

    @Serializable
    class VerifyLocation : BetslipEvent("VerifyLocation")

    @Serializable
    class CompleteVerification : BetslipEvent("CompleteVerification")

    @Serializable
    class CompleteResponsibleGamingGate : BetslipEvent("CompleteResponsibleGamingGate")

    @Serializable
    class ShowFullScreenBetslip : BetslipEvent("ShowFullScreenBetslip")

    @Serializable
    class AcceptLinesChanged : BetslipEvent("AcceptLinesChanged")

    @Serializable
    class AcceptOddsChanged : BetslipEvent("AcceptOddsChanged")

    @Serializable
    object None : BetslipEvent("None")

    /**
     * As a data class, Navigate includes id in equals and hashCode, so two events for the same
     * path compare unequal whenever their ids differ.
     */
    @Serializable
    data class Navigate(val path: NavigationPath, val id : String = uuid()): BetslipEvent("Navigate")

    /**
     * viewData is nullable and defaults to null, so this event can be raised without any dialog
     * payload.
     */
    @Serializable
    class PlacingBet(val viewData: LoadingDialogViewData? = null) : BetslipEvent("PlacingBet")

    @Serializable
    data class BetPlacementFailed(val errorMsg : String = "") : BetslipEvent("BetPlacementFailed")

    /**
     * The default payload supplies a fixed self-exclusion message, so callers can construct this
     * event with no arguments.
     */
    @Serializable
    data class SelfExclusion(val loginFailedViewData: LoginFailedViewData = LoginFailedViewData("Your self-exclusion is active", "", null, "If you or someone you know has a gambling problem and wants help, call 1-800-GAMBLER.")) : BetslipEvent("SelfExclusion")

    @Serializable
    data class ShowBottomDrawer(val id : String = uuid(), val bottomDrawerViewData: BottomDrawerViewData) : BetslipEvent("ShowBottomDrawer")

    /**
     * The deprecated bottomDrawerViewData has no default, so every caller must still pass it
     * alongside modalViewData.
     */
    @Serializable
    data class MaxBetsAllowed(val id : String = uuid(), val modalViewData : ModalViewData, @Deprecated("bottomDrawerViewData is deprecated") val bottomDrawerViewData: BottomDrawerViewData) : BetslipEvent("MaxBetsAllowed")

    @Serializable
    data class ShowModal(val id : String = uuid(), val modalViewData : ModalViewData) : BetslipEvent("ShowModal")
}
