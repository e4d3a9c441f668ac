package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

@Serializable
sealed class EventChipHeader : StringifiedEquality {

    @Serializable
    data class HeroEventChipViewData(
        val eventChipId: String = "",
        val eventChipTopParticipant: EventChipParticipantGroup,
        val eventChipBottomParticipant: EventChipParticipantGroup?,
        val eventChipScores: EventChipScoresViewData? = null,
        val isLive: Boolean,
        val eventNotes: TextItemViewData?,
        val statsEntry: TextGroupWithAction<ScreenInputAction>? = null,
        val rightMetaData: TextGroupRowViewData?,
        val bottomRowMetadata: EventChipMetadataRow?,
        val followLive: TextGroupWithAction<ScreenInputAction.FollowLiveActions>? = null,
        val unFollowLive: TextGroupWithAction<ScreenInputAction.FollowLiveActions>? = null,
    ) : EventChipHeader(), StringifiedEquality {
        /**
         * statsEntry, followLive and unFollowLive are left out of this list, so two chips
         * differing only in those actions give the same checks.
         */
        override fun provideEqualityChecks(): List<String> {
            // Each null field maps to an empty string, so a null part and one whose stringify()
            // returns "" give the same entry. Order is fixed; each position stands for one field.
            return listOf(
                eventChipId,
                eventChipTopParticipant.stringify(),
                eventChipBottomParticipant?.stringify() ?: "",
                eventChipScores?.stringify() ?: "",
                rightMetaData?.stringify() ?: "",
                eventNotes?.stringify() ?: "",
                bottomRowMetadata?.stringify() ?: "",
                isLive.toString()
            )
        }
    }
}
