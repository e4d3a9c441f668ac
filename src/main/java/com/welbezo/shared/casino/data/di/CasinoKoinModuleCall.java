/*
 * Acts as a Koin definition lambda for casino bindings. Koin calls it with a scope and a
 * parameters holder, and it passes both to one of thirty factory functions chosen by kind and
 * returns the built instance. Kinds 0 to 6 cover data bindings, 7 to 17 the lobby feature, 18 to
 * 26 common casino UI, 27 the JS lobby interactor, and 28 onward the domain lobby. The instance
 * holds no other state, so two instances with the same kind behave the same.
 */
package com.welbezo.shared.casino.data.di;

import com.welbezo.shared.casino.di.FeatureCasinoLobbyKoinModule0Kt;
import com.welbezo.shared.casino.di.FeatureCommonCasinoUiKoinModule0Kt;
import com.welbezo.shared.casino.di.FeatureCommonCasinoUiKoinModule1Kt;
import com.welbezo.shared.casino.di.ModuleKt;
import com.welbezo.shared.casino.domain.di.DomainCasinoLobbyKoinModule0Kt;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

/**
 * Koin definition lambda that dispatches by kind to the casino module definition functions.
 */
public final class CasinoKoinModuleCall implements Function2 {
    /**
     * Fixed per instance. 29 and every other unmatched value, including negative ones, fall to the
     * domain lobby analytics geo state delegate.
     */
    public final int kind;

    public CasinoKoinModuleCall(int k) {
        kind = k;
    }

    /**
     * Both arguments arrive as Object through Function2 and are cast to Scope and
     * ParametersHolder, so anything else fails at the cast before any factory runs.
     */
    @Override
    public final Object invoke(Object scope, Object params) {
        switch (kind) {
            case 0:
                // Kinds 0 to 6 map one-to-one onto defineCasinoDataBinding0 through 6, so each
                // kind equals the binding's suffix.
                return DataCasinoKoinModule0Kt.defineCasinoDataBinding0((Scope) scope, (ParametersHolder) params);
            case 1:
                return DataCasinoKoinModule0Kt.defineCasinoDataBinding1((Scope) scope, (ParametersHolder) params);
            case 2:
                return DataCasinoKoinModule0Kt.defineCasinoDataBinding2((Scope) scope, (ParametersHolder) params);
            case 3:
                return DataCasinoKoinModule0Kt.defineCasinoDataBinding3((Scope) scope, (ParametersHolder) params);
            case 4:
                return DataCasinoKoinModule0Kt.defineCasinoDataBinding4((Scope) scope, (ParametersHolder) params);
            case 5:
                return DataCasinoKoinModule0Kt.defineCasinoDataBinding5((Scope) scope, (ParametersHolder) params);
            case 6:
                return DataCasinoKoinModule0Kt.defineCasinoDataBinding6((Scope) scope, (ParametersHolder) params);
            case 7:
                // FeatureCasinoLobbyKoinModules
                return FeatureCasinoLobbyKoinModule0Kt.provideCasinoActionMenuHandlerFactory((Scope) scope, (ParametersHolder) params);
            case 8:
                // Kinds 7 to 17 come from the lobby feature module and provide action menu and
                // lobby handler factories, analytics pieces, interactors, the lobby provider and
                // view-data use cases.
                return FeatureCasinoLobbyKoinModule0Kt.provideCasinoLobbyAnalyticsConfiguration((Scope) scope, (ParametersHolder) params);
            case 9:
                return FeatureCasinoLobbyKoinModule0Kt.provideCasinoLobbyAnalyticsGeoStateDelegate((Scope) scope, (ParametersHolder) params);
            case 10:
                return FeatureCasinoLobbyKoinModule0Kt.provideCasinoActionMenuInteractor((Scope) scope, (ParametersHolder) params);
            case 11:
                return FeatureCasinoLobbyKoinModule0Kt.provideCasinoLobbyActionHandlerFactory((Scope) scope, (ParametersHolder) params);
            case 12:
                return FeatureCasinoLobbyKoinModule0Kt.provideCasinoLobbyInteractor((Scope) scope, (ParametersHolder) params);
            case 13:
                return FeatureCasinoLobbyKoinModule0Kt.provideCasinoLobbyProvider((Scope) scope, (ParametersHolder) params);
            case 14:
                return FeatureCasinoLobbyKoinModule0Kt.provideConstructLobbyDisplayItemUseCase((Scope) scope, (ParametersHolder) params);
            case 15:
                return FeatureCasinoLobbyKoinModule0Kt.provideCreateCasinoContainerWithCategoriesViewDataUseCase((Scope) scope, (ParametersHolder) params);
            case 16:
                return FeatureCasinoLobbyKoinModule0Kt.provideCreateCasinoContainerWithGamesViewDataUseCase((Scope) scope, (ParametersHolder) params);
            case 17:
                return FeatureCasinoLobbyKoinModule0Kt.provideLobbyAnalytics((Scope) scope, (ParametersHolder) params);
            case 18:
                // FeatureCommonCasinoUiKoinModules
                return FeatureCommonCasinoUiKoinModule0Kt.provideCreateGameViewDataUseCase((Scope) scope, (ParametersHolder) params);
            case 19:
                // Kind 19 provides sandbox view data, sitting between the game view data and
                // action menu providers of the same module.
                return FeatureCommonCasinoUiKoinModule0Kt.provideSandboxViewData((Scope) scope, (ParametersHolder) params);
            case 20:
                return FeatureCommonCasinoUiKoinModule0Kt.provideCasinoActionMenuProvider((Scope) scope, (ParametersHolder) params);
            case 21:
                return FeatureCommonCasinoUiKoinModule0Kt.provideCasinoAppStateProvider((Scope) scope, (ParametersHolder) params);
            case 22:
                return FeatureCommonCasinoUiKoinModule0Kt.provideMinMaxBetViewDataUseCase((Scope) scope, (ParametersHolder) params);
            case 23:
                return FeatureCommonCasinoUiKoinModule0Kt.provideStyledDescriptionUseCase((Scope) scope, (ParametersHolder) params);
            case 24:
                return FeatureCommonCasinoUiKoinModule0Kt.provideStyledGameTitleUseCase((Scope) scope, (ParametersHolder) params);
            case 25:
                // Kinds 25 and 26 come from the second common UI module file and provide mock
                // modals rather than real components.
                return FeatureCommonCasinoUiKoinModule1Kt.provideCasinoActionMenuModalMock((Scope) scope, (ParametersHolder) params);
            case 26:
                return FeatureCommonCasinoUiKoinModule1Kt.provideCasinoCreditModalMock((Scope) scope, (ParametersHolder) params);
            case 27:
                // Kind 27 is the only one served by ModuleKt, which provides the JS lobby
                // interactor.
                return ModuleKt.provideCasinoLobbyInteractorJs((Scope) scope, (ParametersHolder) params);
            case 28:
                // DomainCasinoLobbyKoinModules
                return DomainCasinoLobbyKoinModule0Kt.createEnrichTemplateWithRecentlyPlayedUseCase((Scope) scope, (ParametersHolder) params);
            default:
                // Reached by 29 and by any kind not matched above, so an unexpected kind still
                // yields this delegate.
                return DomainCasinoLobbyKoinModule0Kt.createCasinoDomainLobbyAnalyticsGeoStateDelegate((Scope) scope, (ParametersHolder) params);
        }
    }
}
