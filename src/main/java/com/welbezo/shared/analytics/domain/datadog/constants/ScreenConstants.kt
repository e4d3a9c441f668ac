/*
 * Collects screen-name strings as compile-time constants, so every caller uses the same spelling
 * for a screen. Most names and values share a c2_ prefix.
 */
package com.welbezo.shared.analytics.domain.datadog.constants

object ScreenConstants {
    const val C2_PARLAY_BUILDER = "c2_parlay_builder"
    const val C2_SWITCHER_BOTTOM_SHEET = "c2_switcher_bottom_sheet"
    const val C2_PARLAY_HUB = "c2_parlay_hub"
    const val C2_DISCOVER = "c2_discover"
    const val C2_SCHEDULE = "c2_schedule"
    const val C2_SEARCH = "c2_search"
    const val C2_SCHEDULE_LIVE = "c2_schedule_live"
    const val C2_MY_BETS = "c2_my_bets"
    const val C2_STREAMING_MY_BETS = "c2_streaming_my_bets"
    const val C2_BET_PLACED = "c2_bet_placed"
    const val C2_PAGE_SWITCHER = "c2_page_switcher"
    const val C2_STATS = "c2_stats"
    const val C2_CASINO = "c2_casino"
    const val C2_CASINO_SEARCH = "c2_casino_search"
    const val C2_PROMOS_FEED = "c2_promos_feed"
    const val C2_DOCS_PAGE = "c2_docs_page"
    const val C2_LEAGUE_DETAILS = "c2_league_details"
    const val C2_PLAYER_PAGE = "c2_player_page"
    const val C2_PARLAY_EDITOR = "c2_parlay_editor"
    const val C2_EVENT_DETAILS = "c2_event_details"
    /**
     * These three values have no c2_ prefix, so they differ from C2_SCHEDULE, C2_LEAGUE_DETAILS
     * and C2_EVENT_DETAILS.
     */
    const val SCHEDULE = "schedule"
    const val LEAGUE = "league"
    const val EVENT_DETAILS = "event_details"
}
