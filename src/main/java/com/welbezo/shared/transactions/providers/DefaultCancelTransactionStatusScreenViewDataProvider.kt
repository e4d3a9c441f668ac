/*
 * Builds the cancel-withdrawal status screen from the payload's success flag. The flag picks the
 * title, the subtitle and the icon together, so the three always describe the same outcome.
 * Whatever the outcome, the screen gets the same active "Done" button, which sends the Done
 * action.
 */
package com.welbezo.shared.transactions.providers

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.transactions.model.CancelStatusIcon
import com.welbezo.shared.transactions.model.CancelTransactionStatusActionInput
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData
import com.welbezo.shared.transactions.model.CancelTransactionStatusViewData

class DefaultCancelTransactionStatusScreenViewDataProvider: CancelTransactionStatusScreenViewDataProvider {
    override suspend operator fun invoke(
        data: CancelTransactionStatusScreenPayloadData
    ): CancelTransactionStatusViewData = with(data) {
        // All three choices read the same isSuccess, so a success payload never shows a failure
        // icon or failure text.
        val title = if (isSuccess) SUCCESS_TITLE else FAILURE_TITLE
        val subTitle = if (isSuccess) SUCCESS_SUBTITLE else  FAILURE_SUBTITLE
        val icon = if (isSuccess) CancelStatusIcon.CHECKMARK else CancelStatusIcon.FAILED
        // The arguments are positional: icon, title in H3, subtitle in P2, then the button.
        // Reordering them would swap fields in the view data.
        CancelTransactionStatusViewData(icon,
            TextItemViewData(title, typography = Typography.H3),
            TextItemViewData(subTitle, typography = Typography.P2),
            ButtonTemplates().active("Done").withAction(CancelTransactionStatusActionInput.Done)
        )
    }

    /**
     * The texts are public constants, so other code can compare against exactly these strings.
     */
    companion object {
        const val FAILURE_SUBTITLE = "Something went wrong with your request. You can try again later, or the funds will be automatically refunded to your withdrawable balance."
        const val FAILURE_TITLE = "Your withdrawal cancellation was unsuccessful"
        const val SUCCESS_SUBTITLE = "The funds have been refunded to your withdrawable balance."
        const val SUCCESS_TITLE = "Your withdrawal has been canceled"
    }
}
