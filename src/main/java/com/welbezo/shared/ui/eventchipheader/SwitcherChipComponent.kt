/*
 * Builds the switcher's event chip by picking one of two modifier chains, depending on whether
 * onClick is given. It wraps a padded column of optional metadata and the participant group in
 * that chain. The same onClick test also decides the colour handed to the participant group, which
 * keeps the two styles consistent. Clickable chips paint their own translucent fill and pass
 * transparent down, while flat strips pass color down so the score area matches the strip.
 */
package com.welbezo.shared.ui.eventchipheader

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.utils.Spacer
import com.welbezo.shared.white10Opaque

/**
 * Event chip of the switcher: optional top metadata over both participants and their scores. As
 * with the tournament switcher chip, a click handler makes it a rounded, bordered tap target; without
 * one it is a flat full-width strip in color.
 */
@Composable
fun SwitcherChipComponent(
    item: EventChipHeader.SwitcherEventChipViewData,
    color: Color,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
    itemSelected: (ScreenInputAction) -> Unit,
) {
    val mod: Modifier =
        if (onClick != null) {
            // clip comes before background and border, so the translucent fill is cut to the 8dp
            // rounded corners. When colorOf gives null for borderColor, the border is transparent
            // but still 1dp wide.
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(color = white10Opaque)
                .border(
                    width = 1.dp,
                    color = colorOf(item.borderColor) ?: Color.Transparent,
                    shape = RoundedCornerShape(8.dp),
                )
                .clickable(onClick = { onClick() })
        } else {
            // This chain has no clickable, so the flat strip handles no taps itself.
            modifier
                .fillMaxWidth()
                .background(color = color)
        }

    Box(modifier = mod) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // When topRowMetaData is null, neither the metadata nor the 8dp spacer below it is
            // drawn, so the participants start right at the top padding.
            item.topRowMetaData?.let {
                // Same width cap as the tournament switcher chip: narrower when scores take the
                // right side.
                HeroEventChipHeaderMetaDataComponent(
                    row = item.topRowMetaData,
                    modifier = Modifier.widthIn(min = 0.dp, max = if (item.scores != null) 68.dp else 116.dp),
                    itemSelected = itemSelected,
                )
                Spacer(8.dp)
            }
            // item.scores is passed through even when null. The same null check also chose the
            // metadata width cap above, for example 68dp with scores and 116dp without.
            SwitcherEventChipParticipantGroupComponent(
                topParticipant = item.topParticipant,
                bottomParticipant = item.bottomParticipant,
                data = item.scores,
                color = if (onClick != null) Color.Transparent else color,
            )
        }
    }
}
