package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

/**
 * Common model for Event Chip views
 *
 * The event chip is a shared horizontally scrolling attribute view of a group of Events
 * Where a given Tournament/Fight Night etc. might have a large number of events
 * with a complicated, nested relationship between those events, the event chip allows for a
 * means to switch between those events while also being aware of context (live status attributes etc).
 */
@Serializable
abstract class EventChipHeader(
    private val type: String,
    private val id: String,
    private val topParticipant: EventChipParticipantGroup,
    private val bottomParticipant: EventChipParticipantGroup?,
    private val scores: EventChipScoresViewData?
) : StringifiedEquality {

    /**
     * Tournament switcher component
     *
     * Container for the rendered tournament switcher component
     *  Enables a user to switch between events within a given Tournament/Fight Night etc.
     *
     *  Each chip renders a unique combination of:
     *  - Top and bottom participant groups
     *  - Scores (for live/started events)
     *  - Metadata (live status, game state, etc)
     */
    @Serializable
    data class TournamentSwitcherEventChipViewData(
        val eventChipId: String,
        val eventChipTopParticipant: EventChipParticipantGroup,
        val eventChipBottomParticipant: EventChipParticipantGroup?,
        val eventChipScores: EventChipScoresViewData? = null,
        val isLive: Boolean = false,
        val topRowMetaData: EventChipMetadataRow? = null,
        val borderColor: String =  "#26FFFFFF"
    ) : EventChipHeader(
        type = buildType(TournamentSwitcherEventChipViewData::class),
        id = eventChipId,
        topParticipant = eventChipTopParticipant,
        bottomParticipant = eventChipBottomParticipant,
        scores = eventChipScores
    ) {
        /**
         * Equality inputs for this chip, one entry per field in a fixed order. Null optional
         * fields contribute an empty string, so the list always has six entries and each field
         * keeps its position. borderColor is left out, so two chips that differ only in border
         * color produce identical checks. A field added to the constructor is ignored here unless
         * it is also appended to this list.
         */
        override fun provideEqualityChecks(): List<String> = listOf(
            eventChipId,
            eventChipTopParticipant.stringify(),
            eventChipBottomParticipant?.stringify().orEmpty(),
            eventChipScores?.stringify().orEmpty(),
            isLive.toString(),
            topRowMetaData?.stringify().orEmpty()
        )

    }

}
