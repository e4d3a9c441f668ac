/*
 * Describes a list of withdrawal payment methods: a title whose optional action is a withdrawal
 * input action, an optional subtitle, the method items, and a notification that defaults to null.
 */
package com.welbezo.shared.wallet.withdrawal

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData

data class PaymentMethodListViewData(
    val title: PaymentMethodTitleViewData<WithdrawalScreenInputActions>,
    val subtitle: TextItemViewData?,
    val notification: NotificationBoxViewData? = null,
    val items: List<WithdrawalItemViewData>,
)
