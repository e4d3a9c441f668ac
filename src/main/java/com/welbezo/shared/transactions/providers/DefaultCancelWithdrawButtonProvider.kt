/*
 * Builds the cancel-withdrawal button for a transaction detail, using the button state to choose
 * its label, styling, icon and action. Taking cancellation is a two-step flow. The Cancel state's
 * button sends a request to confirm. The Confirm state's button sends the actual cancel, passing
 * along the same external id and gateway. While in Loading, the button is inactive, has no label,
 * shows a loading icon and sends no action.
 */
package com.welbezo.shared.transactions.providers

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.transactions.domain.data.source.usecase.CancelWithdrawalButtonState
import com.welbezo.shared.transactions.model.TransactionDetailActionInput

class DefaultCancelWithdrawButtonProvider : CancelWithdrawButtonProvider {
    override operator fun invoke(
        externalId: String,
        gateway: String,
        cancelWithdrawButtonState: CancelWithdrawalButtonState
    ): ButtonWithAction<TransactionDetailActionInput> {
        // The when is used as an expression and has no else branch, so a new
        // CancelWithdrawalButtonState value will not compile until it gets a branch here.
        return when(cancelWithdrawButtonState) {
            // The first tap only asks for confirmation. ConfirmCancelTransaction carries the ids
            // so the later Confirm button can reuse them.
            CancelWithdrawalButtonState.Cancel -> ButtonWithAction(
                ButtonViewData(
                    CANCEL_WITHDRAWAL_BUTTON,
                    CANCEL_WITHDRAWAL,
                    primaryColor = "#FFFFFF",
                    isActive = true,
                    iconViewData = IconViewData.Local(CommonIcon.NONE),
                    backgroundColor = "#26FFFFFF",
                    borderColor = "#00FFFFFF",
                    layoutInfo = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT
                ),
                TransactionDetailActionInput.ConfirmCancelTransaction(externalId, gateway)
            )
            // This is the only state that sets secondaryColor. Its action is CancelTransaction,
            // the one that actually asks for the withdrawal to be cancelled.
            CancelWithdrawalButtonState.Confirm -> ButtonWithAction(
                ButtonViewData(
                    CANCEL_WITHDRAWAL_BUTTON,
                    CONFIRM_CANCEL_WITHDRAWAL,
                    primaryColor = "#000000",
                    isActive = true,
                    iconViewData = IconViewData.Local(CommonIcon.NONE),
                    backgroundColor = "#00FFFFFF",
                    borderColor = "#FFFFFF",
                    secondaryColor = "#D9000000",
                    layoutInfo = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT
                ),
                TransactionDetailActionInput.CancelTransaction(externalId, gateway)
            )
            // isActive is false and the action is None, so taps during a pending cancel do nothing
            // and cannot send a second request.
            CancelWithdrawalButtonState.Loading -> ButtonWithAction(
                ButtonViewData(
                    CANCEL_WITHDRAWAL_BUTTON,
                    "",
                    primaryColor = "#8CFFFFFF",
                    isActive = false,
                    iconViewData = IconViewData.Local(CommonIcon.LOADING),
                    backgroundColor = "#00FFFFFF",
                    borderColor = "#1FFFFFFF",
                    layoutInfo = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT
                ),
                TransactionDetailActionInput.None
            )
        }
    }

    companion object {
        const val CANCEL_WITHDRAWAL = "Cancel withdrawal"
        /**
         * This value is the first ButtonViewData argument in all three states, while the visible
         * label changes.
         */
        const val CANCEL_WITHDRAWAL_BUTTON = "cancelWithdrawalButton"
        const val CONFIRM_CANCEL_WITHDRAWAL = "Confirm cancel withdrawal"
    }
}
