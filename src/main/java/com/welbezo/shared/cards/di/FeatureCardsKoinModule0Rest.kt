@file:JvmName("FeatureCardsKoinModule0Kt")
@file:JvmMultifileClass

package com.welbezo.shared.cards.di

import com.welbezo.shared.cards.CardsDeeplinkService
import com.welbezo.shared.cards.StreamingPipService
import com.welbezo.shared.cards.analytics.CardAnalyticsHelper
import com.welbezo.shared.cards.analytics.DefaultCardAnalyticsHelper
import com.welbezo.shared.cards.analytics.DefaultTrackMyBetsTappedUseCase
import com.welbezo.shared.cards.analytics.TrackMyBetsTappedUseCase
import com.welbezo.shared.cards.analytics.stats.DefaultEventStatsAnalyticsRepository
import com.welbezo.shared.cards.analytics.stats.EventStatsAnalyticsRepository
import com.welbezo.shared.cards.anchors.AnchorsHelper
import com.welbezo.shared.cards.anchors.DefaultAnchorsHelper
import com.welbezo.shared.cards.assistants.MoveTheLineOperatorFactory
import com.welbezo.shared.cards.assistants.betplaced.BetPlacedToggleOperatorFactory
import com.welbezo.shared.cards.creator.DefaultInlineMarketCreator
import com.welbezo.shared.cards.creator.DefaultMarketDisplayBuilderUtils
import com.welbezo.shared.cards.creator.DefaultMarketDisplayItemsCreator
import com.welbezo.shared.cards.creator.DefaultMarketTableCreator
import com.welbezo.shared.cards.creator.DefaultMoveTheLineCreator
import com.welbezo.shared.cards.creator.InlineMarketCreator
import com.welbezo.shared.cards.creator.MarketDisplayBuilderUtils
import com.welbezo.shared.cards.creator.MarketDisplayItemsCreator
import com.welbezo.shared.cards.creator.MarketTableCreator
import com.welbezo.shared.cards.creator.MoveTheLineCreator
import com.welbezo.shared.cards.creator.marketcomponents.DefaultFinishingPositionComponentCreator
import com.welbezo.shared.cards.creator.marketcomponents.DefaultMilestonesComponentCreator
import com.welbezo.shared.cards.creator.marketcomponents.DefaultSelectionBoxComponentCreator
import com.welbezo.shared.cards.creator.marketcomponents.DefaultSelectionColumnsComponentCreator
import com.welbezo.shared.cards.creator.marketcomponents.FinishingPositionComponentCreator
import com.welbezo.shared.cards.creator.marketcomponents.MilestonesComponentCreator
import com.welbezo.shared.cards.creator.marketcomponents.SelectionBoxComponentCreator
import com.welbezo.shared.cards.creator.marketcomponents.SelectionColumnsComponentCreator
import com.welbezo.shared.cards.creator.marquee.DefaultMarqueeDisplayCreator
import com.welbezo.shared.cards.creator.marquee.DefaultMarqueeOutrightHeaderCreator
import com.welbezo.shared.cards.creator.marquee.DefaultMarqueeSetBasedHeaderCreator
import com.welbezo.shared.cards.creator.marquee.DefaultMarqueeTotalScoreHeaderCreator
import com.welbezo.shared.cards.creator.marquee.MarqueeDisplayCreator
import com.welbezo.shared.cards.creator.marquee.MarqueeOutrightHeaderCreator
import com.welbezo.shared.cards.creator.marquee.MarqueeSetBasedHeaderCreator
import com.welbezo.shared.cards.creator.marquee.MarqueeTotalScoreHeaderCreator
import com.welbezo.shared.cards.creator.trending.CreateTrendingCardTableDisplayUseCase
import com.welbezo.shared.cards.creator.trending.CreateTrendingCardViewDataUseCase
import com.welbezo.shared.cards.creator.trending.CreateTrendingItemViewDataFromDisplayUseCase
import com.welbezo.shared.cards.creator.trending.DefaultCreateTrendingCardTableDisplayUseCase
import com.welbezo.shared.cards.creator.trending.DefaultCreateTrendingCardViewDataUseCase
import com.welbezo.shared.cards.creator.trending.DefaultCreateTrendingItemViewDataFromDisplayUseCase
import com.welbezo.shared.cards.generator.AnchorListCardGenerator
import com.welbezo.shared.cards.generator.AzSportCardGenerator
import com.welbezo.shared.cards.generator.BetPlacedFooterGenerator
import com.welbezo.shared.cards.generator.BetPlacedMetadataCardGenerator
import com.welbezo.shared.cards.generator.BoostedBetCardGenerator
import com.welbezo.shared.cards.generator.CardGenerator
import com.welbezo.shared.cards.generator.CasinoCmsWidgetCardGenerator
import com.welbezo.shared.cards.generator.ChapterCardGenerator
import com.welbezo.shared.cards.generator.DefaultEditParlayCardButtonProvider
import com.welbezo.shared.cards.generator.DefaultEventChipTableCreator
import com.welbezo.shared.cards.generator.DefaultGenerateCardUseCase
import com.welbezo.shared.cards.generator.DefaultIsInlineEventChipUseCase
import com.welbezo.shared.cards.generator.DefaultMarketCardTableExpansionStateUseCase
import com.welbezo.shared.cards.generator.DisclaimerCardGenerator
import com.welbezo.shared.cards.generator.DisplayMessageCardGenerator
import com.welbezo.shared.cards.generator.DividerCardGenerator
import com.welbezo.shared.cards.generator.EditParlayCardButtonProvider
import com.welbezo.shared.cards.generator.EntityHeaderGenerator
import com.welbezo.shared.cards.generator.EventChipTableCreator
import com.welbezo.shared.cards.generator.EventDetailHeaderGenerator
import com.welbezo.shared.cards.generator.FanCashCardGenerator
import com.welbezo.shared.cards.generator.GenerateCardUseCase
import com.welbezo.shared.cards.generator.GenerateHeaderUseCase
import com.welbezo.shared.cards.generator.GenericCardGenerator
import com.welbezo.shared.cards.generator.HeadToHeadCardGenerator
import com.welbezo.shared.cards.generator.HeaderGenerator
import com.welbezo.shared.cards.generator.HtmlTextCardGenerator
import com.welbezo.shared.cards.generator.IsInlineEventChipUseCase
import com.welbezo.shared.cards.generator.KnowledgeBaseCardGenerator
import com.welbezo.shared.cards.generator.LeagueBannerCardGenerator
import com.welbezo.shared.cards.generator.LeagueDetailHeaderGenerator
import com.welbezo.shared.cards.generator.LeagueScoreboardGenerator
import com.welbezo.shared.cards.generator.LoadingCardGenerator
import com.welbezo.shared.cards.generator.MarketCardGenerator
import com.welbezo.shared.cards.generator.MarketCardTableExpansionStateUseCase
import com.welbezo.shared.cards.generator.MarketContainerCardGenerator
import com.welbezo.shared.cards.generator.MatchupPredictorGenerator
import com.welbezo.shared.cards.generator.PaginationCardGenerator
import com.welbezo.shared.cards.generator.ParlayBuilderEntryCardGenerator
import com.welbezo.shared.cards.generator.ParlayBuilderHeaderGenerator
import com.welbezo.shared.cards.generator.ParlayCardGenerator
import com.welbezo.shared.cards.generator.ParlayEditorAddLegsCardGenerator
import com.welbezo.shared.cards.generator.ParlayEditorLegCardGenerator
import com.welbezo.shared.cards.generator.PromotionCardGenerator
import com.welbezo.shared.cards.generator.PromotionCardV1Generator
import com.welbezo.shared.cards.generator.QuickLinkCardGenerator
import com.welbezo.shared.cards.generator.RichTextCardGenerator
import com.welbezo.shared.cards.generator.SearchCardGenerator
import com.welbezo.shared.cards.generator.SearchHeaderGenerator
import com.welbezo.shared.cards.generator.SearchSectionCardGenerator
import com.welbezo.shared.cards.generator.SearchSuggestionsCardGenerator
import com.welbezo.shared.cards.generator.SectionCardGenerator
import com.welbezo.shared.cards.generator.SpacingCardGenerator
import com.welbezo.shared.cards.generator.StatsHeaderGenerator
import com.welbezo.shared.cards.generator.SwitcherHeaderGenerator
import com.welbezo.shared.cards.generator.TableCardGenerator
import com.welbezo.shared.cards.generator.TournamentDetailHeaderGenerator
import com.welbezo.shared.cards.generator.TrendingCardGenerator
import com.welbezo.shared.cards.generator.WalletCardGenerator
import com.welbezo.shared.cards.generator.WrappedLinksCardGenerator
import com.welbezo.shared.cards.generator.footer.FooterGenerator
import com.welbezo.shared.cards.generator.footer.GenerateFooterUseCase
import com.welbezo.shared.cards.generator.footer.ParlayEditorFooterGenerator
import com.welbezo.shared.cards.generator.header.ParlayEditorHeaderGenerator
import com.welbezo.shared.cards.generator.marquee.MarqueeCardGenerator
import com.welbezo.shared.cards.generator.mybets.DefaultMyBetsCardCreatorFactory
import com.welbezo.shared.cards.generator.mybets.MyBetsCardCreatorFactory
import com.welbezo.shared.cards.generator.mybets.MyBetsCardGenerator
import com.welbezo.shared.cards.generator.mybets.betplaced.BetPlacedMyBetsCardSource
import com.welbezo.shared.cards.generator.mybets.betplaced.CreateFallbackMyBetsCardsUseCase
import com.welbezo.shared.cards.generator.mybets.betplaced.DefaultBetPlacedMyBetsCardSource
import com.welbezo.shared.cards.generator.mybets.betplaced.DefaultCreateFallbackMyBetsCardsUseCase
import com.welbezo.shared.cards.generator.mybets.betplaced.DefaultPlacedBetMyBetCardProvider
import com.welbezo.shared.cards.generator.mybets.betplaced.PlacedBetMyBetCardProvider
import com.welbezo.shared.cards.generator.mybets.usecase.CreateCashoutButtonsFromResultUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.CreateTrackersForMyBets
import com.welbezo.shared.cards.generator.mybets.usecase.DefaultCreateCashoutButtonsFromResultUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.DefaultCreateTrackersForMyBets
import com.welbezo.shared.cards.generator.mybets.usecase.DefaultGenerateMyBetsBadgeUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.DefaultGenerateMyBetsCardViewDataUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.DefaultGenerateMyBetsEventViewDataUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.DefaultGenerateMyBetsLegsViewDataUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.DefaultGenerateMyBetsLoggedOutViewDataUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.DefaultGenerateMyBetsViewDataUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.GenerateMyBetsBadgeUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.GenerateMyBetsCardViewDataUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.GenerateMyBetsEventViewDataUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.GenerateMyBetsLegsViewDataUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.GenerateMyBetsLoggedOutViewDataUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.GenerateMyBetsViewDataUseCase
import com.welbezo.shared.cards.generator.rewards.CreateRewardsQuickLinksUseCase
import com.welbezo.shared.cards.generator.rewards.DefaultCreateRewardsQuickLinksUseCase
import com.welbezo.shared.cards.generator.rewards.RewardsCardGenerator
import com.welbezo.shared.cards.interactor.CardDealerActionHandlerFactory
import com.welbezo.shared.cards.interactor.CardDealerInteractor
import com.welbezo.shared.cards.interactor.CardDealerProviderFactory
import com.welbezo.shared.cards.interactor.CardDealerProviderSteps
import com.welbezo.shared.cards.interactor.CardScreenDisplayContentCreator
import com.welbezo.shared.cards.interactor.CreateTabNavigationUseCase
import com.welbezo.shared.cards.interactor.DefaultCardDealerProviderSteps
import com.welbezo.shared.cards.interactor.DefaultCardScreenDisplayContentCreator
import com.welbezo.shared.cards.interactor.DefaultCreateTabNavigationUseCase
import com.welbezo.shared.cards.interactor.DefaultGetDeckMessagingForEmptyContentUseCase
import com.welbezo.shared.cards.interactor.DefaultRefreshMyBetsRepository
import com.welbezo.shared.cards.interactor.DefaultRefreshPageActionsProvider
import com.welbezo.shared.cards.interactor.GetDeckMessagingForEmptyContentUseCase
import com.welbezo.shared.cards.interactor.RefreshMyBetsRepository
import com.welbezo.shared.cards.interactor.RefreshPageActionsProvider
import com.welbezo.shared.cards.interactor.UpdatingTestInteractor
import com.welbezo.shared.cards.models.CardScreenViewDataSerializerModule
import com.welbezo.shared.cards.search.SearchAnalyticsService
import com.welbezo.shared.cards.usecases.ConstructParamFlowByPageUseCase
import com.welbezo.shared.cards.usecases.CreateCardsBadgeRowUseCase
import com.welbezo.shared.cards.usecases.CreateEventCardGroupUseCase
import com.welbezo.shared.cards.usecases.CreateFilterContentUseCase
import com.welbezo.shared.cards.usecases.CreateMarqueeSGPMarketsUseCase
import com.welbezo.shared.cards.usecases.CreateNavigationPathUseCase
import com.welbezo.shared.cards.usecases.DealHandByPageUseCase
import com.welbezo.shared.cards.usecases.DefaultConstructParamFlowByPageUseCase
import com.welbezo.shared.cards.usecases.DefaultCreateCardsBadgeRowUseCase
import com.welbezo.shared.cards.usecases.DefaultCreateEventCardGroupUseCase
import com.welbezo.shared.cards.usecases.DefaultCreateFilterContentUseCase
import com.welbezo.shared.cards.usecases.DefaultCreateMarqueeSGPMarketsUseCase
import com.welbezo.shared.cards.usecases.DefaultCreateNavigationPathUseCase
import com.welbezo.shared.cards.usecases.DefaultDealHandByPageUseCase
import com.welbezo.shared.cards.usecases.DefaultGetPlayerHeadshotData
import com.welbezo.shared.cards.usecases.DefaultMarketContainerCardHelperUseCase
import com.welbezo.shared.cards.usecases.DefaultPaginationAnalyticsUseCase
import com.welbezo.shared.cards.usecases.DefaultExtractEventIdUseCase
import com.welbezo.shared.cards.usecases.ExtractEventIdUseCaseUseCase
import com.welbezo.shared.cards.usecases.GetPlayerHeadshotData
import com.welbezo.shared.cards.usecases.MarketContainerCardHelperUseCase
import com.welbezo.shared.cards.usecases.PaginationAnalyticsUseCase
import com.welbezo.shared.cards.usecases.anchors.DefaultRemoveInvalidAnchorsUseCase
import com.welbezo.shared.cards.usecases.anchors.RemoveInvalidAnchorsUseCase
import com.welbezo.shared.cards.usecases.captions.CreateBaseballCaptionsUseCase
import com.welbezo.shared.cards.usecases.captions.CreateCaptionsUseCase
import com.welbezo.shared.cards.usecases.captions.CreateFootballCaptionsUseCase
import com.welbezo.shared.cards.usecases.captions.DefaultCreateBaseballCaptionsUseCase
import com.welbezo.shared.cards.usecases.captions.DefaultCreateCaptionsUseCase
import com.welbezo.shared.cards.usecases.captions.DefaultCreateFootballCaptionsUseCase
import com.welbezo.shared.cards.usecases.casino.GetAnalyticsForCasinoGameCardUseCase
import com.welbezo.shared.cards.usecases.tabs.CreateBoxTabUseCase
import com.welbezo.shared.cards.usecases.tabs.CreateEventTabUseCase
import com.welbezo.shared.cards.usecases.tabs.CreatePillTabUseCase
import com.welbezo.shared.cards.usecases.tabs.CreateStandardTabUseCase
import com.welbezo.shared.cards.usecases.tabs.DefaultCreateBoxTabUseCase
import com.welbezo.shared.cards.usecases.tabs.DefaultCreateEventTabUseCase
import com.welbezo.shared.cards.usecases.tabs.DefaultCreatePillTabUseCase
import com.welbezo.shared.cards.usecases.tabs.DefaultCreateStandardTabUseCase
import com.welbezo.shared.core.SerializerModuleProvider
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The rest of the cards feature's definitions: the generators, creators and dealer pieces that are
 * not in the build yet. Registered as their own module, beside featureCardsKoinModule0.
 */
val featureCardsKoinModule0Rest: Module = module { configureModuleRest(this) }

fun configureModuleRest(module: Module): Module = module.apply {
    single<BoostedBetCardGenerator> { provideBoostedBetCardGenerator(this, it) } bind CardGenerator::class
    single<CardDealerActionHandlerFactory> { provideCardDealerActionHandlerFactory(this, it) }
    // One interactor for each dealer page; the page comes in as the definition parameter.
    factory<CardDealerInteractor> { provideCardDealerInteractor(this, it) }
    single<CardDealerProviderFactory> { provideCardDealerProviderFactory(this, it) }
    single<CardDealerProviderSteps> { provideCardDealerProviderSteps(this, it) }
    single<CardScreenDisplayContentCreator> { provideCardScreenDisplayContentCreator(this, it) }
    single<CreateEventTabUseCase> { provideCreateEventTabUseCase(this, it) }
    single<CreateFallbackMyBetsCardsUseCase> { provideCreateFallbackMyBetsCardsUseCase(this, it) }
    single<CreateMarqueeSGPMarketsUseCase> { provideCreateMarqueeSGPMarketsUseCase(this, it) }
    single<CreateTabNavigationUseCase> { provideCreateTabNavigationUseCase(this, it) }
    single<CreateTrendingCardTableDisplayUseCase> { provideCreateTrendingCardTableDisplayUseCase(this, it) }
    single<DealHandByPageUseCase> { provideDealHandByPageUseCase(this, it) }
    single<EventChipTableCreator> { provideEventChipTableCreator(this, it) }
    single<EventDetailHeaderGenerator> { provideEventDetailHeaderGenerator(this, it) } bind HeaderGenerator::class
    single<GenerateCardUseCase> { provideGenerateCardUseCase(this, it) }
    single<GetDeckMessagingForEmptyContentUseCase> { provideGetDeckMessagingForEmptyContentUseCase(this, it) }
    single<InlineMarketCreator> { provideInlineMarketCreator(this, it) }
    single<LeagueScoreboardGenerator> { provideLeagueScoreboardGenerator(this, it) } bind CardGenerator::class
    single<MarketCardGenerator> { provideMarketCardGenerator(this, it) } bind CardGenerator::class
    single<MarketCardTableExpansionStateUseCase> { provideMarketCardTableExpansionStateUseCase(this, it) }
    single<MarketContainerCardGenerator> { provideMarketContainerCardGenerator(this, it) }
    single<MarketDisplayBuilderUtils> { provideMarketDisplayBuilderUtils(this, it) }
    single<MarketDisplayItemsCreator> { provideMarketDisplayItemsCreator(this, it) }
    single<MarketTableCreator> { provideMarketTableCreator(this, it) }
    single<MarqueeCardGenerator> { provideMarqueeCardGenerator(this, it) } bind CardGenerator::class
    single<MoveTheLineCreator> { provideMoveTheLineCreator(this, it) }
    single<ParlayCardGenerator> { provideParlayCardGenerator(this, it) } bind CardGenerator::class
    single<ParlayEditorFooterGenerator> { provideParlayEditorFooterGenerator(this, it) } bind FooterGenerator::class
    single<PlacedBetMyBetCardProvider> { providePlacedBetMyBetCardProvider(this, it) }
    single<PromotionCardGenerator> { providePromotionCardGenerator(this, it) } bind CardGenerator::class
    single<RewardsCardGenerator> { provideRewardsCardGenerator(this, it) } bind CardGenerator::class
    single<SelectionColumnsComponentCreator> { provideSelectionColumnsComponentCreator(this, it) }
    single<StreamingPipService> { provideStreamingPipService(this, it) }
    single<TournamentDetailHeaderGenerator> { provideTournamentDetailHeaderGenerator(this, it) } bind HeaderGenerator::class
    factory<UpdatingTestInteractor> { provideUpdatingTestInteractor(this, it) }
}

fun provideBoostedBetCardGenerator(scope: Scope, params: ParametersHolder): BoostedBetCardGenerator =
    BoostedBetCardGenerator(
        marketDomainActions = scope.get(),
        createMarketGroupUseCase = scope.get(),
        marketDisplayCreator = scope.get(),
        oddsActions = scope.get(),
    )

fun provideCardDealerActionHandlerFactory(scope: Scope, params: ParametersHolder): CardDealerActionHandlerFactory =
    CardDealerActionHandlerFactory(
        trackBetSelectedAnalyticEventUseCase = scope.get(),
        promotionsActionHandlerFactory = scope.get(),
        analyticsActions = scope.get(),
        eventDetailDomainActions = scope.get(),
        cardAnalyticsHelper = scope.get(),
        anchorsHelper = scope.get(),
        deepLinkRepository = scope.get(),
        getDeeplinkForPageFromRoute = scope.get(),
        trackMoreMarketsSelectedUseCase = scope.get(),
        trackMoreMarketsFilterSelectedUseCase = scope.get(),
        shareableLinkDomainActions = scope.get(),
        trackMyBetsToggleAnalytics = scope.get(),
        trackQuickLinkTappedUseCase = scope.get(),
        paginationAnalyticsUseCase = scope.get(),
        notificationDomainActions = scope.get(),
        casinoAnalyticsEvents = scope.get(),
        casinoGamesDomainActions = scope.get(),
        commonFlagsConfigAccess = scope.get(),
        tableOperatorFactory = scope.get(),
        eventStatsAnalyticsRepository = scope.get(),
    )

fun provideCardDealerInteractor(scope: Scope, params: ParametersHolder): CardDealerInteractor =
    CardDealerInteractor(
        page = params.get(),
        cardDealerFactory = scope.get(),
        actionHandlerFactory = scope.get(),
        providerFactory = scope.get(),
        cardAssistantsFactory = scope.get(),
        betslipDomainAction = scope.get(),
        performanceProcessActions = scope.get(),
        searchOperatorFactory = scope.get(),
        casinoSearchOperatorFactory = scope.get(),
        searchOperatorUseCase = scope.get(),
        eventTrackerActionSteps = scope.get(),
        recentSearchRepositoryFactory = scope.get(),
        handlePaginationUseCaseFactory = scope.get(),
        cardDeckCacheFactory = scope.get(),
        dealHand = scope.get(),
        constructParamFlow = scope.get(),
        promotionsDomainActions = scope.get(),
        interstitialActions = scope.get(),
        impressionsDomainActions = scope.get(),
        streamingRepository = scope.get(),
        liveCountRepository = scope.get(),
        switcherOperator = scope.get(),
        cashoutDomainOperatorFactory = scope.get(),
        featureFlagsDomainActions = scope.get(),
        webViewErrorLogUseCase = scope.get(),
        dataVizLoadedAnalyticsUseCase = scope.get(),
        dataVizTimeoutAnalyticsUseCase = scope.get(),
        featureConfigDomainActions = scope.get(),
        parlayEditorOperatorFactory = scope.get(),
        parlayEditorScreenFactory = scope.get(),
        educatorPromptService = scope.get(),
        refreshPageActionsProvider = scope.get(),
        trackMyBetsTappedUseCase = scope.get(),
        marketDomainActions = scope.get(),
        screenOrientationDomainActions = scope.get(),
        betPlacedOperatorFactory = scope.get(),
        myBetsTrackerToggleOperatorFactory = scope.get(),
        moveTheLineOperatorFactory = scope.get(),
        dataVizLoadingDomainAction = scope.get(),
        analyticsActions = scope.get(),
    )

fun provideCardDealerProviderFactory(scope: Scope, params: ParametersHolder): CardDealerProviderFactory =
    CardDealerProviderFactory(
        cardScreenDisplayContentCreator = scope.get(),
        steps = scope.get(),
        marketDomainActions = scope.get(),
        betslipDataSourceDomainActions = scope.get(),
        generateHeaderUseCase = scope.get(),
        authenticationDomainActions = scope.get(),
        generateMyBetsLoggedOutViewDataUseCase = scope.get(),
        featureFlagDomainActions = scope.get(),
        analyticsActions = scope.get(),
        generateFooterUseCase = scope.get(),
        statsDomainActions = scope.get(),
        educatorPromptService = scope.get(),
        casinoAppStateProvider = scope.get(),
    )

fun provideCardDealerProviderSteps(scope: Scope, params: ParametersHolder): CardDealerProviderSteps =
    DefaultCardDealerProviderSteps(
        commonUiSteps = scope.get(),
        featureConfigDomainActions = scope.get(),
        domainCardsConfigAccess = scope.get(),
        config = scope.get(),
    )

fun provideCardScreenDisplayContentCreator(scope: Scope, params: ParametersHolder): CardScreenDisplayContentCreator =
    DefaultCardScreenDisplayContentCreator(
        generateCardUseCase = scope.get(),
        getEmptyDeckMessaging = scope.get(),
        removeInvalidAnchorsUseCase = scope.get(),
        cardAnalyticsHelper = scope.get(),
        anchorsHelper = scope.get(),
        feedStatusAnalyticsUseCase = scope.get(),
        createTabNavigationUseCase = scope.get(),
        createFilterContentUseCase = scope.get(),
        marketStore = scope.get(),
        eventStatsAnalyticsRepository = scope.get(),
    )

fun provideCreateEventTabUseCase(scope: Scope, params: ParametersHolder): CreateEventTabUseCase =
    DefaultCreateEventTabUseCase(
        marketStore = scope.get(),
        getParticipantMetaDataConfigFromEventUseCase = scope.get(),
        eventHeaderCreator = scope.get(),
    )

fun provideCreateFallbackMyBetsCardsUseCase(scope: Scope, params: ParametersHolder): CreateFallbackMyBetsCardsUseCase =
    DefaultCreateFallbackMyBetsCardsUseCase()

fun provideCreateMarqueeSGPMarketsUseCase(scope: Scope, params: ParametersHolder): CreateMarqueeSGPMarketsUseCase =
    DefaultCreateMarqueeSGPMarketsUseCase(
        marketCardGenerator = scope.get(),
    )

fun provideCreateTabNavigationUseCase(scope: Scope, params: ParametersHolder): CreateTabNavigationUseCase =
    DefaultCreateTabNavigationUseCase(
        configDomainActions = scope.get(),
        createStandardTabUseCase = scope.get(),
        createPillTabUseCase = scope.get(),
        createEventTabUseCase = scope.get(),
        createBoxUseCase = scope.get(),
    )

fun provideCreateTrendingCardTableDisplayUseCase(scope: Scope, params: ParametersHolder): CreateTrendingCardTableDisplayUseCase =
    DefaultCreateTrendingCardTableDisplayUseCase(
        creator = scope.get(),
        streamingDomainActions = scope.get(),
    )

fun provideDealHandByPageUseCase(scope: Scope, params: ParametersHolder): DealHandByPageUseCase =
    DefaultDealHandByPageUseCase(
        featureConfigDomainActions = scope.get(),
        eventDetailCustomSearchOperation = scope.get(),
        placedBetMyBetCardProvider = scope.get(),
        betPlacedStage = scope.get(),
    )

fun provideEventChipTableCreator(scope: Scope, params: ParametersHolder): EventChipTableCreator =
    DefaultEventChipTableCreator(
        marketDisplayItemsCreator = scope.get(),
        featureConfigDomainActions = scope.get(),
    )

fun provideEventDetailHeaderGenerator(scope: Scope, params: ParametersHolder): EventDetailHeaderGenerator =
    EventDetailHeaderGenerator(
        eventDetailTrackerProvider = scope.get(),
        marketDomainActions = scope.get(),
        mapSportingEventDataUseCase = scope.get(),
        mapMarketUseCase = scope.get(),
        mapSelectionUseCase = scope.get(),
        marketDisplayCreator = scope.get(),
        featureFlagDomainActions = scope.get(),
        createMarketGroupUseCase = scope.get(),
        analyticsActions = scope.get(),
        getParticipantMetaDataConfigFromEventUseCase = scope.get(),
        getStreamingRepoUseCase = scope.get(),
        marketStore = scope.get(),
    )

fun provideGenerateCardUseCase(scope: Scope, params: ParametersHolder): GenerateCardUseCase =
    DefaultGenerateCardUseCase(
        delegates = scope.getAll(),
        eventHeaderCreator = scope.get(),
        marketStore = scope.get(),
        createCarouselMetadata = scope.get(),
        streamingRepository = scope.get(),
        featureConfigDomainActions = scope.get(),
        isInlineEventChipUseCase = scope.get(),
        marketDisplayItemsCreator = scope.get(),
        mapSportingEventDataUseCase = scope.get(),
        createEventCardGroupUseCase = scope.get(),
        getParticipantMetaDataConfigFromEventUseCase = scope.get(),
        eventChipTableCreator = scope.get(),
        domainCardsConfigAccess = scope.get(),
        statsEntryPointUseCase = scope.get(),
    )

fun provideGetDeckMessagingForEmptyContentUseCase(scope: Scope, params: ParametersHolder): GetDeckMessagingForEmptyContentUseCase =
    DefaultGetDeckMessagingForEmptyContentUseCase()

fun provideInlineMarketCreator(scope: Scope, params: ParametersHolder): InlineMarketCreator =
    DefaultInlineMarketCreator(
        featureConfigDomainActions = scope.get(),
        betBoxItemCreator = scope.get(),
        topDisplayCreator = scope.get(),
        oddsActions = scope.get(),
        columnOrderByParticipantUseCase = scope.get(),
    )

fun provideLeagueScoreboardGenerator(scope: Scope, params: ParametersHolder): LeagueScoreboardGenerator =
    LeagueScoreboardGenerator(
        marketStore = scope.get(),
        eventHeaderCreator = scope.get(),
        getConfigFromMapUseCase = scope.get(),
        getParticipantMetaDataConfigFromEventUseCase = scope.get(),
        createCaptionsUseCase = scope.get(),
    )

fun provideMarketCardGenerator(scope: Scope, params: ParametersHolder): MarketCardGenerator =
    MarketCardGenerator(
        createMarketGroupUseCase = scope.get(),
        mapSelectionUseCase = scope.get(),
        mapMarketUseCase = scope.get(),
        marketDomainActions = scope.get(),
        marketDisplayItemsCreator = scope.get(),
        marketDisplayBuilderUtils = scope.get(),
        statsDomainActions = scope.get(),
        marketCardTableExpansionStateUseCase = scope.get(),
        getParticipantMetaDataConfig = scope.get(),
        betslipDataSourceDomainActions = scope.get(),
    )

fun provideMarketCardTableExpansionStateUseCase(scope: Scope, params: ParametersHolder): MarketCardTableExpansionStateUseCase =
    DefaultMarketCardTableExpansionStateUseCase(
        eventDetailDomainActions = scope.get(),
        marketDisplayBuilderUtils = scope.get(),
        featureConfigDomainActions = scope.get(),
        getMarketTableRowCountUseCase = scope.get(),
    )

fun provideMarketContainerCardGenerator(scope: Scope, params: ParametersHolder): MarketContainerCardGenerator =
    MarketContainerCardGenerator(
        marketCardGenerator = scope.get(),
        marketCardTableExpansionStateUseCase = scope.get(),
        marketDomainActions = scope.get(),
        mapMarketTypeUseCase = scope.get(),
        marketContainerCardHelperUseCase = scope.get(),
    )

fun provideMarketDisplayBuilderUtils(scope: Scope, params: ParametersHolder): MarketDisplayBuilderUtils =
    DefaultMarketDisplayBuilderUtils(
        getParticipantTypePlayerNameUseCase = scope.get(),
        buildSubtitleViewDataUseCase = scope.get(),
        buildBetBoxItemCreator = scope.get(),
        buildTopDisplayCreator = scope.get(),
        oddsActions = scope.get(),
        getTitleSizeUseCase = scope.get(),
        removeParticipantNameUseCase = scope.get(),
        getPlayerHeadshotData = scope.get(),
    )

fun provideMarketDisplayItemsCreator(scope: Scope, params: ParametersHolder): MarketDisplayItemsCreator =
    DefaultMarketDisplayItemsCreator(
        featureFlagsDomainActions = scope.get(),
        marketDisplayBuilderUtils = scope.get(),
        getSortedDisplayUseCase = scope.get(),
        marketBoxCreator = scope.get(),
        boostedBetBoxItemCreator = scope.get(),
        marketTableCreator = scope.get(),
        oddsActions = scope.get(),
        marketDomainActions = scope.get(),
        keyMarketHolderCreator = scope.get(),
    )

fun provideMarketTableCreator(scope: Scope, params: ParametersHolder): MarketTableCreator =
    DefaultMarketTableCreator(
        twoWayCreator = scope.get(),
        threeWayCreator = scope.get(),
        marketDisplayBuilderUtils = scope.get(),
        marketBoxCreator = scope.get(),
        tableGroupDisplayCreator = scope.get(),
        selectionBasedTableCreator = scope.get(),
        marketAggregationCreator = scope.get(),
        inlineMarketCreator = scope.get(),
        selectionColumnsComponentCreator = scope.get(),
        selectionBoxComponentCreator = scope.get(),
        finishingPositionComponentCreator = scope.get(),
        milestonesComponentCreator = scope.get(),
        periodGridComponentCreator = scope.get(),
        tableSubTypeBoxedComponentCreator = scope.get(),
        moveTheLineCreator = scope.get(),
        getPlayerHeadshotData = scope.get(),
    )

fun provideMarqueeCardGenerator(scope: Scope, params: ParametersHolder): MarqueeCardGenerator =
    MarqueeCardGenerator(
        createMarketReferences = scope.get(),
        createSportingEvent = scope.get(),
        marketDomainActions = scope.get(),
        marqueeDisplayCreator = scope.get(),
        streamingDomainActions = scope.get(),
        appConfig = scope.get(),
        getParticipantMetaDataConfigFromEventUseCase = scope.get(),
        logbook = scope.get(),
        createMarqueeSGPMarketsUseCase = scope.get(),
    )

fun provideMoveTheLineCreator(scope: Scope, params: ParametersHolder): MoveTheLineCreator =
    DefaultMoveTheLineCreator(
        betBoxItemCreator = scope.get(),
        sliderBetBoxCreator = scope.get(),
        oddsActions = scope.get(),
        topDisplayCreator = scope.get(),
        featureFlagsDomainActions = scope.get(),
        buildSubtitleViewDataUseCase = scope.get(),
    )

fun provideParlayCardGenerator(scope: Scope, params: ParametersHolder): ParlayCardGenerator =
    ParlayCardGenerator(
        featureConfigDomainActions = scope.get(),
        marketDomainActions = scope.get(),
        getParlayMetadata = scope.get(),
        useParlayMetadata = scope.get(),
        parlayOddsRepository = scope.get(),
        editParlayCardButtonProvider = scope.get(),
        domainDiscoverConfigAccess = scope.get(),
    )

fun provideParlayEditorFooterGenerator(scope: Scope, params: ParametersHolder): ParlayEditorFooterGenerator =
    ParlayEditorFooterGenerator(
        oddsDomainAction = scope.get(),
    )

fun providePlacedBetMyBetCardProvider(scope: Scope, params: ParametersHolder): PlacedBetMyBetCardProvider =
    DefaultPlacedBetMyBetCardProvider(
        betPlacedMyBetsCardSource = scope.get(),
        creatorFactory = scope.get(),
        configActions = scope.get(),
        fallbackUseCase = scope.get(),
    )

fun providePromotionCardGenerator(scope: Scope, params: ParametersHolder): PromotionCardGenerator =
    PromotionCardGenerator(
        promotionsRepository = scope.get(),
        promoCardViewDataCreatorFactory = scope.get(),
        domainPromotionsConfigAccess = scope.get(),
    )

fun provideRewardsCardGenerator(scope: Scope, params: ParametersHolder): RewardsCardGenerator =
    RewardsCardGenerator(
        offerDomainActions = scope.get(),
        createRewardsQuickLinksUseCase = scope.get(),
        extractEventIdUseCaseUseCase = scope.get(),
        fanCashDomainActions = scope.get(),
        featureConfigDomainActions = scope.get(),
    )

fun provideSelectionColumnsComponentCreator(scope: Scope, params: ParametersHolder): SelectionColumnsComponentCreator =
    DefaultSelectionColumnsComponentCreator(
        betBoxItemCreator = scope.get(),
        oddsActions = scope.get(),
        getTitleSizeUseCase = scope.get(),
    )

fun provideStreamingPipService(scope: Scope, params: ParametersHolder): StreamingPipService =
    StreamingPipService(
        eventId = scope.get(),
        getStreamingRepoUseCase = scope.get(),
        streamingEventTrackerCreator = scope.get(),
    )

fun provideTournamentDetailHeaderGenerator(scope: Scope, params: ParametersHolder): TournamentDetailHeaderGenerator =
    TournamentDetailHeaderGenerator(
        domainCardsConfigAccess = scope.get(),
        marketDomainActions = scope.get(),
        mapSportingEventDataUseCase = scope.get(),
        mapMarketUseCase = scope.get(),
        mapSelectionUseCase = scope.get(),
        marketDisplayCreator = scope.get(),
        createMarketGroupUseCase = scope.get(),
    )

fun provideUpdatingTestInteractor(scope: Scope, params: ParametersHolder): UpdatingTestInteractor =
    UpdatingTestInteractor(
        args = params.get(),
        performanceProcessActions = scope.get(),
    )
