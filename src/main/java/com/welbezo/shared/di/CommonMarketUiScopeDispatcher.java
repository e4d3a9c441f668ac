/*
 * Serves as a set of thirty Koin definitions for the common market UI feature, each kind
 * forwarding to one FeatureCommonMarketUiKoinModule0Kt provider. invoke() casts its two arguments
 * to Scope and ParametersHolder and returns the provider's result directly as Object, keeping no
 * state beyond the kind chosen at construction. It calls into the same provider file as
 * CommonMarketUiDefinitionDispatcher, but none of its providers appears in that class's list.
 */
package com.welbezo.shared.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CommonMarketUiScopeDispatcher implements Function2 {
    /**
     * 0 to 28 each pick a provider; every other value, negative or above 28, reaches
     * provideStatTrackerViewDataProvider.
     */
    public final int kind;

    public CommonMarketUiScopeDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so a mismatched argument throws ClassCastException
        // regardless of kind.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Example: kind 4 returns provideSoccerLineScoresProvider(scope, parametersHolder) and
        // kind 6 returns the soccer live game metadata provider; table tennis at 7 and 8 and
        // tennis at 9 and 10 follow the same line-scores-then-metadata pairing.
        switch (this.kind) {
            // Kinds 0 to 3 cover the event header creator and the participant indicator, metadata
            // and name providers.
            case 0:
                return FeatureCommonMarketUiKoinModule0Kt.provideEventHeaderCreator(scope, parametersHolder);
            case 1:
                return FeatureCommonMarketUiKoinModule0Kt.provideParticipantIndicatorProvider(scope, parametersHolder);
            case 2:
                return FeatureCommonMarketUiKoinModule0Kt.provideParticipantMetadataProvider(scope, parametersHolder);
            case 3:
                return FeatureCommonMarketUiKoinModule0Kt.provideParticipantNameProvider(scope, parametersHolder);
            case 4:
                return FeatureCommonMarketUiKoinModule0Kt.provideSoccerLineScoresProvider(scope, parametersHolder);
            case 5:
                return FeatureCommonMarketUiKoinModule0Kt.provideOddsStateProvider(scope, parametersHolder);
            case 6:
                return FeatureCommonMarketUiKoinModule0Kt.provideSoccerLiveGameMetaDataProvider(scope, parametersHolder);
            case 7:
                return FeatureCommonMarketUiKoinModule0Kt.provideTableTennisLineScoresProvider(scope, parametersHolder);
            case 8:
                return FeatureCommonMarketUiKoinModule0Kt.provideTableTennisLiveGameMetaDataProvider(scope, parametersHolder);
            case 9:
                return FeatureCommonMarketUiKoinModule0Kt.provideTennisLineScoresProvider(scope, parametersHolder);
            case 10:
                return FeatureCommonMarketUiKoinModule0Kt.provideTennisLiveGameMetaDataProvider(scope, parametersHolder);
            case 11:
                return FeatureCommonMarketUiKoinModule0Kt.provideGeneralizedMarketBoxCreator(scope, parametersHolder);
            // Kinds 12 to 16 are sorter delegates for lightning bets, period and race-to-X
            // subtypes, score points and soccer props.
            case 12:
                return FeatureCommonMarketUiKoinModule0Kt.provideLightningBetsSorterDelegate(scope, parametersHolder);
            case 13:
                return FeatureCommonMarketUiKoinModule0Kt.providePeriodSubtypeSorterDelegate(scope, parametersHolder);
            case 14:
                return FeatureCommonMarketUiKoinModule0Kt.provideRaceToXSubtypeSorterDelegate(scope, parametersHolder);
            case 15:
                return FeatureCommonMarketUiKoinModule0Kt.provideScorePointsSorterDelegate(scope, parametersHolder);
            case 16:
                return FeatureCommonMarketUiKoinModule0Kt.provideSoccerPropSorterDelegate(scope, parametersHolder);
            case 17:
                return FeatureCommonMarketUiKoinModule0Kt.provideBetLegItemViewDataProvider(scope, parametersHolder);
            // Kinds 18 to 28 are use cases, except 22, which returns the half-time full-time
            // creator.
            case 18:
                return FeatureCommonMarketUiKoinModule0Kt.provideSortDisplayUseCase(scope, parametersHolder);
            case 19:
                return FeatureCommonMarketUiKoinModule0Kt.provideBuildSubtitleViewDataUseCase(scope, parametersHolder);
            case 20:
                return FeatureCommonMarketUiKoinModule0Kt.provideColumnOrderByParticipantUseCase(scope, parametersHolder);
            case 21:
                return FeatureCommonMarketUiKoinModule0Kt.provideConvertRemainingTimeToGameClockUseCase(scope, parametersHolder);
            case 22:
                return FeatureCommonMarketUiKoinModule0Kt.provideHalfTimeFullTimeCreator(scope, parametersHolder);
            case 23:
                return FeatureCommonMarketUiKoinModule0Kt.provideEventCompletedMetadataUseCase(scope, parametersHolder);
            case 24:
                return FeatureCommonMarketUiKoinModule0Kt.provideGenerateMarketTableDisplayIdUseCase(scope, parametersHolder);
            case 25:
                return FeatureCommonMarketUiKoinModule0Kt.provideGetLiveEventIconUseCase(scope, parametersHolder);
            case 26:
                return FeatureCommonMarketUiKoinModule0Kt.provideGetSortedDisplayUseCase(scope, parametersHolder);
            case 27:
                return FeatureCommonMarketUiKoinModule0Kt.provideGetTitleSizeUseCase(scope, parametersHolder);
            case 28:
                return FeatureCommonMarketUiKoinModule0Kt.provideLiveMetadataUseCase(scope, parametersHolder);
            // The default also stands for kind 29.
            default:
                return FeatureCommonMarketUiKoinModule0Kt.provideStatTrackerViewDataProvider(scope, parametersHolder);
        }
    }
}
