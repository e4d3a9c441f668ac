/*
 * Lays out a condensed event header as one full-width, vertically centred row: participants and
 * scores on the left, a thin accent divider only when scores exist, and a width-capped metadata
 * block on the right.
 */
package com.welbezo.sportsbook.android.markets.components.eventchip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipHeaderFontSize
import com.welbezo.shared.ui.components.sportsbook.eventchipheader.CondensedEventChipHeaderMetadataComponent
import com.welbezo.shared.ui.eventchipheader.EventChipParticipantGroupComponent
import com.welbezo.sportsbook.android.theme.AppColors

/**
 * The given modifier styles the row, with fillMaxWidth appended; backgroundColor is only forwarded
 * to the participant group, which always uses the small font size.
 */
@Composable
fun CondensedEventChipHeader(
    item: EventChipHeader.CondensedEventChipHeaderViewData,
    backgroundColor: Color,
    modifier: Modifier,
    isCompact: Boolean,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier.fillMaxWidth(),
    ) {
        // As the only weighted child, this box gets all the width left after the divider and
        // metadata box are measured, so the 0.8 value alone does not change its share.
        Box(
            modifier = Modifier.weight(0.8f)
        ) {
            EventChipParticipantGroupComponent(
                topParticipant = item.topParticipant,
                bottomParticipant = item.bottomParticipant,
                scores = item.scores,
                fontSize = EventChipHeaderFontSize.SMALL,
                backgroundColor = backgroundColor,
            )
        }

        // Padding is applied before width, so the divider takes 17dp across (8 + 1 + 8) and is
        // drawn 45dp tall.
        if (item.scores != null) Divider(
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    end = 8.dp,
                )
                .height(45.dp)
                .width(1.dp),
            color = AppColors.accentBlue,
        )

        // Capped at 88dp in compact mode and 116dp otherwise; with null metadataItems the box has
        // no content and takes no width.
        Box(
            modifier = Modifier.widthIn(max = if (isCompact) 88.dp else 116.dp, min = 0.dp),
        ) {
            item.metadataItems?.let {
                CondensedEventChipHeaderMetadataComponent(
                    isLive = item.isLive,
                    metadataItems = it,
                    footerMetaData = item.additionalMetadata,
                )

            }
        }
    }
}
