/*
 * Display values for one refund amount: a title, the amount text as a String, a total, and an
 * optional error notification.
 */
package com.welbezo.shared.wallet.refunds

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData

data class RefundAmountViewData(
    val title: TextItemViewData,
    val amount: String,
    val totalAmount: TextItemViewData,
    val error: NotificationBoxViewData? = null,
)
