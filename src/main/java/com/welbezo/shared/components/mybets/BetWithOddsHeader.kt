/*
 * Lays out one horizontal row with a title text group on the left and an odds component on the
 * right, both centred vertically. The title takes whatever width is left, the odds keep their own
 * size, and any action raised by the odds is passed out through onAction, which does nothing by
 * default.
 */
package com.welbezo.shared.components.mybets

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.MyBetsOddsViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.utils.Spacer

@Composable
fun BetWithOddsHeader(
    title: TextGroupViewData,
    oddsViewData: MyBetsOddsViewData,
    modifier: Modifier = Modifier,
    onAction: (ScreenInputAction) -> Unit = {}
) {
    // In a Row, a child with weight(1f) is measured after the spacer and odds, so the title is
    // confined to the leftover width and cannot push the odds off the row.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text group
        CommonTextGroupComponent(
            data = title,
            modifier = Modifier.Companion.weight(1f),
            enabled = false,
            lineHeight = Margins.defaultMargin.margin.value,
        )
        // Spacing
        Spacer(Margins.defaultMargin.margin)
        // Odds
        OddsComponent(
            viewData = oddsViewData,
            modifier = Modifier,
            onAction= onAction
        )
    }
}
