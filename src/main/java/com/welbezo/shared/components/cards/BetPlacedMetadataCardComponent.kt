/*
 * Shows a placed-bet summary: a header text, then one full-width row with the wager, fancash and
 * total payout columns, followed by bottom spacing.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.layouts.ColumnComponent

@Composable
fun BetPlacedMetadataCardComponent(
    header: CardsViewData.BetPlacedMetadataCard,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit
) {

    // fillMaxWidth is chained after the caller's modifier, so the caller's modifiers are applied
    // first.
    Column(modifier = modifier.fillMaxWidth()) {
        CommonTextItemComponent(header.headerText)
        // This 8.dp spacer and the row's 8.dp top padding together give 16.dp between the header
        // and the value row.
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // SpaceBetween puts wager at the start edge and total payout at the end edge, with
            // fancash between them and equal gaps on both sides.
            ColumnComponent(data = header.wager)
            ColumnComponent(data = header.fancash)
            ColumnComponent(data = header.totalPayout)
        }

        // The 24.dp bottom gap is part of the component, so stacked cards get this spacing without
        // the caller adding it.
        Spacer(modifier = Modifier.height(24.dp))

    }
}
