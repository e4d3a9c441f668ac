/*
 * Draws one marquee event as a full-width card with rounded corners, where a tap anywhere calls
 * itemSelected with itemAction. The subtype of item decides which of three marquee components
 * fills the card. All three receive itemSelected and toggleBetslipMarketSelection. The alt
 * callback, which does nothing by default, is passed to each under a different parameter name.
 * seeAllAction is used only by the outright variant.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeEventViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.marquee.MarqueeOutrightBasedComponent
import com.welbezo.shared.ui.marquee.MarqueeSetBasedComponent
import com.welbezo.shared.ui.marquee.MarqueeTotalScoreBasedComponent

@Composable
fun MarqueeCardComponent(
    item: MarqueeEventViewData,
    itemAction: ScreenInputAction,
    seeAllAction: ScreenInputAction,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    toggleBetslipMarketSelectionAlt: (String) -> Unit = {}
) {
    // clip comes before clickable, so the tap indication stays inside the rounded shape. The
    // caller's modifier is applied only here, and the inner components get a fresh Modifier.
    Column(
        modifier = modifier.fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .clickable { itemSelected(itemAction) },
    ) {
        when (item) {
            is MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData -> MarqueeTotalScoreBasedComponent(
                marqueeViewData = item,
                toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                itemSelected = itemSelected,
                telemetryClick = toggleBetslipMarketSelectionAlt
            )

            is MarqueeEventViewData.MarqueeSetBasedEventViewData -> MarqueeSetBasedComponent(
                data = item,
                toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                modifier = Modifier,
                itemSelected = itemSelected,
                toggleBetslipMarketSelectionAlt = toggleBetslipMarketSelectionAlt
            )

            is MarqueeEventViewData.MarqueeOutrightEventViewData -> MarqueeOutrightBasedComponent(
                data = item,
                cardTapped = { itemSelected(itemAction) },
                seeAllTapped = { itemSelected(seeAllAction) },
                itemSelected = itemSelected,
                toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                modifier = Modifier,
                onContentToggle = toggleBetslipMarketSelectionAlt
            )
        }
    }
}
