/*
 * Holds serializable header data for a marquee card: a title, optional metadata, two participants
 * and a live flag, with equality checks supplied as string forms of those fields.
 */
package com.welbezo.shared.commondiscoverui.discover.marqueeCard

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.eventpreview.model.EventChipFooterMetaData
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import kotlinx.serialization.Serializable

/**
 * Data model for a marquee card header with a left and a right participant.
 */
@Serializable
data class MarqueeTotalScoreBasedHeaderViewData(
    val id: String = "",
    val eventTitle: TextItemViewData?,
    val metadataItems: EventHeaderMetadataItems? = null,
    val additionalMetadata: EventChipFooterMetaData? = null,
    val leftParticipantViewData: MarqueeHeadToHeadParticipantViewData, // left player or side
    val rightParticipantViewData: MarqueeHeadToHeadParticipantViewData, // right player or side
    val isLive: Boolean = false
) : StringifiedEquality {
    /**
     * Each field becomes one list entry in a fixed order: nested objects via stringify(), absent
     * optional parts as null, and isLive as "true" or "false".
     */
    override fun provideEqualityChecks() = listOf(
        id,
        eventTitle?.stringify(),
        metadataItems?.stringify(),
        additionalMetadata?.stringify(),
        leftParticipantViewData.stringify(),
        rightParticipantViewData.stringify(),
        isLive.toString()
    )
}
