package com.welbezo.shared.cards.interactor

import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.core.analytics.SpanType

/**
 * Exhaustive when with no else branch, so a new DealerPage subtype won't compile until it gets a
 * tag here. Every tag is "c2_" plus a snake-case page name, for example EventDetail gives
 * "c2_event_details".
 */
private val DealerPage.trackingTagForPage: String
    get() = when (this) {
        // Discover, Schedule and ScheduleLive are matched by equality without "is". The other
        // branches match by subtype, so instances carrying data still resolve.
        DealerPage.Discover -> "c2_discover"
        is DealerPage.Casino -> "c2_casino"
        is DealerPage.CasinoSearch -> "c2_casino_search"
        is DealerPage.MyBets -> "c2_my_bets"
        is DealerPage.DocsPage -> "c2_docs_page"
        is DealerPage.EventDetail -> "c2_event_details"
        is DealerPage.LeagueDetail -> "c2_league_details"
        is DealerPage.PageSwitcher -> "c2_page_switcher"
        is DealerPage.PromosFeed -> "c2_promos_feed"
        is DealerPage.ParlayEditor -> "c2_parlay_editor"
        is DealerPage.ParlayBuilder -> "c2_parlay_builder"
        is DealerPage.ParlayHub -> "c2_parlay_hub"
        is DealerPage.Search -> "c2_search"
        DealerPage.Schedule -> "c2_schedule"
        DealerPage.ScheduleLive -> "c2_schedule_live"
        is DealerPage.Switcher -> "c2_switcher_bottom_sheet"
        is DealerPage.StreamingMyBets -> "c2_streaming_my_bets"
        is DealerPage.BetPlaced -> "c2_bet_placed"
        is DealerPage.PlayerPage -> "c2_player_page"
        is DealerPage.Stats -> "c2_stats"
    }

/**
 * Also exhaustive with no else. Keep it in step with trackingTagForPage so that each page has both
 * a tag and a span type.
 */
private fun DealerPage.spanTypeForPage(): SpanType {
    return when (this) {
        DealerPage.Discover -> SpanType.CONTENT_SERVICE_DISCOVER_LOADED
        is DealerPage.Casino -> SpanType.CONTENT_SERVICE_CASINO_LOADED
        is DealerPage.CasinoSearch -> SpanType.CONTENT_SERVICE_CASINO_SEARCH_LOADED
        is DealerPage.MyBets -> SpanType.CONTENT_SERVICE_MY_BETS_LOADED
        is DealerPage.DocsPage -> SpanType.CONTENT_SERVICE_DOCS_PAGE_LOADED
        is DealerPage.EventDetail -> SpanType.CONTENT_SERVICE_EVENT_DETAILS_LOADED
        is DealerPage.LeagueDetail -> SpanType.CONTENT_SERVICE_SEARCH_LOADED
        is DealerPage.PageSwitcher -> SpanType.CONTENT_SERVICE_PAGE_SWITCHER_LOADED
        is DealerPage.PromosFeed -> SpanType.CONTENT_SERVICE_PROMOTIONS_LOADED
        is DealerPage.ParlayEditor -> SpanType.CONTENT_SERVICE_PARLAY_EDITOR
        is DealerPage.ParlayBuilder -> SpanType.CONTENT_SERVICE_PARLAY_BUILDER_LOADED
        is DealerPage.ParlayHub -> SpanType.CONTENT_SERVICE_PARLAY_HUB_LOADED
        is DealerPage.Search -> SpanType.CONTENT_SERVICE_SEARCH_LOADED
        DealerPage.Schedule -> SpanType.CONTENT_SERVICE_SCHEDULE_LOADED
        DealerPage.ScheduleLive -> SpanType.CONTENT_SERVICE_SCHEDULE_LIVE_LOADED
        is DealerPage.Switcher -> SpanType.CONTENT_SERVICE_SWITCHER_BOTTOM_SHEET_LOADED
        is DealerPage.StreamingMyBets -> SpanType.CONTENT_SERVICE_STREAMING_MY_BETS_LOADED
        is DealerPage.BetPlaced -> SpanType.CONTENT_SERVICE_BET_PLACED_LOADED
        is DealerPage.PlayerPage -> SpanType.CONTENT_SERVICE_PLAYER_PAGE_LOADED
        is DealerPage.Stats -> SpanType.CONTENT_SERVICE_STATS_LOADED
    }
}
