/*
 * Registers the cards domain layer with Koin, mapping each interface to its Default implementation
 * or a concrete class, either as a single (one shared instance per container) or a factory (a new
 * instance on every lookup). Each get() is resolved by the type of the constructor parameter it
 * fills, and only when that definition is first requested, so the order of definitions here does
 * not matter. Every requested type must still be defined in some loaded module. Two collections
 * are built with getAll: assistants bound to CardsAssistant go into CardAssistantsFactory, and
 * delegates bound to PageLoadedActionsDelegate go into DefaultPageLoadedActions. In this module,
 * only CardDeckCacheFactory is created eagerly at startup.
 */
package com.welbezo.shared.cards.domain.di

import com.welbezo.shared.cards.domain.actions.CardDomainActions
import com.welbezo.shared.cards.domain.actions.DefaultCardDomainActions
import com.welbezo.shared.cards.domain.analytics.DefaultPageLoadedAnalyticsEmitter
import com.welbezo.shared.cards.domain.analytics.DefaultTrackMyBetsToggleAnalytics
import com.welbezo.shared.cards.domain.analytics.PageLoadedAnalyticsEmitter
import com.welbezo.shared.cards.domain.analytics.TrackMyBetsToggleAnalytics
import com.welbezo.shared.cards.domain.assistants.CardAssistantsFactory
import com.welbezo.shared.cards.domain.assistants.CardsAssistant
import com.welbezo.shared.cards.domain.assistants.CollapsableTrackerAssistant
import com.welbezo.shared.cards.domain.assistants.EventTrackerToggleAssistant
import com.welbezo.shared.cards.domain.assistants.LiveActivityAssistant
import com.welbezo.shared.cards.domain.assistants.MarketContainerAssistant
import com.welbezo.shared.cards.domain.assistants.TableExpandedAssistant
import com.welbezo.shared.cards.domain.assistants.TopPropsAssistant
import com.welbezo.shared.cards.domain.betplaced.BetPlacedLoadedDelegate
import com.welbezo.shared.cards.domain.boosts.DefaultGetAvailableBoostsFromContentServiceUseCase
import com.welbezo.shared.cards.domain.boosts.GetAvailableBoostsFromContentServiceUseCase
import com.welbezo.shared.cards.domain.config.DynamicHeightMarketPagerEnabledConfigContributorDelegate
import com.welbezo.shared.cards.domain.config.EventStatsPageEnabledConfigContributorDelegate
import com.welbezo.shared.cards.domain.config.FairPlayConfigContributorDelegate
import com.welbezo.shared.cards.domain.config.GolfDataVizConfigConfigContributorDelegate
import com.welbezo.shared.cards.domain.config.MobilePlayerPagesConfigContributorDelegate
import com.welbezo.shared.cards.domain.mybets.BetPlacedMyBetsStage
import com.welbezo.shared.cards.domain.mybets.DefaultBetPlacedMyBetsStage
import com.welbezo.shared.cards.domain.operators.CardDealerLifecycleObserver
import com.welbezo.shared.cards.domain.operators.CardDealerOperatorFactory
import com.welbezo.shared.cards.domain.operators.CardDealerOperatorUtils
import com.welbezo.shared.cards.domain.operators.CasinoSearchCardsOperatorFactory
import com.welbezo.shared.cards.domain.operators.DefaultCardDealerOperatorUtils
import com.welbezo.shared.cards.domain.operators.DefaultMyBetsTrackerToggleOperatorFactory
import com.welbezo.shared.cards.domain.operators.DefaultSwitcherOperator
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperatorFactory
import com.welbezo.shared.cards.domain.operators.SwitcherOperator
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorOperatorFactory
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenOperatorFactory
import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.cards.domain.repository.CardDeckCacheFactory
import com.welbezo.shared.cards.domain.repository.CreatePageDomainDataForCardDealerUseCase
import com.welbezo.shared.cards.domain.repository.CreatePageFromLoadedFeed
import com.welbezo.shared.cards.domain.repository.CreatePageFromRetrievalStatusUsecase
import com.welbezo.shared.cards.domain.repository.DeepLinkRepository
import com.welbezo.shared.cards.domain.repository.DefaultCreatePageDomainDataForCardDealerUseCase
import com.welbezo.shared.cards.domain.repository.DefaultCreatePageFromLoadedFeed
import com.welbezo.shared.cards.domain.repository.DefaultCreatePageFromRetrievalStatusUseCase
import com.welbezo.shared.cards.domain.repository.DefaultDeepLinkRepository
import com.welbezo.shared.cards.domain.repository.DefaultGetBetCounterDataForCardsUseCase
import com.welbezo.shared.cards.domain.repository.DefaultGetEligibleEventIdsForBetCounter
import com.welbezo.shared.cards.domain.repository.DefaultHandleCardFeedChangesUseCase
import com.welbezo.shared.cards.domain.repository.DefaultPageLoadedActions
import com.welbezo.shared.cards.domain.repository.DefaultPageRefreshUseCase
import com.welbezo.shared.cards.domain.repository.DefaultPerformLifecycleActionsUseCase
import com.welbezo.shared.cards.domain.repository.DefaultRecentQueryRepository
import com.welbezo.shared.cards.domain.repository.DefaultRetrieveFeedWithIdBlock
import com.welbezo.shared.cards.domain.repository.DefaultStoreCleanupUseCase
import com.welbezo.shared.cards.domain.repository.DefaultTableOperatorFactory
import com.welbezo.shared.cards.domain.repository.GetBetCounterDataForCardsUseCase
import com.welbezo.shared.cards.domain.repository.GetEligibleEventIdsForBetCounter
import com.welbezo.shared.cards.domain.repository.HandleCardFeedChangesUseCase
import com.welbezo.shared.cards.domain.repository.PageLoadedActions
import com.welbezo.shared.cards.domain.repository.PageLoadedActionsDelegate
import com.welbezo.shared.cards.domain.repository.PageRefreshUseCase
import com.welbezo.shared.cards.domain.repository.PerformLifecycleActionsUseCase
import com.welbezo.shared.cards.domain.repository.RecentQueryRepository
import com.welbezo.shared.cards.domain.repository.RetrieveFeedWithIdBlock
import com.welbezo.shared.cards.domain.repository.SearchCardsOperatorFactory
import com.welbezo.shared.cards.domain.repository.StoreCleanupUseCase
import com.welbezo.shared.cards.domain.repository.TableOperatorFactory
import com.welbezo.shared.cards.domain.seeding.DefaultCreateSeedDataFromSourceDataUseCase
import com.welbezo.shared.cards.domain.seeding.DefaultSetupCardPackUseCase
import com.welbezo.shared.cards.domain.seeding.SeedDataFromCardsSourceDataUseCase
import com.welbezo.shared.cards.domain.seeding.SetupCardPackUseCase
import com.welbezo.shared.cards.domain.transformers.carousel.CreateCarouselMetadataUseCase
import com.welbezo.shared.cards.domain.transformers.carousel.DefaultCreateCarouselMetadataUseCase
import com.welbezo.shared.cards.domain.transformers.trending.ConstructTrendingCardUseCase
import com.welbezo.shared.cards.domain.transformers.trending.CreateFlexibleTrendingItemDataUseCase
import com.welbezo.shared.cards.domain.transformers.trending.CreateMarketGroupReferencesUseCase
import com.welbezo.shared.cards.domain.transformers.trending.CreateMarketReferenceForTrendingBetUseCase
import com.welbezo.shared.cards.domain.transformers.trending.CreateTrendingCardOverridesUsecase
import com.welbezo.shared.cards.domain.transformers.trending.DefaultConstructTrendingCardUseCase
import com.welbezo.shared.cards.domain.transformers.trending.DefaultCreateFlexibleTrendingItemDataUseCase
import com.welbezo.shared.cards.domain.transformers.trending.DefaultCreateMarketGroupReferencesUseCase
import com.welbezo.shared.cards.domain.transformers.trending.DefaultCreateMarketReferenceForTrendingBetUseCase
import com.welbezo.shared.cards.domain.transformers.trending.DefaultCreateTrendingCardOverridesUsecase
import com.welbezo.shared.cards.domain.usecases.CreateCardQueryParamsUseCase
import com.welbezo.shared.cards.domain.usecases.CreateDisclaimerCardSourceDataUseCase
import com.welbezo.shared.cards.domain.usecases.CreateTabSubscriptionItemsUseCase
import com.welbezo.shared.cards.domain.usecases.DefaultCreateCardQueryParamsUseCase
import com.welbezo.shared.cards.domain.usecases.DefaultCreateDisclaimerCardSourceDataUseCase
import com.welbezo.shared.cards.domain.usecases.DefaultCreateTabSubscriptionItemsUseCase
import com.welbezo.shared.cards.domain.usecases.DefaultEventDetailCustomSearchOperation
import com.welbezo.shared.cards.domain.usecases.DefaultFeedStatusAnalyticsUseCase
import com.welbezo.shared.cards.domain.usecases.DefaultGetDeeplinkForPageFromRoute
import com.welbezo.shared.cards.domain.usecases.DefaultGetParticipantMetaDataConfigFromEventUseCase
import com.welbezo.shared.cards.domain.usecases.DefaultNestedSearchOperatorUseCase
import com.welbezo.shared.cards.domain.usecases.DefaultTrackMoreMarketsFilterSelectedUseCase
import com.welbezo.shared.cards.domain.usecases.DefaultTrackMoreMarketsSelectedUseCase
import com.welbezo.shared.cards.domain.usecases.DefaultTrackSearchResultsReturnedEventUseCase
import com.welbezo.shared.cards.domain.usecases.DefaultUseOddsForParlayWidgetsUseCase
import com.welbezo.shared.cards.domain.usecases.DefaultWebViewAnalyticsUseCase
import com.welbezo.shared.cards.domain.usecases.EventDetailCustomSearchOperation
import com.welbezo.shared.cards.domain.usecases.FeedStatusAnalyticsUseCase
import com.welbezo.shared.cards.domain.usecases.GetDeeplinkForPageFromRoute
import com.welbezo.shared.cards.domain.usecases.GetParticipantMetaDataConfigFromEventUseCase
import com.welbezo.shared.cards.domain.usecases.HandleCardPackPaginationUseCaseFactory
import com.welbezo.shared.cards.domain.usecases.NestedSearchOperatorUseCase
import com.welbezo.shared.cards.domain.usecases.TrackMoreMarketsFilterSelectedUseCase
import com.welbezo.shared.cards.domain.usecases.TrackMoreMarketsSelectedUseCase
import com.welbezo.shared.cards.domain.usecases.TrackSearchResultsReturnedEventUseCase
import com.welbezo.shared.cards.domain.usecases.UseMetadataForParlayWidgetsUseCase
import com.welbezo.shared.cards.domain.usecases.WebViewAnalyticsUseCase
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import com.welbezo.shared.cards.domain.assistants.AssistantKey
import unnamed.CardsFeedRepository
import unnamed.FeedRepository

/**
 * The definitions are declared inside a logbookModule block under the name "domainCards", the same
 * name that every getLogbook call in this module passes.
 */
val domainCardsKoinModule0 = logbookModule("domainCards") {
    // As a single, one DefaultCardDomainActions instance is shared by every consumer, so any state
    // it keeps is shared too.
    single<CardDomainActions> { DefaultCardDomainActions(get()) }
    // This is a factory, so each consumer gets its own emitter along with a fresh
    // getLogbook("domainCards") lookup.
    factory<PageLoadedAnalyticsEmitter> { DefaultPageLoadedAnalyticsEmitter(get(), getLogbook("domainCards")) }
    single<TrackMyBetsToggleAnalytics> { DefaultTrackMyBetsToggleAnalytics(get()) }
    // Koin keys definitions by class, and the generic argument is erased at runtime. getAll
    // therefore returns every definition bound to CardsAssistant, whatever its key type. Because
    // the assistants below are factories, each new CardAssistantsFactory receives newly built
    // assistant instances. In this module that is six of them.
    factory { CardAssistantsFactory(getAll<CardsAssistant<AssistantKey>>()) }

    // A new assistant reaches CardAssistantsFactory only if it carries "bind
    // CardsAssistant::class". Without the bind it is registered under its own class alone, and
    // getAll will not see it.
    factoryOf(::CollapsableTrackerAssistant) bind CardsAssistant::class
    factoryOf(::EventTrackerToggleAssistant) bind CardsAssistant::class
    // The assistant's SettingsCacheStore is built inline and is not a Koin definition of its own.
    // Each assistant therefore gets a new store over the dependency qualified as
    // named("settings"), keyed by CacheKey("liveActivities", null). A missing "settings"
    // definition makes this lookup fail.
    factory {
        LiveActivityAssistant(
            SettingsCacheStore(
                get(named("settings")),
                CacheKey("liveActivities", null),
                getLogbook("domainCards")
            )
        )
    } bind CardsAssistant::class
    // factoryOf resolves each constructor parameter of the referenced class by type, just as
    // explicit get() calls would.
    factoryOf(::MarketContainerAssistant) bind CardsAssistant::class
    factoryOf(::TableExpandedAssistant) bind CardsAssistant::class
    factoryOf(::TopPropsAssistant) bind CardsAssistant::class
    // The bind makes this delegate part of the getAll<PageLoadedActionsDelegate<*>>() list handed
    // to DefaultPageLoadedActions further down.
    factoryOf(::BetPlacedLoadedDelegate) bind PageLoadedActionsDelegate::class

    // This is a single, so the CardDeckCache it receives when first built stays with it for the
    // life of the container. The other three arguments are resolved by type in constructor order.
    single<GetAvailableBoostsFromContentServiceUseCase> {
        DefaultGetAvailableBoostsFromContentServiceUseCase(get(), get(), get(), get())
    }

    // These config contributor delegates are registered only under their concrete classes, with no
    // bind. A consumer must ask for the exact class, and a getAll over a shared supertype would
    // not find them.
    singleOf(::DynamicHeightMarketPagerEnabledConfigContributorDelegate)
    singleOf(::GolfDataVizConfigConfigContributorDelegate)
    singleOf(::MobilePlayerPagesConfigContributorDelegate)
    singleOf(::EventStatsPageEnabledConfigContributorDelegate)
    singleOf(::FairPlayConfigContributorDelegate)

    // One stage object is shared across all consumers, so whatever it records is visible to each
    // of them.
    single<BetPlacedMyBetsStage> { DefaultBetPlacedMyBetsStage() }

    // The lifecycle observer is a single, while the operator factory after it is a factory, so
    // callers get a new CardDealerOperatorFactory each time but all share one observer.
    singleOf(::CardDealerLifecycleObserver)
    factoryOf(::CardDealerOperatorFactory)
    // The utilities take no dependencies and are shared as one instance.
    single<CardDealerOperatorUtils> { DefaultCardDealerOperatorUtils() }
    // CasinoSearchCardsOperatorFactory and SearchCardsOperatorFactory are separate definitions
    // with no binding between them, so asking for one never yields the other.
    singleOf(::CasinoSearchCardsOperatorFactory)
    single<MyBetsTrackerToggleOperatorFactory> { DefaultMyBetsTrackerToggleOperatorFactory(get()) }
    single<SwitcherOperator> { DefaultSwitcherOperator() }
    singleOf(::ParlayEditorOperatorFactory)
    // ParlayEditorOperatorFactory is shared, but a new ParlayEditorScreenOperatorFactory is built
    // per lookup.
    factoryOf(::ParlayEditorScreenOperatorFactory)

    // createdAtStart makes Koin build this factory when the container starts rather than on the
    // first get. Both of its dependencies must therefore be resolvable at startup, or startup
    // fails.
    single(createdAtStart = true) { CardDeckCacheFactory(get(), get()) }
    // The boosts use case above asks for a CardDeckCache of its own; only the factory makes one,
    // bound here to the app-wide CoroutineScope.
    factory<CardDeckCache> { get<CardDeckCacheFactory>().create(get()) }
    // Both arguments are resolved by type. If two constructor parameters ever shared a type, they
    // would receive the same resolved instance.
    single<PerformLifecycleActionsUseCase> { DefaultPerformLifecycleActionsUseCase(get(), get()) }
    // Eight positional get() calls are resolved against the constructor's parameter types, so
    // reordering parameters of distinct types still compiles and wires correctly.
    single<CreatePageFromLoadedFeed> {
        DefaultCreatePageFromLoadedFeed(get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The implementation class spells UseCase with a capital C while the interface uses Usecase.
    // Both names must be kept exactly as declared.
    single<CreatePageFromRetrievalStatusUsecase> { DefaultCreatePageFromRetrievalStatusUseCase(get(), get(), get()) }
    single<DeepLinkRepository> { DefaultDeepLinkRepository() }
    // A factory here means each request builds a new page data use case. The eighth constructor
    // argument is a "domainCards" logbook, and the remaining ten are resolved by type.
    factory<CreatePageDomainDataForCardDealerUseCase> {
        DefaultCreatePageDomainDataForCardDealerUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            getLogbook("domainCards"),
            get(),
            get(),
            get()
        )
    }
    // Any get<FeedRepository>() anywhere in the graph receives this one CardsFeedRepository
    // instance.
    single<FeedRepository> { CardsFeedRepository(get()) }
    // Three dependencies are resolved by type; the eligible event ids helper defined next is one
    // candidate, and because it is a single it is shared.
    single<GetBetCounterDataForCardsUseCase> { DefaultGetBetCounterDataForCardsUseCase(get(), get(), get()) }
    single<GetEligibleEventIdsForBetCounter> { DefaultGetEligibleEventIdsForBetCounter() }
    // Seven positional dependencies are resolved by type when the use case is first requested.
    single<HandleCardFeedChangesUseCase> {
        DefaultHandleCardFeedChangesUseCase(get(), get(), get(), get(), get(), get(), get())
    }
    // This is a factory, so every PageLoadedActions receives a newly collected delegate list. In
    // this module that list includes a fresh BetPlacedLoadedDelegate each time.
    factory<PageLoadedActions> {
        DefaultPageLoadedActions(getAll<PageLoadedActionsDelegate<*>>(), getLogbook("domainCards"))
    }
    // The refresh use case and the recent query repository are shared singles, so one query
    // history is kept per container.
    single<PageRefreshUseCase> { DefaultPageRefreshUseCase(get()) }
    single<RecentQueryRepository> { DefaultRecentQueryRepository() }
    // One retrieval block is shared, built from a single dependency resolved by type.
    single<RetrieveFeedWithIdBlock> { DefaultRetrieveFeedWithIdBlock(get()) }
    // The constructor parameters are resolved by type through singleOf, with no interface binding.
    singleOf(::SearchCardsOperatorFactory)
    // Store cleanup is a single; any state it acts on is reached through its one injected
    // dependency.
    single<StoreCleanupUseCase> { DefaultStoreCleanupUseCase(get()) }
    // Requests for the TableOperatorFactory interface get this shared default with two injected
    // dependencies.
    single<TableOperatorFactory> { DefaultTableOperatorFactory(get(), get()) }
    // The interface and implementation names differ. Consumers must request
    // SeedDataFromCardsSourceDataUseCase to receive DefaultCreateSeedDataFromSourceDataUseCase.
    single<SeedDataFromCardsSourceDataUseCase> { DefaultCreateSeedDataFromSourceDataUseCase(get(), get(), get()) }
    // The card pack setup is shared and takes two dependencies resolved by type.
    single<SetupCardPackUseCase> { DefaultSetupCardPackUseCase(get(), get()) }
    single<CreateCarouselMetadataUseCase> { DefaultCreateCarouselMetadataUseCase() }
    // Four dependencies are resolved by type; the argument-free trending transformers defined just
    // below are candidates to fill them.
    single<ConstructTrendingCardUseCase> { DefaultConstructTrendingCardUseCase(get(), get(), get(), get()) }
    single<CreateFlexibleTrendingItemDataUseCase> { DefaultCreateFlexibleTrendingItemDataUseCase() }
    single<CreateMarketGroupReferencesUseCase> { DefaultCreateMarketGroupReferencesUseCase() }
    single<CreateMarketReferenceForTrendingBetUseCase> { DefaultCreateMarketReferenceForTrendingBetUseCase() }
    single<CreateTrendingCardOverridesUsecase> { DefaultCreateTrendingCardOverridesUsecase() }
    // Query param creation takes one dependency; the disclaimer and tab subscription builders
    // after it take none.
    single<CreateCardQueryParamsUseCase> { DefaultCreateCardQueryParamsUseCase(get()) }
    single<CreateDisclaimerCardSourceDataUseCase> { DefaultCreateDisclaimerCardSourceDataUseCase() }
    single<CreateTabSubscriptionItemsUseCase> { DefaultCreateTabSubscriptionItemsUseCase() }
    // Four positional dependencies are resolved by type for the single custom search operation.
    single<EventDetailCustomSearchOperation> { DefaultEventDetailCustomSearchOperation(get(), get(), get(), get()) }
    // Feed status analytics is shared and built from two dependencies.
    single<FeedStatusAnalyticsUseCase> { DefaultFeedStatusAnalyticsUseCase(get(), get()) }
    single<GetDeeplinkForPageFromRoute> { DefaultGetDeeplinkForPageFromRoute() }
    // Participant metadata config lookup is a single with one injected dependency.
    single<GetParticipantMetaDataConfigFromEventUseCase> { DefaultGetParticipantMetaDataConfigFromEventUseCase(get()) }
    // The pagination factory is registered under its concrete class, and its constructor
    // parameters are resolved by type.
    singleOf(::HandleCardPackPaginationUseCaseFactory)
    // Six dependencies are resolved by type when the nested search operator is first requested.
    single<NestedSearchOperatorUseCase> {
        DefaultNestedSearchOperatorUseCase(get(), get(), get(), get(), get(), get())
    }
    // Each of the three tracking use cases below takes one injected dependency and is shared as a
    // single.
    single<TrackMoreMarketsFilterSelectedUseCase> { DefaultTrackMoreMarketsFilterSelectedUseCase(get()) }
    single<TrackMoreMarketsSelectedUseCase> { DefaultTrackMoreMarketsSelectedUseCase(get()) }
    single<TrackSearchResultsReturnedEventUseCase> { DefaultTrackSearchResultsReturnedEventUseCase(get()) }
    // Requests for UseMetadataForParlayWidgetsUseCase receive
    // DefaultUseOddsForParlayWidgetsUseCase, built from two dependencies.
    single<UseMetadataForParlayWidgetsUseCase> { DefaultUseOddsForParlayWidgetsUseCase(get(), get()) }
    // Web view analytics is the last shared single, built from two dependencies resolved by type.
    single<WebViewAnalyticsUseCase> { DefaultWebViewAnalyticsUseCase(get(), get()) }
}
