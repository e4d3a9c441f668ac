/*
 * Refunds section data for withdrawals: a title, a nullable notification box, and the list of
 * refund items.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData

data class WithdrawRefundsViewData(
    val title: TextItemViewData,
    val notification: NotificationBoxViewData?,
    val refunds: List<WithdrawalRefundItemViewData>
)
