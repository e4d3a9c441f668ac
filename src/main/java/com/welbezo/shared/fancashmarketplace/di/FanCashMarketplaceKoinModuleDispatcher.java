/*
 * Serves as one Koin definition body for many dependency providers, and picks which provider to
 * run by an integer fixed at construction. Koin calls invoke with the resolving Scope and
 * ParametersHolder, and both are forwarded untouched to one static factory lambda. The factories
 * come from the fan cash marketplace, betslip core, feature config, feature flags, geo, Google
 * Places and ID upload modules, so registrations must pass the exact number matching the wanted
 * factory. Instances keep only their final selector, so one instance can be shared and invoked
 * repeatedly.
 */
package com.welbezo.shared.fancashmarketplace.di;

import com.welbezo.shared.feature.betslip.core.di.FeatureBetslipCoreKoinModule0Kt;
import com.welbezo.shared.featureconfig.domain.di.DomainFeatureConfigKoinModule0Kt;
import com.welbezo.shared.featureflags.di.FeatureFeatureFlagsKoinModule0Kt;
import com.welbezo.shared.featureflags.domain.factory.di.DomainFeatureFlagsKoinModule0Kt;
import com.welbezo.shared.geo.di.AndroidGeoKoinModulesKt;
import com.welbezo.shared.googleplaces.domain.di.DomainGooglePlacesKoinModule0Kt;
import com.welbezo.shared.idupload.di.FeatureIdUploadKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Raw Function2 means no compile-time check of argument or result types; invoke casts at run time
 * instead.
 */
public final class FanCashMarketplaceKoinModuleDispatcher implements Function2 {
    // Chooses which Koin definition this instance stands for.
    public final int selector;

    /**
     * Any int is accepted; values outside 0 to 28 are not rejected but land in the default branch.
     */
    public FanCashMarketplaceKoinModuleDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // Casting before the switch makes a wrongly typed argument throw ClassCastException for
        // every selector, while nulls slip through to the chosen factory.
        Scope scope = (Scope) obj;
        ParametersHolder params = (ParametersHolder) obj2;
        // Cases by module: 0 to 4 marketplace feature, 5 to 9 betslip core, 10 to 22 feature
        // config domain, 23 feature flags feature, 24 and 25 feature flags domain, 26 and 27 geo,
        // 28 Google Places. Shifting any number silently rewires every definition registered with
        // it.
        switch (i) {
            case 0:
                return FeatureFanCashMarketplaceKoinModule0Kt.provideDataProvider$lambda$0(scope, params);
            case 1:
                return FeatureFanCashMarketplaceKoinModule0Kt.provideDetailsActionHandlerFactory$lambda$3(scope, params);
            case 2:
                return FeatureFanCashMarketplaceKoinModule0Kt.provideDetailsInteractor$lambda$2(scope, params);
            case 3:
                return FeatureFanCashMarketplaceKoinModule0Kt.provideFeedInteractor$lambda$1(scope, params);
            case 4:
                return FeatureFanCashMarketplaceKoinModule0Kt.provideMarketplacePhaseOne$lambda$4(scope, params);
            case 5:
                return FeatureBetslipCoreKoinModule0Kt.provideBetslipCardsInteractor$lambda$0(scope, params);
            case 6:
                return FeatureBetslipCoreKoinModule0Kt.provideCreateErrorMessagingFromPlacementUseCase$lambda$9(scope, params);
            case 7:
                return FeatureBetslipCoreKoinModule0Kt.provideBetslipCorePlacementProvider$lambda$1(scope, params);
            case 8:
                return FeatureBetslipCoreKoinModule0Kt.provideBetslipLoadingProvider$lambda$2(scope, params);
            case 9:
                return FeatureBetslipCoreKoinModule0Kt.provideKeyboardDraftAccess$lambda$0(scope, params);
            case 10:
                return DomainFeatureConfigKoinModule0Kt.createRetryInitialization$lambda$0(scope, params);
            case 11:
                return DomainFeatureConfigKoinModule0Kt.createRepository$lambda$1(scope, params);
            case 12:
                return DomainFeatureConfigKoinModule0Kt.createAnalyticsDelegate$lambda$3(scope, params);
            case 13:
                return DomainFeatureConfigKoinModule0Kt.createAnalyticsNumericDelegate$lambda$4(scope, params);
            case 14:
                return DomainFeatureConfigKoinModule0Kt.createConfigWrapperFactory$lambda$5(scope, params);
            case 15:
                return DomainFeatureConfigKoinModule0Kt.createBetLanguageUseCase$lambda$6(scope, params);
            case 16:
                return DomainFeatureConfigKoinModule0Kt.createAvailableConfigurationsUseCase$lambda$7(scope, params);
            case 17:
                return DomainFeatureConfigKoinModule0Kt.createAuthListener$lambda$8(scope, params);
            case 18:
                return DomainFeatureConfigKoinModule0Kt.createFeatureConfigActions$lambda$10(scope, params);
            case 19:
                return DomainFeatureConfigKoinModule0Kt.createFeatureFlagsActions$lambda$11(scope, params);
            case 20:
                return DomainFeatureConfigKoinModule0Kt.createBootstrapDelegate$lambda$12(scope, params);
            case 21:
                return DomainFeatureConfigKoinModule0Kt.createCacheStore$lambda$13(scope, params);
            case 22:
                return DomainFeatureConfigKoinModule0Kt.createAppInfoParamsProvider$lambda$14(scope, params);
            case 23:
                return FeatureFeatureFlagsKoinModule0Kt.createFeatureFlagsInteractor$lambda$0(scope, params);
            case 24:
                return DomainFeatureFlagsKoinModule0Kt.createConfigDefinitionStore$lambda$0(scope, params);
            case 25:
                return DomainFeatureFlagsKoinModule0Kt.createConfigSettingFactory$lambda$1(scope, params);
            case 26:
                return AndroidGeoKoinModulesKt.createPerformVelveTecTokenUseCase$lambda$0(scope, params);
            case 27:
                return AndroidGeoKoinModulesKt.createRetrievePrecheckStateCodeUseCase$lambda$1(scope, params);
            case 28:
                return DomainGooglePlacesKoinModule0Kt.createGooglePlacesDomainActions$lambda$0(scope, params);
            // Default takes 29 and every unmatched value, so selectors 29 and 100 both yield the
            // ID upload action handler factory, while selector 21 yields createCacheStore.
            default:
                return FeatureIdUploadKoinModule0Kt.provideIdUploadActionHandlerFactory$lambda$3(scope, params);
        }
    }
}
