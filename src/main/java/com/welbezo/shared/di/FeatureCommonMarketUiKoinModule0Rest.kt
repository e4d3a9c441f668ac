@file:JvmName("FeatureCommonMarketUiKoinModule0Kt")
@file:JvmMultifileClass

package com.welbezo.shared.di

import com.welbezo.shared.betslip.DefaultStakeInputProvider
import com.welbezo.shared.betslip.StakeInputProvider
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
import com.welbezo.shared.commonmarketui.model.display.DefaultEventHeaderCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultGeneralizedMarketBoxCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultHalfTimeFullTimeCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultSliderBetBoxCreator
import com.welbezo.shared.commonmarketui.model.display.DefaultTableGroupDisplayCreator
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
import com.welbezo.shared.commonmarketui.model.display.providers.DefaultMarketBasedTableProvider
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
import com.welbezo.shared.commonmarketui.model.display.usecase.EventCompletedMetadataUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.GenerateMarketTableDisplayIdUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.GetLiveEventIconUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.GetSortedDisplayUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.GetTitleSizeUseCase
import com.welbezo.shared.commonmarketui.model.display.usecase.LiveMetadataUseCase
import com.welbezo.shared.creator.DefaultTournamentEventHeaderCreator
import com.welbezo.shared.creator.TournamentEventHeaderCreator
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The rest of the common market UI's definitions: the providers and creators that are not in the
 * build yet. Registered as their own module, beside featureCommonMarketUiKoinModule0.
 */
val featureCommonMarketUiKoinModule0Rest: Module = module { declareFeatureModuleDefinitionsRest(this) }

fun declareFeatureModuleDefinitionsRest(module: Module): Module = module.apply {
    single<StakeInputProvider> { provideStakeInputProvider(this, it) }
}

fun provideStakeInputProvider(scope: Scope, params: ParametersHolder): StakeInputProvider =
    DefaultStakeInputProvider(
        stakeEditRepository = scope.get(),
        featureConfigDomainActions = scope.get(),
    )

