package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

/**
 * Each subclass passes its own class to buildType, so type differs per subclass while the shared
 * base fields are forwarded from the subclass constructor.
 */
@Serializable
sealed class EventChipHeader(
    val type: String,
    val id: String,
    val topParticipant: EventChipParticipantGroup,
    val bottomParticipant: EventChipParticipantGroup?,
    val scores: EventChipScoresViewData?,
) : StringifiedEquality {

    @Serializable
    data class MatchEventChipViewData(
        val eventChipId: String,
        val eventChipTopParticipant: EventChipParticipantGroup,
        val eventChipBottomParticipant: EventChipParticipantGroup?,
        val eventChipScores: EventChipScoresViewData?,
        val chipEventWidth: Double,
        val isLive: Boolean,
        val eventNotes: TextItemViewData?,
        val topRowMetaData: EventChipMetadataRow? = null,
        val bottomRowMetadata: EventChipMetadataRow? = null,
        val trailingBottomMetadataRow: EventChipCtaViewData? = null,
        val betTable: EventChipBetTable?,
    ) : EventChipHeader(
        buildType(MatchEventChipViewData::class),
        eventChipId,
        eventChipTopParticipant,
        eventChipBottomParticipant,
        eventChipScores,
    )

    @Serializable
    data class LeagueScoreboardQuickLinkEventChipViewData(
        val eventChipId: String,
        val eventChipTopParticipant: EventChipParticipantGroup,
        val eventChipBottomParticipant: EventChipParticipantGroup?,
        val eventChipScores: EventChipScoresViewData?,
        val metadataItems: EventChipMetadataRow? = null,
        var leagueImageUrl: String? = null,
        val backgroundColor: String = "",
        val borderColor: String = "",
        val borderWidth: Double = 0.0,
        val isLive: Boolean = false,
    ) : EventChipHeader(
        buildType(LeagueScoreboardQuickLinkEventChipViewData::class),
        eventChipId,
        eventChipTopParticipant,
        eventChipBottomParticipant,
        eventChipScores,
    ) {

        // borderWidth and isLive are left out of this list, so chips differing only in those
        // values produce the same checks.
        override fun provideEqualityChecks(): List<String> {
            // A null nested part becomes an empty string, so null and a part that stringifies to
            // empty give the same entry.
            return listOf(
                eventChipId,
                eventChipScores?.stringify().orEmpty(),
                eventChipTopParticipant.stringify(),
                eventChipBottomParticipant?.stringify().orEmpty(),
                metadataItems?.stringify().orEmpty(),
                leagueImageUrl.orEmpty(),
                backgroundColor,
                borderColor,
            )
        }
    }
}
