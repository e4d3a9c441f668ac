/*
 * Draws a tournament switcher chip: an optional metadata row above a row with the first
 * participant's icon and styled title. Whether onClick is null decides the whole look. With a
 * handler the chip gets a rounded, bordered, translucent-white surface that can be tapped. Without
 * one it is a flat fill in backgroundColor. itemSelected is never called here; it is only handed
 * to the metadata row.
 */
package com.welbezo.shared.ui.eventchipheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder

import com.welbezo.shared.white10Opaque
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.utils.Spacer

@Composable
fun TournamentSwitcherChipComponent(
    modifier: Modifier = Modifier,
    item: EventChipHeader.TournamentSwitcherEventChipViewData,
    backgroundColor: Color = MaterialTheme.colors.background,
    onClick: (() -> Unit)?,
    itemSelected: (ScreenInputAction) -> Unit,
) {
    // The two modifier chains differ in more than clickability. Clip comes before background and
    // clickable, so the white fill and the touch ripple are both cut to the 8dp corners. The
    // border reuses the same shape, so its outline matches the clip.
    val mod: Modifier =
        if (onClick != null) {
            modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(
                    color = white10Opaque,
                )
                .border(
                    width = 1.dp,
                    color = colorOf(item.borderColor) ?: Color.Transparent,
                    shape = RoundedCornerShape(8.dp),
                )
                .clickable(
                    onClick = { onClick() },
                )
        } else {
            // The non-clickable chip has no clip and no border, so its backgroundColor fill (the
            // theme background by default) has square corners.
            modifier
                .fillMaxWidth()
                .background(
                    color = backgroundColor,
                )
        }

    Box(
        modifier = mod,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // The metadata row is capped at 68dp when scores are present and at 116dp otherwise.
            // The 12dp spacer is emitted only with that row, so a chip without metadata starts
            // directly at the participant row.
            item.topRowMetaData?.let {
                HeroEventChipHeaderMetaDataComponent(
                    row = item.topRowMetaData,
                    modifier = Modifier.widthIn(min = 0.dp, max = if (item.scores != null) 68.dp else 116.dp),
                    itemSelected = itemSelected,
                )
                Spacer(12.dp)
            }
            // Only the first participant is shown. With an empty list the Row still lays out but
            // stays empty, leaving only the padding and the trailing spacer.
            val leadParticipant = item.topParticipant.participants.firstOrNull()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is loaded through Coil with an SVG decoder and sized from iconSize in
                // dp. The 8dp gap follows only when an icon value exists, so a text-only row
                // starts flush at the padding.
                leadParticipant?.icon?.let {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(it)
                            .decoderFactory(SvgDecoder.Factory())
                            .build(),
                        contentDescription = "League Icon",
                        modifier = Modifier
                            .size(leadParticipant.iconSize.dp),
                    )
                    Spacer(8.dp)
                }
                // minLines and maxLines are both 2, which fixes the title at two lines. Chips with
                // one-line and two-line names therefore keep the same height.
                leadParticipant?.let { participant ->
                    CommonTextItemComponent(
                        data = participant.styledTitle,
                        maxLines = 2,
                        minLines = 2,
                    )
                }
            }
            // This 8dp gap adds to the column's 8dp bottom padding, giving 16dp below the
            // participant row.
            Spacer(8.dp)
        }
    }
}
