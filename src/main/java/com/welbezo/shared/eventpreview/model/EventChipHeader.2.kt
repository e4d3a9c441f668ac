package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
sealed class EventChipHeader(
    private val type: String,
    private val id: String,
    private val topParticipant: EventChipParticipantGroup,
    private val bottomParticipant: EventChipParticipantGroup?,
    private val scores: EventChipScoresViewData?
) : StringifiedEquality {

    /**
     * Condensed header of an event chip.
     *
     * @property eventChipId The id of the event chip
     * @property eventChipTopParticipant The top participant group
     * @property eventChipScores data used to display the score of the match
     * @property isLive Whether the event is live
     */
    @Serializable
    data class CondensedEventChipHeaderViewData(
        val eventChipId: String = "",
        val eventChipTopParticipant: EventChipParticipantGroup,
        val eventChipBottomParticipant: EventChipParticipantGroup?,
        val eventChipScores: EventChipScoresViewData? = null,
        val isLive: Boolean,
        val metadataItems: EventHeaderMetadataItems? = null,
        val additionalMetadata: EventChipFooterMetaData? = null
    ) : EventChipHeader(type = buildType(CondensedEventChipHeaderViewData::class),
        id = eventChipId,
        topParticipant = eventChipTopParticipant,
        bottomParticipant = eventChipBottomParticipant,
        scores = eventChipScores
    ) {

        /**
         * isLive is not added here, so two headers that differ only in liveness produce the same
         * list.
         */
        override fun provideEqualityChecks() = buildList {
            add(eventChipId)
            add(eventChipTopParticipant.stringify())
            // An absent group adds an empty string, which keeps every entry in its fixed position
            // for any mix of nulls.
            add(eventChipBottomParticipant?.stringify() ?: "")
            // A null score gives the same entry as a score whose stringify() returns an empty
            // string.
            add(eventChipScores?.stringify() ?: "")
            add(metadataItems?.stringify() ?: "")
            add(additionalMetadata?.stringify() ?: "")
        }
    }
}
