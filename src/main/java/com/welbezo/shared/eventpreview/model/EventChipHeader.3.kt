package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.serialization.Serializable

/**
 * Each subclass hands its own fields to this constructor, so id, participants and scores can be
 * read without knowing the concrete header. The type string comes from the subclass through
 * buildType.
 */
@Serializable
sealed class EventChipHeader(
    val type: String,
    open val id: String,
    open val topParticipant: EventChipParticipantGroup,
    open val bottomParticipant: EventChipParticipantGroup?,
    open val scores: EventChipScoresViewData?
) : StringifiedEquality {

    /**
     * As a data class, its equals and hashCode include the mutable fontSize, so changing it
     * changes both. An explicitly passed leftMetadataItems replaces the list built from
     * leftMetadata.
     */
    @Serializable
    data class EventChipHeaderViewData(
        val eventChipId: String = "",
        val eventChipTopParticipantGroup: EventChipParticipantGroup,
        val eventChipBottomParticipantGroup: EventChipParticipantGroup?,
        val eventChipScores: EventChipScoresViewData? = null,
        val isLive: Boolean,
        val rightText: String? = null,
        val leftMetadata: String? = null,
        // Defaults to a single-item list built from leftMetadata
        val leftMetadataItems: List<String>? = leftMetadata?.let { listOf(it) },
        val rightMetadata: String? = null,
        val rightMetadataItems: List<String>? = null,
        var fontSize: EventChipHeaderFontSize = EventChipHeaderFontSize.SMALL,
        val footerMetaData: EventChipFooterMetaData? = null,
        val textGroupRow: TextGroupViewData? = null,
        val icon: CommonIcon = CommonIcon.NONE
    ) :
        EventChipHeader(
            buildType(EventChipHeaderViewData::class),
            eventChipId,
            eventChipTopParticipantGroup,
            eventChipBottomParticipantGroup,
            eventChipScores
        )

}
