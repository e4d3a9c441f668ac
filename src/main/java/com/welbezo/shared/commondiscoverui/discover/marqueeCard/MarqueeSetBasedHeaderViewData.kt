/*
 * Holds serializable view data for a set-based marquee header, with an event title, a required top
 * participant, an optional bottom participant, scores and right-side metadata, and supplies
 * string-based equality checks.
 */
package com.welbezo.shared.commondiscoverui.discover.marqueeCard

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import kotlinx.serialization.Serializable

@Serializable
data class MarqueeSetBasedHeaderViewData(
    val eventTitle: TextItemViewData?,
    val topParticipant: EventChipParticipantGroup,
    val bottomParticipant: EventChipParticipantGroup?,
    val scores: EventChipScoresViewData? = null,
    val rightMetadataItems: EventHeaderMetadataItems? = null,
    val rightMetadata: TextGroupViewData? = null
): StringifiedEquality {
    /**
     * Only the title, scores and both right metadata fields go into this list; the participants
     * are left out. A null field adds a null entry, so each field keeps its position in the list.
     */
    override fun provideEqualityChecks(): List<String?> {
        return listOf(
            this.eventTitle?.stringify(),
            this.scores?.stringify(),
            this.rightMetadataItems?.stringify(),
            this.rightMetadata?.stringify()
        )
    }
}
