/*
 * Holds a money value as two separate texts: a prefix and the amount.
 */
package com.welbezo.shared.w9collection.model.bigwindetailscreen

import com.welbezo.shared.commonui.components.TextItemViewData

data class CurrencyViewData(
    val amountPrefix: TextItemViewData,
    val amount: TextItemViewData
)
