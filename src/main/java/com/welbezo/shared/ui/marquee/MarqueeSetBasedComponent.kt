/*
 * Composes a set-based marquee from two siblings emitted into the caller's layout. The first is a
 * padded column holding the header and the table bet display; the second is a markets block, drawn
 * only when the data has marquee markets. toggleBetslipMarketSelection goes to the table's text
 * change and to the markets. itemSelected carries screen input actions to both.
 * toggleBetslipMarketSelectionAlt, a no-op by default, feeds the table's telemetry click and the
 * markets' toggle. The private header builds the title and a row of participants beside
 * right-aligned metadata.
 */
package com.welbezo.shared.ui.marquee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeEventViewData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeSetBasedHeaderViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventpreview.model.EventChipHeaderFontSize
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.eventchipheader.EventChipParticipantGroupComponent

/**
 * Marquee of a set-based event (for example tennis): the title, both participants with their set
 * scores, then the bet table. As in the total-score marquee, the markets come after the column.
 */
@Composable
fun MarqueeSetBasedComponent(
    data: MarqueeEventViewData.MarqueeSetBasedEventViewData,
    toggleBetslipMarketSelection: (String) -> Unit,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit,
    toggleBetslipMarketSelectionAlt: (String) -> Unit = {},
) {
    // Held in a local so the null check below smart-casts it for the MarqueeMarkets call.
    val marqueeMarkets = data.marqueeMarkets

    // height(IntrinsicSize.Min) sizes the column to its children's minimum intrinsic height.
    // marqueeBackground comes before padding, so whatever it draws also spans the 16dp inset.
    Column(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .marqueeBackground(data.backgroundImage)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        MarqueeSetBasedComponentHeader(data = data.header)

        // The table gets three separate callbacks, so a text change, an input action and a
        // telemetry click each reach a different handler.
        MarqueeHeadToHeadComponentTableBetDisplay(
            display = data.tableDisplay,
            tableBetDisplayTextChange = toggleBetslipMarketSelection,
            sendInputActionClick = itemSelected,
            telemetryClick = toggleBetslipMarketSelectionAlt,
        )
    }

    // The markets are a sibling of the column, not a child. They sit outside its padding and
    // background and are placed by the caller's layout.
    if (marqueeMarkets != null) {
        MarqueeMarkets(
            marqueeMarkets,
            itemSelected,
            toggleBetslipMarketSelection,
            marketToggle = toggleBetslipMarketSelectionAlt,
        )
    }
}

@Composable
private fun MarqueeSetBasedComponentHeader(
    data: MarqueeSetBasedHeaderViewData,
    modifier: Modifier = Modifier,
) {
    // The children of this column are centred horizontally and spaced 12dp apart, with no gap left
    // where the title is dropped.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A missing or blank title is dropped, as in the total-score marquee.
        data.eventTitle?.takeIf {
            it.text.isNotBlank()
        }?.let {
            MarqueeHeadToHeadComponentTitle(
                data = it,
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The participants and their set scores take the width left by the right metadata.
            Column(modifier = Modifier.weight(1f)) {
                // backgroundColor is transparent so the marquee background shows through the score
                // area.
                EventChipParticipantGroupComponent(
                    topParticipant = data.topParticipant,
                    bottomParticipant = data.bottomParticipant,
                    scores = data.scores,
                    fontSize = EventChipHeaderFontSize.SMALL,
                    backgroundColor = Color.Transparent,
                )
            }
            // This column keeps its natural width and aligns its texts to the end. rightMetadata
            // is drawn first, then every group in rightMetadataItems, each only when present.
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.End,
            ) {
                data.rightMetadata?.let {
                    CommonTextGroupComponent(it)
                }
                // A null rightMetadataItems or null items list draws nothing here, and an empty
                // list draws nothing either.
                data.rightMetadataItems?.items?.forEach { group ->
                    CommonTextGroupComponent(group)
                }
            }
        }
    }
}
