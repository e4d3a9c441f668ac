/*
 * Models every kind of card a screen can show as one closed hierarchy, so code that renders or
 * compares cards can match on the subtype exhaustively. Each card carries an id, the widgetId it
 * belongs to and an optional chapterId. Most cards wrap a single source or domain object, while
 * CarouselCard, EventChipCardContainer and AZSportsCard hold child lists and so form trees. A few
 * cards fix or derive their id themselves instead of taking it from the caller.
 */
package com.welbezo.shared.cards.domain.models

import com.welbezo.shared.betcounter.domain.BetCounterData
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.casino.domain.model.CasinoLayoutDomainItem
import com.welbezo.shared.discover.domain.data.source.DiscoverQuickLinkWidgetSourceData
import com.welbezo.shared.discover.domain.models.DiscoverBoostedItem
import com.welbezo.shared.discover.domain.models.FlexibleTrendingItemData
import com.welbezo.shared.discover.domain.models.ParlayWidgetDomainData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.promotions.domain.data.source.PromotionItemDomainData

sealed class CardData {
    /**
     * Ids are not guaranteed unique: some subclasses use a constant or a default here, so, for
     * example, two SearchCard instances always share the id "search".
     */
    abstract val id: String
    abstract val widgetId: String
    /**
     * Every subclass below defaults chapterId to null, so callers may leave it out.
     */
    abstract val chapterId: String?

    data class FancashCard(
        override val id: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        val fancashBalance: Float? = null,
        val fancashSourceData: CardSourceData.FancashSourceData,
    ) : CardData()

    data class GenericContentCard(
        override val id: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        val data: CardSourceData.GenericCardSourceData,
    ) : CardData()

    data class SearchSectionCardData(
        override val id: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        val sourceData: CardSourceData.SearchSectionCardSourceData,
    ) : CardData()

    /**
     * Suggestion and SearchSuggestion do not extend CardData; they only describe the payload that
     * SearchSuggestionCard carries.
     */
    data class Suggestion(
        val result: String,
        val resultChunks: List<String>,
        val formattedChunkIndices: List<Int>,
    )

    data class SearchSuggestion(
        val query: String,
        val formattedStringColor: String,
        val plainStringColor: String,
        val suggestions: List<Suggestion>,
    )

    data class SearchSuggestionCard(
        override val widgetId: String,
        override val chapterId: String? = null,
        val searchSuggestion: SearchSuggestion,
    ) : CardData() {
        // Because id is a body property and not a constructor parameter, the data class leaves it
        // out of equals, hashCode and copy, and every instance reports "searchSuggestion".
        override val id: String = "searchSuggestion"
    }

    data class SearchCard(
        override val widgetId: String,
        override val chapterId: String? = null,
    ) : CardData() {
        /**
         * As with SearchSuggestionCard, this fixed id is outside the constructor, so two
         * SearchCards with the same widgetId and chapterId are equal.
         */
        override val id: String = "search"
    }

    /**
     * The default id is built from title and subTitle, which works because they are declared
     * first; title "Top" with a null subTitle yields "sectionTitle-Top-null".
     */
    data class SectionTitleCard(
        val title: String,
        val subTitle: String?,
        override val id: String = "sectionTitle-$title-$subTitle",
        override val widgetId: String,
        override val chapterId: String? = null,
    ) : CardData()

    /**
     * Every parameter has a default, so DividerCard() needs no arguments, and all default dividers
     * are equal and share id and widgetId "divider_card".
     */
    data class DividerCard(
        override val id: String = "divider_card",
        override val widgetId: String = "divider_card",
        override val chapterId: String? = null,
    ) : CardData()

    /**
     * data is typed as CardData, so a carousel can hold any card, including another carousel.
     */
    data class CarouselCard(
        override val id: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        val title: String,
        val subTitle: String?,
        val data: List<CardData>,
        val metadata: CarouselCardMetadata? = null
    ) : CardData()

    data class TrendingCard(
        override val id: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        val data: FlexibleTrendingItemData
    ) : CardData()

    data class BoostedBetCard(
        override val id: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        val data: DiscoverBoostedItem
    ) : CardData()

    /**
     * children is typed as AZSportsCard, so entries nest into a tree; hasParent and
     * indexUnderParent are separate stored fields, not derived from that list.
     */
    data class AZSportsCard(
        override val id: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        val title: String,
        val logo: String?,
        val type: AZSportsDomainType,
        val hasParent: Boolean,
        val indexUnderParent: Int,
        val children: List<AZSportsCard>
    ) : CardData()

    data class PromotionCard(
        override val id: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        val promo: PromotionItemDomainData
    ) : CardData()

    data class ParlayCard(
        override val id: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        val data: ParlayWidgetDomainData
    ) : CardData()

    data class DisplayMessageCard(
        override val id: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        val sourceData: CardSourceData.DisplayMessageCardSourceData
    ) : CardData()

    /**
     * leagueAvailable defaults to true and icon to null, so only name, abbrev and sport must be
     * supplied.
     */
    data class LeagueCard(
        override val id: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        val name: String,
        val abbrev: String,
        val icon: String? = null,
        val sport: String,
        val leagueAvailable: Boolean = true
    ) : CardData()

    /**
     * betCounterData is nullable but has no default, so every caller must pass it explicitly, even
     * as null; type falls back to CONDENSED.
     */
    data class EventChipCardContainer(
        override val id: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        val type: EventCardType = EventCardType.CONDENSED,
        val betCounterData: BetCounterData?,
        val children: List<CardData>
    ) : CardData()

    /**
     * EventCard and MarketCard both point at a MarketDisplayReference; EventCard adds a display
     * type and bet counter data.
     */
    data class EventCard(
        override val id: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        val type: EventCardType = EventCardType.CONDENSED,
        val betCounterData: BetCounterData?,
        val betReference: MarketDisplayReference
    ) : CardData()

    data class MarketCard(
        override val id: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        val betReference: MarketDisplayReference
    ) : CardData()

    /**
     * Quick Links Card in Discover.
     */
    data class QuickLinksCard(
        override val id: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        val data: DiscoverQuickLinkWidgetSourceData
    ) : CardData()

    data class CasinoCmsWidgetCard(
        override val id: String,
        override val widgetId: String,
        override val chapterId: String? = null,
        val item: CasinoLayoutDomainItem
    ) : CardData()
}
