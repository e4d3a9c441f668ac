/*
 * A second Koin definition function with the same shape. invoke casts the Scope and
 * ParametersHolder that Koin supplies and delegates to the provider picked by caseIndex. Indices 0
 * to 5 call FeatureLocationKoinModule0Kt lambdas. Indices 6 and 7 call
 * FeatureLocationKoinModule1Kt lambdas, and 8 onward call DomainMarketStoreKoinModule0Kt
 * functions. So the class also builds market store objects despite its location package.
 */
package com.welbezo.shared.location.di;

import com.welbezo.shared.marketstore.domain.di.DomainMarketStoreKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition that runs the module lambda chosen by caseIndex.
public final class FeatureLocationDefinition implements Function2 {
    /**
     * Fixed per instance. The result is typed Object, so a mismatched index shows up only when the
     * consumer casts what Koin returns.
     */
    public final int caseIndex;

    public FeatureLocationDefinition(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object scopeValue, Object paramsValue) {
        int mode = this.caseIndex;
        // Casting before the switch means a wrong argument type fails with ClassCastException
        // regardless of index.
        Scope scope = (Scope) scopeValue;
        ParametersHolder params = (ParametersHolder) paramsValue;
        switch (mode) {
            case 0:
                return FeatureLocationKoinModule0Kt.provideGeoToolbarViewInteractor$lambda$0(scope, params);
            case 1:
                return FeatureLocationKoinModule0Kt.provideLocationSyncLockInteractor$lambda$2(scope, params);
            case 2:
                return FeatureLocationKoinModule0Kt.provideMockedGeoScenariosService$lambda$4(scope, params);
            case 3:
                return FeatureLocationKoinModule0Kt.provideGeoLocationActionHandlerFactory$lambda$8(scope, params);
            case 4:
                return FeatureLocationKoinModule0Kt.provideGeoLocationErrorInteractor$lambda$9(scope, params);
            case 5:
                return FeatureLocationKoinModule0Kt.provideGeoLocationErrorProvider$lambda$11(scope, params);
            case 6:
                // Cases 6 and 7 both call provideGeoFeatureDefinition lambdas that differ only by
                // their lambda number. Swapping these indices swaps which object each instance
                // builds.
                return FeatureLocationKoinModule1Kt.provideGeoFeatureDefinition$lambda$0(scope, params);
            case 7:
                return FeatureLocationKoinModule1Kt.provideGeoFeatureDefinition$lambda$1(scope, params);
            case 8:
                // From index 8 on, every provider comes from the market store module. These cases
                // are the only use of the DomainMarketStoreKoinModule0Kt import.
                return DomainMarketStoreKoinModule0Kt.detectEventEndStateUseCase(scope, params);
            case 9:
                return DomainMarketStoreKoinModule0Kt.fillEventInfoUseCase(scope, params);
            case 10:
                return DomainMarketStoreKoinModule0Kt.marketStore(scope, params);
            case 11:
                return DomainMarketStoreKoinModule0Kt.fillMarketInfoUseCase(scope, params);
            case 12:
                return DomainMarketStoreKoinModule0Kt.fillSelectionInfoUseCase(scope, params);
            case 13:
                return DomainMarketStoreKoinModule0Kt.getSelectionUpdateUseCase(scope, params);
            case 14:
                return DomainMarketStoreKoinModule0Kt.marketCleanupUseCase(scope, params);
            case 15:
                return DomainMarketStoreKoinModule0Kt.selectionCleanupUseCase(scope, params);
            case 16:
                return DomainMarketStoreKoinModule0Kt.trackMissingMarketUseCase(scope, params);
            case 17:
                return DomainMarketStoreKoinModule0Kt.marketStoreWarehouse(scope, params);
            case 18:
                return DomainMarketStoreKoinModule0Kt.marketStoreScopeProvider(scope, params);
            case 19:
                return DomainMarketStoreKoinModule0Kt.marketStoreConfigContributors(scope, params);
            case 20:
                return DomainMarketStoreKoinModule0Kt.addToBetslipDriver(scope, params);
            case 21:
                return DomainMarketStoreKoinModule0Kt.clearMarketStoreDriver(scope, params);
            case 22:
                return DomainMarketStoreKoinModule0Kt.eventUpdateDriver(scope, params);
            case 23:
                return DomainMarketStoreKoinModule0Kt.evolveOddsChangeTrackingConfigContributorDelegate(scope, params);
            case 24:
                return DomainMarketStoreKoinModule0Kt.expireStoresDriver(scope, params);
            case 25:
                return DomainMarketStoreKoinModule0Kt.marketUpdateDriver(scope, params);
            case 26:
                return DomainMarketStoreKoinModule0Kt.removeFromBetslipDriver(scope, params);
            case 27:
                return DomainMarketStoreKoinModule0Kt.seedEventFromPayload(scope, params);
            case 28:
                return DomainMarketStoreKoinModule0Kt.seedSelectionDriver(scope, params);
            // Index 29 and above, or any negative index, builds the seed market driver.
            default:
                return DomainMarketStoreKoinModule0Kt.seedMarketDriver(scope, params);
        }
    }
}
