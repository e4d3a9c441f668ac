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
    single<ParlayCardGenerator> { provideParlayCardGenerator(this, it) } bind CardGenerator::class
}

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

