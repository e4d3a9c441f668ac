package com.welbezo.shared.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A second thirty-way dispatcher for common market UI definitions. Every kind calls
 * FeatureCommonMarketUiKoinModule0Kt, with kinds 0–29 mapped in the order below.
 */
public final class CommonMarketUiScopeDispatcher implements Function2 {
    public final int kind;

    public CommonMarketUiScopeDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        // Casting before the switch keeps the argument contract the same for every kind: a Scope
        // first, then a ParametersHolder.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // The same kind number names a different provider here than in
        // CommonMarketUiDefinitionDispatcher. Kind values cannot be swapped between the two
        // classes.
        switch (this.kind) {
            case 0:
                result = FeatureCommonMarketUiKoinModule0Kt.provideEventHeaderCreator(scope, parametersHolder);
                return result;
            case 1:
                result = FeatureCommonMarketUiKoinModule0Kt.provideParticipantIndicatorProvider(scope, parametersHolder);
                return result;
            case 2:
                result = FeatureCommonMarketUiKoinModule0Kt.provideParticipantMetadataProvider(scope, parametersHolder);
                return result;
            case 3:
                result = FeatureCommonMarketUiKoinModule0Kt.provideParticipantNameProvider(scope, parametersHolder);
                return result;
            case 4:
                result = FeatureCommonMarketUiKoinModule0Kt.provideSoccerLineScoresProvider(scope, parametersHolder);
                return result;
            case 5:
                result = FeatureCommonMarketUiKoinModule0Kt.provideOddsStateProvider(scope, parametersHolder);
                return result;
            case 6:
                result = FeatureCommonMarketUiKoinModule0Kt.provideSoccerLiveGameMetaDataProvider(scope, parametersHolder);
                return result;
            case 7:
                result = FeatureCommonMarketUiKoinModule0Kt.provideTableTennisLineScoresProvider(scope, parametersHolder);
                return result;
            case 8:
                result = FeatureCommonMarketUiKoinModule0Kt.provideTableTennisLiveGameMetaDataProvider(scope, parametersHolder);
                return result;
            case 9:
                result = FeatureCommonMarketUiKoinModule0Kt.provideTennisLineScoresProvider(scope, parametersHolder);
                return result;
            case 10:
                result = FeatureCommonMarketUiKoinModule0Kt.provideTennisLiveGameMetaDataProvider(scope, parametersHolder);
                return result;
            case 11:
                result = FeatureCommonMarketUiKoinModule0Kt.provideGeneralizedMarketBoxCreator(scope, parametersHolder);
                return result;
            case 12:
                result = FeatureCommonMarketUiKoinModule0Kt.provideLightningBetsSorterDelegate(scope, parametersHolder);
                return result;
            case 13:
                result = FeatureCommonMarketUiKoinModule0Kt.providePeriodSubtypeSorterDelegate(scope, parametersHolder);
                return result;
            case 14:
                result = FeatureCommonMarketUiKoinModule0Kt.provideRaceToXSubtypeSorterDelegate(scope, parametersHolder);
                return result;
            case 15:
                result = FeatureCommonMarketUiKoinModule0Kt.provideScorePointsSorterDelegate(scope, parametersHolder);
                return result;
            case 16:
                result = FeatureCommonMarketUiKoinModule0Kt.provideSoccerPropSorterDelegate(scope, parametersHolder);
                return result;
            case 17:
                result = FeatureCommonMarketUiKoinModule0Kt.provideBetLegItemViewDataProvider(scope, parametersHolder);
                return result;
            case 18:
                result = FeatureCommonMarketUiKoinModule0Kt.provideSortDisplayUseCase(scope, parametersHolder);
                return result;
            case 19:
                result = FeatureCommonMarketUiKoinModule0Kt.provideBuildSubtitleViewDataUseCase(scope, parametersHolder);
                return result;
            case 20:
                result = FeatureCommonMarketUiKoinModule0Kt.provideColumnOrderByParticipantUseCase(scope, parametersHolder);
                return result;
            case 21:
                result = FeatureCommonMarketUiKoinModule0Kt.provideConvertRemainingTimeToGameClockUseCase(scope, parametersHolder);
                return result;
            case 22:
                result = FeatureCommonMarketUiKoinModule0Kt.provideHalfTimeFullTimeCreator(scope, parametersHolder);
                return result;
            case 23:
                result = FeatureCommonMarketUiKoinModule0Kt.provideEventCompletedMetadataUseCase(scope, parametersHolder);
                return result;
            case 24:
                result = FeatureCommonMarketUiKoinModule0Kt.provideGenerateMarketTableDisplayIdUseCase(scope, parametersHolder);
                return result;
            case 25:
                result = FeatureCommonMarketUiKoinModule0Kt.provideGetLiveEventIconUseCase(scope, parametersHolder);
                return result;
            case 26:
                result = FeatureCommonMarketUiKoinModule0Kt.provideGetSortedDisplayUseCase(scope, parametersHolder);
                return result;
            case 27:
                result = FeatureCommonMarketUiKoinModule0Kt.provideGetTitleSizeUseCase(scope, parametersHolder);
                return result;
            case 28:
                result = FeatureCommonMarketUiKoinModule0Kt.provideLiveMetadataUseCase(scope, parametersHolder);
                return result;
            // Kind 29 and every out-of-range value fall here and build the stat tracker view-data
            // provider instead of failing.
            default:
                result = FeatureCommonMarketUiKoinModule0Kt.provideStatTrackerViewDataProvider(scope, parametersHolder);
                return result;
        }
    }
}
