/*
 * Describes one refund screen: texts, refund method, refund items, confirm and cancel buttons,
 * whether it may be dismissed, and an optional error notification.
 */
package com.welbezo.shared.wallet.refunds

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalRefundItemViewData

data class RefundsScreenData(
    val title: TextItemViewData,
    val subTitle: TextItemViewData,
    val refundMethod: WithdrawalRefundItemViewData,
    val refundItems: List<RefundItemViewData>,
    val confirmButton: ButtonWithAction<RefundsInputActions>,
    val cancelButton: ButtonWithAction<RefundsInputActions>,
    val isDismissable: Boolean,
    val error: NotificationBoxViewData? = null
)
