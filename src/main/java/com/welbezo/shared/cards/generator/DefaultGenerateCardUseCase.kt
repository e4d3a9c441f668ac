/*
 * Builds the view-data flow for one card by offering its source data to a fixed, ordered chain of
 * card generators and returning the first non-null result. The chain is assembled once, at
 * construction: the injected delegates first, then an event-chip container generator, then a
 * carousel generator. The container generator wraps those same delegates plus a top-prop pager
 * generator. The chain of generators is the only state held, and each call builds its own init
 * data.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.domain.videostreaming.repo.VideoStreamingObserver
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.cards.creator.BaseAnalyticsData
import com.welbezo.shared.cards.creator.MarketDisplayItemsCreator
import com.welbezo.shared.cards.domain.assistants.CardsAssistantRepository
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.ldConfig.DomainCardsConfigAccess
import com.welbezo.shared.cards.domain.transformers.carousel.CreateCarouselMetadataUseCase
import com.welbezo.shared.cards.domain.usecases.GetParticipantMetaDataConfigFromEventUseCase
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.PageState
import com.welbezo.shared.cards.usecases.CreateEventCardGroupUseCase
import com.welbezo.shared.commonmarketui.model.display.EventHeaderCreator
import com.welbezo.shared.core.cards.usecase.stats.StatsEntryPointUseCase
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSportingEventDataUseCase
import kotlinx.coroutines.flow.Flow

class DefaultGenerateCardUseCase(
    delegates: List<CardGenerator<CardSourceData>>,
    eventHeaderCreator: EventHeaderCreator,
    marketStore: MarketUpdateSource,
    createCarouselMetadata: CreateCarouselMetadataUseCase,
    streamingRepository: VideoStreamingObserver,
    featureConfigDomainActions: FeatureConfigDomainActions,
    isInlineEventChipUseCase: IsInlineEventChipUseCase,
    marketDisplayItemsCreator: MarketDisplayItemsCreator,
    mapSportingEventDataUseCase: MapSportingEventDataUseCase,
    createEventCardGroupUseCase: CreateEventCardGroupUseCase,
    getParticipantMetaDataConfigFromEventUseCase: GetParticipantMetaDataConfigFromEventUseCase,
    eventChipTableCreator: EventChipTableCreator,
    domainCardsConfigAccess: DomainCardsConfigAccess,
    statsEntryPointUseCase: StatsEntryPointUseCase,
) : GenerateCardUseCase {

    /**
     * Order decides precedence. A plain delegate that returns a flow for the data wins before the
     * container or carousel generator is asked, so those two are reached only when every plain
     * delegate returns null. The container gets its own list with the top-prop pager generator
     * added, and the outer chain never holds that pager generator directly.
     */
    private val combinedDelegates = delegates
        .plus(
            EventChipContainerCardGenerator(
                generators = delegates + TopPropMarketPagerCardGenerator(delegates, domainCardsConfigAccess).asList(),
                eventHeaderCreator = eventHeaderCreator,
                marketStore = marketStore,
                streamingRepository = streamingRepository,
                domainActions = featureConfigDomainActions,
                isInlineEventChipUseCase = isInlineEventChipUseCase,
                marketDisplayItemsCreator = marketDisplayItemsCreator,
                mapSportingEventDataUseCase = mapSportingEventDataUseCase,
                createEventCardGroupUseCase = createEventCardGroupUseCase,
                getParticipantMetaDataConfigFromEventUseCase = getParticipantMetaDataConfigFromEventUseCase,
                eventChipTableCreator = eventChipTableCreator,
                statsEntryPointUseCase = statsEntryPointUseCase,
            ),
        )
        .plus(CarouselCardGenerator(delegates, createCarouselMetadata))

    /**
     * A null result means no generator in the chain produced a flow for this source data.
     */
    override fun invoke(
        index: Int,
        baseAnalyticsData: BaseAnalyticsData,
        cardData: CardSourceData,
        inCarousel: Boolean,
        pageState: PageState,
        stateMachineOperator: CardsAssistantRepository,
        isSingleCard: Boolean,
    ): Flow<List<CardsViewData>>? {
        // firstNotNullOfOrNull stops at the first non-null flow, so construct is not called on any
        // later generator. stateMachineOperator is passed on as the init data's
        // assistantRepository.
        return combinedDelegates.firstNotNullOfOrNull {
            it.construct(
                sourceData = cardData,
                initData = GeneratorInitData(
                    index = index,
                    baseAnalyticsData = baseAnalyticsData,
                    inCarousel = inCarousel,
                    pageState = pageState,
                    assistantRepository = stateMachineOperator,
                    isSingleCard = isSingleCard,
                ),
            )
        }
    }
}
