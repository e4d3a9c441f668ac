/*
 * Groups a casino game's heading text with its list of settlement rows.
 */
package com.welbezo.shared.w9collection.model.bigwindetailscreen

import com.welbezo.shared.commonui.components.TextItemViewData

data class CasinoGameData(
    val title: TextItemViewData,
    val items: List<SettlementItemViewData>
)
