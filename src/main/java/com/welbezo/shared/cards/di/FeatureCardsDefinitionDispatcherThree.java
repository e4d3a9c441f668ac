/*
 * Chooses, by a selector fixed when the object is created, one provider function in
 * FeatureCardsKoinModule0Kt and runs it for a Koin definition. Koin hands invoke the current Scope
 * and the ParametersHolder. invoke casts them and hands both to the selected provider, whose
 * result is returned unchanged. Selectors 0 to 28 map one to one onto providers, and any other
 * value maps to provideMatchupPredictorGenerator. Because the selector is the only field, repeated
 * invocations of one instance always take the same branch.
 */
package com.welbezo.shared.cards.di;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Declared against raw Function2, so invoke receives and returns Object and the argument types are
 * checked only by the casts inside it.
 */
public final class FeatureCardsDefinitionDispatcherThree implements Function2 {
    /**
     * Immutable after construction; it alone decides the branch taken in invoke.
     */
    public final int selector;

    /**
     * Accepts any integer; values beyond 28 or below 0 are kept as given and route to the default
     * provider.
     */
    public FeatureCardsDefinitionDispatcherThree(int i) {
        this.selector = i;
    }

    /**
     * Returns whatever the provider produces, for instance selector 15 gives
     * provideCardsModuleDefinition(scope, params) and selector -1 gives
     * provideMatchupPredictorGenerator(scope, params).
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // The casts happen ahead of the switch, so a non-Scope or non-ParametersHolder argument
        // throws ClassCastException regardless of selector; null is passed on unchanged.
        Scope koinSingle = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Each provider is tied to its case number only, so adding or reordering cases changes
        // what already-issued selectors resolve to.
        switch (i) {
            case 0:
                return FeatureCardsKoinModule0Kt.provideChapterCardGenerator(koinSingle, it);
            case 1:
                return FeatureCardsKoinModule0Kt.provideDisclaimerCardGenerator(koinSingle, it);
            case 2:
                return FeatureCardsKoinModule0Kt.provideDisplayMessageCardGenerator(koinSingle, it);
            case 3:
                return FeatureCardsKoinModule0Kt.provideCardScreenDisplayContentCreator(koinSingle, it);
            case 4:
                return FeatureCardsKoinModule0Kt.provideDividerCardGenerator(koinSingle, it);
            case 5:
                return FeatureCardsKoinModule0Kt.provideEditParlayCardButtonProvider(koinSingle, it);
            case 6:
                return FeatureCardsKoinModule0Kt.provideEntityHeaderGenerator(koinSingle, it);
            case 7:
                return FeatureCardsKoinModule0Kt.provideEventChipTableCreator(koinSingle, it);
            case 8:
                return FeatureCardsKoinModule0Kt.provideEventDetailHeaderGenerator(koinSingle, it);
            case 9:
                return FeatureCardsKoinModule0Kt.provideFanCashCardGenerator(koinSingle, it);
            case 10:
                return FeatureCardsKoinModule0Kt.provideTrackMyBetsTappedUseCase(koinSingle, it);
            case 11:
                return FeatureCardsKoinModule0Kt.provideGenerateCardUseCase(koinSingle, it);
            case 12:
                return FeatureCardsKoinModule0Kt.provideGenerateHeaderUseCase(koinSingle, it);
            case 13:
                return FeatureCardsKoinModule0Kt.provideGenericCardGenerator(koinSingle, it);
            case 14:
                return FeatureCardsKoinModule0Kt.provideCreateTabNavigationUseCase(koinSingle, it);
            case 15:
                return FeatureCardsKoinModule0Kt.provideCardsModuleDefinition(koinSingle, it);
            case 16:
                return FeatureCardsKoinModule0Kt.provideHeadToHeadCardGenerator(koinSingle, it);
            case 17:
                return FeatureCardsKoinModule0Kt.provideHtmlTextCardGenerator(koinSingle, it);
            case 18:
                return FeatureCardsKoinModule0Kt.provideIsInlineEventChipUseCase(koinSingle, it);
            case 19:
                return FeatureCardsKoinModule0Kt.provideKnowledgeBaseCardGenerator(koinSingle, it);
            case 20:
                return FeatureCardsKoinModule0Kt.provideLeagueBannerCardGenerator(koinSingle, it);
            case 21:
                return FeatureCardsKoinModule0Kt.provideLeagueDetailHeaderGenerator(koinSingle, it);
            case 22:
                return FeatureCardsKoinModule0Kt.provideEventStatsAnalyticsRepository(koinSingle, it);
            case 23:
                return FeatureCardsKoinModule0Kt.provideLeagueScoreboardGenerator(koinSingle, it);
            case 24:
                return FeatureCardsKoinModule0Kt.provideLoadingCardGenerator(koinSingle, it);
            case 25:
                return FeatureCardsKoinModule0Kt.provideGetDeckMessagingForEmptyContentUseCase(koinSingle, it);
            case 26:
                return FeatureCardsKoinModule0Kt.provideMarketCardGenerator(koinSingle, it);
            case 27:
                return FeatureCardsKoinModule0Kt.provideMarketCardTableExpansionStateUseCase(koinSingle, it);
            case 28:
                return FeatureCardsKoinModule0Kt.provideMarketContainerCardGenerator(koinSingle, it);
            // Catches all selectors not listed above, negative ones included, so an unexpected
            // value builds the matchup predictor generator without any error.
            default:
                return FeatureCardsKoinModule0Kt.provideMatchupPredictorGenerator(koinSingle, it);
        }
    }
}
