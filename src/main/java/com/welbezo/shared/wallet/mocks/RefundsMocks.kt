/*
 * Builds a small set of fixed refund-confirmation screen states and exposes them as properties of
 * a nested object. Two private builders each assemble a complete RefundsScreenData from literal
 * text: one with the full-refund option selected, the other with the partial option selected and
 * an amount entered. In both, a Boolean switches the error box on or off. The nested object's init
 * calls each builder twice and then derives a loading state from the finished full-refund screen
 * with copy, so that derivation has to run after the full-refund value is assigned.
 */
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
 * Fixed RefundsScreenData instances for previews and tests. Every variant shows a refund out of
 * $100.00 to the same debit card.
 */
object RefundsMocks {

    /**
     * Holds the five prepared states as read-only properties. As a Kotlin object it runs its init
     * once, on first access, and every later read returns the same instances. A caller that
     * changes one through copy gets a new value and leaves the shared one as it was.
     */
    object RefundScreenMocks {
        /**
         * Full refund with no error: option "0" is selected, the confirm button reads "Confirm
         * $100.00 refund" and error is null.
         */
        val refundScreenFullRefund: RefundsScreenData
        /**
         * Differs from refundScreenFullRefund only in error, which holds the red-warning box,
         * since showError is read in the error expression alone.
         */
        val refundScreenFullRefundWithError: RefundsScreenData
        /**
         * Partial refund with "$90.00" entered out of "$100.00" and no error box anywhere.
         */
        val refundScreenPartialRefund: RefundsScreenData
        /**
         * Passing true here fills amountViewData.error on option "1"; the partial builder never
         * passes the screen's own error argument, so that takes whatever default RefundsScreenData
         * declares.
         */
        val refundScreenPartialRefundWithError: RefundsScreenData

        /**
         * Declared without an initializer, so like the four above it must be assigned exactly once
         * in init.
         */
        val refundLoadingState: RefundsScreenData

        /**
         * The builder calls come first because refundLoadingState reads refundScreenFullRefund;
         * moving that copy above the first assignment would read an unassigned val, which Kotlin
         * rejects at compile time.
         */
        init {
            refundScreenFullRefund = getFullRefundMock(false)
            refundScreenFullRefundWithError = getFullRefundMock(true)
            refundScreenPartialRefund = getPartialRefundMock(false)
            refundScreenPartialRefundWithError = getPartialRefundMock(true)
            // Same screen as the full refund, but the sheet can't be dismissed and the button uses
            // the loading template. The button stays wired to ConfirmPressed.
            refundLoadingState = refundScreenFullRefund.copy(
                isDismissable = false,
                confirmButton = ButtonTemplates().loading().withAction(RefundsInputActions.ConfirmPressed)
            )
        }
    }

    /**
     * Builds the full-refund screen with option "0" selected. A "$" before a digit is not a Kotlin
     * string template, so "$100.00" stays literal. showError only toggles the screen-level
     * error. The refund method carries no button.
     */
    private fun getFullRefundMock(showError: Boolean): RefundsScreenData {
        // The result comes from a single constructor call built from literals, so each call
        // constructs fresh view data and shares only enum values and actions. Neither option
        // carries amountViewData, so this state has no amount entry. Tracing the flag: with
        // showError = true the error expression yields the warning box; with false it yields null
        // and everything else stays the same.
        return RefundsScreenData(
            title = TextItemViewData(text = "Confirm Refund", typography = Typography.H5_Strong),
            subTitle = TextItemViewData(
                text = "Please note refunds take 3-5 days to clear",
                typography = Typography.P2,
                textColor = "#BFFFFFFF"
            ),
            refundMethod = WithdrawalRefundItemViewData(
                    id = "0",
                    title = TextItemViewData(
                        text = "••••8532 • Exp 06/26",
                        typography = Typography.P2_SemiBold
                    ),
                    subtitle = TextItemViewData(
                        text = "Debit card",
                        typography = Typography.P2,
                        textColor = "#BFFFFFFF"
                    ),
                    icon = WithdrawalItemIcon.DEBIT_CARD_VISA,
                    button = null,
                ),
            refundItems = listOf(
                RefundItemViewData(
                    id = "0",
                    title = TextItemViewData(
                        text = "Full refund",
                        typography = Typography.P2_SemiBold
                    ),
                    subtitle = TextItemViewData(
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
                    subtitle = TextItemViewData(
                        text = "Refund a partial amount",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    selected = false
                )
            ),
            isDismissable = true,
            confirmButton = ButtonTemplates()
                .active(
                    text = "Confirm $100.00 refund"
                ).withAction(RefundsInputActions.ConfirmPressed),
            cancelButton = ButtonTemplates()
                .textOnlyActive(
                    text = "No, cancel"
                ).withAction(RefundsInputActions.CancelPressed),
            error = if (showError) {
                // The full-refund error sits on the screen's error, not on an option.
                // Its title is null, so only the icon and text show.
                NotificationBoxViewData(
                    title = null,
                    icon = NotificationIconViewData(CommonIcon.RED_WARNING),
                    backgroundColor = "#262626",
                    text = TextItemViewData(
                        text = "An error occurred processing your refund. Please try again.",
                        typography = Typography.P3
                    )
                )
            } else null
        )
    }

    /**
     * Builds the partial-refund screen with option "1" selected. It carries an amount of $90.00
     * out of $100.00. Unlike the full mock, showError never sets the screen error; the error goes
     * on the amount field instead.
     */
    private fun getPartialRefundMock(showError: Boolean): RefundsScreenData {
        // Follows the full builder field for field but differs in which option is selected, in the
        // RefundAmountViewData on option "1", in the confirm text and in the missing error
        // argument. The amounts are plain strings kept in step by hand: amount "$90.00" matches
        // "Confirm $90.00 refund", and totalAmount "of $100.00" matches the full-refund subtitle.
        // Changing one of them means editing the others.
        return RefundsScreenData(
            title = TextItemViewData(text = "Confirm Refund", typography = Typography.H5_Strong),
            subTitle = TextItemViewData(
                text = "Please note refunds take 3-5 days to clear",
                typography = Typography.P2,
                textColor = "#BFFFFFFF"
            ),
            refundMethod = WithdrawalRefundItemViewData(
                id = "0",
                title = TextItemViewData(
                    text = "••••8532 • Exp 06/26",
                    typography = Typography.P2_SemiBold
                ),
                subtitle = TextItemViewData(
                    text = "Debit card",
                    typography = Typography.P2,
                    textColor = "#BFFFFFFF"
                ),
                icon = WithdrawalItemIcon.DEBIT_CARD_VISA,
                button = null,
            ),
            refundItems = listOf(
                RefundItemViewData(
                    id = "0",
                    title = TextItemViewData(
                        text = "Full refund",
                        typography = Typography.P2_SemiBold
                    ),
                    subtitle = TextItemViewData(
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
                    subtitle = TextItemViewData(
                        text = "Refund a partial amount",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    selected = true,
                    amountViewData = RefundAmountViewData(
                        title = TextItemViewData(
                            text = "Amount",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ),
                        amount = "$90.00",
                        totalAmount = TextItemViewData(
                            text = "of $100.00",
                            typography = Typography.P2,
                            textColor = "#BFFFFFFF"
                        ),
                        error = if (showError) {
                            // The error is attached to amountViewData, so it appears with the
                            // amount entry rather than at screen level.
                            NotificationBoxViewData(
                                title = null,
                                icon = NotificationIconViewData(CommonIcon.RED_WARNING),
                                backgroundColor = "#262626",
                                text = TextItemViewData(
                                    text = "Amount requested exceeds the maximum refund",
                                    typography = Typography.P3
                                )
                            )
                        } else null,
                    )
                )
            ),
            isDismissable = true,
            confirmButton = ButtonTemplates()
                .active(
                    text = "Confirm $90.00 refund"
                ).withAction(RefundsInputActions.ConfirmPressed),
            cancelButton = ButtonTemplates()
                .textOnlyActive(
                    text = "No, cancel"
                ).withAction(RefundsInputActions.CancelPressed)
        )
    }
}
