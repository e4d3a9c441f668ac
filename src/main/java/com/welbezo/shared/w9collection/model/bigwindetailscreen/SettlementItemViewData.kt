/*
 * One settlement row that pairs a left and a right detail item.
 */
package com.welbezo.shared.w9collection.model.bigwindetailscreen

data class SettlementItemViewData(
    val id: String = "",
    val leftText: SettlementDetailItemViewData,
    val rightText: SettlementDetailItemViewData
)
