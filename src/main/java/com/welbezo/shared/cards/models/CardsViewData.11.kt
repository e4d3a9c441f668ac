package com.welbezo.shared.cards.models

import com.welbezo.shared.commonmarketui.model.display.MarketHeaderRowViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction

/** Cards view layer models. */
sealed class CardsViewData(
    open val buildType: String,
    open val cardId: String,
    open val cardRevision: Int,
    val analytics: ContentCardAnalytics? = null,
    val cardLayout: CardLayout? = null,
    val isDeepLinked: Boolean = false,
) {
    /** A data class that represents a carousel of CardsViewData objects. */
    data class ContentCardCarousel(
        override val cardId: String,
        override val layoutStyle: CarouselLayoutOption,
        override val contentCards: List<CardsViewData>,
        override val cardRevision: Int,
        val cardAnalytics: ContentCardAnalytics? = null,
    ) : CardsViewData(
        buildType = buildTypeMap[ContentCardCarousel::class.simpleName!!]!!,
        cardId = cardId,
        cardRevision = cardRevision
    ),
        CarouselViewData<CardsViewData>

    /**
     * Header card shows an image,  two lines of text, 2 button actions.
     *
     */
    data class HeaderCard(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        override val cardRevision: Int = 1,
        override val customCardLayout: CardLayout = CardLayout(
            width = CardDimension.Fixed(312.0),
            height = CardDimension.Wrap
        ),
        val viewData: HeaderCardViewData,
        val cardTapAction: ScreenInputAction.CardTapped,
    ) : CardsViewData(
        buildType = buildTypeMap[HeaderCard::class.simpleName!!]!!,
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics
    ), CardCustomLayout

    /**
     * Hero image card with the same defaults as the header card: one revision, fixed 312.0 width,
     * wrapped height. Its build type comes from buildTypeMap keyed by the class's simple name, and
     * both lookups use !!, so a missing map entry throws when the card is constructed, not when it
     * is rendered. The layout is exposed through customCardLayout only; the base cardLayout is
     * left null.
     */
    data class HeroImageCard(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        override val cardRevision: Int = 1,
        override val customCardLayout: CardLayout = CardLayout(
            width = CardDimension.Fixed(312.0),
            height = CardDimension.Wrap
        ),
        val viewData: HeroImageCardViewData,
        val cardTapAction: ScreenInputAction.CardTapped,
    ) : CardsViewData(
        buildType = buildTypeMap[HeroImageCard::class.simpleName!!]!!,
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics
    ),
        CardCustomLayout

    /**
     * ShortQuickLinkCard shows an image on the left, and a line of text on the right. The card can
     * also show a chevron at the end.
     *
     */
    data class ShortQuickLinkCard(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        override val cardRevision: Int = 1,
        override val customCardLayout: CardLayout = CardLayout(
            width = CardDimension.Fixed(312.0),
            height = CardDimension.Wrap,
        ),
        val viewData: ShortQuickLinkCardViewData,
        val cardTapAction: ScreenInputAction.CardTapped,
    ) : CardsViewData(
        buildType = buildTypeMap[ShortQuickLinkCard::class.simpleName!!]!!,
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics
    ), CardCustomLayout



    /**
     * Long quick link card
     *
     */
    data class LongQuickLinkCard(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        override val cardRevision: Int = 1,
        val customCardLayout: CardLayout = CardLayout(
            width = CardDimension.Fixed(312.0),
            height = CardDimension.Wrap,
        ),
        val viewData: LongQuickLinkCardViewData,
        val cardTapAction: ScreenInputAction.CardTapped,
    ) : CardsViewData(
        buildType = buildType(LongQuickLinkCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics,
        cardLayout = customCardLayout
    )

    /**
     * Container card that nests other cards in marketDisplayItem, so it can hold any
     * CardsViewData, including another container. Unlike the single cards, cardRevision has no
     * default and must be given. Only cardIsDeepLinked is forwarded to the base as isDeepLinked;
     * analytics and cardLayout are not passed, so both stay null on the base for this card.
     */
    data class MarketContainerCard(
        override val cardId: String,
        val title: MarketHeaderRowViewData,
        override val cardRevision: Int,
        val marketFilters: List<MarketPagerFilter>,
        val marketDisplayItem: List<CardsViewData>,
        val cardIsDeepLinked: Boolean = false
        ) : CardsViewData(
        buildType = buildType(MarketContainerCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        isDeepLinked = cardIsDeepLinked,
    )

}
