/*
 * Lets one Function2 class back many Koin definitions: an integer given to the constructor picks
 * which FeatureCardsKoinModule0Kt provider runs. On each invoke the Scope and ParametersHolder
 * supplied by Koin are cast and forwarded as they are. The provider's result is returned as the
 * definition's instance. Selectors 0 to 28 each select a distinct provider, and every other number
 * selects provideCasinoCmsWidgetCardGenerator. The class keeps no state apart from the selector,
 * so it adds no per-call bookkeeping of its own.
 */
package com.welbezo.shared.cards.di;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Raw Function2 means Object parameters and an Object result; type safety for the two arguments
 * comes only from the casts in invoke.
 */
public final class FeatureCardsDefinitionDispatcherTwo implements Function2 {
    /**
     * Final, so the provider chosen for this instance cannot change after construction.
     */
    public final int selector;

    /**
     * Stores the value unchecked; a selector outside 0 to 28 is not rejected but resolves to the
     * default provider when invoked.
     */
    public FeatureCardsDefinitionDispatcherTwo(int i) {
        this.selector = i;
    }

    /**
     * Hands back the provider's result directly, e.g. selector 22 returns
     * provideCardDealerProviderSteps(scope, params), and selector 29 returns
     * provideCasinoCmsWidgetCardGenerator(scope, params).
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // Casting before the switch makes a wrongly typed argument throw ClassCastException for
        // any selector; a null argument survives the cast and reaches the provider.
        Scope koinSingle = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Only the case number links a selector to its provider, so changing the order or
        // inserting cases alters what existing selectors produce.
        switch (i) {
            case 0:
                return FeatureCardsKoinModule0Kt.provideCardDealerActionHandlerFactory(koinSingle, it);
            case 1:
                return FeatureCardsKoinModule0Kt.provideCreateFootballCaptionsUseCase(koinSingle, it);
            case 2:
                return FeatureCardsKoinModule0Kt.provideGetAnalyticsForCasinoGameCardUseCase(koinSingle, it);
            case 3:
                return FeatureCardsKoinModule0Kt.provideCreateBoxTabUseCase(koinSingle, it);
            case 4:
                return FeatureCardsKoinModule0Kt.provideCreateEventTabUseCase(koinSingle, it);
            case 5:
                return FeatureCardsKoinModule0Kt.provideMoveTheLineCreator(koinSingle, it);
            case 6:
                return FeatureCardsKoinModule0Kt.provideCreatePillTabUseCase(koinSingle, it);
            case 7:
                return FeatureCardsKoinModule0Kt.provideCreateStandardTabUseCase(koinSingle, it);
            case 8:
                return FeatureCardsKoinModule0Kt.provideFinishingPositionComponentCreator(koinSingle, it);
            case 9:
                return FeatureCardsKoinModule0Kt.provideMilestonesComponentCreator(koinSingle, it);
            case 10:
                return FeatureCardsKoinModule0Kt.provideCardsRecentSearchUseCase(koinSingle, it);
            case 11:
                return FeatureCardsKoinModule0Kt.provideCardDealerProviderFactory(koinSingle, it);
            case 12:
                return FeatureCardsKoinModule0Kt.provideSelectionBoxComponentCreator(koinSingle, it);
            case 13:
                return FeatureCardsKoinModule0Kt.provideSelectionColumnsComponentCreator(koinSingle, it);
            case 14:
                return FeatureCardsKoinModule0Kt.provideMarqueeDisplayCreator(koinSingle, it);
            case 15:
                return FeatureCardsKoinModule0Kt.provideMarqueeOutrightHeaderCreator(koinSingle, it);
            case 16:
                return FeatureCardsKoinModule0Kt.provideStreamingPipService(koinSingle, it);
            case 17:
                return FeatureCardsKoinModule0Kt.provideMarqueeSetBasedHeaderCreator(koinSingle, it);
            case 18:
                return FeatureCardsKoinModule0Kt.provideMarqueeTotalScoreHeaderCreator(koinSingle, it);
            case 19:
                return FeatureCardsKoinModule0Kt.provideCreateTrendingCardTableDisplayUseCase(koinSingle, it);
            case 20:
                return FeatureCardsKoinModule0Kt.provideCreateTrendingCardViewDataUseCase(koinSingle, it);
            case 21:
                return FeatureCardsKoinModule0Kt.provideCreateTrendingItemViewDataFromDisplayUseCase(koinSingle, it);
            case 22:
                return FeatureCardsKoinModule0Kt.provideCardDealerProviderSteps(koinSingle, it);
            case 23:
                return FeatureCardsKoinModule0Kt.provideAnchorListCardGenerator(koinSingle, it);
            case 24:
                return FeatureCardsKoinModule0Kt.provideAzSportCardGenerator(koinSingle, it);
            case 25:
                return FeatureCardsKoinModule0Kt.provideBetPlacedFooterGenerator(koinSingle, it);
            case 26:
                return FeatureCardsKoinModule0Kt.provideBetPlacedMetadataCardGenerator(koinSingle, it);
            case 27:
                return FeatureCardsKoinModule0Kt.provideBoostedBetCardGenerator(koinSingle, it);
            case 28:
                return FeatureCardsKoinModule0Kt.provideCardAnalyticsHelper(koinSingle, it);
            // Receives every selector that no case lists, negatives included, so an unexpected
            // number builds the casino widget card generator instead of throwing.
            default:
                return FeatureCardsKoinModule0Kt.provideCasinoCmsWidgetCardGenerator(koinSingle, it);
        }
    }
}
