/*
 * Display values for one selectable refund entry, keyed by id, unselected and without amount data
 * unless set.
 */
package com.welbezo.shared.wallet.refunds

import com.welbezo.shared.commonui.components.TextItemViewData

data class RefundItemViewData(
    val id: String,
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val selected: Boolean = false,
    val amountViewData: RefundAmountViewData? = null,
)
