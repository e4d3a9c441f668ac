package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.serialization.Serializable

/**
 * Subclasses pass their own fields up so shared code can read id, participants and scores without
 * knowing the concrete subclass; type is always built from the subclass's own class.
 */
@Serializable
sealed class EventChipHeader(
    val type: String,
    val id: String,
    val topParticipant: EventChipParticipantGroup,
    val bottomParticipant: EventChipParticipantGroup?,
    val scores: EventChipScoresViewData?,
) : StringifiedEquality {

    /**
     * The constructor parameters map one-to-one onto the base properties; only the ones passed to
     * the super call are visible through EventChipHeader.
     */
    @Serializable
    data class HeroEventChipViewData(
        private val eventChipId: String = "",
        private val eventChipTopParticipant: EventChipParticipantGroup,
        private val eventChipBottomParticipant: EventChipParticipantGroup?,
        private val eventChipScores: EventChipScoresViewData? = null,
        private val isLive: Boolean,
        private val eventNotes: TextItemViewData?,
        private val statsEntry: TextGroupWithAction<ScreenInputAction>? = null,
        private val rightMetaData: TextGroupRowViewData?,
        private val bottomRowMetadata: EventChipMetadataRow?,
        private val followLive: TextGroupWithAction<ScreenInputAction.FollowLiveActions>? = null,
        private val unFollowLive: TextGroupWithAction<ScreenInputAction.FollowLiveActions>? = null,
    ) : EventChipHeader(
        buildType(HeroEventChipViewData::class),
        eventChipId,
        eventChipTopParticipant,
        eventChipBottomParticipant,
        eventChipScores,
    )

    @Serializable
    data class EventChipHeaderViewData constructor(
        private val eventChipId: String = "",
        private val eventChipTopParticipantGroup: EventChipParticipantGroup,
        private val eventChipBottomParticipantGroup: EventChipParticipantGroup?,
        private val eventChipScores: EventChipScoresViewData? = null,
        private val isLive: Boolean,
        private val rightText: String? = null,
        private val leftMetadata: String? = null,
        private val leftMetadataItems: List<String>? = null,
        private val rightMetadata: String? = null,
        private val rightMetadataItems: List<String>? = null,
        var fontSize: EventChipHeaderFontSize,
        private val footerMetaData: EventChipFooterMetaData? = null,
        private val textGroupRow: TextGroupViewData? = null,
        private val icon: CommonIcon
    ) : EventChipHeader(
        buildType(EventChipHeaderViewData::class),
        eventChipId,
        eventChipTopParticipantGroup,
        eventChipBottomParticipantGroup,
        eventChipScores,
    ) {
        // Only the values listed here feed the equality check, so isLive, rightText, leftMetadata,
        // fontSize, textGroupRow and icon can differ without changing it.
        override fun provideEqualityChecks(): List<String> {
            // A null value becomes an empty string, so a null field and an empty one yield the
            // same entry; the metadata items are spread in one by one, not as a single entry.
            return listOf(
                eventChipId,
                eventChipScores?.stringify() ?: "",
                eventChipTopParticipantGroup.stringify(),
                eventChipBottomParticipantGroup?.stringify() ?: "",
                *leftMetadataItems.orEmpty().toTypedArray(),
                rightMetadata.orEmpty(),
                *rightMetadataItems.orEmpty().toTypedArray(),
                footerMetaData?.stringify() ?: "",
            )
        }
    }
}
