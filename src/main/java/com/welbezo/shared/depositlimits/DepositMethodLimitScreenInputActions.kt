/*
 * Defines the closed set of user inputs for a deposit method limit screen: back and history
 * navigation, confirm, per-method check toggles, start, cancel and finish reinstate requests, and
 * confirm/cancel pairs for several bottom sheets. Because the class is sealed, a `when` over it
 * can be exhaustive.
 */
package com.welbezo.shared.depositlimits

sealed class DepositMethodLimitScreenInputActions {
    data object BackPressed : DepositMethodLimitScreenInputActions()
    /**
     * Carries both the id and a checked value, so a handler receives the target state directly.
     */
    data class DepositMethodCheckToggled(val id: String, val checked: Boolean) :
        DepositMethodLimitScreenInputActions()

    data object NavigateToLimitsHistoryClicked : DepositMethodLimitScreenInputActions()
    data object ConfirmClicked : DepositMethodLimitScreenInputActions()
    /**
     * Every action from here down carries only an id string, naming the item the sheet or request
     * concerns.
     */
    data class CancelReinstateBottomSheetClicked(val id: String) : DepositMethodLimitScreenInputActions()
    data class ConfirmReinstateBottomSheetClicked(val id: String) : DepositMethodLimitScreenInputActions()
    data class StartMethodReinstate(val id: String) : DepositMethodLimitScreenInputActions()
    data class CancelCancelMethodReinstate(val id: String) : DepositMethodLimitScreenInputActions()
    data class ConfirmCancelMethodReinstate(val id: String) : DepositMethodLimitScreenInputActions()
    data class CancelMethodReinstate(val id: String) : DepositMethodLimitScreenInputActions()
    data class FinishMethodReinstate(val id: String) : DepositMethodLimitScreenInputActions()
    data class ConfirmFinishReinstateBottomSheetClicked(val id: String) : DepositMethodLimitScreenInputActions()
    data class CancelFinishReinstateBottomSheetClicked(val id: String) : DepositMethodLimitScreenInputActions()
    data class CancelRestrictionBottomSheetClicked(val id: String) : DepositMethodLimitScreenInputActions()
    data class ConfirmRestrictionBottomSheetClicked(val id: String) :  DepositMethodLimitScreenInputActions()
}
