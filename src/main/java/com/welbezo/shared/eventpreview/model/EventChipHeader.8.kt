package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
sealed class EventChipHeader: StringifiedEquality {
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
        val betTable: EventChipBetTable?
    ): EventChipHeader() {
        /**
         * chipEventWidth and trailingBottomMetadataRow are not in this list, so two chips that
         * differ only in those fields give the same equality checks.
         */
        override fun provideEqualityChecks(): List<String> {
            // A null optional part becomes an empty string, so it yields the same entry as a
            // present part whose stringify() returns an empty string.
            return listOf(
                this.eventChipId,
                this.eventChipTopParticipant.stringify(),
                this.eventChipBottomParticipant?.stringify() ?: "",
                this.eventChipScores?.stringify() ?: "",
                this.topRowMetaData?.stringify() ?: "",
                this.eventNotes?.stringify() ?: "",
                this.bottomRowMetadata?.stringify() ?: "",
                this.isLive.toString(),
                this.betTable?.stringify() ?: ""
            )
        }
    }
}
