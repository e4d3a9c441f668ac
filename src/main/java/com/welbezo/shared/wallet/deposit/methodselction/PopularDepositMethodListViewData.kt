/*
 * Holds the popular deposit tiles under one heading, keeping their list order.
 */
package com.welbezo.shared.wallet.deposit.methodselction

import com.welbezo.shared.commonui.components.TextItemViewData

data class PopularDepositMethodListViewData(
    val title: TextItemViewData,
    val items: List<PopularDepositItemViewData>
)
