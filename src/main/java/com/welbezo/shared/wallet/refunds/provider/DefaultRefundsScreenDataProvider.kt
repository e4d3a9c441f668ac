/*
 * Builds the refund confirmation sheet model from four sources: the selected withdrawal method,
 * the matching domain refund record, the refund config, and the user's choices held in the refunds
 * repository. Each call reads the repository's selected option id and entered amount, then checks
 * that amount against the record's amount and the configured minimum. It returns full and partial
 * options, a confirm button whose state follows that check, and an optional error box. It also
 * writes the dismiss flag into the repository, so the sheet's dismissability follows the loading
 * flag of the latest call.
 */
package com.welbezo.shared.wallet.refunds.provider

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.components.notification.NotificationIconViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.model.RefundData
import com.welbezo.shared.wallet.refunds.RefundAmountViewData
import com.welbezo.shared.wallet.refunds.RefundItemViewData
import com.welbezo.shared.wallet.refunds.RefundsInputActions
import com.welbezo.shared.wallet.refunds.RefundsScreenData
import com.welbezo.shared.wallet.refunds.repository.RefundsRepository
import com.welbezo.shared.wallet.withdrawal.WithdrawalRefundItemViewData

/**
 * Keeps no state of its own: every value shown is read from the repository, actions or config at
 * call time, so each call reflects the latest input.
 */
class DefaultRefundsScreenDataProvider(
    private val repository: RefundsRepository,
    private val actions: WalletDomainActions,
    private val domainWalletConfigAccess: DomainWalletConfigAccess
): RefundsScreenDataProvider {

    /**
     * The repository stores one of these ids in selectedRefundTypeId, and the provider compares
     * against them to mark the selected row and to decide whether the amount input appears.
     */
    companion object {
        const val PARTIAL_REFUND_ID = "1"
        const val FULL_REFUND_ID = "0"
    }

    /**
     * The loading and showError flags change only the confirm button, the dismiss flag and the
     * bottom error box; the amount checks run on every call.
     */
    override fun invoke(
        refundItemViewData: WithdrawalRefundItemViewData,
        showError: Boolean,
        loading: Boolean,
    ): RefundsScreenData {
        // Matched by id; when no record matches, this is null, the totals render as empty text and
        // the maximum falls to 0.0.
        val refundData: RefundData? = actions.getRefundsData().find { item ->
            item.id == refundItemViewData.id
        }
        // Text that does not parse, including an empty amount, counts as 0.0, which fails the
        // minimum check whenever the minimum is above zero.
        val partialRefundAmount = repository.amount.sanitizedAmount.toDoubleOrNull() ?: 0.0
        val config = this.domainWalletConfigAccess.refundsConfig
        // An unparsable configured minimum becomes Double.MAX_VALUE, so every amount is then below
        // the threshold and confirmation stays inactive.
        val minRefundAmount = config.minimumAmount.sanitizedAmount.toDoubleOrNull() ?: Double.MAX_VALUE
        // Example: record amount 50.0 and entered "60" give 60.0 > 50.0, so this is true; with no
        // record, any positive amount exceeds.
        val exceedsMaximumRefundAmount = partialRefundAmount > (refundData?.amount ?: 0.0)
        // Example: minimum "10" and entered "5" give 5.0 < 10.0, so this is true even though the
        // amount is within the maximum.
        val belowMinimumThreshold = partialRefundAmount < minRefundAmount

        // Published before the view data is built, so observers of the flow block dismissal while
        // loading is true.
        val canDimiss = loading.not()
        repository.canDismissBottomSheetFlow.value = canDimiss

        val viewData = RefundsScreenData(
            title = TextItemViewData(
                text = "Confirm refund",
                typography = Typography.H5_Strong
            ),
            subTitle = TextItemViewData(
                text = "Please note refunds take 3-5 days to clear",
                typography = Typography.P2,
                textColor = "#BFFFFFFF"
            ),
            refundMethod = refundItemViewData,
            refundItems = listOf(
                RefundItemViewData(
                    id = FULL_REFUND_ID,
                    title = TextItemViewData(
                        text = "Full refund",
                        typography = Typography.P2_SemiBold
                    ),
                    subtitle = TextItemViewData(
                        text = "Refund the full ${refundData?.amount?.formatToCurrency().orEmpty()}",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    selected = repository.selectedRefundTypeId == FULL_REFUND_ID
                ),
                RefundItemViewData(
                    id = PARTIAL_REFUND_ID,
                    title = TextItemViewData(
                        text = "Partial refund",
                        typography = Typography.P2_SemiBold
                    ),
                    subtitle = TextItemViewData(
                        text = "Refund a partial amount",
                        typography = Typography.P3,
                        textColor = "#BFFFFFFF"
                    ),
                    selected = repository.selectedRefundTypeId == PARTIAL_REFUND_ID,
                    amountViewData = if (repository.selectedRefundTypeId == PARTIAL_REFUND_ID) RefundAmountViewData(
                        title = TextItemViewData(
                            text = "Amount",
                            typography = Typography.P3,
                            textColor = "#8CFFFFFF"
                        ),
                        amount = repository.amount,
                        totalAmount = TextItemViewData(
                            text = "of ${refundData?.amount?.formatToCurrency().orEmpty()}",
                            typography = Typography.P2,
                            textColor = "#BFFFFFFF"
                        ),
                        error = if (exceedsMaximumRefundAmount || belowMinimumThreshold) {
                            // The exceed message wins when both checks fail: record 5.0, minimum
                            // 10.0 and entered 20.0 show the maximum message. This box exists only
                            // under the partial option, since amountViewData is null otherwise.
                            NotificationBoxViewData(
                                text = TextItemViewData(
                                    text = if (exceedsMaximumRefundAmount)
                                        "Amount requested exceeds the maximum refund"
                                    else
                                        "Refund amount must be at least ${minRefundAmount.formatToCurrency()}",
                                    typography = Typography.P3,
                                ),
                                icon = NotificationIconViewData(
                                    icon = CommonIcon.RED_WARNING
                                ),
                                backgroundColor = "#363636"
                            )
                        } else null
                    ) else null
                )
            ),
            confirmButton = if (loading) {
                // Loading takes precedence over the amount checks, so a loading button appears
                // even for an invalid amount.
                ButtonTemplates().loading().withAction(RefundsInputActions.ConfirmPressed)
            } else if (exceedsMaximumRefundAmount || belowMinimumThreshold) {
                // The checks ignore which option is selected, so a full refund with an invalid
                // stored amount also disables confirmation, without the inline error.
                ButtonTemplates().inactive("Confirm refund")
                    .withAction(RefundsInputActions.ConfirmPressed)
            } else {
                // The label uses the raw repository text rather than the parsed value, so it shows
                // the amount as typed or as set by resetState.
                ButtonTemplates().active("Confirm ${repository.amount} refund")
                    .withAction(RefundsInputActions.ConfirmPressed)
            },
            cancelButton = ButtonTemplates().textOnlyActive(
                text = "No, cancel",
            ).withAction(RefundsInputActions.CancelPressed),
            isDismissable = canDimiss,
            error = if (showError) {
                // Driven only by showError and independent of the inline amount error.
                NotificationBoxViewData(
                    text = TextItemViewData(
                        text = "An error occurred processing your refund. Please try again.",
                        typography = Typography.P3
                    ),
                    backgroundColor = "#CC2E333E",
                    icon = NotificationIconViewData(
                        icon = CommonIcon.RED_WARNING
                    )
                )
            } else {
                null
            }
        )
        return viewData
    }
}
