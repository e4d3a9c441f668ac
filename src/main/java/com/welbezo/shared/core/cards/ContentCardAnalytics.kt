/*
 * Records one content card for analytics as a serializable value: where it sits (page, tab,
 * carousel, position) and what it shows, with nested objects holding string constants for pages,
 * card types and captions. The nested objects only hold constants, and the class does not check
 * that its string fields use them, so any string is accepted.
 */
package com.welbezo.shared.core.cards

import kotlinx.serialization.Serializable

/**
 * Only contentCardPosition, contentCardType, page and widgetId have no default, so they must be
 * given when constructing and are required when decoding. Every other property defaults to null.
 * As a data class, equality, hashCode and copy cover all of these properties.
 */
@Serializable
data class ContentCardAnalytics(
    val contentCardPosition: Int,
    val contentCardType: String,
    val page: String,
    val cardVariant: String? = null,
    val contentCardSize: CommonCardSize? = null,
    val searchQuery: String? = null,
    val pageNumber: Int? = null,
    val tabName: String? = null,
    val tabNumber: Int? = null,
    val tabCount: Int? = null,
    val secondaryTabName: String? = null,
    val isCarousel: Boolean? = null,
    val isPrimaryTab: Boolean? = null,
    val positionInCarousel: Int? = null,
    val totalItemsInCarousel: Int? = null,
    val widgetId: String,
    val visibleText: String? = null,
    val chapterId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val cardSource: String? = null,
    val eventId: String? = null,
    val eventState: String? = null,
    val eventSport: String? = null,
    val eventLeague: String? = null,
    val pageRenderId: String? = null,
    val caption: String? = null,
    val interactionType: ContentInteractionType? = null,
) {
    /**
     * Page names are lowercase plain strings, and const val makes them compile-time constants
     * usable in when branches and annotations.
     */
    object Page {
        const val DISCOVER = "discover"
        const val SCHEDULE = "schedule"
        const val SEARCH = "search"
    }

    // Card type names
    object Type {
        /**
         * Most values end in _card, but some do not (CHAPTER_CARD is chapter_title, and
         * RECENT_SEARCHES is recent_searches). Compare against these constants rather than
         * deriving a value from the key name.
         */
        const val CONTENT = "content_card"
        const val CONTENT_V1 = "content_card_v1"
        const val ANCHOR_CARD = "anchor_card"
        const val ANCHOR_LIST_CARD = "anchor_list_card"
        const val AZ_SPORTS = "az_sports_card"
        const val BET_BET = "bet_bet_card"
        const val BOOSTED_BET = "boosted_bet_card"
        const val CAROUSEL = "carousel_card"
        const val CHAPTER_CARD = "chapter_title"
        const val CTA = "cta_card"
        const val DATA_VIZ = "data_viz_card"
        const val DISPLAY_MESSAGE = "display_message_card"
        const val EVENT = "event_card"
        const val HELP_CARD = "help_card"
        const val LEAGUE = "league_card"
        const val LEAGUE_BANNER = "league_banner_card"
        const val MARKET_ACCORDION = "market_accordion"
        const val MARKET_CONTAINER_CARD = "market_container_card"
        const val MARKET_HEADER = "market_header_card"
        const val MARQUEE_CARD = "marquee_card"
        const val MY_BETS = "my_bets_card"
        const val PARLAY = "parlay_card"
        const val PARLAY_BUILDER_ENTRY = "parlay_builder_entry"
        const val RECENT_SEARCHES = "recent_searches"
        const val RICH_TEXT_CARD = "rich_text_card"
        const val SEARCH = "search_card"
        const val SEARCH_SECTION = "search_section_card"
        const val SEARCH_SUGGESTION = "search_suggestion_card"
        const val SECTION_TITLE = "section_title_card"
        const val STREAMING = "streaming_card"
        const val TOP_MARKETS = "top_markets_card"
        const val TRENDING_BET = "trending_bet_card"
        const val TRENDING_SEARCHES = "trending_searches"
        const val WALLET_CARD = "wallet_card"
    }

    /**
     * Well-known caption constants.
     */
    object Caption {
        /**
         * Caption values are uppercase, unlike the lowercase page and type values, and String
         * equality is case-sensitive.
         */
        const val WATCH = "WATCH"
    }
}
