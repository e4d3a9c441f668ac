/*
 * Defines the sealed family of event chip header models that chip views render, all marked
 * serializable. Every variant is nested here because the base constructor is private. Each variant
 * forwards its own id, top and bottom participant groups and scores to the base, with type built
 * by buildType from the variant's own class, so code holding an EventChipHeader can read those
 * fields without knowing the variant. Each variant also supplies, through provideEqualityChecks,
 * an ordered list of strings for StringifiedEquality, turning null parts into empty strings. The
 * Switcher and Tournament variants also write equals and hashCode by hand.
 */
package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable
import com.welbezo.shared.core.buildType
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import android.annotation.SuppressLint

/**
 * Subclasses pass their own fields up so shared code can read id, participants and scores without
 * knowing the concrete subclass; type is always built from the subclass's own class.
 */
// Header data shared by event chips; each subclass adds its chip-specific content.
/**
 * Common model for Event Chip views
 *
 * The event chip is a shared horizontally scrolling attribute view of a group of Events
 * Where a given Tournament/Fight Night etc. might have a large number of events
 * with a complicated, nested relationship between those events, the event chip allows for a
 * means to switch between those events while also being aware of context (live status attributes etc).
 */
@Serializable
sealed class EventChipHeader private constructor(
  val type: String,
  val id: String,
  val topParticipant: EventChipParticipantGroup,
  val bottomParticipant: EventChipParticipantGroup?,
  val scores: EventChipScoresViewData?,
) : StringifiedEquality
{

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
         * Six entries in a fixed order, each null part becoming "", so a missing part and one
         * whose stringify returns "" give the same entry. isLive is not included, so two condensed
         * headers that differ only in liveness yield identical lists.
         */
        override fun provideEqualityChecks() = buildList {
            add(eventChipId)
            add(eventChipTopParticipant.stringify())
            add(eventChipBottomParticipant?.stringify() ?: "")
            add(eventChipScores?.stringify() ?: "")
            add(metadataItems?.stringify() ?: "")
            add(additionalMetadata?.stringify() ?: "")
        }
    }

    // The fullest header variant. Several constructor properties are private, so callers reach its
    // id, participants and scores through the base's id, topParticipant, bottomParticipant and
    // scores.
    @Serializable
    data class EventChipHeaderViewData constructor(
        private val eventChipId: String = "",
        private val eventChipTopParticipantGroup: EventChipParticipantGroup,
        private val eventChipBottomParticipantGroup: EventChipParticipantGroup?,
        private val eventChipScores: EventChipScoresViewData? = null,
        val isLive: Boolean,
        val rightText: String? = null,
        private val leftMetadata: String? = null,
        val leftMetadataItems: List<String>? = null,
        val rightMetadata: String? = null,
        val rightMetadataItems: List<String>? = null,
        var fontSize: EventChipHeaderFontSize,
        val footerMetaData: EventChipFooterMetaData? = null,
        val textGroupRow: TextGroupViewData? = null,
        private val icon: CommonIcon
    ) : EventChipHeader(
        buildType(EventChipHeaderViewData::class),
        eventChipId,
        eventChipTopParticipantGroup,
        eventChipBottomParticipantGroup,
        eventChipScores,
    ) {
        /**
         * The metadata item lists are spread inline with the spread operator, so the list length
         * depends on their sizes. For example, two left items, a null right list and any
         * rightMetadata give four fixed entries, plus two, plus one, plus zero, plus the footer:
         * nine entries. isLive, rightText, fontSize, textGroupRow and icon add nothing.
         */
        override fun provideEqualityChecks(): List<String> {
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

    // Hero variant, which also carries text groups bound to ScreenInputAction values for the stats
    // entry and for following or unfollowing live.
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
    ) : EventChipHeader(buildType(HeroEventChipViewData::class), eventChipId, eventChipTopParticipant, eventChipBottomParticipant, eventChipScores), StringifiedEquality {
        /**
         * isLive is added last as "true" or "false". statsEntry, followLive and unFollowLive
         * contribute no entries, so changing only those actions leaves the list the same.
         */
        override fun provideEqualityChecks(): List<String> {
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

    // Quick-link chip for a league scoreboard. Unlike several siblings, id and scores have no
    // defaults and must be passed; the styling fields default to empty strings and a width of 0.0.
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

        /**
         * orEmpty on the nullable result of a safe stringify call yields "" for null, the same
         * outcome as the elvis form used by the other variants. The colour strings are added as
         * they stand, while borderWidth and isLive are left out.
         */
        override fun provideEqualityChecks(): List<String> {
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

    // Match chip with a width value, optional metadata rows, a trailing call-to-action row and a
    // bet table, which must be passed explicitly even when null.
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
    ): EventChipHeader(buildType(MatchEventChipViewData::class), eventChipId, eventChipTopParticipant, eventChipBottomParticipant, eventChipScores) {
        /**
         * Nine entries, ending with isLive and the bet table. chipEventWidth and
         * trailingBottomMetadataRow contribute nothing, so a width-only change does not alter the
         * list.
         */
        override fun provideEqualityChecks(): List<String> {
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

    // Switcher chip. Its border colour defaults to the same string used by
    // TournamentSwitcherEventChipViewData.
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
        /**
         * Suppresses the Android lint check that flags this hand-written equals override.
         */
        @SuppressLint("KotlinEquals")
        override fun equals(other: Any?): Boolean {
            // Checks identity, then type, then each of the seven constructor properties, returning
            // false at the first mismatch. borderColor is compared here but is absent from
            // provideEqualityChecks, so two chips that differ only in border colour are unequal by
            // equals yet produce equal lists.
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
         * Hashes exactly the fields equals compares, so equal objects hash alike. Each step
         * multiplies the running value by 31 and adds the next hash, with null counting as 0. For
         * example, an id hash of 1 and a top hash of 2 give 31 * 1 + 2 = 33, and a null bottom
         * then gives 31 * 33 + 0 = 1023. Int overflow wraps silently.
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
         * Covers the same fields as equals except borderColor.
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

    // An empty companion allows extension functions to be declared on EventChipHeader.Companion
    // and called as if they were static members of EventChipHeader.
    public companion object {}

    // Tournament chip. It is the only variant here whose bottom participant defaults to null, so
    // single-participant chips can omit it.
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
        /**
         * An empty companion, giving extension functions a receiver of the form
         * TournamentEventChipViewData.Companion.
         */
        public companion object {}

        /**
         * Same short-circuit pattern as the switcher's equals: identity, then type, then all seven
         * constructor properties including eventNotes and trackerMetadata.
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
         * Mirrors the seven fields checked by equals, in the same order, using 31 as the
         * multiplier and 0 for nulls.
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
         * Lists the same seven fields that equals checks, so both agree on which fields matter;
         * here eventNotes is placed before the scores.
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
         * No equals is written here, so the data-class generated equals compares all seven
         * constructor properties, including borderColor, which this list leaves out.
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
