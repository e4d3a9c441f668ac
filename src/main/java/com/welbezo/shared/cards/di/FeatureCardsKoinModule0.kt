/*
 * Wires the cards feature into Koin: featureCardsKoinModule0 hands its module to configureModule,
 * which declares one definition per line and delegates each to a top-level provide function taking
 * the resolving Scope and the caller's ParametersHolder. Each provide function builds one
 * implementation and fills its constructor with scope.get() or scope.getAll(), so collaborators
 * are looked up only when that definition is first created, and line order inside configureModule
 * has no effect on the result. Most definitions are singles whose providers ignore the parameters,
 * while the three factories read a page, an event id or args from them. The bind clauses put
 * generators under CardGenerator, HeaderGenerator or FooterGenerator so that a getAll on those
 * types gathers them. Java callers reach these top-level functions through the class named by
 * JvmName, which JvmMultifileClass lets several files share.
 */
@file:JvmName("FeatureCardsKoinModule0Kt")
@file:JvmMultifileClass

package com.welbezo.shared.cards.di

import com.welbezo.shared.cards.generator.EventDetailHeaderGenerator
import com.welbezo.shared.cards.generator.TournamentDetailHeaderGenerator
import com.welbezo.shared.cards.generator.BoostedBetCardGenerator
import com.welbezo.shared.cards.generator.MarketContainerCardGenerator
import com.welbezo.shared.cards.creator.DefaultMoveTheLineCreator
import com.welbezo.shared.cards.generator.DefaultGenerateCardUseCase
import com.welbezo.shared.cards.usecases.DefaultCreateMarqueeSGPMarketsUseCase
import com.welbezo.shared.cards.generator.MarketCardGenerator
import com.welbezo.shared.cards.generator.marquee.MarqueeCardGenerator
import com.welbezo.shared.cards.usecases.tabs.DefaultCreateEventTabUseCase
import com.welbezo.shared.cards.generator.LeagueScoreboardGenerator
import com.welbezo.shared.cards.creator.DefaultMarketDisplayItemsCreator
import com.welbezo.shared.cards.creator.DefaultMarketDisplayBuilderUtils
import com.welbezo.shared.cards.creator.DefaultMarketTableCreator
import com.welbezo.shared.cards.generator.footer.ParlayEditorFooterGenerator
import com.welbezo.shared.cards.generator.DefaultEventChipTableCreator
import com.welbezo.shared.cards.generator.DefaultMarketCardTableExpansionStateUseCase
import com.welbezo.shared.cards.creator.DefaultInlineMarketCreator
import com.welbezo.shared.cards.creator.trending.DefaultCreateTrendingCardTableDisplayUseCase
import com.welbezo.shared.cards.creator.marketcomponents.DefaultSelectionColumnsComponentCreator
import com.welbezo.shared.cards.interactor.DefaultCreateTabNavigationUseCase
import com.welbezo.shared.cards.interactor.DefaultCardDealerProviderSteps
import com.welbezo.shared.cards.interactor.DefaultGetDeckMessagingForEmptyContentUseCase
import com.welbezo.shared.cards.usecases.DefaultDealHandByPageUseCase
import com.welbezo.shared.cards.generator.mybets.betplaced.DefaultCreateFallbackMyBetsCardsUseCase
import com.welbezo.shared.cards.generator.mybets.betplaced.DefaultPlacedBetMyBetCardProvider
import com.welbezo.shared.cards.generator.mybets.betplaced.PlacedBetMyBetCardProvider
import com.welbezo.shared.cards.generator.rewards.RewardsCardGenerator
import com.welbezo.shared.cards.interactor.DefaultCardScreenDisplayContentCreator
import com.welbezo.shared.cards.interactor.UpdatingTestInteractor
import com.welbezo.shared.cards.StreamingPipService
import com.welbezo.shared.cards.generator.ParlayCardGenerator
import com.welbezo.shared.cards.generator.PromotionCardGenerator
import com.welbezo.shared.cards.interactor.CardDealerActionHandlerFactory
import com.welbezo.shared.cards.interactor.CardDealerInteractor
import com.welbezo.shared.cards.interactor.CardDealerProviderFactory
import com.welbezo.shared.cards.CardsDeeplinkService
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
import com.welbezo.shared.cards.creator.InlineMarketCreator
import com.welbezo.shared.cards.creator.MarketDisplayBuilderUtils
import com.welbezo.shared.cards.creator.MarketDisplayItemsCreator
import com.welbezo.shared.cards.creator.MarketTableCreator
import com.welbezo.shared.cards.creator.MoveTheLineCreator
import com.welbezo.shared.cards.creator.marketcomponents.DefaultFinishingPositionComponentCreator
import com.welbezo.shared.cards.creator.marketcomponents.DefaultMilestonesComponentCreator
import com.welbezo.shared.cards.creator.marketcomponents.DefaultSelectionBoxComponentCreator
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
import com.welbezo.shared.cards.creator.trending.DefaultCreateTrendingCardViewDataUseCase
import com.welbezo.shared.cards.creator.trending.DefaultCreateTrendingItemViewDataFromDisplayUseCase
import com.welbezo.shared.cards.generator.AnchorListCardGenerator
import com.welbezo.shared.cards.generator.AzSportCardGenerator
import com.welbezo.shared.cards.generator.BetPlacedFooterGenerator
import com.welbezo.shared.cards.generator.BetPlacedMetadataCardGenerator
import com.welbezo.shared.cards.generator.CardGenerator
import com.welbezo.shared.cards.generator.CasinoCmsWidgetCardGenerator
import com.welbezo.shared.cards.generator.ChapterCardGenerator
import com.welbezo.shared.cards.generator.DefaultEditParlayCardButtonProvider
import com.welbezo.shared.cards.generator.DefaultGenerateHeaderCardUseCase
import com.welbezo.shared.cards.generator.DefaultIsInlineEventChipUseCase
import com.welbezo.shared.cards.generator.DisclaimerCardGenerator
import com.welbezo.shared.cards.generator.DisplayMessageCardGenerator
import com.welbezo.shared.cards.generator.DividerCardGenerator
import com.welbezo.shared.cards.generator.EditParlayCardButtonProvider
import com.welbezo.shared.cards.generator.EntityHeaderGenerator
import com.welbezo.shared.cards.generator.EventChipTableCreator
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
import com.welbezo.shared.cards.generator.LoadingCardGenerator
import com.welbezo.shared.cards.generator.MarketCardTableExpansionStateUseCase
import com.welbezo.shared.cards.creator.marketcomponents.DefaultPeriodGridComponentCreator
import com.welbezo.shared.cards.creator.marketcomponents.PeriodGridComponentCreator
import com.welbezo.shared.cards.generator.DefaultGetMarketTableRowCountUseCase
import com.welbezo.shared.cards.generator.GetMarketTableRowCountUseCase
import com.welbezo.shared.cards.generator.MatchupPredictorGenerator
import com.welbezo.shared.cards.generator.PaginationCardGenerator
import com.welbezo.shared.cards.generator.ParlayBuilderEntryCardGenerator
import com.welbezo.shared.cards.generator.ParlayBuilderHeaderGenerator
import com.welbezo.shared.cards.generator.ParlayEditorAddLegsCardGenerator
import com.welbezo.shared.cards.generator.ParlayEditorLegCardGenerator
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
import com.welbezo.shared.cards.generator.TrendingCardGenerator
import com.welbezo.shared.cards.generator.WalletCardGenerator
import com.welbezo.shared.cards.generator.WrappedLinksCardGenerator
import com.welbezo.shared.cards.generator.footer.DefaultGenerateFooterCardUseCase
import com.welbezo.shared.cards.generator.footer.FooterGenerator
import com.welbezo.shared.cards.generator.footer.GenerateFooterUseCase
import com.welbezo.shared.cards.generator.header.ParlayEditorHeaderGenerator
import com.welbezo.shared.cards.generator.mybets.DefaultMyBetsCardCreatorFactory
import com.welbezo.shared.cards.generator.mybets.MyBetsCardCreatorFactory
import com.welbezo.shared.cards.generator.mybets.MyBetsCardGenerator
import com.welbezo.shared.cards.generator.mybets.betplaced.BetPlacedMyBetsCardSource
import com.welbezo.shared.cards.generator.mybets.betplaced.CreateFallbackMyBetsCardsUseCase
import com.welbezo.shared.cards.generator.mybets.betplaced.DefaultBetPlacedMyBetsCardSource
import com.welbezo.shared.cards.generator.mybets.usecase.CreateCashoutButtonsFromResultUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.DefaultCreateCashoutButtonsFromResultUseCase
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
import com.welbezo.shared.cards.interactor.CardDealerProviderSteps
import com.welbezo.shared.cards.interactor.CardScreenDisplayContentCreator
import com.welbezo.shared.cards.interactor.CreateTabNavigationUseCase
import com.welbezo.shared.cards.interactor.DefaultRefreshMyBetsRepository
import com.welbezo.shared.cards.interactor.DefaultRefreshPageActionsProvider
import com.welbezo.shared.cards.interactor.GetDeckMessagingForEmptyContentUseCase
import com.welbezo.shared.cards.interactor.RefreshMyBetsRepository
import com.welbezo.shared.cards.interactor.RefreshPageActionsProvider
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
import com.welbezo.shared.cards.usecases.DefaultCreateNavigationPathUseCase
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
import com.welbezo.shared.cards.usecases.casino.DefaultGetAnalyticsForCasinoGameCard
import com.welbezo.shared.cards.usecases.casino.GetAnalyticsForCasinoGameCardUseCase
import com.welbezo.shared.cards.usecases.tabs.CreateBoxTabUseCase
import com.welbezo.shared.cards.usecases.tabs.CreateEventTabUseCase
import com.welbezo.shared.cards.usecases.tabs.CreatePillTabUseCase
import com.welbezo.shared.cards.usecases.tabs.CreateStandardTabUseCase
import com.welbezo.shared.cards.usecases.tabs.DefaultCreateBoxTabUseCase
import com.welbezo.shared.cards.usecases.tabs.DefaultCreatePillTabUseCase
import com.welbezo.shared.cards.usecases.tabs.DefaultCreateStandardTabUseCase
import com.welbezo.shared.core.SerializerModuleProvider
import com.welbezo.shared.cards.generator.mybets.usecase.DefaultMapCashoutStateDataToCalculateCashoutItemResultUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.MapCashoutStateDataToCalculateCashoutItemResultUseCase
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The cards feature's card generators, dealers, providers and use cases, each a single.
 */
val featureCardsKoinModule0: Module = logbookModule("featureCards") { configureModule(this) }

/**
 * Adds every definition to the module it receives and returns that same module, because apply
 * yields its receiver; logbookModule passes its own module in here. Inside each definition lambda,
 * this is the Scope doing the resolving and it is the ParametersHolder from the caller, and both
 * are forwarded unchanged to the matching provide function. A definition body runs only when its
 * type is first requested, so moving these lines around does not change which instance any
 * collaborator receives.
 */
fun configureModule(module: Module): Module = module.apply {
    // The bind clause adds CardGenerator as a secondary type of this single, so one instance
    // answers both a request for AnchorListCardGenerator and a getAll of CardGenerator; every
    // generator below carrying the same clause joins that list, and one without it is reachable
    // only by its own type.
    single<AnchorListCardGenerator> { provideAnchorListCardGenerator(this, it) } bind CardGenerator::class
    // Registered under the interface while the provider builds DefaultAnchorsHelper; a request for
    // DefaultAnchorsHelper itself finds no definition, and the same holds for every interface and
    // Default pair in this module.
    single<AnchorsHelper> { provideAnchorsHelper(this, it) }
    single<AzSportCardGenerator> { provideAzSportCardGenerator(this, it) } bind CardGenerator::class
    // One of the two definitions here bound to FooterGenerator, the other being
    // ParlayEditorFooterGenerator further down; dropping the bind keeps it resolvable by its own
    // class but removes it from a getAll of FooterGenerator.
    single<BetPlacedFooterGenerator> { provideBetPlacedFooterGenerator(this, it) } bind FooterGenerator::class
    single<BetPlacedMetadataCardGenerator> { provideBetPlacedMetadataCardGenerator(this, it) } bind CardGenerator::class
    single<BetPlacedMyBetsCardSource> { provideBetPlacedMyBetsCardSource(this, it) }
    single<BetPlacedToggleOperatorFactory> { provideBetPlacedToggleOperatorFactory(this, it) }
    single<CardAnalyticsHelper> { provideCardAnalyticsHelper(this, it) }
    // The bind puts this serializer module among the results of any getAll of
    // SerializerModuleProvider, so it is included whenever providers of that type are collected;
    // without the bind it would only be found by its own class.
    single<CardScreenViewDataSerializerModule> { provideCardScreenViewDataSerializerModule(this, it) } bind SerializerModuleProvider::class
    single<CardsDeeplinkService> { provideCardsDeeplinkService(this, it) }
    single<CasinoCmsWidgetCardGenerator> { provideCasinoCmsWidgetCardGenerator(this, it) } bind CardGenerator::class
    single<ChapterCardGenerator> { provideChapterCardGenerator(this, it) } bind CardGenerator::class
    single<ConstructParamFlowByPageUseCase> { provideConstructParamFlowByPageUseCase(this, it) }
    single<CreateBaseballCaptionsUseCase> { provideCreateBaseballCaptionsUseCase(this, it) }
    single<CreateBoxTabUseCase> { provideCreateBoxTabUseCase(this, it) }
    single<CreateCaptionsUseCase> { provideCreateCaptionsUseCase(this, it) }
    single<CreateCardsBadgeRowUseCase> { provideCreateCardsBadgeRowUseCase(this, it) }
    single<CreateCashoutButtonsFromResultUseCase> { provideCreateCashoutButtonsFromResultUseCase(this, it) }
    single<CreateEventCardGroupUseCase> { provideCreateEventCardGroupUseCase(this, it) }
    single<CreateFilterContentUseCase> { provideCreateFilterContentUseCase(this, it) }
    single<CreateFootballCaptionsUseCase> { provideCreateFootballCaptionsUseCase(this, it) }
    single<CreateNavigationPathUseCase> { provideCreateNavigationPathUseCase(this, it) }
    single<CreatePillTabUseCase> { provideCreatePillTabUseCase(this, it) }
    single<CreateRewardsQuickLinksUseCase> { provideCreateRewardsQuickLinksUseCase(this, it) }
    single<CreateStandardTabUseCase> { provideCreateStandardTabUseCase(this, it) }
    single<CreateTrendingCardViewDataUseCase> { provideCreateTrendingCardViewDataUseCase(this, it) }
    single<CreateTrendingItemViewDataFromDisplayUseCase> { provideCreateTrendingItemViewDataFromDisplayUseCase(this, it) }
    single<DisclaimerCardGenerator> { provideDisclaimerCardGenerator(this, it) } bind CardGenerator::class
    single<DisplayMessageCardGenerator> { provideDisplayMessageCardGenerator(this, it) } bind CardGenerator::class
    single<DividerCardGenerator> { provideDividerCardGenerator(this, it) } bind CardGenerator::class
    single<EditParlayCardButtonProvider> { provideEditParlayCardButtonProvider(this, it) }
    // Nine definitions in this module are bound to HeaderGenerator: the entity, league detail,
    // parlay builder, parlay editor, search, stats, switcher, tournament detail and event detail
    // header generators.
    single<EntityHeaderGenerator> { provideEntityHeaderGenerator(this, it) } bind HeaderGenerator::class
    single<EventStatsAnalyticsRepository> { provideEventStatsAnalyticsRepository(this, it) }
    single<ExtractEventIdUseCaseUseCase> { provideExtractEventIdUseCaseUseCase(this, it) }
    single<FanCashCardGenerator> { provideFanCashCardGenerator(this, it) } bind CardGenerator::class
    single<FinishingPositionComponentCreator> { provideFinishingPositionComponentCreator(this, it) }
    single<GenerateFooterUseCase> { provideGenerateFooterUseCase(this, it) }
    single<GenerateHeaderUseCase> { provideGenerateHeaderUseCase(this, it) }
    single<GenerateMyBetsBadgeUseCase> { provideGenerateMyBetsBadgeUseCase(this, it) }
    single<GenerateMyBetsCardViewDataUseCase> { provideGenerateMyBetsCardViewDataUseCase(this, it) }
    single<GenerateMyBetsEventViewDataUseCase> { provideGenerateMyBetsEventViewDataUseCase(this, it) }
    single<GenerateMyBetsLegsViewDataUseCase> { provideGenerateMyBetsLegsViewDataUseCase(this, it) }
    single<GenerateMyBetsLoggedOutViewDataUseCase> { provideGenerateMyBetsLoggedOutViewDataUseCase(this, it) }
    single<GenerateMyBetsViewDataUseCase> { provideGenerateMyBetsViewDataUseCase(this, it) }
    single<GenericCardGenerator> { provideGenericCardGenerator(this, it) } bind CardGenerator::class
    single<GetAnalyticsForCasinoGameCardUseCase> { provideGetAnalyticsForCasinoGameCardUseCase(this, it) }
    single<GetPlayerHeadshotData> { provideGetPlayerHeadshotData(this, it) }
    single<HeadToHeadCardGenerator> { provideHeadToHeadCardGenerator(this, it) } bind CardGenerator::class
    single<HtmlTextCardGenerator> { provideHtmlTextCardGenerator(this, it) } bind CardGenerator::class
    single<IsInlineEventChipUseCase> { provideIsInlineEventChipUseCase(this, it) }
    single<KnowledgeBaseCardGenerator> { provideKnowledgeBaseCardGenerator(this, it) } bind CardGenerator::class
    single<LeagueBannerCardGenerator> { provideLeagueBannerCardGenerator(this, it) } bind CardGenerator::class
    single<LeagueDetailHeaderGenerator> { provideLeagueDetailHeaderGenerator(this, it) } bind HeaderGenerator::class
    single<LoadingCardGenerator> { provideLoadingCardGenerator(this, it) } bind CardGenerator::class
    single<MarketContainerCardHelperUseCase> { provideMarketContainerCardHelperUseCase(this, it) }
    single<MarqueeDisplayCreator> { provideMarqueeDisplayCreator(this, it) }
    single<MarqueeOutrightHeaderCreator> { provideMarqueeOutrightHeaderCreator(this, it) }
    single<MarqueeSetBasedHeaderCreator> { provideMarqueeSetBasedHeaderCreator(this, it) }
    single<MarqueeTotalScoreHeaderCreator> { provideMarqueeTotalScoreHeaderCreator(this, it) }
    single<MatchupPredictorGenerator> { provideMatchupPredictorGenerator(this, it) } bind CardGenerator::class
    single<MilestonesComponentCreator> { provideMilestonesComponentCreator(this, it) }
    single<MoveTheLineOperatorFactory> { provideMoveTheLineOperatorFactory(this, it) }
    single<MyBetsCardCreatorFactory> { provideMyBetsCardCreatorFactory(this, it) }
    single<MyBetsCardGenerator> { provideMyBetsCardGenerator(this, it) } bind CardGenerator::class
    single<PaginationAnalyticsUseCase> { providePaginationAnalyticsUseCase(this, it) }
    single<PaginationCardGenerator> { providePaginationCardGenerator(this, it) } bind CardGenerator::class
    single<ParlayBuilderEntryCardGenerator> { provideParlayBuilderEntryCardGenerator(this, it) } bind CardGenerator::class
    single<ParlayBuilderHeaderGenerator> { provideParlayBuilderHeaderGenerator(this, it) } bind HeaderGenerator::class
    single<ParlayEditorAddLegsCardGenerator> { provideParlayEditorAddLegsCardGenerator(this, it) } bind CardGenerator::class
    single<ParlayEditorHeaderGenerator> { provideParlayEditorHeaderGenerator(this, it) } bind HeaderGenerator::class
    single<ParlayEditorLegCardGenerator> { provideParlayEditorLegCardGenerator(this, it) } bind CardGenerator::class
    single<PromotionCardV1Generator> { providePromotionCardV1Generator(this, it) } bind CardGenerator::class
    single<QuickLinkCardGenerator> { provideQuickLinkCardGenerator(this, it) } bind CardGenerator::class
    single<RefreshMyBetsRepository> { provideRefreshMyBetsRepository(this, it) }
    single<RefreshPageActionsProvider> { provideRefreshPageActionsProvider(this, it) }
    single<RemoveInvalidAnchorsUseCase> { provideRemoveInvalidAnchorsUseCase(this, it) }
    single<RichTextCardGenerator> { provideRichTextCardGenerator(this, it) } bind CardGenerator::class
    single<SearchAnalyticsService> { provideSearchAnalyticsService(this, it) }
    single<SearchCardGenerator> { provideSearchCardGenerator(this, it) } bind CardGenerator::class
    single<SearchHeaderGenerator> { provideSearchHeaderGenerator(this, it) } bind HeaderGenerator::class
    single<SearchSectionCardGenerator> { provideSearchSectionCardGenerator(this, it) } bind CardGenerator::class
    single<SearchSuggestionsCardGenerator> { provideSearchSuggestionsCardGenerator(this, it) } bind CardGenerator::class
    single<SectionCardGenerator> { provideSectionCardGenerator(this, it) } bind CardGenerator::class
    single<SelectionBoxComponentCreator> { provideSelectionBoxComponentCreator(this, it) }
    single<SpacingCardGenerator> { provideSpacingCardGenerator(this, it) } bind CardGenerator::class
    single<StatsHeaderGenerator> { provideStatsHeaderGenerator(this, it) } bind HeaderGenerator::class
    single<SwitcherHeaderGenerator> { provideSwitcherHeaderGenerator(this, it) } bind HeaderGenerator::class
    single<TableCardGenerator> { provideTableCardGenerator(this, it) } bind CardGenerator::class
    single<TrackMyBetsTappedUseCase> { provideTrackMyBetsTappedUseCase(this, it) }
    single<TrendingCardGenerator> { provideTrendingCardGenerator(this, it) } bind CardGenerator::class
    single<WalletCardGenerator> { provideWalletCardGenerator(this, it) } bind CardGenerator::class
    single<WrappedLinksCardGenerator> { provideWrappedLinksCardGenerator(this, it) } bind CardGenerator::class
    // A single, so its twenty constructor arguments are resolved once, on the first request, and
    // every later request returns that same object with those same collaborators.
    single<CardDealerActionHandlerFactory> { provideCardDealerActionHandlerFactory(this, it) }
    // One interactor for each dealer page; the page comes in as the definition parameter.
    factory<CardDealerInteractor> { provideCardDealerInteractor(this, it) }
    // Stays a single even though the interactor registered just above it is a factory; its
    // provider never reads params, so nothing from a caller's definition parameters ends up in
    // this instance.
    single<CardDealerProviderFactory> { provideCardDealerProviderFactory(this, it) }
    // One service for each event; the event id comes in as the definition parameter.
    factory<StreamingPipService> { provideStreamingPipService(this, it) }
    // Registered alongside PromotionCardV1Generator, and both carry bind CardGenerator, so a
    // getAll of CardGenerator holds the two as separate entries.
    single<PromotionCardGenerator> { providePromotionCardGenerator(this, it) } bind CardGenerator::class
    // A factory: each request runs provideUpdatingTestInteractor again and returns a new instance,
    // which matters because the provider reads args from the definition parameters and a single
    // would keep the args of whichever call created it first.
    factory<UpdatingTestInteractor> { provideUpdatingTestInteractor(this, it) }
    single<CreateFallbackMyBetsCardsUseCase> { provideCreateFallbackMyBetsCardsUseCase(this, it) }
    single<RewardsCardGenerator> { provideRewardsCardGenerator(this, it) } bind CardGenerator::class
    single<CardScreenDisplayContentCreator> { provideCardScreenDisplayContentCreator(this, it) }
    single<PlacedBetMyBetCardProvider> { providePlacedBetMyBetCardProvider(this, it) }
    single<DealHandByPageUseCase> { provideDealHandByPageUseCase(this, it) }
    single<CardDealerProviderSteps> { provideCardDealerProviderSteps(this, it) }
    single<GetDeckMessagingForEmptyContentUseCase> { provideGetDeckMessagingForEmptyContentUseCase(this, it) }
    single<CreateTabNavigationUseCase> { provideCreateTabNavigationUseCase(this, it) }
    single<SelectionColumnsComponentCreator> { provideSelectionColumnsComponentCreator(this, it) }
    single<CreateTrendingCardTableDisplayUseCase> { provideCreateTrendingCardTableDisplayUseCase(this, it) }
    single<InlineMarketCreator> { provideInlineMarketCreator(this, it) }
    single<MarketCardTableExpansionStateUseCase> { provideMarketCardTableExpansionStateUseCase(this, it) }
    // Built inline with no provide function; the constructor takes no arguments, so this
    // definition needs nothing from the scope or the parameters.
    single<GetMarketTableRowCountUseCase> { DefaultGetMarketTableRowCountUseCase() }
    // The three bare get() calls resolve by the declared type of the constructor parameter in each
    // position, so reordering parameters of distinct types in the class needs no change here,
    // while parameters sharing one type would all receive the instance of the same definition.
    single<PeriodGridComponentCreator> { DefaultPeriodGridComponentCreator(get(), get(), get()) }
    single<EventChipTableCreator> { provideEventChipTableCreator(this, it) }
    // The second FooterGenerator binding in this module, paired with BetPlacedFooterGenerator near
    // the top of the list.
    single<ParlayEditorFooterGenerator> { provideParlayEditorFooterGenerator(this, it) } bind FooterGenerator::class
    single<MarketTableCreator> { provideMarketTableCreator(this, it) }
    single<MarketDisplayBuilderUtils> { provideMarketDisplayBuilderUtils(this, it) }
    single<MarketDisplayItemsCreator> { provideMarketDisplayItemsCreator(this, it) }
    single<LeagueScoreboardGenerator> { provideLeagueScoreboardGenerator(this, it) } bind CardGenerator::class
    single<CreateEventTabUseCase> { provideCreateEventTabUseCase(this, it) }
    single<MarqueeCardGenerator> { provideMarqueeCardGenerator(this, it) } bind CardGenerator::class
    single<MarketCardGenerator> { provideMarketCardGenerator(this, it) } bind CardGenerator::class
    single<CreateMarqueeSGPMarketsUseCase> { provideCreateMarqueeSGPMarketsUseCase(this, it) }
    single<GenerateCardUseCase> { provideGenerateCardUseCase(this, it) }
    single<MoveTheLineCreator> { provideMoveTheLineCreator(this, it) }
    // No bind clause, unlike the market and marquee card generators on the neighbouring lines, so
    // this single is reached only as MarketContainerCardGenerator and never appears in a getAll of
    // CardGenerator.
    single<MarketContainerCardGenerator> { provideMarketContainerCardGenerator(this, it) }
    single<BoostedBetCardGenerator> { provideBoostedBetCardGenerator(this, it) } bind CardGenerator::class
    single<TournamentDetailHeaderGenerator> { provideTournamentDetailHeaderGenerator(this, it) } bind HeaderGenerator::class
    single<EventDetailHeaderGenerator> { provideEventDetailHeaderGenerator(this, it) } bind HeaderGenerator::class
    single<ParlayCardGenerator> { provideParlayCardGenerator(this, it) } bind CardGenerator::class
    single<MapCashoutStateDataToCalculateCashoutItemResultUseCase> { provideMapCashoutStateDataToCalculateCashoutItemResultUseCase(this, it) }
}

/**
 * Like every provide function in this file it accepts the Scope and ParametersHolder even when
 * neither is read, so each lambda in configureModule can forward this and it in the same way.
 */
fun provideAnchorListCardGenerator(scope: Scope, params: ParametersHolder): AnchorListCardGenerator =
    AnchorListCardGenerator()

/**
 * The declared return type is the interface, which is the type the single is registered under; the
 * concrete class is chosen only here, so swapping the implementation needs a change in this
 * function alone.
 */
fun provideAnchorsHelper(scope: Scope, params: ParametersHolder): AnchorsHelper =
    DefaultAnchorsHelper()

fun provideAzSportCardGenerator(scope: Scope, params: ParametersHolder): AzSportCardGenerator =
    AzSportCardGenerator()

/**
 * betslipSource is resolved by the type Kotlin infers from the constructor parameter, at the
 * moment this single is first created; Koin throws a missing-definition error then if no loaded
 * module defines that type, so this and every other scope.get() here rely on the feature modules
 * that supply those types being loaded before the first request.
 */
fun provideBetPlacedFooterGenerator(scope: Scope, params: ParametersHolder): BetPlacedFooterGenerator =
    BetPlacedFooterGenerator(
        betslipSource = scope.get(),
    )

/**
 * internal, so only code in the same Kotlin module can call this function directly; the definition
 * in configureModule still hands the generator to any caller of the Koin graph.
 */
internal fun provideBetPlacedMetadataCardGenerator(scope: Scope, params: ParametersHolder): BetPlacedMetadataCardGenerator =
    BetPlacedMetadataCardGenerator(
        stage = scope.get(),
        myBetsDomainActions = scope.get(),
    )

/**
 * Both collaborators are fetched once, when the single is first built, and kept for its lifetime;
 * if either comes from a factory definition elsewhere, this source keeps the one instance it
 * received and never sees a newer one.
 */
fun provideBetPlacedMyBetsCardSource(scope: Scope, params: ParametersHolder): BetPlacedMyBetsCardSource =
    DefaultBetPlacedMyBetsCardSource(
        cardsDataSource = scope.get(),
        datadogActions = scope.get(),
    )

/**
 * Returns the concrete class, matching the type the single is registered under, so there is no
 * interface to request it by; replacing it means changing this function and the registration
 * together.
 */
fun provideBetPlacedToggleOperatorFactory(scope: Scope, params: ParametersHolder): BetPlacedToggleOperatorFactory =
    BetPlacedToggleOperatorFactory(
        dataSource = scope.get(),
    )

/**
 * The single built from this helper is the one instance every consumer asking for
 * CardAnalyticsHelper receives, so any state it holds is shared by all of them.
 */
fun provideCardAnalyticsHelper(scope: Scope, params: ParametersHolder): CardAnalyticsHelper =
    DefaultCardAnalyticsHelper()

fun provideCardScreenViewDataSerializerModule(scope: Scope, params: ParametersHolder): CardScreenViewDataSerializerModule =
    CardScreenViewDataSerializerModule()

/**
 * The deep link repository is looked up when this service is first requested, not when the module
 * loads, so the module that defines it may be loaded after this one as long as it is present
 * before that first request.
 */
fun provideCardsDeeplinkService(scope: Scope, params: ParametersHolder): CardsDeeplinkService =
    CardsDeeplinkService(
        deepLinkRepository = scope.get(),
    )

/**
 * Eight collaborators, each resolved separately by its parameter type; the named arguments tie
 * each get() to a parameter by name, so the class can reorder its constructor without a change
 * here, while renaming a parameter stops this call from compiling.
 */
internal fun provideCasinoCmsWidgetCardGenerator(scope: Scope, params: ParametersHolder): CasinoCmsWidgetCardGenerator =
    CasinoCmsWidgetCardGenerator(
        enrichTemplateWithRecentlyPlayed = scope.get(),
        createGamesContainerDomainItem = scope.get(),
        createCategoriesDomainItem = scope.get(),
        casinoGamesDomainActions = scope.get(),
        createCasinoContainerWithGamesViewData = scope.get(),
        createCasinoContainerWithCategoriesViewData = scope.get(),
        casinoLobbyAnalytics = scope.get(),
        getCardAnalyticsForCasinoGameCards = scope.get(),
    )

internal fun provideChapterCardGenerator(scope: Scope, params: ParametersHolder): ChapterCardGenerator =
    ChapterCardGenerator(
        createNavigationPathUseCase = scope.get(),
        extractEventIdUseCaseUseCase = scope.get(),
    )

/**
 * The cards config access is resolved once, when the single is created, so rebinding that type in
 * a module loaded later does not reach an instance that already exists.
 */
fun provideConstructParamFlowByPageUseCase(scope: Scope, params: ParametersHolder): ConstructParamFlowByPageUseCase =
    DefaultConstructParamFlowByPageUseCase(
        domainCardsConfigAccess = scope.get(),
    )

/**
 * DefaultCreateBaseballCaptionsUseCase takes only the footer metadata provider; since the use case
 * is a single, that provider is fixed from its first creation onward.
 */
fun provideCreateBaseballCaptionsUseCase(scope: Scope, params: ParametersHolder): CreateBaseballCaptionsUseCase =
    DefaultCreateBaseballCaptionsUseCase(
        eventFooterMetaDataProvider = scope.get(),
    )

fun provideCreateBoxTabUseCase(scope: Scope, params: ParametersHolder): CreateBoxTabUseCase =
    DefaultCreateBoxTabUseCase()

/**
 * All three arguments are resolved before DefaultCreateCaptionsUseCase is constructed, so creating
 * this single also builds whatever definitions its createFootballCaptionsUseCase and
 * createBaseballCaptionsUseCase parameters resolve to, together with their own arguments, if they
 * do not exist yet.
 */
fun provideCreateCaptionsUseCase(scope: Scope, params: ParametersHolder): CreateCaptionsUseCase =
    DefaultCreateCaptionsUseCase(
        featureFlagsDomainActions = scope.get(),
        createFootballCaptionsUseCase = scope.get(),
        createBaseballCaptionsUseCase = scope.get(),
    )

/**
 * Both the feature flag actions and the stats entry point use case come from the scope; a failure
 * to resolve either surfaces on the first request for CreateCardsBadgeRowUseCase, not at module
 * load.
 */
fun provideCreateCardsBadgeRowUseCase(scope: Scope, params: ParametersHolder): CreateCardsBadgeRowUseCase =
    DefaultCreateCardsBadgeRowUseCase(
        featureFlagsDomainActions = scope.get(),
        statsEntryPointUseCase = scope.get(),
    )

fun provideCreateCashoutButtonsFromResultUseCase(scope: Scope, params: ParametersHolder): CreateCashoutButtonsFromResultUseCase =
    DefaultCreateCashoutButtonsFromResultUseCase()

/**
 * The badge row argument is resolved first, so requesting CreateEventCardGroupUseCase can in turn
 * trigger the creation of that argument and its own two collaborators.
 */
fun provideCreateEventCardGroupUseCase(scope: Scope, params: ParametersHolder): CreateEventCardGroupUseCase =
    DefaultCreateEventCardGroupUseCase(
        createCardsBadgeRowUseCase = scope.get(),
    )

fun provideCreateFilterContentUseCase(scope: Scope, params: ParametersHolder): CreateFilterContentUseCase =
    DefaultCreateFilterContentUseCase()

fun provideCreateFootballCaptionsUseCase(scope: Scope, params: ParametersHolder): CreateFootballCaptionsUseCase =
    DefaultCreateFootballCaptionsUseCase()

/**
 * Takes the cards config access, the same type requested by several other providers in this file,
 * so all of them share one instance whenever that type is defined as a single.
 */
fun provideCreateNavigationPathUseCase(scope: Scope, params: ParametersHolder): CreateNavigationPathUseCase =
    DefaultCreateNavigationPathUseCase(
        domainCardsConfigAccess = scope.get(),
    )

fun provideCreatePillTabUseCase(scope: Scope, params: ParametersHolder): CreatePillTabUseCase =
    DefaultCreatePillTabUseCase()

/**
 * The award item metadata argument has no definition in configureModule under that parameter
 * name's type unless another module supplies it; resolution fails at first request if none is
 * loaded.
 */
fun provideCreateRewardsQuickLinksUseCase(scope: Scope, params: ParametersHolder): CreateRewardsQuickLinksUseCase =
    DefaultCreateRewardsQuickLinksUseCase(
        createAwardItemMetadataUseCase = scope.get(),
    )

fun provideCreateStandardTabUseCase(scope: Scope, params: ParametersHolder): CreateStandardTabUseCase =
    DefaultCreateStandardTabUseCase()

/**
 * The parameters createTableDisplay and createViewDataWithDisplay are resolved by their declared
 * types; if those are the trending table display and view data use cases registered in
 * configureModule, this single receives those shared instances.
 */
fun provideCreateTrendingCardViewDataUseCase(scope: Scope, params: ParametersHolder): CreateTrendingCardViewDataUseCase =
    DefaultCreateTrendingCardViewDataUseCase(
        createTableDisplay = scope.get(),
        createViewDataWithDisplay = scope.get(),
    )

/**
 * Only the streaming domain actions are injected; with no definition parameters, one instance of
 * this use case serves every caller for the life of the Koin container.
 */
fun provideCreateTrendingItemViewDataFromDisplayUseCase(scope: Scope, params: ParametersHolder): CreateTrendingItemViewDataFromDisplayUseCase =
    DefaultCreateTrendingItemViewDataFromDisplayUseCase(
        streamingDomainActions = scope.get(),
    )

/**
 * DisclaimerCardGenerator receives the common UI interactor from the scope, resolved when the
 * generator is first built, which can be during a getAll of CardGenerator rather than a direct
 * request.
 */
fun provideDisclaimerCardGenerator(scope: Scope, params: ParametersHolder): DisclaimerCardGenerator =
    DisclaimerCardGenerator(
        commonUiInteractor = scope.get(),
    )

fun provideDisplayMessageCardGenerator(scope: Scope, params: ParametersHolder): DisplayMessageCardGenerator =
    DisplayMessageCardGenerator()

fun provideDividerCardGenerator(scope: Scope, params: ParametersHolder): DividerCardGenerator =
    DividerCardGenerator()

/**
 * Returns DefaultEditParlayCardButtonProvider behind the interface, built with the market domain
 * actions as its only collaborator.
 */
fun provideEditParlayCardButtonProvider(scope: Scope, params: ParametersHolder): EditParlayCardButtonProvider =
    DefaultEditParlayCardButtonProvider(
        marketDomainActions = scope.get(),
    )

/**
 * EntityHeaderGenerator is returned as its own class and registered with bind HeaderGenerator, so
 * this function runs the first time either type is requested, and both requests then get the same
 * instance.
 */
fun provideEntityHeaderGenerator(scope: Scope, params: ParametersHolder): EntityHeaderGenerator =
    EntityHeaderGenerator(
        domainCardsConfigAccess = scope.get(),
    )

fun provideEventStatsAnalyticsRepository(scope: Scope, params: ParametersHolder): EventStatsAnalyticsRepository =
    DefaultEventStatsAnalyticsRepository()

fun provideExtractEventIdUseCaseUseCase(scope: Scope, params: ParametersHolder): ExtractEventIdUseCaseUseCase =
    DefaultExtractEventIdUseCase()

fun provideFanCashCardGenerator(scope: Scope, params: ParametersHolder): FanCashCardGenerator =
    FanCashCardGenerator(
        domainActions = scope.get(),
    )

/**
 * The bet box item creator and odds actions are the same pair taken by the milestones, selection
 * box and selection columns component creators, so where those types resolve to singles all four
 * creators share them.
 */
fun provideFinishingPositionComponentCreator(scope: Scope, params: ParametersHolder): FinishingPositionComponentCreator =
    DefaultFinishingPositionComponentCreator(
        betBoxItemCreator = scope.get(),
        oddsActions = scope.get(),
    )

/**
 * scope.getAll() gathers one instance for every definition whose primary or bound type equals the
 * element type of delegates, creating any single not yet built; in this module the definitions
 * bound to FooterGenerator are BetPlacedFooterGenerator and ParlayEditorFooterGenerator, so
 * removing either bind removes it from a FooterGenerator list.
 */
fun provideGenerateFooterUseCase(scope: Scope, params: ParametersHolder): GenerateFooterUseCase =
    DefaultGenerateFooterCardUseCase(
        delegates = scope.getAll(),
    )

/**
 * Same pattern as the footer use case; the nine definitions bound to HeaderGenerator in
 * configureModule are the ones this module contributes to a HeaderGenerator list, and the first
 * resolution builds each of them along with their own dependencies.
 */
fun provideGenerateHeaderUseCase(scope: Scope, params: ParametersHolder): GenerateHeaderUseCase =
    DefaultGenerateHeaderCardUseCase(
        delegates = scope.getAll(),
    )

fun provideGenerateMyBetsBadgeUseCase(scope: Scope, params: ParametersHolder): GenerateMyBetsBadgeUseCase =
    DefaultGenerateMyBetsBadgeUseCase()

/**
 * Resolution is depth first: each get() here builds its target, with that target's own arguments,
 * before this constructor runs, so a failure anywhere down that chain surfaces on the first
 * request for this use case.
 */
fun provideGenerateMyBetsCardViewDataUseCase(scope: Scope, params: ParametersHolder): GenerateMyBetsCardViewDataUseCase =
    DefaultGenerateMyBetsCardViewDataUseCase(
        generateMyBetsViewDataUseCase = scope.get(),
        marketDomainActions = scope.get(),
    )

/**
 * Three collaborators, all resolved once and held for the life of the single; the event header
 * creator and metadata items provider named here are also requested by other providers in this
 * file.
 */
fun provideGenerateMyBetsEventViewDataUseCase(scope: Scope, params: ParametersHolder): GenerateMyBetsEventViewDataUseCase =
    DefaultGenerateMyBetsEventViewDataUseCase(
        eventHeaderCreator = scope.get(),
        featureConfigDomainActions = scope.get(),
        eventHeaderMetaDataItemsProvider = scope.get(),
    )

/**
 * The odds actions, the event view data use case and the badge use case are resolved before
 * construction, so building this single also builds those arguments if they do not exist yet.
 */
fun provideGenerateMyBetsLegsViewDataUseCase(scope: Scope, params: ParametersHolder): GenerateMyBetsLegsViewDataUseCase =
    DefaultGenerateMyBetsLegsViewDataUseCase(
        oddsActions = scope.get(),
        generateMyBetsEventViewDataUseCase = scope.get(),
        generateMyBetsBadgeUseCase = scope.get(),
    )

fun provideGenerateMyBetsLoggedOutViewDataUseCase(scope: Scope, params: ParametersHolder): GenerateMyBetsLoggedOutViewDataUseCase =
    DefaultGenerateMyBetsLoggedOutViewDataUseCase()

/**
 * Ten collaborators; any of them that resolves to a single defined in configureModule is the very
 * instance other consumers of that type receive, so state held by such a collaborator is shared
 * with them.
 */
fun provideGenerateMyBetsViewDataUseCase(scope: Scope, params: ParametersHolder): GenerateMyBetsViewDataUseCase =
    DefaultGenerateMyBetsViewDataUseCase(
        generateMyBetsBadgeUseCase = scope.get(),
        oddsActions = scope.get(),
        generateMyBetsEventViewDataUseCase = scope.get(),
        generateMyBetsLegsViewDataUseCase = scope.get(),
        createCashoutButtonsFromResultUseCase = scope.get(),
        w9Repository = scope.get(),
        getCashoutWarningUseCase = scope.get(),
        shareableLinkDomainActions = scope.get(),
        featureConfigDomainActions = scope.get(),
        cardsDomainCardsConfigAccess = scope.get(),
    )

fun provideGenericCardGenerator(scope: Scope, params: ParametersHolder): GenericCardGenerator =
    GenericCardGenerator(
        createNavigationPathUseCase = scope.get(),
    )

/**
 * Builds DefaultGetAnalyticsForCasinoGameCard with no arguments and returns it as
 * GetAnalyticsForCasinoGameCardUseCase, the type the single is registered under.
 */
fun provideGetAnalyticsForCasinoGameCardUseCase(scope: Scope, params: ParametersHolder): GetAnalyticsForCasinoGameCardUseCase =
    DefaultGetAnalyticsForCasinoGameCard()

/**
 * The cards config access and player data actions are the two collaborators; MarketTableCreator
 * and MarketDisplayBuilderUtils both take a getPlayerHeadshotData argument, and if that resolves
 * to this definition, they share this one instance.
 */
fun provideGetPlayerHeadshotData(scope: Scope, params: ParametersHolder): GetPlayerHeadshotData =
    DefaultGetPlayerHeadshotData(
        domainCardsConfigAccess = scope.get(),
        playerDataActions = scope.get(),
    )

/**
 * internal, like the other providers so marked here; cardsDataSource is resolved from the scope
 * when the head-to-head generator is first created.
 */
internal fun provideHeadToHeadCardGenerator(scope: Scope, params: ParametersHolder): HeadToHeadCardGenerator =
    HeadToHeadCardGenerator(
        cardsDataSource = scope.get(),
    )

internal fun provideHtmlTextCardGenerator(scope: Scope, params: ParametersHolder): HtmlTextCardGenerator =
    HtmlTextCardGenerator()

/**
 * DefaultIsInlineEventChipUseCase gets only the feature config actions, fixed when the single is
 * first created.
 */
fun provideIsInlineEventChipUseCase(scope: Scope, params: ParametersHolder): IsInlineEventChipUseCase =
    DefaultIsInlineEventChipUseCase(
        featureConfigDomainActions = scope.get(),
    )

internal fun provideKnowledgeBaseCardGenerator(scope: Scope, params: ParametersHolder): KnowledgeBaseCardGenerator =
    KnowledgeBaseCardGenerator()

/**
 * internal provider; the league banner generator is bound to CardGenerator, so it may first be
 * built while a getAll of that type runs.
 */
internal fun provideLeagueBannerCardGenerator(scope: Scope, params: ParametersHolder): LeagueBannerCardGenerator =
    LeagueBannerCardGenerator(
        featureConfigDomainActions = scope.get(),
    )

internal fun provideLeagueDetailHeaderGenerator(scope: Scope, params: ParametersHolder): LeagueDetailHeaderGenerator =
    LeagueDetailHeaderGenerator()

internal fun provideLoadingCardGenerator(scope: Scope, params: ParametersHolder): LoadingCardGenerator =
    LoadingCardGenerator()

fun provideMarketContainerCardHelperUseCase(scope: Scope, params: ParametersHolder): MarketContainerCardHelperUseCase =
    DefaultMarketContainerCardHelperUseCase()

/**
 * The market display creator and three header creators are resolved before construction; the three
 * marquee header creator interfaces are each registered as a separate single in configureModule,
 * whose providers build the Default implementations.
 */
fun provideMarqueeDisplayCreator(scope: Scope, params: ParametersHolder): MarqueeDisplayCreator =
    DefaultMarqueeDisplayCreator(
        marketDisplayCreator = scope.get(),
        marqueeTotalScoreHeaderCreator = scope.get(),
        marqueeSetBasedHeaderCreator = scope.get(),
        marqueeOutrightHeaderCreator = scope.get(),
    )

fun provideMarqueeOutrightHeaderCreator(scope: Scope, params: ParametersHolder): MarqueeOutrightHeaderCreator =
    DefaultMarqueeOutrightHeaderCreator()

/**
 * The set based header creator needs a team event header creator from the scope; the outright
 * header creator next to it needs nothing.
 */
fun provideMarqueeSetBasedHeaderCreator(scope: Scope, params: ParametersHolder): MarqueeSetBasedHeaderCreator =
    DefaultMarqueeSetBasedHeaderCreator(
        teamEventHeaderCreator = scope.get(),
    )

/**
 * Three metadata and indicator providers, all resolved by type when this single is first built.
 */
fun provideMarqueeTotalScoreHeaderCreator(scope: Scope, params: ParametersHolder): MarqueeTotalScoreHeaderCreator =
    DefaultMarqueeTotalScoreHeaderCreator(
        eventHeaderMetaDataItemsProvider = scope.get(),
        participantIndicatorProvider = scope.get(),
        eventFooterMetaDataProvider = scope.get(),
    )

internal fun provideMatchupPredictorGenerator(scope: Scope, params: ParametersHolder): MatchupPredictorGenerator =
    MatchupPredictorGenerator()

fun provideMilestonesComponentCreator(scope: Scope, params: ParametersHolder): MilestonesComponentCreator =
    DefaultMilestonesComponentCreator(
        betBoxItemCreator = scope.get(),
        oddsActions = scope.get(),
    )

fun provideMoveTheLineOperatorFactory(scope: Scope, params: ParametersHolder): MoveTheLineOperatorFactory =
    MoveTheLineOperatorFactory()

/**
 * Five collaborators resolved once; the factory is a single, so every call made on it works with
 * these same five instances.
 */
fun provideMyBetsCardCreatorFactory(scope: Scope, params: ParametersHolder): MyBetsCardCreatorFactory =
    DefaultMyBetsCardCreatorFactory(
        statsDomainActions = scope.get(),
        marketDomainActions = scope.get(),
        generateMyBetsCardViewDataUseCase = scope.get(),
        myBetsDomainActions = scope.get(),
        mapCashoutStateDataToCalculateCashoutItemResultUseCase = scope.get(),
    )

/**
 * MyBetsCardGenerator takes the feature config actions and a creatorFactory argument; if that
 * resolves to MyBetsCardCreatorFactory, building this generator also builds that factory and its
 * five arguments.
 */
fun provideMyBetsCardGenerator(scope: Scope, params: ParametersHolder): MyBetsCardGenerator =
    MyBetsCardGenerator(
        featureConfigDomainActions = scope.get(),
        creatorFactory = scope.get(),
    )

/**
 * DefaultPaginationAnalyticsUseCase takes only the analytics actions;
 * CardDealerActionHandlerFactory asks for a paginationAnalyticsUseCase argument that shares this
 * instance if it resolves to this type.
 */
fun providePaginationAnalyticsUseCase(scope: Scope, params: ParametersHolder): PaginationAnalyticsUseCase =
    DefaultPaginationAnalyticsUseCase(
        analyticsActions = scope.get(),
    )

internal fun providePaginationCardGenerator(scope: Scope, params: ParametersHolder): PaginationCardGenerator =
    PaginationCardGenerator(
        featureConfigDomainActions = scope.get(),
    )

internal fun provideParlayBuilderEntryCardGenerator(scope: Scope, params: ParametersHolder): ParlayBuilderEntryCardGenerator =
    ParlayBuilderEntryCardGenerator()

fun provideParlayBuilderHeaderGenerator(scope: Scope, params: ParametersHolder): ParlayBuilderHeaderGenerator =
    ParlayBuilderHeaderGenerator()

/**
 * Takes the same two collaborators as provideParlayEditorLegCardGenerator below; where those
 * resolve to singles, the two generators share the instances.
 */
internal fun provideParlayEditorAddLegsCardGenerator(scope: Scope, params: ParametersHolder): ParlayEditorAddLegsCardGenerator =
    ParlayEditorAddLegsCardGenerator(
        marketDomainActions = scope.get(),
        oddsActions = scope.get(),
    )

/**
 * ParlayEditorHeaderGenerator is registered with bind HeaderGenerator and built with only the
 * market domain actions.
 */
fun provideParlayEditorHeaderGenerator(scope: Scope, params: ParametersHolder): ParlayEditorHeaderGenerator =
    ParlayEditorHeaderGenerator(
        marketDomainActions = scope.get(),
    )

fun provideParlayEditorLegCardGenerator(scope: Scope, params: ParametersHolder): ParlayEditorLegCardGenerator =
    ParlayEditorLegCardGenerator(
        marketDomainActions = scope.get(),
        oddsActions = scope.get(),
    )

/**
 * internal; the three promotion collaborators are resolved before the generator exists, and any of
 * them missing from the loaded modules fails the first request.
 */
internal fun providePromotionCardV1Generator(scope: Scope, params: ParametersHolder): PromotionCardV1Generator =
    PromotionCardV1Generator(
        promotionsDomainActions = scope.get(),
        findPromoDomainItemUseCase = scope.get(),
        promoCardViewDataCreatorFactory = scope.get(),
    )

/**
 * The navigation path and event id arguments are resolved by type; the same two parameter names
 * appear in the chapter card provider.
 */
internal fun provideQuickLinkCardGenerator(scope: Scope, params: ParametersHolder): QuickLinkCardGenerator =
    QuickLinkCardGenerator(
        createNavigationPathUseCase = scope.get(),
        extractEventIdUseCaseUseCase = scope.get(),
    )

fun provideRefreshMyBetsRepository(scope: Scope, params: ParametersHolder): RefreshMyBetsRepository =
    DefaultRefreshMyBetsRepository()

/**
 * DefaultRefreshPageActionsProvider receives its refreshMyBetsRepository argument from the scope;
 * RefreshMyBetsRepository is a single in this module, so if the argument has that type both
 * consumers see one repository.
 */
fun provideRefreshPageActionsProvider(scope: Scope, params: ParametersHolder): RefreshPageActionsProvider =
    DefaultRefreshPageActionsProvider(
        refreshMyBetsRepository = scope.get(),
    )

fun provideRemoveInvalidAnchorsUseCase(scope: Scope, params: ParametersHolder): RemoveInvalidAnchorsUseCase =
    DefaultRemoveInvalidAnchorsUseCase()

fun provideRichTextCardGenerator(scope: Scope, params: ParametersHolder): RichTextCardGenerator =
    RichTextCardGenerator()

/**
 * SearchAnalyticsService is returned as its own class, with the analytics actions as its only
 * collaborator.
 */
fun provideSearchAnalyticsService(scope: Scope, params: ParametersHolder): SearchAnalyticsService =
    SearchAnalyticsService(
        analyticsActions = scope.get(),
    )

/**
 * The search card generator is created with the feature config actions, resolved once for the life
 * of the single.
 */
fun provideSearchCardGenerator(scope: Scope, params: ParametersHolder): SearchCardGenerator =
    SearchCardGenerator(
        featureConfigDomainActions = scope.get(),
    )

/**
 * generators is filled by scope.getAll() at the moment this single is first created, gathering
 * every definition matching its element type; definitions loaded after that moment are not added
 * to the list this instance already holds.
 */
fun provideSearchHeaderGenerator(scope: Scope, params: ParametersHolder): SearchHeaderGenerator =
    SearchHeaderGenerator(
        generators = scope.getAll(),
    )

fun provideSearchSectionCardGenerator(scope: Scope, params: ParametersHolder): SearchSectionCardGenerator =
    SearchSectionCardGenerator()

fun provideSearchSuggestionsCardGenerator(scope: Scope, params: ParametersHolder): SearchSuggestionsCardGenerator =
    SearchSuggestionsCardGenerator()

fun provideSectionCardGenerator(scope: Scope, params: ParametersHolder): SectionCardGenerator =
    SectionCardGenerator()

/**
 * Built from the bet box item creator and the odds actions, the same pair passed to the finishing
 * position and milestones component creators.
 */
fun provideSelectionBoxComponentCreator(scope: Scope, params: ParametersHolder): SelectionBoxComponentCreator =
    DefaultSelectionBoxComponentCreator(
        betBoxItemCreator = scope.get(),
        oddsActions = scope.get(),
    )

fun provideSpacingCardGenerator(scope: Scope, params: ParametersHolder): SpacingCardGenerator =
    SpacingCardGenerator()

fun provideStatsHeaderGenerator(scope: Scope, params: ParametersHolder): StatsHeaderGenerator =
    StatsHeaderGenerator()

fun provideSwitcherHeaderGenerator(scope: Scope, params: ParametersHolder): SwitcherHeaderGenerator =
    SwitcherHeaderGenerator()

/**
 * The table card operator factory comes from the scope; TableCardGenerator keeps that one instance
 * for its whole lifetime as a single.
 */
fun provideTableCardGenerator(scope: Scope, params: ParametersHolder): TableCardGenerator =
    TableCardGenerator(
        tableCardOperatorFactory = scope.get(),
    )

/**
 * DefaultTrackMyBetsTappedUseCase takes the analytics actions; CardDealerInteractor asks for a
 * trackMyBetsTappedUseCase argument by type as well.
 */
fun provideTrackMyBetsTappedUseCase(scope: Scope, params: ParametersHolder): TrackMyBetsTappedUseCase =
    DefaultTrackMyBetsTappedUseCase(
        analyticsActions = scope.get(),
    )

/**
 * Three collaborators, including the construct trending card use case, resolved before the
 * trending generator is constructed.
 */
fun provideTrendingCardGenerator(scope: Scope, params: ParametersHolder): TrendingCardGenerator =
    TrendingCardGenerator(
        constructTrendingCardUseCase = scope.get(),
        createTrendingCardViewDataUseCase = scope.get(),
        marketDomainActions = scope.get(),
    )

/**
 * internal; the quick deposits use case is resolved when the wallet card generator is first built.
 */
internal fun provideWalletCardGenerator(scope: Scope, params: ParametersHolder): WalletCardGenerator =
    WalletCardGenerator(
        shouldOpenQuickDepositsScreenUsecase = scope.get(),
    )

internal fun provideWrappedLinksCardGenerator(scope: Scope, params: ParametersHolder): WrappedLinksCardGenerator =
    WrappedLinksCardGenerator()

/**
 * Twenty collaborators resolved on the first request of this single; the provider reads nothing
 * from params, so no per-call value can reach this instance.
 */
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

/**
 * page comes from params.get(): Koin returns the first definition parameter whose type matches the
 * page parameter and throws if the caller passed none, so every request for CardDealerInteractor
 * must supply one with parametersOf; the remaining arguments come from the scope for each new
 * interactor, with singles among them shared across all of them.
 */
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

/**
 * Thirteen collaborators, all from the scope and none from params, in line with its registration
 * as a single.
 */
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

/**
 * eventId is read from the definition parameters by its declared type, so each request must pass
 * it; the two streaming collaborators come from the scope and, when they are singles, are shared
 * by every service built this way.
 */
fun provideStreamingPipService(scope: Scope, params: ParametersHolder): StreamingPipService =
    StreamingPipService(
        eventId = params.get(),
        getStreamingRepoUseCase = scope.get(),
        streamingEventTrackerCreator = scope.get(),
    )

/**
 * internal; the promotions repository, view data creator factory and promotions config access are
 * resolved together when this generator is first built.
 */
internal fun providePromotionCardGenerator(scope: Scope, params: ParametersHolder): PromotionCardGenerator =
    PromotionCardGenerator(
        promotionsRepository = scope.get(),
        promoCardViewDataCreatorFactory = scope.get(),
        domainPromotionsConfigAccess = scope.get(),
    )

/**
 * params.get() supplies args by its declared type; performanceProcessActions comes from the scope,
 * so successive interactors share it when it is a single even though each has its own args.
 */
fun provideUpdatingTestInteractor(scope: Scope, params: ParametersHolder): UpdatingTestInteractor =
    UpdatingTestInteractor(
        args = params.get(),
        performanceProcessActions = scope.get(),
    )

fun provideCreateFallbackMyBetsCardsUseCase(scope: Scope, params: ParametersHolder): CreateFallbackMyBetsCardsUseCase =
    DefaultCreateFallbackMyBetsCardsUseCase()

/**
 * Five collaborators, among them the rewards quick links use case and the fan cash actions, each
 * resolved by type once for the life of the single.
 */
fun provideRewardsCardGenerator(scope: Scope, params: ParametersHolder): RewardsCardGenerator =
    RewardsCardGenerator(
        offerDomainActions = scope.get(),
        createRewardsQuickLinksUseCase = scope.get(),
        extractEventIdUseCaseUseCase = scope.get(),
        fanCashDomainActions = scope.get(),
        featureConfigDomainActions = scope.get(),
    )

/**
 * The generateCardUseCase argument is resolved before construction; if it resolves to
 * GenerateCardUseCase, its getAll builds every generator bound to CardGenerator, so the first use
 * of this creator can be the point where all of them are created.
 */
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

/**
 * Four collaborators; fallbackUseCase and betPlacedMyBetsCardSource are resolved by type, and both
 * interfaces those names suggest have singles in configureModule.
 */
fun providePlacedBetMyBetCardProvider(scope: Scope, params: ParametersHolder): PlacedBetMyBetCardProvider =
    DefaultPlacedBetMyBetCardProvider(
        betPlacedMyBetsCardSource = scope.get(),
        creatorFactory = scope.get(),
        configActions = scope.get(),
        fallbackUseCase = scope.get(),
    )

/**
 * DefaultDealHandByPageUseCase takes four collaborators, including the bet placed stage and a
 * custom search operation for event detail, all fixed when the single is first built.
 */
fun provideDealHandByPageUseCase(scope: Scope, params: ParametersHolder): DealHandByPageUseCase =
    DefaultDealHandByPageUseCase(
        featureConfigDomainActions = scope.get(),
        eventDetailCustomSearchOperation = scope.get(),
        placedBetMyBetCardProvider = scope.get(),
        betPlacedStage = scope.get(),
    )

/**
 * The common UI steps, feature config actions, cards config access and config are resolved by
 * type, so two of these parameters sharing a type would receive the same instance.
 */
fun provideCardDealerProviderSteps(scope: Scope, params: ParametersHolder): CardDealerProviderSteps =
    DefaultCardDealerProviderSteps(
        commonUiSteps = scope.get(),
        featureConfigDomainActions = scope.get(),
        domainCardsConfigAccess = scope.get(),
        config = scope.get(),
    )

fun provideGetDeckMessagingForEmptyContentUseCase(scope: Scope, params: ParametersHolder): GetDeckMessagingForEmptyContentUseCase =
    DefaultGetDeckMessagingForEmptyContentUseCase()

/**
 * Five collaborators: the config actions plus four tab use cases resolved by type; the standard,
 * pill, event and box tab use cases are each a single in configureModule.
 */
fun provideCreateTabNavigationUseCase(scope: Scope, params: ParametersHolder): CreateTabNavigationUseCase =
    DefaultCreateTabNavigationUseCase(
        configDomainActions = scope.get(),
        createStandardTabUseCase = scope.get(),
        createPillTabUseCase = scope.get(),
        createEventTabUseCase = scope.get(),
        createBoxUseCase = scope.get(),
    )

/**
 * The bet box item creator, the odds actions and the title size use case are resolved once for
 * this component creator.
 */
fun provideSelectionColumnsComponentCreator(scope: Scope, params: ParametersHolder): SelectionColumnsComponentCreator =
    DefaultSelectionColumnsComponentCreator(
        betBoxItemCreator = scope.get(),
        oddsActions = scope.get(),
        getTitleSizeUseCase = scope.get(),
    )

/**
 * DefaultCreateTrendingCardTableDisplayUseCase takes a creator and the streaming domain actions,
 * both from the scope.
 */
fun provideCreateTrendingCardTableDisplayUseCase(scope: Scope, params: ParametersHolder): CreateTrendingCardTableDisplayUseCase =
    DefaultCreateTrendingCardTableDisplayUseCase(
        creator = scope.get(),
        streamingDomainActions = scope.get(),
    )

/**
 * Five collaborators, including the column order by participant use case, resolved in full before
 * DefaultInlineMarketCreator is built.
 */
fun provideInlineMarketCreator(scope: Scope, params: ParametersHolder): InlineMarketCreator =
    DefaultInlineMarketCreator(
        featureConfigDomainActions = scope.get(),
        betBoxItemCreator = scope.get(),
        topDisplayCreator = scope.get(),
        oddsActions = scope.get(),
        columnOrderByParticipantUseCase = scope.get(),
    )

/**
 * Four collaborators; the getMarketTableRowCountUseCase argument, if it has the type
 * GetMarketTableRowCountUseCase, resolves to the instance built inline in configureModule.
 */
fun provideMarketCardTableExpansionStateUseCase(scope: Scope, params: ParametersHolder): MarketCardTableExpansionStateUseCase =
    DefaultMarketCardTableExpansionStateUseCase(
        eventDetailDomainActions = scope.get(),
        marketDisplayBuilderUtils = scope.get(),
        featureConfigDomainActions = scope.get(),
        getMarketTableRowCountUseCase = scope.get(),
    )

/**
 * DefaultEventChipTableCreator takes the market display items creator and feature config actions,
 * so first building it also builds that items creator and its nine arguments if they resolve to
 * the definitions here.
 */
fun provideEventChipTableCreator(scope: Scope, params: ParametersHolder): EventChipTableCreator =
    DefaultEventChipTableCreator(
        marketDisplayItemsCreator = scope.get(),
        featureConfigDomainActions = scope.get(),
    )

fun provideParlayEditorFooterGenerator(scope: Scope, params: ParametersHolder): ParlayEditorFooterGenerator =
    ParlayEditorFooterGenerator(
        oddsDomainAction = scope.get(),
    )

/**
 * Sixteen collaborators resolved depth first while this single is still unbuilt, so no argument
 * added here may itself depend on MarketTableCreator, or the first resolution would recurse.
 */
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

/**
 * Eight collaborators, each resolved once by type; this single is shared by every consumer asking
 * for MarketDisplayBuilderUtils.
 */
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

/**
 * Nine collaborators including a marketTableCreator argument; requesting this creator first builds
 * that argument, with its own sixteen collaborators if it is the DefaultMarketTableCreator single.
 */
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

/**
 * internal; the market store, event header creator and three use cases are all resolved before the
 * scoreboard generator is constructed.
 */
internal fun provideLeagueScoreboardGenerator(scope: Scope, params: ParametersHolder): LeagueScoreboardGenerator =
    LeagueScoreboardGenerator(
        marketStore = scope.get(),
        eventHeaderCreator = scope.get(),
        getConfigFromMapUseCase = scope.get(),
        getParticipantMetaDataConfigFromEventUseCase = scope.get(),
        createCaptionsUseCase = scope.get(),
    )

/**
 * DefaultCreateEventTabUseCase takes the market store, the participant metadata use case and the
 * event header creator.
 */
fun provideCreateEventTabUseCase(scope: Scope, params: ParametersHolder): CreateEventTabUseCase =
    DefaultCreateEventTabUseCase(
        marketStore = scope.get(),
        getParticipantMetaDataConfigFromEventUseCase = scope.get(),
        eventHeaderCreator = scope.get(),
    )

/**
 * logbook is the one argument not from get(): scope.getLogbook is given the same "featureCards"
 * tag that logbookModule receives when the module is declared, so changing one tag without the
 * other makes them differ.
 */
fun provideMarqueeCardGenerator(scope: Scope, params: ParametersHolder): MarqueeCardGenerator =
    MarqueeCardGenerator(
        createMarketReferences = scope.get(),
        createSportingEvent = scope.get(),
        marketDomainActions = scope.get(),
        marqueeDisplayCreator = scope.get(),
        streamingDomainActions = scope.get(),
        appConfig = scope.get(),
        getParticipantMetaDataConfigFromEventUseCase = scope.get(),
        logbook = scope.getLogbook("featureCards"),
        createMarqueeSGPMarketsUseCase = scope.get(),
    )

/**
 * Ten collaborators; this generator is bound to CardGenerator, so a getAll of that type may be
 * what first triggers this provider.
 */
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

/**
 * The single argument marketCardGenerator is resolved by type; if that is MarketCardGenerator,
 * this use case holds the same instance the CardGenerator list holds.
 */
fun provideCreateMarqueeSGPMarketsUseCase(scope: Scope, params: ParametersHolder): CreateMarqueeSGPMarketsUseCase =
    DefaultCreateMarqueeSGPMarketsUseCase(
        marketCardGenerator = scope.get(),
    )

/**
 * delegates is filled by scope.getAll() at first creation; if its element type is CardGenerator,
 * every generator registered above with bind CardGenerator is built at that moment along with its
 * own arguments, and a generator registered later is not added to the list this single already
 * holds.
 */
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

/**
 * Six collaborators including a slider bet box creator, resolved once and kept for the life of
 * DefaultMoveTheLineCreator.
 */
fun provideMoveTheLineCreator(scope: Scope, params: ParametersHolder): MoveTheLineCreator =
    DefaultMoveTheLineCreator(
        betBoxItemCreator = scope.get(),
        sliderBetBoxCreator = scope.get(),
        oddsActions = scope.get(),
        topDisplayCreator = scope.get(),
        featureFlagsDomainActions = scope.get(),
        buildSubtitleViewDataUseCase = scope.get(),
    )

/**
 * Five collaborators; this generator has no CardGenerator binding, so it is created only when
 * something asks for MarketContainerCardGenerator directly.
 */
fun provideMarketContainerCardGenerator(scope: Scope, params: ParametersHolder): MarketContainerCardGenerator =
    MarketContainerCardGenerator(
        marketCardGenerator = scope.get(),
        marketCardTableExpansionStateUseCase = scope.get(),
        marketDomainActions = scope.get(),
        mapMarketTypeUseCase = scope.get(),
        marketContainerCardHelperUseCase = scope.get(),
    )

/**
 * BoostedBetCardGenerator takes four collaborators from the scope and is bound to CardGenerator.
 */
fun provideBoostedBetCardGenerator(scope: Scope, params: ParametersHolder): BoostedBetCardGenerator =
    BoostedBetCardGenerator(
        marketDomainActions = scope.get(),
        createMarketGroupUseCase = scope.get(),
        marketDisplayCreator = scope.get(),
        oddsActions = scope.get(),
    )

/**
 * internal; seven collaborators, resolved by type in one pass before construction.
 */
internal fun provideTournamentDetailHeaderGenerator(scope: Scope, params: ParametersHolder): TournamentDetailHeaderGenerator =
    TournamentDetailHeaderGenerator(
        domainCardsConfigAccess = scope.get(),
        marketDomainActions = scope.get(),
        mapSportingEventDataUseCase = scope.get(),
        mapMarketUseCase = scope.get(),
        mapSelectionUseCase = scope.get(),
        marketDisplayCreator = scope.get(),
        createMarketGroupUseCase = scope.get(),
    )

/**
 * Twelve collaborators, the most of any header generator here; a missing definition for any one of
 * them fails the first request for EventDetailHeaderGenerator, and with it any HeaderGenerator
 * list built then.
 */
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

/**
 * Builds the Default implementation with no arguments; its registration is the last line of
 * configureModule, though position there has no effect.
 */
fun provideMapCashoutStateDataToCalculateCashoutItemResultUseCase(scope: Scope, params: ParametersHolder): MapCashoutStateDataToCalculateCashoutItemResultUseCase =
    DefaultMapCashoutStateDataToCalculateCashoutItemResultUseCase()

/**
 * Seven collaborators; editParlayCardButtonProvider resolves, if typed as
 * EditParlayCardButtonProvider, to the DefaultEditParlayCardButtonProvider single built above.
 */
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
