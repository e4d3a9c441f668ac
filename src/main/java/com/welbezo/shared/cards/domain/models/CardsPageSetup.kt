/*
 * Models each page of a card-based screen as a case of a sealed hierarchy, pairing a string key
 * (often with an id appended) with a socket subscription page code and a list of query parameters.
 * A companion factory turns a bare key plus optional ids into a setup and returns null for
 * unrecognised keys. Casino, DocsPage, PlayerPage, Stats, StreamingMyBets, PageSwitcher, ParlayHub
 * and BetPlaced are never produced by the factory and must be constructed directly. The base class
 * supplies defaults for cacheKey and the tab-refresh settings, which individual pages override.
 */
package com.welbezo.shared.cards.domain.models

import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorDealerPageArgs
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes

sealed class CardsPageSetup(open val key: String, val pageCodes: EventSubscriptionPageCodes) {

    companion object {
        const val CASINO_KEY = "casino"
        const val CASINO_SEARCH_KEY = "casino-search"
        const val DISCOVER_KEY = "discover"
        const val DOCS_KEY = "docs"
        const val EVENT_KEY = "event"
        const val LEAGUE_KEY = "league"
        const val MY_BETS_KEY = "mybets"
        const val EVENT_MY_BETS_KEY = "mybets-event"
        const val PAGE_SWITCHER_KEY = "pageSwitcher"
        const val PARLAY_EDITOR_KEY = "parlayEditor"
        const val PARLAY_BUILDER_KEY = "parlayBuilder"
        const val PARLAY_HUB_KEY = "parlayHub"
        const val PROMOS_FEED = "promos"
        const val SCHEDULE_KEY = "schedule"
        const val SCHEDULE_LIVE_KEY = "schedule/live"
        const val SEARCH_KEY = "search"
        const val STATS_KEY = "stats"

        // event switcher args
        const val EVENT_SWITCHER_KEY = "eventSwitcher"

        // page switcher args
        internal const val ROUTE = "route"

        // parlay builder and parlay hub args
        internal const val CARD_PACK_ID = "cardPackId"
        internal const val LEAGUE_ID = "leagueId"

        // bet placed page key
        internal const val BET_PLACED = "bet-placed"

        // tab args
        internal const val TAB = "tab"

        /**
         * Matches key exactly against the page constants; the meaning of id depends on the key
         * (event id for EVENT_KEY, league id for LEAGUE_KEY and PARLAY_BUILDER_KEY, the AddLegs
         * argument for PARLAY_EDITOR_KEY), and arguments the chosen page does not take are
         * ignored.
         */
        fun getPageSetupFromString(
            key: String,
            id: String? = null,
            cardPackId: String? = null,
            marketId: String? = null,
            tabName: String? = null,
            atsPath: String? = null
        ): CardsPageSetup? =
            when (key) {
                PROMOS_FEED -> PromosFeed

                CASINO_SEARCH_KEY -> CasinoSearch
                DISCOVER_KEY -> Discover
                EVENT_KEY -> EventDetail(id, marketId, tabName)

                // A null id becomes an empty string, so LeagueDetail's key is "league/".
                LEAGUE_KEY -> LeagueDetail(id ?: "", tabName)

                MY_BETS_KEY -> MyBets(tabName)
                SCHEDULE_KEY -> Schedule
                SEARCH_KEY -> Search

                // The atsPath becomes part of the switcher's key rather than a query parameter.
                EVENT_SWITCHER_KEY -> SwitcherBottomSheet(atsPath)

                // NOTE: Param is leagueId
                PARLAY_BUILDER_KEY -> ParlayBuilder(cardPackId, id, tabName)
                // The factory only ever builds the AddLegs variant; a SwapLeg editor has to be
                // constructed directly.
                PARLAY_EDITOR_KEY -> ParlayEditor(ParlayEditorDealerPageArgs.AddLegs(id ?: ""))
                SCHEDULE_LIVE_KEY -> ScheduleLive
                else -> null
            }

        /**
         * Returns "my_bets" only for the my-bets key; every other string, including other page
         * keys, maps to an empty string.
         */
        fun String.pageNameForAnalytics(): String = when (this) {
            MY_BETS_KEY -> "my_bets"
            else -> ""
        }
    }

    /**
     * Defaults to the full key, so each id gets its own cache entry, e.g. LeagueDetail("42")
     * caches under "league/42"; ParlayEditor overrides this with one shared value.
     */
    open val cacheKey: String = key
    /**
     * EventDetail is the only page here that overrides this and the tab override list below.
     */
    open val refreshOnTabChange: Boolean = true
    open val refreshableTabIdOverrides: List<String> = emptyList()
    abstract val queryParams: List<Pair<String, String>>

    /**
     * Only betIds reach the query, joined with commas, e.g. ["a","b"] gives betPlacedIds=a,b, and
     * an empty list gives an empty value.
     */
    data class BetPlaced(val betIds: List<String>, val selectionIds: List<String>) : CardsPageSetup(
        BET_PLACED,
        EventSubscriptionPageCodes.BET_PLACED
    ) {
        override val queryParams: List<Pair<String, String>> =
            listOf(Pair("betPlacedIds", betIds.joinToString(",")))
    }

    data class Casino(val tabId: String? = null) :
        CardsPageSetup(CASINO_KEY, EventSubscriptionPageCodes.CASINO) {
        /**
         * The tab parameter is sent only when a tabId is given; otherwise the page has no query
         * parameters.
         */
        override val queryParams: List<Pair<String, String>> =
            tabId?.let {
                listOf(Pair(TAB, it))
            } ?: emptyList()
    }

    data object CasinoSearch : CardsPageSetup(
        CASINO_SEARCH_KEY,
        EventSubscriptionPageCodes.CASINO_SEARCH
    ) {
        override val queryParams: List<Pair<String, String>> = emptyList()
    }

    data object Discover :
        CardsPageSetup(DISCOVER_KEY, EventSubscriptionPageCodes.DISCOVER) {
        override val queryParams: List<Pair<String, String>> = emptyList()
    }

    /**
     * Key is the CMS route with one leading slash removed, e.g. "/help/faq" becomes "help/faq";
     * removePrefix strips it once only, and DOCS_KEY is not used.
     */
    data class DocsPage(val cmsRoute: String) : CardsPageSetup(
        cmsRoute.removePrefix("/"),
        EventSubscriptionPageCodes.DOCS
    ) {
        override val queryParams: List<Pair<String, String>> = emptyList()
    }

    data class EventDetail(val eventId: String? = null, val marketId: String? = null, val tabName: String? = null) :
        CardsPageSetup(
            "${EVENT_KEY}/$eventId",
            EventSubscriptionPageCodes.SEP
        ) {
        /**
         * listOfNotNull drops absent values and keeps the order marketId then tab; with neither
         * set the list is empty.
         */
        override val queryParams: List<Pair<String, String>> =
            listOfNotNull(marketId?.let { Pair("marketId", it) },tabName?.let { Pair(TAB, it) })
        override val refreshOnTabChange: Boolean = false
        /**
         * Keeps a refreshable tab even though refreshOnTabChange is off for this page.
         */
        override val refreshableTabIdOverrides: List<String> = listOf("sep-my-bets")
    }


    data class LeagueDetail(val id: String, val tabName: String? = null) :
        CardsPageSetup("$LEAGUE_KEY/$id", EventSubscriptionPageCodes.LEAGUE) {
        override val queryParams: List<Pair<String, String>> =
            tabName?.let { listOf(Pair(TAB, it)) } ?: emptyList()
    }

    data class MyBets(val tabName: String? = null) :
        CardsPageSetup(MY_BETS_KEY, EventSubscriptionPageCodes.MY_BETS) {
        override val queryParams: List<Pair<String, String>> = emptyList()
    }

    /**
     * The key is constant, so every route shares one key and cacheKey; the route itself travels
     * only as the "route" query parameter.
     */
    data class PageSwitcher(val route: String): CardsPageSetup(PAGE_SWITCHER_KEY, EventSubscriptionPageCodes.PAGE_SWITCHER){
        override val queryParams: List<Pair<String, String>> =
            listOf(Pair(ROUTE, route))
    }

    /**
     * A league id is appended to the key, e.g. "nfl" gives "parlayBuilder/nfl"; without one the
     * bare key is used.
     */
    data class ParlayBuilder(val cardPackId: String? = null, val leagueId: String? = null, val tabName: String? = null) : CardsPageSetup(
        key = leagueId?.let { "$PARLAY_BUILDER_KEY/$it" } ?: PARLAY_BUILDER_KEY,
        pageCodes = EventSubscriptionPageCodes.PARLAY_BUILDER
    ) {
        override val queryParams: List<Pair<String, String>> =
            listOfNotNull(
                cardPackId?.let { CARD_PACK_ID to it },
                tabName?.let { TAB to it }
            )
    }

    /**
     * Key is built as parlayeditor/<eventIdFromArg>, with /<marketType> appended only when
     * non-null, e.g. "e1" and "m" give "parlayeditor/e1/m"; the lowercase prefix differs from
     * PARLAY_EDITOR_KEY.
     */
    data class ParlayEditor(val args: ParlayEditorDealerPageArgs) : CardsPageSetup(
        key = "parlayeditor/${args.eventIdFromArg}${args.marketType?.let { "/$it" } ?: ""}",
        pageCodes = EventSubscriptionPageCodes.PARLAY_EDITOR
    ) {
        // one cache key shared by every parlay editor page
        override val cacheKey: String = "parlayeditor"
        override val queryParams: List<Pair<String, String>> =
            when (args) {
                is ParlayEditorDealerPageArgs.AddLegs -> {
                    emptyList()
                }
                is ParlayEditorDealerPageArgs.SwapLeg -> {
                    // A swapped leg sends its selection's id under the name marketId.
                    listOf("marketId" to args.selectionData.id)
                }
            }

    }

    /**
     * The key is constant, so hubs for different leagues share one key and cacheKey; the league id
     * travels only as a query parameter.
     */
    data class ParlayHub(val leagueId: String) : CardsPageSetup(
        key = PARLAY_HUB_KEY,
        pageCodes = EventSubscriptionPageCodes.PARLAY_HUB
    ) {
        override val queryParams: List<Pair<String, String>> =
            listOf(LEAGUE_ID to leagueId)
    }

    /**
     * The "player/" prefix is a literal here rather than a companion constant.
     */
    data class PlayerPage(val playerId: String) :
        CardsPageSetup("player/$playerId", EventSubscriptionPageCodes.PLAYER_PAGE) {
        override val queryParams: List<Pair<String, String>> = emptyList()
    }

    data object PromosFeed :
        CardsPageSetup(PROMOS_FEED, EventSubscriptionPageCodes.PROMO_FEED) {
        override val queryParams: List<Pair<String, String>> = emptyList()
    }

    data object Schedule :
        CardsPageSetup(SCHEDULE_KEY, EventSubscriptionPageCodes.SCHEDULE) {
        override val queryParams: List<Pair<String, String>> = emptyList()
    }

    data object ScheduleLive :
        CardsPageSetup(SCHEDULE_LIVE_KEY, EventSubscriptionPageCodes.SCHEDULE_LIVE) {
        override val queryParams: List<Pair<String, String>> = emptyList()
    }

    data object Search : CardsPageSetup(SEARCH_KEY, EventSubscriptionPageCodes.SEARCH) {
        override val queryParams: List<Pair<String, String>> = emptyList()
    }

    /**
     * Keyed per event as "stats/<eventId>".
     */
    data class Stats(val eventId: String) :
        CardsPageSetup("$STATS_KEY/$eventId", EventSubscriptionPageCodes.STATS) {
        override val queryParams: List<Pair<String, String>> = emptyList()
    }

    /**
     * Reuses MyBets' subscription page code but keys per event as "mybets-event/<eventId>", so its
     * cache entry is separate from the main my-bets page.
     */
    data class StreamingMyBets(val eventId: String) :
        CardsPageSetup("${EVENT_MY_BETS_KEY}/$eventId", EventSubscriptionPageCodes.MY_BETS) {
        override val queryParams: List<Pair<String, String>> = emptyList()
    }

    data class SwitcherBottomSheet(val atsPath: String? = null): CardsPageSetup(
        "${EVENT_SWITCHER_KEY}/$atsPath",
        EventSubscriptionPageCodes.SWITCHER_BOTTOM_SHEET
    ){
        override val queryParams: List<Pair<String, String>> = emptyList()
    }
}
