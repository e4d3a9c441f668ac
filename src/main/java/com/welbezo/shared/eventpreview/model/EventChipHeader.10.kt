package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
public sealed class EventChipHeader(
    public val type: String,
    public open val id: String,
    public open val topParticipant: EventChipParticipantGroup,
    public open val bottomParticipant: EventChipParticipantGroup?,
    public open val scores: EventChipScoresViewData?,
) :
    StringifiedEquality {
    /**
     * Left empty so extension members can be declared on EventChipHeader.Companion.
     */
    public companion object {}

    /**
     * The type value is computed from this subclass's class, so every instance carries the same
     * type.
     */
    @Serializable
    public data class TournamentEventChipViewData(
        val eventChipId: String = "",
        val eventChipTopParticipant: EventChipParticipantGroup,
        val eventChipBottomParticipant: EventChipParticipantGroup? = null,
        val eventChipScores: EventChipScoresViewData? = null,
        val eventNotes: TextItemViewData?,
        val isLive: Boolean,
        val trackerMetadata: TextGroupRowViewData? = null
    ) :
        EventChipHeader(
            buildType(TournamentEventChipViewData::class),
            eventChipId,
            eventChipTopParticipant,
            eventChipBottomParticipant,
            eventChipScores,
        ) {
        public companion object {}

        /**
         * Compares only this subclass's own fields. The base-class properties are built from these
         * same fields, so they need no separate check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TournamentEventChipViewData) return false
            if (eventChipId != other.eventChipId) return false
            if (eventChipTopParticipant != other.eventChipTopParticipant) return false
            if (eventChipBottomParticipant != other.eventChipBottomParticipant) return false
            if (eventChipScores != other.eventChipScores) return false
            if (eventNotes != other.eventNotes) return false
            if (isLive != other.isLive) return false
            if (trackerMetadata != other.trackerMetadata) return false

            return true
        }

        /**
         * Hashes the same seven fields that equals compares, folding with 31 and using 0 for null,
         * so equal instances share a hash code.
         */
        override fun hashCode(): Int {
            var result = eventChipId.hashCode()
            result = 31 * result + eventChipTopParticipant.hashCode()
            result = 31 * result + (eventChipBottomParticipant?.hashCode() ?: 0)
            result = 31 * result + (eventChipScores?.hashCode() ?: 0)
            result = 31 * result + (eventNotes?.hashCode() ?: 0)
            result = 31 * result + isLive.hashCode()
            result = 31 * result + (trackerMetadata?.hashCode() ?: 0)

            return result
        }

        /**
         * Each nullable field stringifies to an empty string when null, so the list always has
         * seven entries in a fixed order. A null field and one whose stringified form is empty
         * give the same entry.
         */
        override fun provideEqualityChecks(): List<String> {
            return listOf(
                eventChipId,
                eventChipTopParticipant.stringify(),
                eventChipBottomParticipant?.stringify().orEmpty(),
                eventNotes?.stringify().orEmpty(),
                eventChipScores?.stringify().orEmpty(),
                isLive.toString(),
                trackerMetadata?.stringify().orEmpty(),
            )
        }
    }
}
