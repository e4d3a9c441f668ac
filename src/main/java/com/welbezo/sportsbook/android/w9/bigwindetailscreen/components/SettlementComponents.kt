package com.welbezo.sportsbook.android.w9.bigwindetailscreen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.w9collection.model.bigwindetailscreen.CasinoGameData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementItemViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.SettlementViewData
import com.welbezo.shared.w9collection.model.bigwindetailscreen.TimelineViewData
import com.welbezo.shared.w9collection.provider.SportsbookSettlementScreenInputActions
import com.welbezo.sportsbook.android.onboarding.screens.ScreenContentLambda

/*
 * The sections of the W9 settlement page that its body (SettlementScreenContentLambda) and its
 * summary draw. No body of them survives (their callers named merged helpers declared nowhere);
 * each draws its view data plainly.
 */

/** The rule between the page's sections. */
@Composable
internal fun SettlementDivider() {
    Divider(Modifier.fillMaxWidth(), thickness = 1.dp)
}

/** The bet's timeline: one row per event (the timeline row of ScreenContentLambda, kind 20). */
@Composable
internal fun BetTimeline(modifier: Modifier, timeline: TimelineViewData) {
    Column(modifier.fillMaxWidth()) {
        timeline.items.forEach { item ->
            ScreenContentLambda(item, 20)(Modifier)
        }
    }
}

/** The settlement's rows. */
@Composable
internal fun SettlementDetails(
    modifier: Modifier,
    settlement: SettlementViewData,
    onAction: (SportsbookSettlementScreenInputActions) -> Unit,
) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        settlement.items.forEach { SettlementItemRow(it, onAction) }
    }
}

/** The casino game the winnings came from: its title, then its rows. */
@Composable
internal fun CasinoGameDataComponent(
    modifier: Modifier,
    casinoGameData: CasinoGameData,
    onAction: (SportsbookSettlementScreenInputActions) -> Unit,
) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        CommonTextItemComponent(casinoGameData.title)
        casinoGameData.items.forEach { SettlementItemRow(it, onAction) }
    }
}

/** One row: its left text at the start, its right text at the end; a side with an action reports it when tapped. */
@Composable
internal fun SettlementItemRow(
    item: SettlementItemViewData,
    onAction: (SportsbookSettlementScreenInputActions) -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val left = item.leftText
        val right = item.rightText
        CommonTextGroupComponent(
            left.data,
            modifier = left.action?.let { action -> Modifier.clickable { onAction(action) } } ?: Modifier,
        )
        CommonTextGroupComponent(
            right.data,
            modifier = right.action?.let { action -> Modifier.clickable { onAction(action) } } ?: Modifier,
        )
    }
}
