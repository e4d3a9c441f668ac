/*
 * Builds one Koin definition result, chosen by an integer fixed at construction, so a single
 * Function2 class can serve as many definition lambdas. Koin calls invoke with the resolving Scope
 * and a ParametersHolder. The method casts both and passes them unchanged to the provider that the
 * selector picks. Selectors 0 to 17 reach FeatureCardsKoinModule0Kt, 18 to 28 reach
 * FeatureCardsKoinModule1Kt, and every other value reaches DomainCardsKoinModule0Kt. The only
 * state is the selector, so one instance can be invoked any number of times.
 */
package com.welbezo.shared.cards.di;

import com.welbezo.shared.cards.domain.di.DomainCardsKoinModule0Kt;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Implements the raw Function2 type, so arguments and result are plain Object and nothing checks
 * the casts in invoke at compile time.
 */
public final class FeatureCardsDefinitionDispatcherFour implements Function2 {
    /**
     * Final and read on every call, so a given instance always dispatches to the same provider.
     */
    public final int selector;

    /**
     * Takes any int with no range check; a value outside 0 to 28 is accepted here and later lands
     * in the default branch.
     */
    public FeatureCardsDefinitionDispatcherFour(int i) {
        this.selector = i;
    }

    /**
     * Returns the provider's result as is; for example selector 18 returns
     * provideTournamentDetailsMocks(scope, params), while selector 29 returns
     * resolveCardDomainActions(scope, params).
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException whatever the selector is; a null passes the cast and reaches the
        // provider as null.
        Scope koinSingle = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // The case number is the only link between a selector and its provider, so inserting or
        // reordering cases changes what existing selectors return.
        switch (i) {
            case 0:
                return FeatureCardsKoinModule0Kt.providePaginationCardGenerator(koinSingle, it);
            case 1:
                return FeatureCardsKoinModule0Kt.provideParlayBuilderEntryCardGenerator(koinSingle, it);
            case 2:
                return FeatureCardsKoinModule0Kt.provideParlayBuilderHeaderGenerator(koinSingle, it);
            case 3:
                return FeatureCardsKoinModule0Kt.provideParlayCardGenerator(koinSingle, it);
            case 4:
                return FeatureCardsKoinModule0Kt.provideAnchorsHelper(koinSingle, it);
            case 5:
                return FeatureCardsKoinModule0Kt.provideParlayEditorAddLegsCardGenerator(koinSingle, it);
            case 6:
                return FeatureCardsKoinModule0Kt.provideRefreshPageActionsProvider(koinSingle, it);
            case 7:
                return FeatureCardsKoinModule0Kt.provideParlayEditorLegCardGenerator(koinSingle, it);
            case 8:
                return FeatureCardsKoinModule0Kt.providePromotionCardGenerator(koinSingle, it);
            case 9:
                return FeatureCardsKoinModule0Kt.providePromotionCardV1Generator(koinSingle, it);
            case 10:
                return FeatureCardsKoinModule0Kt.provideQuickLinkCardGenerator(koinSingle, it);
            case 11:
                return FeatureCardsKoinModule0Kt.provideRichTextCardGenerator(koinSingle, it);
            case 12:
                return FeatureCardsKoinModule0Kt.provideSearchCardGenerator(koinSingle, it);
            case 13:
                return FeatureCardsKoinModule0Kt.provideSearchHeaderGenerator(koinSingle, it);
            case 14:
                return FeatureCardsKoinModule0Kt.provideSearchSectionCardGenerator(koinSingle, it);
            case 15:
                return FeatureCardsKoinModule0Kt.provideSearchSuggestionsCardGenerator(koinSingle, it);
            case 16:
                return FeatureCardsKoinModule0Kt.provideMoveTheLineOperatorFactory(koinSingle, it);
            case 17:
                return FeatureCardsKoinModule0Kt.provideWagerPlacedDelegate(koinSingle, it);
            // From here through case 28 the calls go to FeatureCardsKoinModule1Kt rather than
            // FeatureCardsKoinModule0Kt.
            case 18:
                return FeatureCardsKoinModule1Kt.provideTournamentDetailsMocks(koinSingle, it);
            case 19:
                return FeatureCardsKoinModule1Kt.provideCardsFilterMocks(koinSingle, it);
            case 20:
                return FeatureCardsKoinModule1Kt.provideCommonDiscoverUiMocks(koinSingle, it);
            case 21:
                return FeatureCardsKoinModule1Kt.provideContentServiceTabsMocks(koinSingle, it);
            case 22:
                return FeatureCardsKoinModule1Kt.provideCommonCardUIMocks(koinSingle, it);
            case 23:
                return FeatureCardsKoinModule1Kt.provideMyBetsC2Mocks(koinSingle, it);
            case 24:
                return FeatureCardsKoinModule1Kt.provideCardsErrorScreenMocks(koinSingle, it);
            case 25:
                return FeatureCardsKoinModule1Kt.provideSearchSuggestionMocks(koinSingle, it);
            case 26:
                return FeatureCardsKoinModule1Kt.provideParlayBuilderMocks(koinSingle, it);
            case 27:
                return FeatureCardsKoinModule1Kt.provideCommonComponentMocks(koinSingle, it);
            case 28:
                return FeatureCardsKoinModule1Kt.provideStatsComponentMocks(koinSingle, it);
            // Handles every selector other than 0 to 28, including negative ones, so an unexpected
            // number yields the domain card actions instead of an exception.
            default:
                return DomainCardsKoinModule0Kt.resolveCardDomainActions(koinSingle, it);
        }
    }
}
