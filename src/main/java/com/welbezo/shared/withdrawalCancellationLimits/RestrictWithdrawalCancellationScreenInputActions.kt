/*
 * Lists the inputs the restrict-withdrawal-cancellation screen can emit, as singleton objects a
 * handler can match exhaustively with when.
 */
package com.welbezo.shared.withdrawalCancellationLimits

sealed class RestrictWithdrawalCancellationScreenInputActions {
    data object BackPressed : RestrictWithdrawalCancellationScreenInputActions()
    data object NavigateToLimitsHistoryClicked : RestrictWithdrawalCancellationScreenInputActions()
    /**
     * Toggling is its own input, separate from the confirm and cancel inputs that come from the
     * bottom sheet.
     */
    data object RestrictButtonToggled : RestrictWithdrawalCancellationScreenInputActions()
    data object BottomSheetConfirmPressed : RestrictWithdrawalCancellationScreenInputActions()
    data object BottomSheetCancelPressed : RestrictWithdrawalCancellationScreenInputActions()
}
