/*
 * Wraps the ordered list of settlement rows that one settlement section shows.
 */
package com.welbezo.shared.w9collection.model.bigwindetailscreen

data class SettlementViewData(
    val items: List<SettlementItemViewData>
)
