/*
 * Builds one carousel card from a carousel source by running each child source through the
 * supplied generators and merging their flows. Each child goes to the first generator whose
 * construct returns a flow, with init data marking it as inside a carousel at its index, and
 * children no generator accepts are dropped. The combined flow emits only after every child flow
 * has emitted, and each emission rebuilds the carousel with a fresh revision. Height comes from
 * metadata over the raw children, while layout and scroll type come from the flattened child
 * cards.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.models.CarouselCardMetadata
import com.welbezo.shared.cards.domain.transformers.carousel.CreateCarouselMetadataUseCase
import com.welbezo.shared.cards.models.CardDimension
import com.welbezo.shared.cards.models.CardLayout
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.ScrollType
import com.welbezo.shared.cards.utils.showCarouselHeightAdjustment
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class CarouselCardGenerator(
    private val generators: List<CardGenerator<*>>,
    private val createCarouselMetadata: CreateCarouselMetadataUseCase,
) : CardGenerator<CardSourceData.CarouselSourceData>() {

    override val clazzType: KClass<*> = CardSourceData.CarouselSourceData::class

    override fun invoke(
        sourceData: CardSourceData.CarouselSourceData,
        initData: GeneratorInitData,
        assistantAccess: AssistantAccess,
        analyticsData: (AnalyticsInput) -> ContentCardAnalytics,
    ): Flow<List<CardsViewData>>? {
        // The index is the child's position among all children, so dropped children leave gaps in
        // later indices, and itemsInCarousel counts dropped children too.
        val childCards: List<Flow<List<CardsViewData>>> = sourceData.children
            .mapIndexedNotNull { index, child ->
                val flow = generators.firstNotNullOfOrNull { generator ->
                    generator.construct(
                        sourceData = child,
                        initData = initData.copy(
                            index = index,
                            inCarousel = true,
                            positionInCarousel = index,
                            itemsInCarousel = sourceData.children.size,
                        ),
                    )
                }
                flow
            }

        // Metadata is computed from every raw child source, including ones no generator accepted.
        val carouselMetadata: CarouselCardMetadata = createCarouselMetadata(
            cards = sourceData.children,
        )

        // If no generator matched any child, there is no carousel flow at all.
        if (childCards.isEmpty()) return null

        // combine waits until each child flow has emitted once, then flattens all child lists in
        // order on every update.
        return combine(*childCards.toTypedArray()) children@{ childLists ->
            val children = childLists.toList().flatten()
            // If every child produces an empty list, the result is an empty list rather than an
            // empty carousel card.
            if (children.isEmpty()) return@children emptyList()
            listOf(
                CardsViewData.CarouselCard(
                    cardId = "carousel-${initData.index}",
                    cardAnalytics = analyticsData(
                        AnalyticsInput(
                            cardType = "carousel_card",
                            totalItemsInCarousel = children.size,
                        ),
                    ),
                    title = sourceData.title.asTextItemViewData(typography = Typography.P1_Strong),
                    carouselTitle = sourceData.title
                        .takeUnless { it.isNullOrBlank() }
                        ?.asTextItemViewData(typography = Typography.P1_Strong),
                    carouselSubTitle = sourceData.subTitle
                        ?.takeUnless { it.isNullOrBlank() }
                        ?.asTextItemViewData(typography = Typography.P3, textColor = "#BFFFFFFF"),
                    heightType = when (carouselMetadata) {
                        is CarouselCardMetadata.TrendingCardMetadata -> {
                            // For trending carousels, the largest leg count sets the height: 1
                            // gives SMALL, 2 gives MEDIUM, and any other count, including 0, gives
                            // LARGE.
                            when (carouselMetadata.maxLegCount) {
                                1 -> CarouselHeightType.SMALL
                                2 -> CarouselHeightType.MEDIUM
                                else -> CarouselHeightType.LARGE
                            }
                        }
                        else -> CarouselHeightType.FLEX
                    },
                    scrollEnabled = children.size > 1,
                    cardTopCardAction = sourceData.chapterId?.let { ScreenInputAction.TopCardAction(it) },
                    children = children,
                    scrollType = children.firstOrNull().getScrollType(),
                    showHeightAdjustmentPlaceholder = children.showCarouselHeightAdjustment(),
                    childrenCardLayoutOverride = children.getCardLayout(),
                    cardRevision = nextRevision(),
                ),
            )
        }
    }

    // A layout is only set when every child is a parlay card.
    private fun List<CardsViewData>.getCardLayout(): CardLayout? {
        // Empty lists return earlier, so size <= 1 here means exactly one child card.
        val singleChild = size <= 1
        val onlyParlays = all { it is CardsViewData.ParlayCard }
        return if (!onlyParlays) null
        else if (singleChild) CardLayout(
            width = CardDimension.Fill,
            height = CardDimension.Wrap,
        )
        else CardLayout(
            width = CardDimension.Fixed(312.0),
            height = CardDimension.Fixed(264.0),
        )
    }

    /**
     * Only the first child card decides the scroll type, and a null first card falls back to paged
     * scrolling.
     */
    private fun CardsViewData?.getScrollType(): ScrollType {
        return when (this) {
            null -> ScrollType.PAGEDSCROLLING
            // if these cards are next to each other, let the user scroll through freely
            is CardsViewData.LeagueScoreboardQuickLinkViewData -> ScrollType.FREESCROLLING
            else -> ScrollType.PAGEDSCROLLING
        }
    }
}
