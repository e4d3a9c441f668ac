/*
 * Builds a trending card by chaining four injected use cases: each leg's title and event become
 * group references, these nest under one top-level market reference, and that reference plus
 * overrides from the legs feed the flexible item data held by the card.
 */
package com.welbezo.shared.cards.domain.transformers.trending

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.models.CardData

class DefaultConstructTrendingCardUseCase(
    private val createMarketReferencesUseCase: CreateMarketReferenceForTrendingBetUseCase,
    private val createTrendingCardOverridesUsecase: CreateTrendingCardOverridesUsecase,
    private val createFlexibleTrendingItemDataUseCase: CreateFlexibleTrendingItemDataUseCase,
    private val createMarketGroupReferencesUseCase: CreateMarketGroupReferencesUseCase,
) : ConstructTrendingCardUseCase {
    override operator fun invoke(
        sourceData: CardSourceData.TrendingCardSourceData,
    ): CardData.TrendingCard? {
        // Only the first leg supplies the event id, but market and selection ids come from every
        // leg in order, e.g. legs with markets [a] and [b, c] give marketIds [a, b, c]; no legs
        // means no reference.
        val reference =
            sourceData.legs.firstOrNull()?.data?.event?.id?.let { eventId ->
                createMarketReferencesUseCase(
                    eventId = eventId,
                    marketIds = sourceData.legs.flatMap { it.data.event.markets }.map { it.id },
                    selectionIds =
                        sourceData.legs
                            .flatMap { it.data.event.markets.flatMap { mkt -> mkt.selections } }
                            .map { it.id },
                    groups = createMarketGroupReferencesUseCase.invoke(
                        items = sourceData.legs.map { it.title to it.data.event },
                    ),
                )
            }
        // A null reference yields no card; the id depends only on the title, so title Hot gives
        // flexible-Hot.
        return reference?.let {
            CardData.TrendingCard(
                id = "flexible-${sourceData.title}",
                widgetId = sourceData.widgetId,
                chapterId = sourceData.chapterId,
                data = createFlexibleTrendingItemDataUseCase(
                    sourceData = sourceData,
                    marketDisplayReference = it,
                    marketOverrides = createTrendingCardOverridesUsecase(
                        legs = sourceData.legs,
                    )
                ),
            )
        }
    }
}
