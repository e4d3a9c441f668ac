package com.welbezo.shared.eventpreview.model

import android.annotation.SuppressLint
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
sealed class EventChipHeader(
    val type: String,
    val id: String,
    open val topParticipant: EventChipParticipantGroup,
    open val bottomParticipant: EventChipParticipantGroup?,
    open val scores: EventChipScoresViewData?
) : StringifiedEquality {

    @Serializable
    class MatchEventChipViewData(
        id: String,
        type: String,
        topParticipant: EventChipParticipantGroup,
        bottomParticipant: EventChipParticipantGroup? = null,
        scores: EventChipScoresViewData? = null
    ) : EventChipHeader(id, type, topParticipant, bottomParticipant, scores)

    /**
     * Base-class properties mirror the eventChip* fields, and type is derived from this class with
     * buildType, so callers cannot set it.
     */
    @Serializable
    data class SwitcherEventChipViewData  (
        val eventChipId: String,
        val eventChipTopParticipant: EventChipParticipantGroup,
        val eventChipBottomParticipant: EventChipParticipantGroup?,
        val eventChipScores: EventChipScoresViewData? = null,
        val isLive: Boolean = false,
        val topRowMetaData: EventChipMetadataRow? = null,
        val borderColor: String = "#26FFFFFF"
    ) : EventChipHeader(
        type = SwitcherEventChipViewData::class.buildType(),
        id = eventChipId,
        topParticipant = eventChipTopParticipant,
        bottomParticipant = eventChipBottomParticipant,
        scores = eventChipScores
    ) {
        @SuppressLint("KotlinEquals")
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SwitcherEventChipViewData) return false
            if (eventChipId != other.eventChipId) return false
            if (eventChipTopParticipant != other.eventChipTopParticipant) return false
            if (eventChipBottomParticipant != other.eventChipBottomParticipant) return false
            if (eventChipScores != other.eventChipScores) return false
            if (isLive != other.isLive) return false
            if (topRowMetaData != other.topRowMetaData) return false
            if (borderColor != other.borderColor) return false

            return true
        }

        /**
         * Must combine the same fields that equals compares, so equal instances get equal hashes.
         * Null fields contribute 0, and each step multiplies by 31, so field order changes the
         * result.
         */
        override fun hashCode(): Int {
            var result = eventChipId.hashCode()
            result = 31 * result + eventChipTopParticipant.hashCode()
            result = 31 * result + (eventChipBottomParticipant?.hashCode() ?: 0)
            result = 31 * result + (eventChipScores?.hashCode() ?: 0)
            result = 31 * result + isLive.hashCode()
            result = 31 * result + (topRowMetaData?.hashCode() ?: 0)
            result = 31 * result + borderColor.hashCode()
            return result
        }

        /**
         * borderColor is compared by equals and hashCode but is not in this list. A null part
         * becomes "", so it yields the same entry as a part whose stringify() returns "".
         */
        override fun provideEqualityChecks(): List<String> = listOf(
            eventChipId,
            eventChipTopParticipant.stringify(),
            eventChipBottomParticipant?.stringify() ?: "",
            eventChipScores?.stringify() ?: "",
            isLive.toString(),
            topRowMetaData?.stringify() ?: ""
        )
    }

}
