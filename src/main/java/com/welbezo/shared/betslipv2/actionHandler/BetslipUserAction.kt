/*
 * A sealed hierarchy of betslip user actions, so a `when` over BetslipUserAction can be exhaustive
 * without an else branch. Data-less actions are data objects, meaning one shared instance with a
 * readable toString, while actions aimed at one bet carry its betslipId. Each handler interface
 * accepts exactly one subtype.
 */
package com.welbezo.shared.betslipv2.actionHandler

sealed class BetslipUserAction {
    data object AcceptOddsChangesButtonTappedAction: BetslipUserAction()
    data object ClearAllWagersAction: BetslipUserAction()
    data class ClearWagersAction(val betslipId: String): BetslipUserAction()
    data object LoginButtonTappedAction: BetslipUserAction()
    data object PlaceBetButtonTappedAction: BetslipUserAction()
    data object RemoveAllBetsAction: BetslipUserAction()
    data class QuickbetPresetButtonTappedAction(val betslipId: String, val incrementAmount: Double): BetslipUserAction()
    data class RemoveBetAction(val betslipId: String): BetslipUserAction()
    /**
     * applyToAllStraights defaults to false, so callers may omit it; SetWagerAction below uses the
     * same default.
     */
    data class SetToWinAction(val betslipId: String, val toWinAmount: Double, val applyToAllStraights: Boolean = false): BetslipUserAction()
    data class SetWagerAction(val betslipId: String, val wagerAmount: Double, val applyToAllStraights: Boolean = false): BetslipUserAction()
    data class ToggleOfferAction(val betslipId: String, val offerId: String): BetslipUserAction()
    data class ToggleOfferMetadataAction(val betslipId: String, val offerId: String): BetslipUserAction()
    data class ToggleSelectionAction(val selectionId: String, val initatedThrough: String): BetslipUserAction()
}
