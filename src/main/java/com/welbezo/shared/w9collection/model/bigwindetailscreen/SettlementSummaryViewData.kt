/*
 * Models a settlement summary as either pending or completed, where both share a title and a
 * description.
 */
package com.welbezo.shared.w9collection.model.bigwindetailscreen

import com.welbezo.shared.commonui.components.TextItemViewData

/**
 * Sealed, so a when over it can cover both subclasses without an else branch.
 */
sealed class SettlementSummaryViewData {
    abstract val title: TextItemViewData
    abstract val description: TextItemViewData

    data class PendingSettlement(
        override val title: TextItemViewData,
        override val description: TextItemViewData
    ) : SettlementSummaryViewData()

    /**
     * Adds the settlement rows and a final payout row, which is kept as its own field beside the
     * list.
     */
    data class CompletedSettlement(
        override val title: TextItemViewData,
        override val description: TextItemViewData,
        val settlementItemViewData: List<SettlementItemViewData>,
        val finalPayout: SettlementItemViewData
    ) : SettlementSummaryViewData()
}
