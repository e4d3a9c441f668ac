/*
 * Registers the common market UI's object graph with Koin: declareFeatureModuleDefinitions adds a
 * single definition for each interface to the module that logbookModule hands it, and the provide
 * functions construct each default implementation, pulling every collaborator from the calling
 * Scope. Singles are built lazily on first request, so the order of the declarations does not
 * matter, but every type a constructor asks for must be resolvable when that first request
 * happens. The JvmName and JvmMultifileClass annotations give Java callers one facade class,
 * FeatureCommonMarketUiKoinModule0Kt, for these top-level functions.
 */
@file:JvmName("FeatureCommonMarketUiKoinModule0Kt")
@file:JvmMultifileClass

package com.welbezo.shared.di

import com.welbezo.shared.commonmarketui.model.display.DefaultGeneralizedMarketBoxCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultTableGroupDisplayCreator
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultMarketBasedTableProvider
import com.welbezo.shared.betslip.DefaultStakeInputProvider
import com.welbezo.shared.betslip.StakeInputProvider
import com.welbezo.shared.commonmarketui.model.fancash.DefaultFancashModalCreator
import com.welbezo.shared.commonmarketui.model.fancash.FancashModalCreator
import com.welbezo.shared.commonmarketui.model.fancash.DefaultTieredFanCashModalCreator
import com.welbezo.shared.commonmarketui.model.fancash.TieredFanCashModalCreator
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.usecase.DefaultGetCashoutWarningUseCase
import com.welbezo.shared.usecase.GetCashoutWarningUseCase
import com.welbezo.shared.betslip.repository.DefaultPreBetChangesRepository
import com.welbezo.shared.betslip.repository.DefaultStakeEditRepository
import com.welbezo.shared.betslip.repository.PreBetChangesRepository
import com.welbezo.shared.betslip.repository.StakeEditRepository
import com.welbezo.shared.commonmarketui.model.DefaultOddsStateProvider
import com.welbezo.shared.commonmarketui.model.OddsStateProvider
import com.welbezo.shared.commonmarketui.model.betleg.providers.BetLegItemViewDataProvider
import com.welbezo.shared.commonmarketui.model.betleg.providers.DefaultBetLegItemViewDataProvider
import com.welbezo.shared.commonmarketui.model.betleg.providers.DefaultStatTrackerViewDataProvider
import com.welbezo.shared.commonmarketui.model.betleg.providers.StatTrackerViewDataProvider
import com.welbezo.shared.commonmarketui.model.display.BetBoxTopDisplayCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultBetBoxTopDisplayCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultEventHeaderCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultHalfTimeFullTimeCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultSliderBetBoxCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultTableSubTypeBoxedComponentCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultThreeWayCreator
import com.welbezo.shared.commonmarketui.model.display.EventHeaderCreator
import com.welbezo.shared.commonmarketui.model.display.GeneralizedMarketBoxCreator
import com.welbezo.shared.commonmarketui.model.display.HalfTimeFullTimeCreator
import com.welbezo.shared.commonmarketui.model.display.SliderBetBoxCreator
import com.welbezo.shared.commonmarketui.model.display.TableGroupDisplayCreator
import com.welbezo.shared.commonmarketui.model.display.TableSubTypeBoxedComponentCreator
import com.welbezo.shared.commonmarketui.model.display.ThreeWayCreator
import com.welbezo.shared.commonmarketui.model.display.providers.AmericanFootballLineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.AmericanFootballLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.BaseballLineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.BaseballLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.BasketballLineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.BasketballLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultAmericanFootballLineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultAmericanFootballLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultBaseballLineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultBaseballLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultBasketballLineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultBasketballLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultEventFooterMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultEventHeaderLeftMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultEventHeaderMetaDataItemsProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultIceHockeyLineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultIceHockeyLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultLineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultParticipantIndicatorProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultParticipantMetadataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultParticipantNameProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultSoccerLineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultSoccerLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultTableTennisLineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultTableTennisLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultTennisLineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultTennisLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.EventFooterMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.EventHeaderLeftMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.EventHeaderMetaDataItemsProvider
import com.welbezo.shared.commonmarketui.model.display.providers.IceHockeyLineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.IceHockeyLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.LineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.MarketBasedTableProvider
import com.welbezo.shared.commonmarketui.model.display.providers.ParticipantIndicatorProvider
import com.welbezo.shared.commonmarketui.model.display.providers.ParticipantMetadataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.ParticipantNameProvider
import com.welbezo.shared.commonmarketui.model.display.providers.SoccerLineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.SoccerLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.TableTennisLineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.TableTennisLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.TennisLineScoresProvider
import com.welbezo.shared.commonmarketui.model.display.providers.TennisLiveGameMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.sorters.DefaultSortDisplayUseCase
import com.welbezo.shared.commonmarketui.model.display.sorters.LightningBetsSorterDelegate
import com.welbezo.shared.commonmarketui.model.display.sorters.MarketSorterDelegate
import com.welbezo.shared.commonmarketui.model.display.sorters.PeriodSubtypeSorterDelegate
import com.welbezo.shared.commonmarketui.model.display.sorters.RaceToXSubtypeSorterDelegate
import com.welbezo.shared.commonmarketui.model.display.sorters.ScorePointsSorterDelegate
import com.welbezo.shared.commonmarketui.model.display.sorters.SoccerPropSorterDelegate
import com.welbezo.shared.commonmarketui.model.display.sorters.SortDisplayUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.BuildSubtitleViewDataUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.ColumnOrderByParticipantUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.ConvertRemainingTimeInSecondsToGameClockUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultBuildSubtitleViewDataUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultColumnOrderByParticipantUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultConvertRemainingTimeInSecondsToGameClockUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultEventCompletedMetadataUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultGenerateMarketTableDisplayIdUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultGetLiveEventIconUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultGetSortedDisplayUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultGetTitleSizeUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultLiveMetadataUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultPregameMetadataUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultTotalScoreUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.EventCompletedMetadataUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.GenerateMarketTableDisplayIdUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.GetLiveEventIconUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.GetSortedDisplayUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.GetTitleSizeUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.LiveMetadataUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.PregameMetadataUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.TotalScoreUseCase
import com.welbezo.shared.creator.DefaultFollowLiveHelper
import com.welbezo.shared.creator.DefaultTeamEventHeaderCreator
import com.welbezo.shared.creator.DefaultTournamentEventHeaderCreator
import com.welbezo.shared.creator.FollowLiveHelper
import com.welbezo.shared.creator.TeamEventHeaderCreator
import com.welbezo.shared.creator.TournamentEventHeaderCreator
import com.welbezo.shared.commonmarketui.model.display.BetBoxItemCreator
import com.welbezo.shared.commonmarketui.model.display.CuratedTableDisplayCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultBetBoxItemCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultCuratedTableDisplayCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultKeyMarketHolderCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultMarketAggregationCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultMarketDisplayCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultSelectionBasedTableCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultTwoWayCreator
import com.welbezo.shared.commonmarketui.model.display.KeyMarketHolderCreator
import com.welbezo.shared.commonmarketui.model.display.MarketAggregationCreator
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayCreator
import com.welbezo.shared.commonmarketui.model.display.SelectionBasedTableCreator
import com.welbezo.shared.commonmarketui.model.display.TwoWayCreator
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultMarketPeriodDisplayOrderUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultTableRowTitlesUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.MarketPeriodDisplayOrderUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultRemoveParticipantNameUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.DefaultSortBySortOrderStateUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.RemoveParticipantNameUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.SortBySortOrderStateUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.TableRowTitlesUseCase
import unnamed.BoostedBetBoxItemCreator
import unnamed.BoostedBetBoxItemFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The common market UI's creators, providers, sorters and use cases, each a single. A sorter
 * delegate is also bound as a [MarketSorterDelegate], so display sorting gets all of them.
 */
val featureCommonMarketUiKoinModule0: Module = logbookModule("featureCommonMarketUi") { declareFeatureModuleDefinitions(this) }

/**
 * Adds every definition to the module passed in and returns that same module through apply. Each
 * single is registered under the type in its angle brackets, so Koin finds it by that interface
 * only; a request for a Default class by its own type finds nothing unless it is bound as well. In
 * each lambda the receiver is the resolving Scope and it is the ParametersHolder of the request;
 * both go to the provide function unchanged, and none of the provide functions reads the
 * parameters.
 */
fun declareFeatureModuleDefinitions(module: Module): Module = module.apply {
    // The cashout warning the FanCash modal creators and the my bets view data ask for.
    single<GetCashoutWarningUseCase> { DefaultGetCashoutWarningUseCase(get()) }
    // The four bare get() calls fill the constructor's parameters in order, each resolved by that
    // parameter's type when the single is first requested; parameter names play no part, and
    // adding a parameter means adding a get() here.
    single<FancashModalCreator> { DefaultFancashModalCreator(get(), get(), get(), get()) }
    single<TieredFanCashModalCreator> { DefaultTieredFanCashModalCreator(get(), get(), get()) }
    // From here on each lambda only forwards to a provide function below, so a change of
    // dependencies is made in that function, not in this list.
    single<AmericanFootballLineScoresProvider> { provideAmericanFootballLineScoresProvider(this, it) }
    single<AmericanFootballLiveGameMetaDataProvider> { provideAmericanFootballLiveGameMetaDataProvider(this, it) }
    single<BaseballLineScoresProvider> { provideBaseballLineScoresProvider(this, it) }
    single<BaseballLiveGameMetaDataProvider> { provideBaseballLiveGameMetaDataProvider(this, it) }
    single<BasketballLineScoresProvider> { provideBasketballLineScoresProvider(this, it) }
    single<BasketballLiveGameMetaDataProvider> { provideBasketballLiveGameMetaDataProvider(this, it) }
    single<BetBoxTopDisplayCreator> { provideBetBoxTopDisplayCreator(this, it) }
    // Every consumer asking for BetLegItemViewDataProvider gets the same instance while the module
    // stays loaded, as with each single here, so any state it keeps is shared by all of them.
    single<BetLegItemViewDataProvider> { provideBetLegItemViewDataProvider(this, it) }
    single<BuildSubtitleViewDataUseCase> { provideBuildSubtitleViewDataUseCase(this, it) }
    single<ColumnOrderByParticipantUseCase> { provideColumnOrderByParticipantUseCase(this, it) }
    single<ConvertRemainingTimeInSecondsToGameClockUseCase> { provideConvertRemainingTimeToGameClockUseCase(this, it) }
    single<EventCompletedMetadataUseCase> { provideEventCompletedMetadataUseCase(this, it) }
    single<EventFooterMetaDataProvider> { provideEventFooterMetaDataProvider(this, it) }
    single<EventHeaderCreator> { provideEventHeaderCreator(this, it) }
    single<EventHeaderLeftMetaDataProvider> { provideEventHeaderLeftMetaDataProvider(this, it) }
    single<EventHeaderMetaDataItemsProvider> { provideEventHeaderMetaDataItemsProvider(this, it) }
    single<FollowLiveHelper> { provideFollowLiveHelper(this, it) }
    single<GenerateMarketTableDisplayIdUseCase> { provideGenerateMarketTableDisplayIdUseCase(this, it) }
    single<GetLiveEventIconUseCase> { provideGetLiveEventIconUseCase(this, it) }
    single<GetSortedDisplayUseCase> { provideGetSortedDisplayUseCase(this, it) }
    single<GetTitleSizeUseCase> { provideGetTitleSizeUseCase(this, it) }
    single<HalfTimeFullTimeCreator> { provideHalfTimeFullTimeCreator(this, it) }
    single<IceHockeyLineScoresProvider> { provideIceHockeyLineScoresProvider(this, it) }
    single<IceHockeyLiveGameMetaDataProvider> { provideIceHockeyLiveGameMetaDataProvider(this, it) }
    // bind adds MarketSorterDelegate as a second type of this same instance: get for
    // LightningBetsSorterDelegate and getAll for MarketSorterDelegate both reach one object, built
    // once.
    single<LightningBetsSorterDelegate> { provideLightningBetsSorterDelegate(this, it) } bind MarketSorterDelegate::class
    single<LineScoresProvider> { provideLineScoresProvider(this, it) }
    single<LiveMetadataUseCase> { provideLiveMetadataUseCase(this, it) }
    single<OddsStateProvider> { provideOddsStateProvider(this, it) }
    single<ParticipantIndicatorProvider> { provideParticipantIndicatorProvider(this, it) }
    single<ParticipantMetadataProvider> { provideParticipantMetadataProvider(this, it) }
    single<ParticipantNameProvider> { provideParticipantNameProvider(this, it) }
    // Bound the same way; leaving out bind would keep the sorter resolvable by its own type but
    // drop it from any getAll over MarketSorterDelegate.
    single<PeriodSubtypeSorterDelegate> { providePeriodSubtypeSorterDelegate(this, it) } bind MarketSorterDelegate::class
    single<PreBetChangesRepository> { providePreBetChangesRepository(this, it) }
    single<PregameMetadataUseCase> { providePregameMetadataUseCase(this, it) }
    single<RaceToXSubtypeSorterDelegate> { provideRaceToXSubtypeSorterDelegate(this, it) } bind MarketSorterDelegate::class
    single<ScorePointsSorterDelegate> { provideScorePointsSorterDelegate(this, it) } bind MarketSorterDelegate::class
    single<SliderBetBoxCreator> { provideSliderBetBoxCreator(this, it) }
    single<SoccerLineScoresProvider> { provideSoccerLineScoresProvider(this, it) }
    single<SoccerLiveGameMetaDataProvider> { provideSoccerLiveGameMetaDataProvider(this, it) }
    // The fifth sorter delegate bound to MarketSorterDelegate in this module, after the lightning,
    // period subtype, RaceToX and score points ones.
    single<SoccerPropSorterDelegate> { provideSoccerPropSorterDelegate(this, it) } bind MarketSorterDelegate::class
    // Its provide function calls getAll when this single is first built, so the delegate list it
    // holds is fixed from then on; a MarketSorterDelegate bound only in a module loaded afterwards
    // is not added.
    single<SortDisplayUseCase> { provideSortDisplayUseCase(this, it) }
    single<StakeEditRepository> { provideStakeEditRepository(this, it) }
    single<StatTrackerViewDataProvider> { provideStatTrackerViewDataProvider(this, it) }
    single<TableSubTypeBoxedComponentCreator> { provideTableSubTypeBoxedComponentCreator(this, it) }
    single<TableTennisLineScoresProvider> { provideTableTennisLineScoresProvider(this, it) }
    single<TableTennisLiveGameMetaDataProvider> { provideTableTennisLiveGameMetaDataProvider(this, it) }
    single<TeamEventHeaderCreator> { provideTeamEventHeaderCreator(this, it) }
    single<TennisLineScoresProvider> { provideTennisLineScoresProvider(this, it) }
    single<TennisLiveGameMetaDataProvider> { provideTennisLiveGameMetaDataProvider(this, it) }
    single<ThreeWayCreator> { provideThreeWayCreator(this, it) }
    single<TotalScoreUseCase> { provideTotalScoreUseCase(this, it) }
    single<TournamentEventHeaderCreator> { provideTournamentEventHeaderCreator(this, it) }
    single<GeneralizedMarketBoxCreator> { provideGeneralizedMarketBoxCreator(this, it) }
    single<MarketBasedTableProvider> { provideMarketBasedTableProvider(this, it) }
    single<TableGroupDisplayCreator> { provideTableGroupDisplayCreator(this, it) }
    // The display creators the card creators and table builders ask for, with what they are built from.
    single<MarketDisplayCreator> { provideMarketDisplayCreator(this, it) }
    // The definitions after MarketDisplayCreator are built on demand too, so declaring them below
    // it causes no failure.
    single<TwoWayCreator> { provideTwoWayCreator(this, it) }
    single<MarketAggregationCreator> { provideMarketAggregationCreator(this, it) }
    single<SelectionBasedTableCreator> { provideSelectionBasedTableCreator(this, it) }
    single<KeyMarketHolderCreator> { provideKeyMarketHolderCreator(this, it) }
    single<CuratedTableDisplayCreator> { provideCuratedTableDisplayCreator(this, it) }
    single<MarketPeriodDisplayOrderUseCase> { provideMarketPeriodDisplayOrderUseCase(this, it) }
    single<RemoveParticipantNameUseCase> { provideRemoveParticipantNameUseCase(this, it) }
    single<SortBySortOrderStateUseCase> { provideSortBySortOrderStateUseCase(this, it) }
    single<BetBoxItemCreator> { provideBetBoxItemCreator(this, it) }
    // Registered under BoostedBetBoxItemCreator but built by BoostedBetBoxItemFactory rather than
    // a Default class.
    single<BoostedBetBoxItemCreator> { provideBoostedBetBoxItemCreator(this, it) }
    single<TableRowTitlesUseCase> { provideTableRowTitlesUseCase(this, it) }
    // The last single; like the others it costs nothing until something first asks for
    // StakeInputProvider.
    single<StakeInputProvider> { provideStakeInputProvider(this, it) }
}

/**
 * No collaborators, so scope and params go unused; the single calling this runs it once and reuses
 * the result.
 */
fun provideAmericanFootballLineScoresProvider(scope: Scope, params: ParametersHolder): AmericanFootballLineScoresProvider =
    DefaultAmericanFootballLineScoresProvider()

/**
 * Like the American football one it needs nothing, so requesting it never triggers other singles.
 */
fun provideBaseballLineScoresProvider(scope: Scope, params: ParametersHolder): BaseballLineScoresProvider =
    DefaultBaseballLineScoresProvider()

fun provideBasketballLineScoresProvider(scope: Scope, params: ParametersHolder): BasketballLineScoresProvider =
    DefaultBasketballLineScoresProvider()

/**
 * Both arguments are resolved when the basketball provider is first requested; if either type has
 * no definition in the running Koin application, Koin throws at that moment rather than when the
 * module loads.
 */
fun provideBasketballLiveGameMetaDataProvider(scope: Scope, params: ParametersHolder): BasketballLiveGameMetaDataProvider =
    DefaultBasketballLiveGameMetaDataProvider(
        remainingTimeToGameClockConverter = scope.get(),
        getLiveEventIconUseCase = scope.get(),
    )

/**
 * Named arguments match the constructor's parameter names, so reordering those parameters needs no
 * change here, while renaming one breaks compilation at this call. The first request for
 * BetLegItemViewDataProvider also builds any of these seven singles not yet made.
 */
fun provideBetLegItemViewDataProvider(scope: Scope, params: ParametersHolder): BetLegItemViewDataProvider =
    DefaultBetLegItemViewDataProvider(
        oddsActions = scope.get(),
        oddsStateProvider = scope.get(),
        marketStore = scope.get(),
        featureConfigDomainActions = scope.get(),
        isMarketOddsBoostUseCase = scope.get(),
        getProgressBarTrackerDataUseCase = scope.get(),
        statTrackerViewDataProvider = scope.get(),
    )

/**
 * analyticsActions is resolved by its parameter type and is the only value this use case receives.
 */
fun provideBuildSubtitleViewDataUseCase(scope: Scope, params: ParametersHolder): BuildSubtitleViewDataUseCase =
    DefaultBuildSubtitleViewDataUseCase(
        analyticsActions = scope.get(),
    )

fun provideColumnOrderByParticipantUseCase(scope: Scope, params: ParametersHolder): ColumnOrderByParticipantUseCase =
    DefaultColumnOrderByParticipantUseCase()

/**
 * No collaborators; the basketball, American football and ice hockey live providers each take a
 * converter argument, which gets this instance when the types match.
 */
fun provideConvertRemainingTimeToGameClockUseCase(scope: Scope, params: ParametersHolder): ConvertRemainingTimeInSecondsToGameClockUseCase =
    DefaultConvertRemainingTimeInSecondsToGameClockUseCase()

fun provideEventCompletedMetadataUseCase(scope: Scope, params: ParametersHolder): EventCompletedMetadataUseCase =
    DefaultEventCompletedMetadataUseCase()

fun provideEventFooterMetaDataProvider(scope: Scope, params: ParametersHolder): EventFooterMetaDataProvider =
    DefaultEventFooterMetaDataProvider()

/**
 * Each of the three arguments, and in turn every dependency of its own, is built on the first
 * request for EventHeaderCreator if not built yet, so one get here can construct a long chain of
 * singles.
 */
fun provideEventHeaderCreator(scope: Scope, params: ParametersHolder): EventHeaderCreator =
    DefaultEventHeaderCreator(
        marketStore = scope.get(),
        teamEventHeaderCreator = scope.get(),
        tournamentEventHeaderCreator = scope.get(),
    )

fun provideEventHeaderLeftMetaDataProvider(scope: Scope, params: ParametersHolder): EventHeaderLeftMetaDataProvider =
    DefaultEventHeaderLeftMetaDataProvider()

/**
 * The pregame, live and completed metadata use cases arrive as separate arguments; this wiring
 * passes all three and picks none of them.
 */
fun provideEventHeaderMetaDataItemsProvider(scope: Scope, params: ParametersHolder): EventHeaderMetaDataItemsProvider =
    DefaultEventHeaderMetaDataItemsProvider(
        pregameMetadataUseCase = scope.get(),
        liveMetadataUseCase = scope.get(),
        eventCompletedMetadataUseCase = scope.get(),
    )

fun provideGenerateMarketTableDisplayIdUseCase(scope: Scope, params: ParametersHolder): GenerateMarketTableDisplayIdUseCase =
    DefaultGenerateMarketTableDisplayIdUseCase()

fun provideGetLiveEventIconUseCase(scope: Scope, params: ParametersHolder): GetLiveEventIconUseCase =
    DefaultGetLiveEventIconUseCase()

/**
 * Takes sortBySortOrderStateUseCase and sortDisplayUseCase; if their types match the singles
 * declared above, those same instances are shared with every other consumer.
 */
fun provideGetSortedDisplayUseCase(scope: Scope, params: ParametersHolder): GetSortedDisplayUseCase =
    DefaultGetSortedDisplayUseCase(
        sortBySortOrderStateUseCase = scope.get(),
        sortDisplayUseCase = scope.get(),
    )

fun provideGetTitleSizeUseCase(scope: Scope, params: ParametersHolder): GetTitleSizeUseCase =
    DefaultGetTitleSizeUseCase()

/**
 * Two arguments by name; betBoxItemCreator is a parameter of many creators here, and when its type
 * is BetBoxItemCreator they all get the one instance built by provideBetBoxItemCreator.
 */
fun provideHalfTimeFullTimeCreator(scope: Scope, params: ParametersHolder): HalfTimeFullTimeCreator =
    DefaultHalfTimeFullTimeCreator(
        betBoxItemCreator = scope.get(),
        oddsActions = scope.get(),
    )

fun provideIceHockeyLineScoresProvider(scope: Scope, params: ParametersHolder): IceHockeyLineScoresProvider =
    DefaultIceHockeyLineScoresProvider()

/**
 * featureConfigDomainActions is the only input; the result is registered under its own type and,
 * through bind, as a MarketSorterDelegate.
 */
fun provideLightningBetsSorterDelegate(scope: Scope, params: ParametersHolder): LightningBetsSorterDelegate =
    LightningBetsSorterDelegate(
        featureConfigDomainActions = scope.get(),
    )

/**
 * Seven arguments named after sports. Example: the first get of LineScoresProvider resolves seven
 * singles, building any not yet made, and a later get of one of those sport types returns the very
 * instance held inside this provider.
 */
fun provideLineScoresProvider(scope: Scope, params: ParametersHolder): LineScoresProvider =
    DefaultLineScoresProvider(
        basketballLineScoresProvider = scope.get(),
        iceHockeyLineScoresProvider = scope.get(),
        americanFootballLineScoresProvider = scope.get(),
        baseballLineScoresProvider = scope.get(),
        tennisLineScoresProvider = scope.get(),
        soccerLineScoresProvider = scope.get(),
        tableTennisLineScoresProvider = scope.get(),
    )

/**
 * Eight arguments: seven named per sport plus getLiveEventIconUseCase. Several sport providers
 * also take a getLiveEventIconUseCase, and when the types agree all of them share the one instance
 * made by provideGetLiveEventIconUseCase.
 */
fun provideLiveMetadataUseCase(scope: Scope, params: ParametersHolder): LiveMetadataUseCase =
    DefaultLiveMetadataUseCase(
        basketballLiveGameMetaDataProvider = scope.get(),
        iceHockeyLiveGameMetaDataProvider = scope.get(),
        americanFootballLiveGameMetaDataProvider = scope.get(),
        baseballLiveGameMetaDataProvider = scope.get(),
        tennisLiveGameMetaDataProvider = scope.get(),
        soccerLiveGameMetaDataProvider = scope.get(),
        tableTennisLiveGameMetaDataProvider = scope.get(),
        getLiveEventIconUseCase = scope.get(),
    )

/**
 * The parameter here is called action where other providers use oddsActions; Koin ignores the name
 * and resolves by type, so it gets whatever single its declared type has.
 */
fun provideOddsStateProvider(scope: Scope, params: ParametersHolder): OddsStateProvider =
    DefaultOddsStateProvider(
        action = scope.get(),
        wagerDomainActions = scope.get(),
        marketStore = scope.get(),
        preBetChangesRepository = scope.get(),
    )

fun provideParticipantIndicatorProvider(scope: Scope, params: ParametersHolder): ParticipantIndicatorProvider =
    DefaultParticipantIndicatorProvider()

fun provideParticipantMetadataProvider(scope: Scope, params: ParametersHolder): ParticipantMetadataProvider =
    DefaultParticipantMetadataProvider()

/**
 * Only getParticipantNameUseCase is injected; with no definition for its type, the first request
 * for ParticipantNameProvider fails.
 */
fun provideParticipantNameProvider(scope: Scope, params: ParametersHolder): ParticipantNameProvider =
    DefaultParticipantNameProvider(
        getParticipantNameUseCase = scope.get(),
    )

/**
 * marketPeriodDisplayOrder is also taken by the RaceToX sorter and by provideSortDisplayUseCase
 * under the same name; with one type they share one instance.
 */
fun providePeriodSubtypeSorterDelegate(scope: Scope, params: ParametersHolder): PeriodSubtypeSorterDelegate =
    PeriodSubtypeSorterDelegate(
        marketPeriodDisplayOrder = scope.get(),
    )

/**
 * Two collaborators; this repository is itself supplied wherever a PreBetChangesRepository is
 * asked for, such as preBetChangesRepository in provideOddsStateProvider when the types agree.
 */
fun providePreBetChangesRepository(scope: Scope, params: ParametersHolder): PreBetChangesRepository =
    DefaultPreBetChangesRepository(
        betslipDataRepository = scope.get(),
        domainBetslipParlayActions = scope.get(),
    )

/**
 * Marked internal, so only code in the same Kotlin module can call it; the single that uses it
 * sits in this module, so nothing else is needed.
 */
internal fun provideRaceToXSubtypeSorterDelegate(scope: Scope, params: ParametersHolder): RaceToXSubtypeSorterDelegate =
    RaceToXSubtypeSorterDelegate(
        marketPeriodDisplayOrder = scope.get(),
    )

/**
 * No collaborators; the instance is reachable by its own type and, through bind, by
 * MarketSorterDelegate.
 */
fun provideScorePointsSorterDelegate(scope: Scope, params: ParametersHolder): ScorePointsSorterDelegate =
    ScorePointsSorterDelegate()

fun provideSliderBetBoxCreator(scope: Scope, params: ParametersHolder): SliderBetBoxCreator =
    DefaultSliderBetBoxCreator(
        oddsStateProvider = scope.get(),
        analyticsActions = scope.get(),
        marketDomainActions = scope.get(),
        featureFlagsDomainActions = scope.get(),
    )

fun provideSoccerLineScoresProvider(scope: Scope, params: ParametersHolder): SoccerLineScoresProvider =
    DefaultSoccerLineScoresProvider()

fun provideSoccerPropSorterDelegate(scope: Scope, params: ParametersHolder): SoccerPropSorterDelegate =
    SoccerPropSorterDelegate()

/**
 * getAll collects, once, when this single is built, every definition whose primary or bound type
 * matches the element type of delegates. If that type is MarketSorterDelegate, the list holds the
 * five sorter singles bound above plus any bound in other modules loaded by then.
 */
fun provideSortDisplayUseCase(scope: Scope, params: ParametersHolder): SortDisplayUseCase =
    DefaultSortDisplayUseCase(
        marketPeriodDisplayOrder = scope.get(),
        delegates = scope.getAll(),
    )

/**
 * Three named collaborators, all resolved by type on first request.
 */
fun provideStakeEditRepository(scope: Scope, params: ParametersHolder): StakeEditRepository =
    DefaultStakeEditRepository(
        betslipDataSourceDomainActions = scope.get(),
        parlayActions = scope.get(),
        teasersDomainActions = scope.get(),
    )

/**
 * No collaborators; one instance serves every consumer of StatTrackerViewDataProvider, including
 * BetLegItemViewDataProvider when its statTrackerViewDataProvider parameter has that type.
 */
fun provideStatTrackerViewDataProvider(scope: Scope, params: ParametersHolder): StatTrackerViewDataProvider =
    DefaultStatTrackerViewDataProvider()

/**
 * Same two arguments, by the same names, as the half-time/full-time creator.
 */
fun provideTableSubTypeBoxedComponentCreator(scope: Scope, params: ParametersHolder): TableSubTypeBoxedComponentCreator =
    DefaultTableSubTypeBoxedComponentCreator(
        betBoxItemCreator = scope.get(),
        oddsActions = scope.get(),
    )

fun provideTableTennisLineScoresProvider(scope: Scope, params: ParametersHolder): TableTennisLineScoresProvider =
    DefaultTableTennisLineScoresProvider()

/**
 * Table tennis takes only the live event icon use case, unlike basketball and American football,
 * which also take a game clock converter.
 */
fun provideTableTennisLiveGameMetaDataProvider(scope: Scope, params: ParametersHolder): TableTennisLiveGameMetaDataProvider =
    DefaultTableTennisLiveGameMetaDataProvider(
        getLiveEventIconUseCase = scope.get(),
    )

fun provideTennisLineScoresProvider(scope: Scope, params: ParametersHolder): TennisLineScoresProvider =
    DefaultTennisLineScoresProvider()

/**
 * buildBetBoxItemCreator and buildTopDisplayCreator are named differently from the same roles
 * elsewhere, but Koin picks each argument by its type alone, so the names change nothing about
 * which single is supplied.
 */
fun provideThreeWayCreator(scope: Scope, params: ParametersHolder): ThreeWayCreator =
    DefaultThreeWayCreator(
        getTitleSizeUseCase = scope.get(),
        buildBetBoxItemCreator = scope.get(),
        buildTopDisplayCreator = scope.get(),
        oddsActions = scope.get(),
    )

/**
 * No collaborators; many creators take a betBoxTopDisplayCreator or topDisplayCreator argument
 * that this single satisfies when the types match.
 */
fun provideBetBoxTopDisplayCreator(scope: Scope, params: ParametersHolder): BetBoxTopDisplayCreator =
    DefaultBetBoxTopDisplayCreator()

/**
 * internal limits this provider to its Kotlin module; commonFlagsConfigAccess is its only input.
 */
internal fun provideFollowLiveHelper(scope: Scope, params: ParametersHolder): FollowLiveHelper =
    DefaultFollowLiveHelper(
        commonFlagsConfigAccess = scope.get(),
    )

/**
 * internal like provideFollowLiveHelper; its one league scoreboard config dependency is resolved
 * by type.
 */
internal fun providePregameMetadataUseCase(scope: Scope, params: ParametersHolder): PregameMetadataUseCase =
    DefaultPregameMetadataUseCase(
        getLeagueScoreBoardConfig = scope.get(),
    )

/**
 * Fourteen collaborators, the most of any header creator here. Its first request pulls in the line
 * score, metadata, participant and follow-live singles when their types match, so a missing
 * definition anywhere beneath surfaces when the team header creator is first requested.
 */
fun provideTeamEventHeaderCreator(scope: Scope, params: ParametersHolder): TeamEventHeaderCreator =
    DefaultTeamEventHeaderCreator(
        leftMetaDataProvider = scope.get(),
        eventHeaderMetaDataItemsProvider = scope.get(),
        lineScoresProvider = scope.get(),
        totalScoreUseCase = scope.get(),
        featureFlagsDomainActions = scope.get(),
        participantIndicatorProvider = scope.get(),
        eventFooterMetaDataProvider = scope.get(),
        participantNameProvider = scope.get(),
        betBoxTopDisplayCreator = scope.get(),
        oddsActions = scope.get(),
        getLeagueScoreboardConfig = scope.get(),
        participantMetadataProvider = scope.get(),
        followLiveHelper = scope.get(),
        statsEntryPointUseCase = scope.get(),
    )

/**
 * Three collaborators whose names also appear among the team creator's; when the types are the
 * same, both header creators share those instances.
 */
fun provideTournamentEventHeaderCreator(scope: Scope, params: ParametersHolder): TournamentEventHeaderCreator =
    DefaultTournamentEventHeaderCreator(
        featureFlagsDomainActions = scope.get(),
        getLeagueScoreboardConfig = scope.get(),
        eventHeaderMetaDataItemsProvider = scope.get(),
    )

/**
 * No collaborators; the team header creator's totalScoreUseCase argument gets this instance when
 * its type is TotalScoreUseCase.
 */
fun provideTotalScoreUseCase(scope: Scope, params: ParametersHolder): TotalScoreUseCase =
    DefaultTotalScoreUseCase()

fun provideAmericanFootballLiveGameMetaDataProvider(scope: Scope, params: ParametersHolder): AmericanFootballLiveGameMetaDataProvider =
    DefaultAmericanFootballLiveGameMetaDataProvider(
        remainingTimeToGameClockConverter = scope.get(),
        getLiveEventIconUseCase = scope.get(),
    )

/**
 * Baseball takes eventFooterMetaDataProvider where basketball, American football and ice hockey
 * take a game clock converter.
 */
fun provideBaseballLiveGameMetaDataProvider(scope: Scope, params: ParametersHolder): BaseballLiveGameMetaDataProvider =
    DefaultBaseballLiveGameMetaDataProvider(
        eventFooterMetaDataProvider = scope.get(),
        getLiveEventIconUseCase = scope.get(),
    )

fun provideIceHockeyLiveGameMetaDataProvider(scope: Scope, params: ParametersHolder): IceHockeyLiveGameMetaDataProvider =
    DefaultIceHockeyLiveGameMetaDataProvider(
        remainingTimeInSecondsToGameClockUseCase = scope.get(),
        getLiveEventIconUseCase = scope.get(),
    )

/**
 * Soccer, like tennis and table tennis, takes only the live event icon use case.
 */
fun provideSoccerLiveGameMetaDataProvider(scope: Scope, params: ParametersHolder): SoccerLiveGameMetaDataProvider =
    DefaultSoccerLiveGameMetaDataProvider(
        getLiveEventIconUseCase = scope.get(),
    )

fun provideTennisLiveGameMetaDataProvider(scope: Scope, params: ParametersHolder): TennisLiveGameMetaDataProvider =
    DefaultTennisLiveGameMetaDataProvider(
        getLiveEventIconUseCase = scope.get(),
    )

/**
 * mapMarketsType is also an argument of provideKeyMarketHolderCreator; with one type both get the
 * same instance.
 */
fun provideGeneralizedMarketBoxCreator(scope: Scope, params: ParametersHolder): GeneralizedMarketBoxCreator =
    DefaultGeneralizedMarketBoxCreator(
        betBoxItemCreator = scope.get(),
        betBoxTopDisplayCreator = scope.get(),
        oddsActions = scope.get(),
        mapMarketsType = scope.get(),
        keyMarketHolderCreator = scope.get(),
        featureConfigDomainActions = scope.get(),
        getTitleSizeUseCase = scope.get(),
    )

/**
 * logbook is the only argument not taken from get(): getLogbook receives the same literal name
 * passed to logbookModule at the top, and the two strings are separate, so a rename has to change
 * both to keep them equal.
 */
fun provideMarketBasedTableProvider(scope: Scope, params: ParametersHolder): MarketBasedTableProvider =
    DefaultMarketBasedTableProvider(
        betBoxItemCreator = scope.get(),
        betBoxTopDisplayCreator = scope.get(),
        oddsActions = scope.get(),
        logbook = scope.getLogbook("featureCommonMarketUi"),
        getParticipantTypePlayerNameUseCase = scope.get(),
        buildSubtitleViewDataUseCase = scope.get(),
        featureConfigDomainActions = scope.get(),
        getTitleSizeUseCase = scope.get(),
    )

/**
 * Names its top display argument topDisplayCreator where others write betBoxTopDisplayCreator;
 * resolution is by type, so the instance is the same when the types match.
 */
fun provideTableGroupDisplayCreator(scope: Scope, params: ParametersHolder): TableGroupDisplayCreator =
    DefaultTableGroupDisplayCreator(
        betBoxItemCreator = scope.get(),
        topDisplayCreator = scope.get(),
        oddsActions = scope.get(),
        buildSubtitleViewDataUseCase = scope.get(),
        getTitleSizeUseCase = scope.get(),
    )

/**
 * Seventeen collaborators, the most in this module, so its first request can construct many of the
 * singles declared above in one call. internal keeps this provider inside its Kotlin module.
 */
internal fun provideMarketDisplayCreator(scope: Scope, params: ParametersHolder): MarketDisplayCreator =
    DefaultMarketDisplayCreator(
        betBoxItemCreator = scope.get(),
        boostedBetBoxItemCreator = scope.get(),
        marketBoxCreator = scope.get(),
        betBoxTopDisplayCreator = scope.get(),
        eventHeaderCreator = scope.get(),
        marketStore = scope.get(),
        oddsActions = scope.get(),
        selectionBasedTableCreator = scope.get(),
        twoWayCreator = scope.get(),
        curatedTableDisplayCreator = scope.get(),
        featureFlagsDomainActions = scope.get(),
        getMostBalancedUseCase = scope.get(),
        sortDisplayUseCase = scope.get(),
        marketBasedTableProvider = scope.get(),
        keyMarketHolderCreator = scope.get(),
        marketAggregationCreator = scope.get(),
        tableGroupDisplayCreator = scope.get(),
    )

/**
 * Six collaborators, including columnOrderByParticipantUseCase, which no other provider in this
 * module asks for by that name.
 */
fun provideTwoWayCreator(scope: Scope, params: ParametersHolder): TwoWayCreator =
    DefaultTwoWayCreator(
        betBoxItemCreator = scope.get(),
        oddsActions = scope.get(),
        topDisplayCreator = scope.get(),
        getTitleSizeUseCase = scope.get(),
        featureConfigDomainActions = scope.get(),
        columnOrderByParticipantUseCase = scope.get(),
    )

/**
 * Four collaborators, the same set provideCuratedTableDisplayCreator uses, by the same names.
 */
fun provideMarketAggregationCreator(scope: Scope, params: ParametersHolder): MarketAggregationCreator =
    DefaultMarketAggregationCreator(
        betBoxItemCreator = scope.get(),
        betBoxTopDisplayCreator = scope.get(),
        oddsActions = scope.get(),
        getTitleSizeUseCase = scope.get(),
    )

/**
 * Five collaborators; tableRowTitlesUseCase appears only here among the providers, so the
 * TableRowTitlesUseCase single is built when this creator is, if the types match.
 */
fun provideSelectionBasedTableCreator(scope: Scope, params: ParametersHolder): SelectionBasedTableCreator =
    DefaultSelectionBasedTableCreator(
        betBoxItemCreator = scope.get(),
        oddsActions = scope.get(),
        buildSubtitleViewDataUseCase = scope.get(),
        getTitleSizeUseCase = scope.get(),
        tableRowTitlesUseCase = scope.get(),
    )

/**
 * getTitleSizeUseCase is an argument of nine providers in this module, all sharing one instance
 * when the types match.
 */
fun provideKeyMarketHolderCreator(scope: Scope, params: ParametersHolder): KeyMarketHolderCreator =
    DefaultKeyMarketHolderCreator(
        mapMarketsType = scope.get(),
        getTitleSizeUseCase = scope.get(),
        featureConfigDomainActions = scope.get(),
    )

/**
 * internal; its inputs match provideMarketAggregationCreator's four one for one.
 */
internal fun provideCuratedTableDisplayCreator(scope: Scope, params: ParametersHolder): CuratedTableDisplayCreator =
    DefaultCuratedTableDisplayCreator(
        betBoxItemCreator = scope.get(),
        betBoxTopDisplayCreator = scope.get(),
        oddsActions = scope.get(),
        getTitleSizeUseCase = scope.get(),
    )

/**
 * No collaborators; the period order is shared by every consumer that asks for
 * MarketPeriodDisplayOrderUseCase.
 */
fun provideMarketPeriodDisplayOrderUseCase(scope: Scope, params: ParametersHolder): MarketPeriodDisplayOrderUseCase =
    DefaultMarketPeriodDisplayOrderUseCase()

internal fun provideRemoveParticipantNameUseCase(scope: Scope, params: ParametersHolder): RemoveParticipantNameUseCase =
    DefaultRemoveParticipantNameUseCase()

fun provideSortBySortOrderStateUseCase(scope: Scope, params: ParametersHolder): SortBySortOrderStateUseCase =
    DefaultSortBySortOrderStateUseCase()

/**
 * Four collaborators by name, the same four provideSliderBetBoxCreator passes; the two singles are
 * still separate instances because they are registered under different types.
 */
fun provideBetBoxItemCreator(scope: Scope, params: ParametersHolder): BetBoxItemCreator =
    DefaultBetBoxItemCreator(
        oddsStateProvider = scope.get(),
        analyticsActions = scope.get(),
        marketDomainActions = scope.get(),
        featureFlagsDomainActions = scope.get(),
    )

/**
 * Returns a BoostedBetBoxItemFactory typed as BoostedBetBoxItemCreator, built from two of the four
 * collaborators provideBetBoxItemCreator uses, marketDomainActions and analyticsActions.
 */
fun provideBoostedBetBoxItemCreator(scope: Scope, params: ParametersHolder): BoostedBetBoxItemCreator =
    BoostedBetBoxItemFactory(
        marketDomainActions = scope.get(),
        analyticsActions = scope.get(),
    )

fun provideTableRowTitlesUseCase(scope: Scope, params: ParametersHolder): TableRowTitlesUseCase =
    DefaultTableRowTitlesUseCase()

/**
 * Two collaborators; when stakeEditRepository has the type StakeEditRepository it receives the
 * single from provideStakeEditRepository, so stake input and stake editing share one repository.
 */
fun provideStakeInputProvider(scope: Scope, params: ParametersHolder): StakeInputProvider =
    DefaultStakeInputProvider(
        stakeEditRepository = scope.get(),
        featureConfigDomainActions = scope.get(),
    )
