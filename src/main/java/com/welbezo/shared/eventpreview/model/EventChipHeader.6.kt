package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

// Header data shared by event chips; each subclass adds its chip-specific content.
@Serializable
sealed class EventChipHeader(
    open val type: String,
    open val id: String,
    open val topParticipant: EventChipParticipantGroup?,
    open val bottomParticipant: EventChipParticipantGroup?,
    open val scores: EventChipScoresViewData?
) : StringifiedEquality {
    /**
     * Callers set the base fields and the eventChip* fields separately, and only eventChipId
     * defaults to its base counterpart (id). The participant and score pairs can therefore differ
     * unless they are passed the same values. topParticipant is non-null here, though the base
     * allows null.
     */
    @Serializable
    data class HeroEventChipViewData(
        override val type: String,
        override val id: String,
        override val topParticipant: EventChipParticipantGroup,
        override val bottomParticipant: EventChipParticipantGroup?,
        override val scores: EventChipScoresViewData?,
        val eventChipId: String = id,
        val eventChipTopParticipant: EventChipParticipantGroup,
        val eventChipBottomParticipant: EventChipParticipantGroup?,
        val eventChipScores: EventChipScoresViewData? = null,
        val isLive: Boolean,
        val eventNotes: TextItemViewData?,
        val statsEntry: TextGroupWithAction? = null,
        val rightMetaData: TextGroupRowViewData?,
        val bottomRowMetadata: EventChipMetadataRow?,
        val followLive: TextGroupWithAction? = null,
        val unFollowLive: TextGroupWithAction? = null
    ) : EventChipHeader(type, id, topParticipant, bottomParticipant, scores)

    /**
     * Every base field comes from this class's own values: type is built from the class and id,
     * participants and scores from the eventChip* fields. The two sets always match, and callers
     * cannot supply a type.
     */
    @Serializable
    data class LeagueScoreboardQuickLinkEventChipViewData(
        val eventChipId: String,
        val eventChipTopParticipant: EventChipParticipantGroup,
        val eventChipBottomParticipant: EventChipParticipantGroup?,
        val eventChipScores: EventChipScoresViewData?,
        val metadataItems: EventChipMetadataRow? = null,
        var leagueImageUrl: String? = null,
        val backgroundColor: String = "#262626",
        val borderColor: String = "#00FFFFFF",
        val borderWidth: Double = 1.0,
        val isLive: Boolean = false
    ) : EventChipHeader(
        type = buildType(LeagueScoreboardQuickLinkEventChipViewData::class),
        id = eventChipId,
        topParticipant = eventChipTopParticipant,
        bottomParticipant = eventChipBottomParticipant,
        scores = eventChipScores
    )
}
