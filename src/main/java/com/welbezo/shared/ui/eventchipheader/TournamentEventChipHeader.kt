/*
 * Lays out a tournament event chip as a full-width column on the theme background, with items
 * spaced 4dp apart. It shows the optional notes on one ellipsised line, the participant group in
 * small font, and then the optional tracker metadata row. The chip passes its own background
 * colour to the participant group so the score area blends in.
 */
package com.welbezo.shared.ui.eventchipheader

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipHeaderFontSize
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

/**
 * Event chip of a tournament: notes, the participants with their scores, then the tracker
 * metadata. Taps reach onClick only when it is given.
 */
@Composable
fun TournamentEventChipHeaderComponent(
    item: EventChipHeader.TournamentEventChipViewData,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Read once so the column and the participant group use the identical colour.
    val backgroundColor = MaterialTheme.colors.background
    // When onClick is null, the elvis branch builds the same width and background without
    // clickable. The chip then gets no ripple and no tap handling.
    Column(
        modifier = onClick?.let {
            modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .clickable { onClick() }
        } ?: modifier.fillMaxWidth().background(backgroundColor),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        item.eventNotes?.let {
            CommonTextItemComponent(data = it, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        EventChipParticipantGroupComponent(
            topParticipant = item.topParticipant,
            bottomParticipant = item.bottomParticipant,
            scores = item.scores,
            fontSize = EventChipHeaderFontSize.SMALL,
            backgroundColor = backgroundColor,
        )
        // A null trackerMetadata leaves no row and no trailing 4dp gap, because spacedBy spaces
        // only emitted children.
        item.trackerMetadata?.let {
            CommonTextGroupRowComponent(data = it)
        }
    }
}
