/*
 * Routes one fixed kind to one of thirty Koin provider functions, each called with the Scope and
 * ParametersHolder handed to invoke(). The range spans three provider files: kinds 0 to 2 come
 * from FeatureAuthenticationKoinModule0Kt, 3 to 8 from FeatureAuthenticationKoinModule1Kt, and 9
 * onward from FeatureCommonMarketUiKoinModule0Kt. The result is returned as Object and must be
 * cast by the caller.
 */
package com.welbezo.shared.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CommonMarketUiDefinitionDispatcher implements Function2 {
    /**
     * Set once; 0 to 28 each select a provider and any other value reaches
     * provideMarketBasedTableProvider.
     */
    public final int kind;

    public CommonMarketUiDefinitionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        // Casting happens before the switch, so passing anything other than a Scope and a
        // ParametersHolder throws ClassCastException for every kind.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Example: kind 13 calls provideThreeWayCreator(scope, parametersHolder) and returns
        // whatever it produces.
        switch (this.kind) {
            // Kinds 0 to 2 build the forgot-password verification action handler factory,
            // interactor and view data provider.
            case 0:
                result = FeatureAuthenticationKoinModule0Kt.provideForgotPasswordVerificationActionHandlerFactory(scope, parametersHolder);
                return result;
            case 1:
                result = FeatureAuthenticationKoinModule0Kt.provideForgotPasswordVerificationInteractor(scope, parametersHolder);
                return result;
            case 2:
                result = FeatureAuthenticationKoinModule0Kt.provideForgotPasswordVerificationViewDataProvider(scope, parametersHolder);
                return result;
            // Kinds 3 to 8 return mock sets for out-of-country, forgot-password, create-password,
            // native auth, authentication V2 and MFA flows.
            case 3:
                result = FeatureAuthenticationKoinModule1Kt.provideOutOfCountryMocks(scope, parametersHolder);
                return result;
            case 4:
                result = FeatureAuthenticationKoinModule1Kt.provideForgotPasswordMocks(scope, parametersHolder);
                return result;
            case 5:
                result = FeatureAuthenticationKoinModule1Kt.provideCreatePasswordMocks(scope, parametersHolder);
                return result;
            case 6:
                result = FeatureAuthenticationKoinModule1Kt.provideNativeAuthMocks(scope, parametersHolder);
                return result;
            case 7:
                result = FeatureAuthenticationKoinModule1Kt.provideAuthenticationV2Mocks(scope, parametersHolder);
                return result;
            case 8:
                result = FeatureAuthenticationKoinModule1Kt.provideMfaMocks(scope, parametersHolder);
                return result;
            // From 9 the providers come from the common market UI file: creators for slider bet
            // boxes, table groups, boxed table subtypes and three-way markets, plus repositories
            // and providers.
            case 9:
                result = FeatureCommonMarketUiKoinModule0Kt.provideSliderBetBoxCreator(scope, parametersHolder);
                return result;
            case 10:
                result = FeatureCommonMarketUiKoinModule0Kt.provideTableGroupDisplayCreator(scope, parametersHolder);
                return result;
            case 11:
                result = FeatureCommonMarketUiKoinModule0Kt.providePreBetChangesRepository(scope, parametersHolder);
                return result;
            case 12:
                result = FeatureCommonMarketUiKoinModule0Kt.provideTableSubTypeBoxedComponentCreator(scope, parametersHolder);
                return result;
            case 13:
                result = FeatureCommonMarketUiKoinModule0Kt.provideThreeWayCreator(scope, parametersHolder);
                return result;
            case 14:
                result = FeatureCommonMarketUiKoinModule0Kt.provideRaceMetadataProvider(scope, parametersHolder);
                return result;
            // Sport-specific pairs sit together, line scores then live game metadata: American
            // football at 15 and 16, baseball at 17 and 18, basketball at 20 and 21, ice hockey at
            // 26 and 27.
            case 15:
                result = FeatureCommonMarketUiKoinModule0Kt.provideAmericanFootballLineScoresProvider(scope, parametersHolder);
                return result;
            case 16:
                result = FeatureCommonMarketUiKoinModule0Kt.provideAmericanFootballLiveGameMetaDataProvider(scope, parametersHolder);
                return result;
            case 17:
                result = FeatureCommonMarketUiKoinModule0Kt.provideBaseballLineScoresProvider(scope, parametersHolder);
                return result;
            case 18:
                result = FeatureCommonMarketUiKoinModule0Kt.provideBaseballLiveGameMetaDataProvider(scope, parametersHolder);
                return result;
            case 19:
                result = FeatureCommonMarketUiKoinModule0Kt.provideStakeInputProvider(scope, parametersHolder);
                return result;
            case 20:
                result = FeatureCommonMarketUiKoinModule0Kt.provideBasketballLineScoresProvider(scope, parametersHolder);
                return result;
            case 21:
                result = FeatureCommonMarketUiKoinModule0Kt.provideBasketballLiveGameMetaDataProvider(scope, parametersHolder);
                return result;
            case 22:
                result = FeatureCommonMarketUiKoinModule0Kt.provideEventFooterMetaDataProvider(scope, parametersHolder);
                return result;
            case 23:
                result = FeatureCommonMarketUiKoinModule0Kt.provideStakeEditRepository(scope, parametersHolder);
                return result;
            case 24:
                result = FeatureCommonMarketUiKoinModule0Kt.provideEventHeaderLeftMetaDataProvider(scope, parametersHolder);
                return result;
            case 25:
                result = FeatureCommonMarketUiKoinModule0Kt.provideEventHeaderMetaDataItemsProvider(scope, parametersHolder);
                return result;
            case 26:
                result = FeatureCommonMarketUiKoinModule0Kt.provideIceHockeyLineScoresProvider(scope, parametersHolder);
                return result;
            case 27:
                result = FeatureCommonMarketUiKoinModule0Kt.provideIceHockeyLiveGameMetaDataProvider(scope, parametersHolder);
                return result;
            case 28:
                result = FeatureCommonMarketUiKoinModule0Kt.provideLineScoresProvider(scope, parametersHolder);
                return result;
            // Kind 29, or any value outside 0 to 28 such as 30 or -1, returns the market-based
            // table provider.
            default:
                result = FeatureCommonMarketUiKoinModule0Kt.provideMarketBasedTableProvider(scope, parametersHolder);
                return result;
        }
    }
}
