/*
 * Carries the input for each kind of header as one of nine data-class variants of a sealed class,
 * so a `when` over a HeaderSourceData value can cover every variant without an else branch. Most
 * fields are nullable with null defaults, so callers pass only what a header has, and the fields
 * without defaults are the ones a variant needs.
 */
package com.welbezo.shared.cards.domain.data.source

import com.welbezo.domain.videostreaming.models.AvailableStreamData

sealed class HeaderSourceData {
    /**
     * Needs id and eventData; the stream, chart, chip and league fields stay null when they are
     * not passed.
     */
    data class EventDetailSourceData(
        val id: String,
        val leagueName: String?=null,
        val leagueIcon: String?=null,
        val availableStreamData: AvailableStreamData?=null,
        val dataViz: DataVizSourceData?=null,
        val eventChip: CardSourceData?=null,
        val eventData: CardsData,
        val ipAddress: String? = null
    ): HeaderSourceData()

    data class ParlayBuilderSourceData(
        val backgroundImage: String?=null,
        val parlayName: String?=null,
        val parlayLogo: String?=null
    ): HeaderSourceData()

    data class StatsHeaderSourceData(
        val title: String?=null,
        val isLive: Boolean = false
    ): HeaderSourceData()

    data class SwitcherSourceData(
        val title: String?=null,
        val logo: String?=null
    ): HeaderSourceData()

    /**
     * Six fields have no default and must be passed; playerHeadshot is nullable but still has to
     * be given, even if only as null.
     */
    data class EntityHeaderSourceData(
        val type: String,
        val metadata: String,
        val name: String,
        val teamLogo: String,
        val backgroundColor: String,
        val playerHeadshot: String?,
        val entityId: String? = null,
        val updateToken: UpdateTokenSourceData? = null,
        val entityStats: EntityStatsSourceData? = null,
        val streamData: AvailableStreamData? = null
    ): HeaderSourceData()

    data class LeagueDetailSourceData(
        val id: String,
        val backgroundImage: String?=null,
        val leagueImageUrl: String?=null,
        val abbreviation: String?=null,
        val leagueName: String?=null,
        val liveGameCount: Int?=null,
        val upcomingGameCount: Int?=null
    ): HeaderSourceData()

    data class ParlayEditorHeaderSourceData(
        val title: String?=null,
        val subtitle: String?=null,
        val switcherTitle: String?=null,
        val logo: String?=null
    ): HeaderSourceData()

    /**
     * renderId is non-null and takes its default when not set.
     */
    data class SearchSourceData(
        val suggestionCard: CardSourceData?=null,
        val renderId: String = "",
        val query: String? = null,
    ): HeaderSourceData()

    /**
     * Like EventDetailSourceData, requires id and eventData, while tracker and background image
     * are optional.
     */
    data class TournamentDetailSourceData(
        val id: String,
        val leagueIcon: String?=null,
        val eventChip: CardSourceData?=null,
        val eventData: CardsData,
        val tracker: CollapsableTrackerSourceData?=null,
        val backgroundImage: String?=null,
    ): HeaderSourceData()
}
