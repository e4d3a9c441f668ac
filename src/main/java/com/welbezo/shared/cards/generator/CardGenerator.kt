/*
 * Base for generators that turn one kind of card source into a flow of card view data lists.
 * Callers pass any source to construct, which returns null unless the source's runtime class
 * equals clazzType. On a match, construct starts a new revision block and hands the cast source to
 * the subclass's invoke, along with a lambda that builds analytics. That lambda fills a
 * ContentCardAnalytics record from the init data, the source and the inputs for each card.
 * Subclasses take card revisions from the shared tracker through nextRevision.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.CommonCardSize
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.models.domain.bets.BetPage
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

abstract class CardGenerator<SourceData : CardSourceData> {

    /**
     * Each generator instance owns its own tracker, so revisions are counted per generator, not
     * across generators.
     */
    private val revisionTracker = CardRevisionTracker()

    abstract val clazzType: KClass<*>

    fun construct(
        sourceData: CardSourceData,
        initData: GeneratorInitData,
    ): Flow<List<CardsViewData>>? {
        // This is exact class equality, not an is-check, so a source whose class is a subclass of
        // clazzType is not matched and null is returned.
        return if (sourceData::class == clazzType) {
            // This moves the counter ahead by 2,000 before invoke runs. For example, a counter at
            // 0 becomes 2000, so the next nextRevision calls return 2000 and 2001; a later
            // construct then moves 2002 to 4002.
            revisionTracker.nextRevisionSet()
            invoke(
                sourceData = sourceData as SourceData,
                initData = initData,
                assistantAccess = DefaultAssistantAccess(initData.assistantRepository),
                analyticsData = { input ->
                    if (initData.inCarousel) {
                        // Carousel children report their position from initData and drop the card
                        // variant.
                        createAnalyticsForCarousel(
                            initData = initData,
                            sourceData = sourceData as SourceData,
                            isCarousel = true,
                            cardType = input.cardType,
                            cardSize = input.cardSize,
                            cardVariant = null,
                            positionInCarousel = initData.positionInCarousel,
                            totalItemsInCarousel = initData.itemsInCarousel,
                            title = input.title,
                            description = input.description,
                            eventId = input.eventId,
                            eventState = input.eventState,
                            eventSport = input.eventSport,
                            eventLeague = input.eventLeague,
                            caption = input.caption,
                        )
                    } else {
                        // Outside a carousel, the input's variant is kept and the position is left
                        // null; totalItemsInCarousel comes from initData in both branches.
                        createAnalyticsForCarousel(
                            initData = initData,
                            sourceData = sourceData as SourceData,
                            isCarousel = false,
                            cardType = input.cardType,
                            cardSize = input.cardSize,
                            cardVariant = input.cardVariant,
                            positionInCarousel = null,
                            totalItemsInCarousel = initData.itemsInCarousel,
                            title = input.title,
                            description = input.description,
                            eventId = input.eventId,
                            eventState = input.eventState,
                            eventSport = input.eventSport,
                            eventLeague = input.eventLeague,
                            caption = input.caption,
                        )
                    }
                },
            )
        } else {
            null
        }
    }

    /**
     * Subclasses build their cards here, and analyticsData turns an AnalyticsInput into the full
     * record through createAnalyticsForCarousel.
     */
    abstract fun invoke(
        sourceData: SourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>>?

    fun createAnalyticsForCarousel(
        initData: GeneratorInitData,
        sourceData: SourceData,
        cardType: String,
        isCarousel: Boolean,
        cardSize: CommonCardSize? = null,
        cardVariant: String? = null,
        positionInCarousel: Int? = null,
        totalItemsInCarousel: Int? = null,
        title: String? = null,
        description: String? = null,
        eventId: String? = null,
        eventState: String? = null,
        eventSport: String? = null,
        eventLeague: String? = null,
        caption: String? = null,
    ): ContentCardAnalytics {
        // Page-level fields come from initData.baseAnalyticsData and the position from
        // initData.index, while the widget, chapter and source fields come from the card source.
        return ContentCardAnalytics(
            contentCardPosition = initData.index,
            contentCardType = cardType,
            page = initData.baseAnalyticsData.betPage.pageName,
            cardVariant = cardVariant,
            contentCardSize = cardSize,
            searchQuery = initData.baseAnalyticsData.searchQuery,
            pageNumber = initData.baseAnalyticsData.pageNumber,
            tabName = when (initData.baseAnalyticsData.betPage) {
                // On the parlay builder page, the secondary tab is reported as the tab name; every
                // other page uses the primary tab name.
                BetPage.PARLAY_BUILDER -> initData.baseAnalyticsData.secondaryTabName
                else -> initData.baseAnalyticsData.tabName
            },
            secondaryTabName = initData.baseAnalyticsData.secondaryTabName,
            isCarousel = isCarousel,
            positionInCarousel = positionInCarousel,
            totalItemsInCarousel = totalItemsInCarousel,
            widgetId = sourceData.widgetId.orEmpty(),
            visibleText = visibleText(sourceData),
            chapterId = sourceData.chapterId,
            title = title,
            description = description,
            cardSource = sourceData.source,
            eventId = eventId,
            eventState = eventState,
            eventSport = eventSport,
            eventLeague = eventLeague,
            pageRenderId = initData.baseAnalyticsData.pageRenderId,
            caption = caption,
        )
    }

    /**
     * Picks the text the user sees for each source type. A null source, an unlisted type or a null
     * result all become an empty string through the trailing elvis.
     */
    private fun visibleText(cardSource: CardSourceData?): String? {
        return when (cardSource) {
            is CardSourceData.SameGameParlayCardSourceData -> cardSource.title
            is CardSourceData.TrendingCardSourceData -> cardSource.title
            is CardSourceData.CarouselSourceData -> {
                // A carousel prefers its title, then a non-empty subtitle, then recurses into its
                // first child; with no children, that recursion gets null and yields an empty
                // string.
                when {
                    cardSource.title.isNotEmpty() -> cardSource.title
                    !cardSource.subTitle.isNullOrEmpty() -> cardSource.subTitle
                    else -> visibleText(cardSource.children.firstOrNull())
                }
            }

            is CardSourceData.GenericCardSourceData -> cardSource.title
            is CardSourceData.PromotionSourceData -> cardSource.promoId
            is CardSourceData.MarqueeCardSourceData -> {
                // Home is the first participant and away is the last, so with one participant both
                // sides show the same name.
                val homeTeam = cardSource.data.event.participants.firstOrNull()?.shortName
                val awayTeam = cardSource.data.event.participants.lastOrNull()?.shortName
                "$homeTeam/$awayTeam"
            }

            is CardSourceData.SectionTitleSourceData -> cardSource.title
            is CardSourceData.FancashSourceData -> cardSource.text
            is CardSourceData.QuickLinksCardSourceData -> "quick_link_carousel"
            is CardSourceData.BoostedBetSourceData -> cardSource.description
            is CardSourceData.ChapterSourceData -> {
                // The subtitle is used only when the title is null, not when it is empty.
                cardSource.title ?: cardSource.subTitle
            }
            else -> ""
        } ?: ""
    }

    /**
     * Returns the current counter and then increments it, so successive calls within one construct
     * give consecutive numbers.
     */
    fun nextRevision(): Int {
        return revisionTracker.nextRevision()
    }
}
