/*
 * Holds two fixed results for a withdrawal cancellation screen, one for success and one for
 * failure, each built once as a CancelTransactionStatusViewData. Both carry an active Done button
 * bound to CancelTransactionStatusActionInput.Done and the same pair of title and subtitle colors.
 * The icon and the copy are therefore the only things a screen test can tell apart.
 */
package com.welbezo.shared.transactions.model.mock

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.transactions.model.CancelStatusIcon
import com.welbezo.shared.transactions.model.CancelTransactionStatusActionInput
import com.welbezo.shared.transactions.model.CancelTransactionStatusViewData

/**
 * The outer class declares no members of its own. Callers reach the values as
 * CancelTransactionStatusInteractorMocks.CancelTransactionMocks.success or .failed without
 * creating an instance.
 */
class CancelTransactionStatusInteractorMocks {
    object CancelTransactionMocks {
        val success = CancelTransactionStatusViewData(
            icon = CancelStatusIcon.CHECKMARK,
            title = TextItemViewData(text = "Your withdrawal has been canceled", typography = Typography.H3, textColor = "#FFFFFF"),
            subtitle = TextItemViewData("The funds have been refunded to your " +
                    "withdrawable balance.", typography = Typography.P2, textColor = "#BFFFFFFF"),
            button = ButtonTemplates("").active(text = "Done").withAction(CancelTransactionStatusActionInput.Done)
        )

        /**
         * Pairs CancelStatusIcon.FAILED with failure copy. Its button comes from a separate call
         * chain, not from success, so each value holds its own button instance.
         */
        val failed =
            CancelTransactionStatusViewData(
                icon = CancelStatusIcon.FAILED,
                title = TextItemViewData("Your withdrawal cancellation was unsuccessful",
                    typography = Typography.H3, textColor = "#FFFFFF"),
                subtitle = TextItemViewData("Something went wrong with your request. You can try again " +
                    "later, or the funds will be automatically refunded to your withdrawable balance.",
                    typography = Typography.P2, textColor = "#BFFFFFFF"),
                button = ButtonTemplates("").active(text = "Done").withAction(CancelTransactionStatusActionInput.Done)
            )
    }
}
