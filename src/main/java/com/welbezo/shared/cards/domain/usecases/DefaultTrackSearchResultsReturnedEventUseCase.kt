/*
 * Builds and sends a search-results analytics event while skipping repeats. Each call with a
 * non-empty keyword is compared with the keyword, tab and page stored from the last sent event. If
 * any of them differs, the feed is turned into a list of string ids and tracked through
 * AnalyticsActions, and then the stored values are replaced. The ids come from a per-card-type
 * mapping that recurses into child cards and legs, so nested cards fold into their parent's id
 * string. The stored values are plain mutable properties shared across calls.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.constants.AnalyticEvents
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CardsData

internal class DefaultTrackSearchResultsReturnedEventUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackSearchResultsReturnedEventUseCase {
    /**
     * Values from the last tracked event; they start as null, null and 0, so the first non-empty
     * keyword always fires.
     */
    override var previousKeyword: String? = null
    override var previousTab: String? = null
    override var previousPageNumber: Int = 0

    /**
     * Maps each card to one id string in feed order. Lists inside a template use Kotlin's list
     * toString, so a league card with id 7 gives "league-7", and an A-Z card with entityType
     * "sport", id 3 and that league card as its only child gives "sport-3[league-7]".
     */
    private fun getCardIds(cards: List<CardSourceData>): List<String> {
        return cards.map { card ->
            when (card) {
                is CardSourceData.SearchSourceData -> "SearchCard"
                is CardSourceData.CarouselSourceData -> "${card.title}${card.widgetId}"
                is CardSourceData.PromotionSourceData -> "$PROMO_PREFIX-${card.promoId}"
                is CardSourceData.SectionTitleSourceData -> "${card.title}${card.widgetId}"
                is CardSourceData.BoostedBetSourceData -> "$BOOST_PREFIX-${card.data.event.id}"
                is CardSourceData.FancashSourceData -> "$FANCASH_PREFIX-${card.type}-${card.order}"
                is CardSourceData.GenericCardSourceData -> "${card.title}${card.widgetId}"
                is CardSourceData.MarqueeCardSourceData -> "$MARQUEE_PREFIX-${getEventAndParticipantIds(card.data)}"
                is CardSourceData.QuickLinksCardSourceData -> "${card.title}${card.widgetId}"
                is CardSourceData.QuickLinkItemSourceData -> "${card.title}${card.widgetId}"
                is CardSourceData.LeagueCardSourceData -> "$LEAGUE_PREFIX-${card.id}"
                is CardSourceData.EventChipCardSourceData -> "$EVENT_PREFIX-${getEventAndParticipantIds(card.data)}"
                is CardSourceData.EventChipContainerCardSourceData -> "$EVENT_PREFIX-${getEventAndParticipantIds(card.data)}${getCardIds(card.children)}"
                is CardSourceData.SameGameParlayCardSourceData -> "$PARLAY_PREFIX-${card.parlayId}"
                is CardSourceData.SgpLegItemSourceData -> "$SGP_PREFIX-${getEventAndParticipantIds(card.data)}"
                is CardSourceData.TrendingCardSourceData -> "${card.title}${getCardIds(card.legs)}"
                is CardSourceData.TrendingItemSourceData -> "$TRENDING_PREFIX-${getEventAndParticipantIds(card.data)}"
                is CardSourceData.DisplayMessageCardSourceData -> "${card.title}${card.widgetId}"
                is CardSourceData.ParlayBuilderEntryCardSourceData -> "${card.title}${card.widgetId}"
                is CardSourceData.MarketDisplayCardSourceData -> {
                    // Each market becomes "market_id-" plus its id, followed by its bracketed
                    // selection ids; market 5 with selections 8 and 9 gives
                    // "market_id-5[selection-8, selection-9]".
                    val marketIds = card.markets.map { market ->
                        val selectionsIds = market.selections.map { selection -> "selection-${selection.id}" }
                        "market_id-${market.id}$selectionsIds"
                    }
                    "$MARKET_EVENT_ID-${card.eventId}$marketIds"
                }
                is CardSourceData.AZSportsCardSourceData -> "${card.entityType}-${card.id}${getCardIds(card.children)}"
                is CardSourceData.SearchSectionCardSourceData -> {
                    "${if (card.isRecentSearch) RECENT_SEARCH_PREFIX else TRENDING_SEARCH_PREFIX}${card.searches}"
                }
                is CardSourceData.CasinoCmsWidgetCardSourceData -> "$CASINO_PREFIX-${card.namespace}"
                is CardSourceData.MyBetsCardSourceData -> card.betId
                else -> "${card::class.simpleName}-${card.widgetId}"
            }
        }
    }

    /**
     * Joins the event id with the bracketed participant ids: event "e1" with participants 1 and 2
     * gives "e1[participant-1, participant-2]".
     */
    private fun getEventAndParticipantIds(cardsData: CardsData): String {
        val cardParticipantIds = cardsData.event.participants.map { participant ->
            "$PARTICIPANT_PREFIX-${participant.id}"
        }
        return "${cardsData.event.id}$cardParticipantIds"
    }

    /**
     * True when the keyword, tab or page differs from the last tracked values; tabs are compared
     * as nullable values, so a change between null and a tab name counts.
     */
    private fun shouldFireAnalyticEvent(keyword: String, activeTab: String?, pageNumber: Int): Boolean {
        return (previousKeyword != keyword) || (previousTab != activeTab) || (previousPageNumber != pageNumber)
    }

    override operator fun invoke(
        pageName: String,
        keyword: String?,
        feed: List<CardSourceData>,
        pageNumber: Int,
        selectedTab: String?,
    ) {
        // A null or empty keyword sends nothing and leaves the stored values unchanged.
        if (keyword?.isNotEmpty() == true && shouldFireAnalyticEvent(keyword, selectedTab, pageNumber)) {
            analyticsActions.track(
                AnalyticEvents.Search.ResultsReturned.createC2(
                    keyword,
                    feed.size,
                    getCardIds(feed),
                    pageNumber,
                    pageName,
                    selectedTab.orEmpty(),
                ),
            )
            // Stored only after tracking, so a later call with the same keyword, page and tab is
            // skipped until one of them changes.
            previousKeyword = keyword
            previousPageNumber = pageNumber
            previousTab = selectedTab
        }
    }

    companion object {
        private const val EVENT_PREFIX = "event"
        private const val PARTICIPANT_PREFIX = "participant"
        private const val PROMO_PREFIX = "promotion"
        private const val BOOST_PREFIX = "boost"
        private const val FANCASH_PREFIX = "fancash"
        private const val MARQUEE_PREFIX = "marquee"
        private const val LEAGUE_PREFIX = "league"
        private const val PARLAY_PREFIX = "parlay"
        private const val SGP_PREFIX = "sgp"
        private const val TRENDING_PREFIX = "trending"
        private const val MARKET_EVENT_ID = "market_event_id"
        private const val RECENT_SEARCH_PREFIX = "recent_search"
        private const val TRENDING_SEARCH_PREFIX = "trending_search"
        private const val SEARCH_CARD_DEFAULT = "SearchCard"
        private const val CASINO_PREFIX = "casino"
    }
}
