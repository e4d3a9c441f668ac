/*
 * Lists the one-shot actions the screen can receive: showing or closing the confirmation bottom
 * sheet, an error toast, navigation to limits history, and going back.
 */
package com.welbezo.shared.withdrawalCancellationLimits

import com.welbezo.shared.commonui.components.BottomSheetViewData

sealed class RestrictWithdrawalCancellationScreenActions {
    /**
     * The interactor passes this to its base class as the default event, meaning no action is
     * pending.
     */
    data object NoAction : RestrictWithdrawalCancellationScreenActions()
    data class ShowBottomSheet(
        val sheet: BottomSheetViewData<RestrictWithdrawalCancellationScreenInputActions.BottomSheetConfirmPressed, RestrictWithdrawalCancellationScreenInputActions.BottomSheetCancelPressed>
    ) : RestrictWithdrawalCancellationScreenActions()

    data class ShowRestrictionErrorToast(val message: String) : RestrictWithdrawalCancellationScreenActions()

    data object CloseBottomSheet : RestrictWithdrawalCancellationScreenActions()
    data object NavigateToLimitsHistory : RestrictWithdrawalCancellationScreenActions()
    data object GoBack : RestrictWithdrawalCancellationScreenActions()
}
