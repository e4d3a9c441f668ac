package com.welbezo.shared.wallet.mocks

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.wallet.refunds.RefundAmountViewData
import com.welbezo.shared.wallet.refunds.RefundItemViewData
import com.welbezo.shared.wallet.refunds.RefundsInputActions
import com.welbezo.shared.wallet.refunds.RefundsScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemIcon
import com.welbezo.shared.wallet.withdrawal.WithdrawalRefundItemViewData

/**
 * Fixed RefundsScreenData instances for previews and tests. Every variant shows a $100.00 refund
 * to the same debit card.
 */
object RefundsMocks {

    /**
     * This nested object is initialized on first access, separately from RefundsMocks. It can
     * still call the outer private builders.
     */
    object RefundScreenMocks {
        /**
         * These vals have no initializer, so the init block below must assign each one exactly
         * once.
         */
        val refundScreenFullRefund: RefundsScreenData
        val refundScreenFullRefundWithError: RefundsScreenData
        val refundScreenPartialRefund: RefundsScreenData
        val refundScreenPartialRefundWithError: RefundsScreenData

        val refundLoadingState: RefundsScreenData

        /**
         * Order matters here: refundLoadingState copies refundScreenFullRefund, so it must be
         * assigned after it.
         */
        init {
            refundScreenFullRefund = getFullRefundMock(false)
            refundScreenFullRefundWithError = getFullRefundMock(true)
            refundScreenPartialRefund = getPartialRefundMock(false)
            refundScreenPartialRefundWithError = getPartialRefundMock(true)
            // Same screen as the full refund, but confirm is disabled and the button uses the
            // loading template. The button stays wired to ConfirmPressed.
            refundLoadingState = refundScreenFullRefund.copy(
                confirmEnabled = false,
                action = ButtonTemplates().loading().withAction(RefundsInputActions.ConfirmPressed)
            )
        }
    }

    /**
     * Builds the full-refund screen with option "0" selected. A "$" before a digit is not a Kotlin
     * string template, so "$100.00" stays literal. showError only toggles the screen-level
     * notificationBox. The bare null fills the fifth parameter of WithdrawalRefundItemViewData by
     * position.
     */
    private fun getFullRefundMock(showError: Boolean): RefundsScreenData {
        return RefundsScreenData(
            title = TextItemViewData(text = "Confirm Refund", typography = Typography.H5_Strong),
            description = TextItemViewData(
                text = "Please note refunds take 3-5 days to clear",
                typography = Typography.P2,
                textColor = "#BFFFFFFF"
            ),
            refundMethodSection = WithdrawalRefundItemViewData(
                    id = "0",
                    title = TextItemViewData(
                        text = "••••8532 • Exp 06/26",
                        typography = Typography.P2_SemiBold
                    ),
                    description = TextItemViewData(
                        text = "Debit card",
                        typography = Typography.P2,
                        textColor = "#BFFFFFFF"
                    ),
                    leftImageType = WithdrawalItemIcon.DEBIT_CARD_VISA,
                    null,
                ),
            refundOptionsSection = listOf(
                RefundItemViewData(
                    id = "0",
                    title = TextItemViewData(
                        text = "Full refund",
                        typography = Typography.P2_SemiBold
                    ),
                    description = TextItemViewData(
                        text = "Refund the full $100.00",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    selected = true,
                ),
                RefundItemViewData(
                    id = "1",
                    title = TextItemViewData(
                        text = "Partial refund",
                        typography = Typography.P2_SemiBold
                    ),
                    description = TextItemViewData(
                        text = "Refund a partial amount",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    selected = false
                )
            ),
            confirmEnabled = true,
            action = ButtonTemplates()
                .active(
                    label = "Confirm $100.00 refund"
                ).withAction(RefundsInputActions.ConfirmPressed),
            secondaryAction = ButtonTemplates()
                .textOnlyActive(
                    label = "No, cancel"
                ).withAction(RefundsInputActions.CancelPressed),
            notificationBox = if (showError) {
                // The full-refund error sits on the screen's notificationBox, not on an option.
                // Its title is null, so only the icon and text show.
                NotificationBoxViewData(
                    title = null,
                    iconViewData = NotificationIconViewData(CommonIcon.RED_WARNING),
                    backgroundColor = "#262626",
                    textViewData = TextItemViewData(
                        text = "An error occurred processing your refund. Please try again.",
                        typography = Typography.P3
                    )
                )
            } else null
        )
    }

    /**
     * Builds the partial-refund screen with option "1" selected. It carries an amount of $90.00
     * out of $100.00. Unlike the full mock, showError never sets notificationBox; the error goes
     * on the amount field instead.
     */
    private fun getPartialRefundMock(showError: Boolean): RefundsScreenData {
        return RefundsScreenData(
            title = TextItemViewData(text = "Confirm Refund", typography = Typography.H5_Strong),
            description = TextItemViewData(
                text = "Please note refunds take 3-5 days to clear",
                typography = Typography.P2,
                textColor = "#BFFFFFFF"
            ),
            refundMethodSection = WithdrawalRefundItemViewData(
                id = "0",
                title = TextItemViewData(
                    text = "••••8532 • Exp 06/26",
                    typography = Typography.P2_SemiBold
                ),
                description = TextItemViewData(
                    text = "Debit card",
                    typography = Typography.P2,
                    textColor = "#BFFFFFFF"
                ),
                leftImageType = WithdrawalItemIcon.DEBIT_CARD_VISA,
                null,
            ),
            refundOptionsSection = listOf(
                RefundItemViewData(
                    id = "0",
                    title = TextItemViewData(
                        text = "Full refund",
                        typography = Typography.P2_SemiBold
                    ),
                    description = TextItemViewData(
                        text = "Refund the full $100.00",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    selected = false,
                ),
                RefundItemViewData(
                    id = "1",
                    title = TextItemViewData(
                        text = "Partial refund",
                        typography = Typography.P2_SemiBold
                    ),
                    description = TextItemViewData(
                        text = "Refund a partial amount",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    selected = true,
                    partialRefundData = RefundAmountViewData(
                        label = TextItemViewData(
                            text = "Amount",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ),
                        value = "$90.00",
                        maxValue = TextItemViewData(
                            text = "of $100.00",
                            typography = Typography.P2,
                            textColor = "#BFFFFFFF"
                        ),
                        error = if (showError) {
                            // The error is attached to partialRefundData, so it appears with the
                            // amount entry rather than at screen level.
                            NotificationBoxViewData(
                                title = null,
                                iconViewData = NotificationIconViewData(CommonIcon.RED_WARNING),
                                backgroundColor = "#262626",
                                textViewData = TextItemViewData(
                                    text = "Amount requested exceeds the maximum refund",
                                    typography = Typography.P3
                                )
                            )
                        } else null,
                    )
                )
            ),
            confirmEnabled = true,
            action = ButtonTemplates()
                .active(
                    label = "Confirm $100.00 refund"
                ).withAction(RefundsInputActions.ConfirmPressed),
            secondaryAction = ButtonTemplates()
                .textOnlyActive(
                    label = "No, cancel"
                ).withAction(RefundsInputActions.CancelPressed)
        )
    }
}
