package com.welbezo.shared.cards.models

import com.welbezo.shared.cards.generator.CarouselHeightType
import com.welbezo.shared.casino.model.CasinoTileContainerViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlin.d

/**
 * Each case builds type from its own class. cardId and cardRevision are open, so the subclasses'
 * data class properties are the ones read.
 */
sealed class CardsViewData constructor(
    val type: String,
    open val cardId: String,
    open val cardRevision: Int,
    open val analytics: ContentCardAnalytics? = null,
    val topCardAction: ScreenInputAction.TopCardAction? = null,
    open val showRemoveButton: Boolean = false,
    open val onRemoveButtonCardAction: ScreenInputAction.TopCardAction? = null,
    open val showCarouselHeaderAnimation: Boolean = false,
    val carouselHeaderAnimationAccessoryString: String? = null
) {

    /**
     * Children are themselves CardsViewData, so a carousel can hold any card, another carousel
     * included. cardAnalytics and cardTopCardAction are passed to the base as analytics and
     * topCardAction, and cardRevision defaults to 1.
     */
    data class CarouselCard constructor(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics? = null,
        @property:d
        val title: TextItemViewData,
        val carouselTitle: TextItemViewData?,
        // Carousel also supports a subtitle
        val carouselSubTitle: TextItemViewData? = null,
        val heightType: CarouselHeightType = CarouselHeightType.FLEX,
        val childrenCardLayoutOverride: CardLayout? = null,
        val children: List<CardsViewData>,
        val scrollEnabled: Boolean,
        val cardTopCardAction: ScreenInputAction.TopCardAction? = null,
        val scrollType: ScrollType = ScrollType.PAGEDSCROLLING,
        val showHeightAdjustmentPlaceholder: Boolean = false,
        override val cardRevision: Int = 1
    ) : CardsViewData(
        type = buildType(CarouselCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics,
        topCardAction = cardTopCardAction
    )

    /**
     * Unlike CarouselCard, analytics and cardRevision have no defaults here and must always be
     * supplied.
     */
    data class CasinoContainerCard(
        override val cardId: String,
        val cardAnalytics: ContentCardAnalytics,
        val viewData: CasinoTileContainerViewData,
        override val cardRevision: Int
    ) : CardsViewData(
        type = buildType(CasinoContainerCard::class),
        cardId = cardId,
        cardRevision = cardRevision,
        analytics = cardAnalytics
    )
}
