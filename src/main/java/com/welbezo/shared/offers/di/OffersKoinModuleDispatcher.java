/*
 * Acts as a Koin definition body in the Scope-plus-ParametersHolder form Koin uses for
 * definitions, with one class covering thirty definitions spread across several feature and domain
 * modules. The id given at construction chooses which static definition lambda runs. The Scope and
 * parameters are passed to that lambda unchanged, and its result is returned as the provided
 * instance. Instances hold no other state, so two with the same id behave identically.
 */
package com.welbezo.shared.offers.di;

import com.welbezo.shared.offers.domain.di.DomainOffersKoinModule0Kt;
import com.welbezo.shared.mivorio.di.IntegrationMivorioCommonKoinModule0Kt;
import com.welbezo.shared.overask.domain.di.DomainOveraskKoinModule0Kt;
import com.welbezo.shared.pbmigration.di.FeaturePointsbetMigrationKoinModule0Kt;
import com.welbezo.shared.pbmigration.di.FeaturePointsbetMigrationKoinModule1Kt;
import com.welbezo.shared.permissions.di.FeatureOnboardingKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OffersKoinModuleDispatcher implements Function2 {
    /**
     * Picks the target definition; ids 0 to 28 map one to one, and 29 or any value outside the
     * listed cases, negatives included, falls to the default.
     */
    public final int id;

    public OffersKoinModuleDispatcher(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast before the switch, so a non-Scope or non-ParametersHolder
        // argument throws ClassCastException whatever the id, before any definition runs.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Ids 0–15 go to the offers modules, 16–18 to the mivorio module, 19–21 to overask, 22–24
        // to pointsbet migration, and 25 onward to onboarding.
        switch (this.id) {
            // Ids 0 and 1 target two different lambdas of the same provider function; the same
            // pairing appears at 8 and 9 and at 10 and 11.
            case 0:
                return FeatureOffersKoinModule0Kt.getDisabledOffersBottomSheetViewDataProvider$lambda$6(scope, parametersHolder);
            case 1:
                return FeatureOffersKoinModule0Kt.getDisabledOffersBottomSheetViewDataProvider$lambda$7(scope, parametersHolder);
            case 2:
                return FeatureOffersKoinModule1Kt.provideBetslipOffersMocks$lambda$6(scope, parametersHolder);
            case 3:
                return FeatureOffersKoinModule1Kt.provideDisabledOffersBottomSheetMocks$lambda$9(scope, parametersHolder);
            case 4:
                return DomainOffersKoinModule0Kt.getDisabledOffersBottomSheetDomainActions$lambda$20(scope, parametersHolder);
            case 5:
                // Id 5 reaches a lambda nested inside another lambda, as do 20, 21, 26, 27 and the
                // default; the dispatcher calls it directly as a static method without running the
                // outer one.
                return DomainOffersKoinModule0Kt.provideRefreshPickemPickListUseCase$lambda$4$lambda$3(scope, parametersHolder);
            case 6:
                return DomainOffersKoinModule0Kt.getMapOfferToAppliedBetOfferUseCase$lambda$6(scope, parametersHolder);
            case 7:
                return DomainOffersKoinModule0Kt.getMergeIntermediateOffersUseCase$lambda$14(scope, parametersHolder);
            case 8:
                return DomainOffersKoinModule0Kt.getOffersDomainActions$lambda$24(scope, parametersHolder);
            case 9:
                return DomainOffersKoinModule0Kt.getOffersDomainActions$lambda$25(scope, parametersHolder);
            case 10:
                return DomainOffersKoinModule0Kt.getTrackMissingOffersRefreshUseCase$lambda$17(scope, parametersHolder);
            case 11:
                return DomainOffersKoinModule0Kt.getTrackMissingOffersRefreshUseCase$lambda$18(scope, parametersHolder);
            case 12:
                return DomainOffersKoinModule0Kt.getCreateOffersEligibilityDataUseCase$lambda$20(scope, parametersHolder);
            case 13:
                return DomainOffersKoinModule0Kt.getDepositOffersDomainUseCase$lambda$22(scope, parametersHolder);
            case 14:
                return DomainOffersKoinModule0Kt.getOffersDomainUseCase$lambda$24(scope, parametersHolder);
            case 15:
                return DomainOffersKoinModule0Kt.getRefreshMissingOffersUseCase$lambda$27(scope, parametersHolder);
            // The location check definitions at 16 and 17 come from one provider function, and 18
            // comes from the location track provider.
            case 16:
                return IntegrationMivorioCommonKoinModule0Kt.provideHandleFanaticsLocationCheck$lambda$6(scope, parametersHolder);
            case 17:
                return IntegrationMivorioCommonKoinModule0Kt.provideHandleFanaticsLocationCheck$lambda$8(scope, parametersHolder);
            case 18:
                return IntegrationMivorioCommonKoinModule0Kt.provideHandleFanaticsLocationTrack$lambda$14(scope, parametersHolder);
            // Ids 19 to 21 all come from the overask domain actions provider.
            case 19:
                return DomainOveraskKoinModule0Kt.createOveraskDomainActions$lambda$3(scope, parametersHolder);
            case 20:
                return DomainOveraskKoinModule0Kt.createOveraskDomainActions$lambda$2$lambda$0(scope, parametersHolder);
            case 21:
                return DomainOveraskKoinModule0Kt.createOveraskDomainActions$lambda$2$lambda$1(scope, parametersHolder);
            // Ids 22 and 23 are definitions of the migration feature module, and 24 belongs to its
            // mocks configuration.
            case 22:
                return FeaturePointsbetMigrationKoinModule0Kt.configureModule$lambda$4(scope, parametersHolder);
            case 23:
                return FeaturePointsbetMigrationKoinModule0Kt.configureModule$lambda$11(scope, parametersHolder);
            case 24:
                return FeaturePointsbetMigrationKoinModule1Kt.configureMocks$lambda$17(scope, parametersHolder);
            // The onboarding targets here are declared in FeatureOnboardingKoinModule0Kt, which
            // PermissionsKoinModuleDispatcher also calls for its first three ids.
            case 25:
                return FeatureOnboardingKoinModule0Kt.createDisabledOffersBottomSheetViewDataProviderFactory$lambda$6(scope, parametersHolder);
            case 26:
                return FeatureOnboardingKoinModule0Kt.createPromptSchemasInteractorFactory$lambda$12$lambda$9(scope, parametersHolder);
            case 27:
                return FeatureOnboardingKoinModule0Kt.createPromptSchemasInteractorFactory$lambda$12$lambda$10(scope, parametersHolder);
            case 28:
                return FeatureOnboardingKoinModule0Kt.createNavigateUseCase$lambda$22(scope, parametersHolder);
            // Id 29 and any unlisted id reach the action handler factory lambda.
            default:
                return FeatureOnboardingKoinModule0Kt.createActionHandlerFactory$lambda$12$lambda$5(scope, parametersHolder);
        }
    }
}
