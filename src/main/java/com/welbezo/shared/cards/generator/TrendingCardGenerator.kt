/*
 * Produces trending bet cards. The construct use case decides from the source legs whether a card
 * exists; if none does, invoke returns null instead of a flow. Otherwise the view data is rebuilt
 * from card.data on every status update for the legs' events and markets.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.observeStatusUpdates
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.models.CardData
import com.welbezo.shared.cards.domain.transformers.trending.ConstructTrendingCardUseCase
import com.welbezo.shared.cards.creator.trending.CreateTrendingCardViewDataUseCase
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.extensions.toList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

typealias TrendingCardSourceData = CardSourceData.TrendingCardSourceData

class TrendingCardGenerator(
	private val constructTrendingCardUseCase: ConstructTrendingCardUseCase,
	private val createTrendingCardViewDataUseCase: CreateTrendingCardViewDataUseCase,
	private val marketDomainActions: MarketUpdateSource,
) : CardGenerator<TrendingCardSourceData>() {
	override val clazzType = TrendingCardSourceData::class

	@OptIn(ExperimentalCoroutinesApi::class)
	override fun invoke(
		sourceData: TrendingCardSourceData,
		initData: GeneratorInitData,
		assistantAccess: AssistantAccess,
		analyticsData: (AnalyticsInput) -> ContentCardAnalytics
	): Flow<List<CardsViewData>>? {
		val card = constructTrendingCardUseCase(sourceData)
		return card?.let {
			// Market ids are gathered across all legs and de-duplicated, but event ids are not, so
			// an event shared by two legs is passed twice.
			marketDomainActions.observeStatusUpdates(
				eventIds = sourceData.legs.map { it.data.event.id },
				marketIds = sourceData.legs.flatMap { it.data.event.markets.map { market -> market.id} }.distinct()
			).mapLatest {
				// The status values are ignored; each update only triggers a rebuild with a new
				// revision. mapLatest drops a rebuild still running when the next update arrives,
				// and a null result becomes an empty list.
				createTrendingCardViewDataUseCase(
					index = initData.index,
					revision = nextRevision(),
					baseAnalyticsData = initData.baseAnalyticsData,
					flexibleTrendingItemData = card.data,
					analytics = analyticsData(AnalyticsInput(cardType = "flexible_bet_card")),
				)?.toList() ?: emptyList()
			}
		}
	}
}
