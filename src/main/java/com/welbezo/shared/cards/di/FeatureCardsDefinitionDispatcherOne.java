/*
 * Resolves one of thirty providers in FeatureCardsKoinModule0Kt, picked by an integer given to the
 * constructor, so many Koin definitions can share this one Function2 class. invoke casts its two
 * Object arguments to the Koin Scope and ParametersHolder and forwards them untouched. The
 * provider's return value becomes the definition's instance. Selectors 0 to 28 each name one
 * provider, and any other value gets provideCreateCaptionsUseCase. Every branch, the default
 * included, calls into the same Kotlin file class.
 */
package com.welbezo.shared.cards.di;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Uses the untyped Function2, so the compiler does not tie the argument types to Scope and
 * ParametersHolder; the casts in invoke enforce them at run time.
 */
public final class FeatureCardsDefinitionDispatcherOne implements Function2 {
    /**
     * Set once in the constructor and never changed, which keeps the choice of provider the same
     * for every call on this instance.
     */
    public final int selector;

    /**
     * Stores the selector without validating it; out-of-range numbers are not rejected and simply
     * fall through to the default case on invoke.
     */
    public FeatureCardsDefinitionDispatcherOne(int i) {
        this.selector = i;
    }

    /**
     * Passes the result straight back: selector 5 yields
     * provideGenerateMyBetsViewDataUseCase(scope, params), and selector 30 or -1 yields
     * provideCreateCaptionsUseCase(scope, params).
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // The casts precede the switch, so a wrongly typed argument fails with ClassCastException
        // for every selector, while null arguments pass through to the chosen provider.
        Scope koinSingle = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Providers are reached only by case number, so renumbering or inserting a case shifts
        // which provider each existing selector builds.
        switch (i) {
            case 0:
                return FeatureCardsKoinModule0Kt.provideGenerateMyBetsBadgeUseCase(koinSingle, it);
            case 1:
                return FeatureCardsKoinModule0Kt.provideGenerateMyBetsCardViewDataUseCase(koinSingle, it);
            case 2:
                return FeatureCardsKoinModule0Kt.provideGenerateMyBetsEventViewDataUseCase(koinSingle, it);
            case 3:
                return FeatureCardsKoinModule0Kt.provideGenerateMyBetsLegsViewDataUseCase(koinSingle, it);
            case 4:
                return FeatureCardsKoinModule0Kt.provideGenerateMyBetsLoggedOutViewDataUseCase(koinSingle, it);
            case 5:
                return FeatureCardsKoinModule0Kt.provideGenerateMyBetsViewDataUseCase(koinSingle, it);
            case 6:
                return FeatureCardsKoinModule0Kt.provideCardsTrackingUseCase(koinSingle, it);
            case 7:
                return FeatureCardsKoinModule0Kt.provideCreateRewardsQuickLinksUseCase(koinSingle, it);
            case 8:
                return FeatureCardsKoinModule0Kt.provideMarketDisplayItemsCreator(koinSingle, it);
            case 9:
                return FeatureCardsKoinModule0Kt.provideRewardsCardGenerator(koinSingle, it);
            case 10:
                return FeatureCardsKoinModule0Kt.provideCardDealerInteractor(koinSingle, it);
            case 11:
                return FeatureCardsKoinModule0Kt.provideMarketDisplayBuilderUtils(koinSingle, it);
            case 12:
                return FeatureCardsKoinModule0Kt.provideCardScreenViewDataSerializerModule(koinSingle, it);
            case 13:
                return FeatureCardsKoinModule0Kt.provideSearchAnalyticsService(koinSingle, it);
            case 14:
                return FeatureCardsKoinModule0Kt.provideConstructParamFlowByPageUseCase(koinSingle, it);
            case 15:
                return FeatureCardsKoinModule0Kt.provideCreateCardsBadgeRowUseCase(koinSingle, it);
            case 16:
                return FeatureCardsKoinModule0Kt.provideCreateEventCardGroupUseCase(koinSingle, it);
            case 17:
                return FeatureCardsKoinModule0Kt.provideCreateFilterContentUseCase(koinSingle, it);
            case 18:
                return FeatureCardsKoinModule0Kt.provideCreateMarqueeSGPMarketsUseCase(koinSingle, it);
            case 19:
                return FeatureCardsKoinModule0Kt.provideCardsDeeplinkService(koinSingle, it);
            case 20:
                return FeatureCardsKoinModule0Kt.provideCreateNavigationPathUseCase(koinSingle, it);
            case 21:
                return FeatureCardsKoinModule0Kt.provideDealHandByPageUseCase(koinSingle, it);
            case 22:
                return FeatureCardsKoinModule0Kt.provideExtractEventIdUseCaseUseCase(koinSingle, it);
            case 23:
                return FeatureCardsKoinModule0Kt.provideMarketTableCreator(koinSingle, it);
            case 24:
                return FeatureCardsKoinModule0Kt.provideGetPlayerHeadshotData(koinSingle, it);
            case 25:
                return FeatureCardsKoinModule0Kt.provideMarketContainerCardHelperUseCase(koinSingle, it);
            case 26:
                return FeatureCardsKoinModule0Kt.providePaginationAnalyticsUseCase(koinSingle, it);
            case 27:
                return FeatureCardsKoinModule0Kt.provideRemoveInvalidAnchorsUseCase(koinSingle, it);
            case 28:
                return FeatureCardsKoinModule0Kt.provideCreateBaseballCaptionsUseCase(koinSingle, it);
            // Reached by any selector outside 0 to 28, so a mistaken number quietly builds the
            // captions use case rather than failing.
            default:
                return FeatureCardsKoinModule0Kt.provideCreateCaptionsUseCase(koinSingle, it);
        }
    }
}
