/*
 * Pairs a winnings amount, held as currency view data, with the info text shown alongside it.
 */
package com.welbezo.shared.w9collection.model.bigwindetailscreen

import com.welbezo.shared.commonui.components.TextItemViewData

data class WinningsContentViewData(
    val amount: CurrencyViewData,
    val infoText: TextItemViewData
)
