/*
 * Renders a settlement summary in a full-width column, with the layout chosen by the
 * SettlementSummaryViewData variant. A pending settlement shows only a title and a description,
 * 8dp apart. A completed one adds every settlement item row and then the final payout row.
 * onAction is not used here; it is passed to each SettlementItemRow, so row actions reach the
 * caller.
 */
package com.welbezo.sportsbook.android.w9.bigwindetailscreen.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementSummaryViewData
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenInputActions

@Composable
fun SettlementSummary(modifier: Modifier, settlementSummary: SettlementSummaryViewData, onAction: (SportsbookSettlementScreenInputActions) -> Unit) {
    Column(modifier = modifier.fillMaxWidth()) {
        when (settlementSummary) {
            is SettlementSummaryViewData.PendingSettlement -> {
                CommonTextItemComponent(data = settlementSummary.title)
                Spacer(
                    modifier = Modifier.height(8.dp),
                )
                CommonTextItemComponent(data = settlementSummary.description)
            }
            is SettlementSummaryViewData.CompletedSettlement -> {
                CommonTextItemComponent(settlementSummary.title)
                Spacer(modifier = Modifier.height(8.dp))
                CommonTextItemComponent(settlementSummary.description)
                Spacer(
                    modifier = Modifier.height(24.dp),
                )
                // Rows appear in list order. With an empty list no rows are drawn, but both 24dp
                // spacers remain, leaving 48dp between the description and the payout row.
                settlementSummary.settlementItemViewData.forEach { settlementItemViewData ->
                    SettlementItemRow(
                        settlementItemViewData,
                        onAction,
                    )
                }
                Spacer(
                    modifier = Modifier.height(24.dp),
                )
                // The final payout reuses SettlementItemRow, so it gets the same row layout and
                // onAction handling as the item rows.
                SettlementItemRow(
                    settlementSummary.finalPayout,
                    onAction,
                )
            }
        }
    }
}
