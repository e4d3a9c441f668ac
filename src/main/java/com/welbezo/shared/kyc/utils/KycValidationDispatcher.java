/*
 * Routes one Object argument to one of thirty static targets, chosen by an integer index fixed at
 * construction, so a single class can act as many different Function1 values. Indices 0 through 6
 * cast the argument to String and pass it to validation helpers. Indices 7 to 12, 19 to 23, 28 and
 * the default pass a Koin Module, and index 13 passes a LimitNavigation. The remaining indices
 * pass SandboxGroupBuilder or SubgroupBuilder instances. Whatever the chosen target returns is
 * handed back unchanged as an Object.
 */
package com.welbezo.shared.kyc.utils;

import com.welbezo.shared.launchgate.di.FeatureLaunchGateKoinModule0Kt;
import com.welbezo.shared.launchgate.domain.di.DomainLaunchGateKoinModule0Kt;
import com.welbezo.shared.leaguescoreboardconfigs.usecases.di.DomainLeagueScoreboardConfigsKoinModule0Kt;
import com.welbezo.shared.lifecycle.di.FeatureLifecycleKoinModule0Kt;
import com.welbezo.shared.limits.domain.di.DomainLimitsKoinModule0Kt;
import com.welbezo.shared.limits.domain.di.DomainLimitsKoinModule1Kt;
import com.welbezo.shared.limits.model.LimitNavigation;
import com.welbezo.shared.limits.providers.LimitScreenDataViewDataProvider;
import com.welbezo.shared.location.component.generated.GeoLocationErrorScreenMocksSandboxProvider;
import com.welbezo.shared.location.component.generated.LocationSyncMocksSandboxProvider;
import com.welbezo.shared.location.di.DomainLocationKoinModule0Kt;
import com.welbezo.shared.location.di.FeatureLocationKoinModule0Kt;
import com.welbezo.shared.location.di.FeatureLocationKoinModule1Kt;
import com.welbezo.shared.marketstore.domain.di.DomainMarketStoreKoinModule0Kt;
import com.welbezo.shared.marketstore.domain.di.DomainMarketStoreKoinModule1Kt;
import com.welbezo.shared.mfaenrollment.component.generated.MfaEnrollmentMocksSandboxProvider;
import com.welbezo.shared.mfaenrollment.di.FeatureMfaEnrollmentKoinModule0Kt;
import com.welbezo.shared.mfaenrollment.di.FeatureMfaEnrollmentKoinModule1Kt;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/* Shared single-argument function; the index selects which lambda body runs. */
public final class KycValidationDispatcher implements Function1 {
    /**
     * Final and public, so the branch never changes for the object's lifetime; values 0 to 28 pick
     * a named case, and every other value, negative ones included, falls to the default branch.
     */
    public final int index;

    /**
     * No range check is done here, so an index such as 30 or -1 is accepted and later behaves like
     * the default case.
     */
    public KycValidationDispatcher(int i) {
        this.index = i;
    }

    /**
     * The caller must pass the type that the chosen branch casts to; for example, an instance
     * built with index 7 and given a String throws ClassCastException before any target runs. A
     * null argument passes every cast, so the target method decides what happens with null.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (this.index) {
            // Indices 0 to 5 share one shape: cast to String, call one KYCValidationUtilsKt check,
            // and return its result as is.
            case 0:
                result = KYCValidationUtilsKt.isNonBlank((String) obj);
                return result;
            case 1:
                result = KYCValidationUtilsKt.isNotEmpty((String) obj);
                return result;
            case 2:
                result = KYCValidationUtilsKt.isValidState((String) obj);
                return result;
            case 3:
                result = KYCValidationUtilsKt.isZipLengthFive((String) obj);
                return result;
            case 4:
                result = KYCValidationUtilsKt.isFourCharLength((String) obj);
                return result;
            case 5:
                result = KYCValidationUtilsKt.isSegmentedBirthdayValid((String) obj);
                return result;
            // Index 6 also takes a String, but it calls ValidationData instead of
            // KYCValidationUtilsKt.
            case 6:
                result = ValidationData.acceptAny((String) obj);
                return result;
            // Here the Module passed in is forwarded as is to the named module function, and the
            // same holds for every other Module branch below.
            case 7:
                result = FeatureLaunchGateKoinModule0Kt.declareLaunchGateModule$lambda$0((Module) obj);
                return result;
            case 8:
                result = DomainLaunchGateKoinModule0Kt.declareDefinitions$lambda$0((Module) obj);
                return result;
            case 9:
                result = DomainLeagueScoreboardConfigsKoinModule0Kt.declareModule$lambda$0((Module) obj);
                return result;
            case 10:
                result = FeatureLifecycleKoinModule0Kt.configureLifecycleModule$lambda$0((Module) obj);
                return result;
            case 11:
                result = DomainLimitsKoinModule0Kt.declareModule$lambda$0((Module) obj);
                return result;
            case 12:
                result = DomainLimitsKoinModule1Kt.declareModule$lambda$0((Module) obj);
                return result;
            // Index 13 is the only branch that takes a LimitNavigation, and it goes to the
            // DefaultImpls helper of LimitScreenDataViewDataProvider.
            case 13:
                result = LimitScreenDataViewDataProvider.DefaultImpls.ignoreNavigation((LimitNavigation) obj);
                return result;
            // Indices 14 to 16 expect a SubgroupBuilder, while 17 and 18 expect a
            // SandboxGroupBuilder, so giving one builder type to an index that casts to the other
            // throws at the cast.
            case 14:
                result = GeoLocationErrorScreenMocksSandboxProvider.addErrorHeaderItems$lambda$3((SubgroupBuilder) obj);
                return result;
            case 15:
                result = GeoLocationErrorScreenMocksSandboxProvider.addErrorBulletsItems$lambda$8((SubgroupBuilder) obj);
                return result;
            case 16:
                result = GeoLocationErrorScreenMocksSandboxProvider.addFullScreenItems$lambda$11((SubgroupBuilder) obj);
                return result;
            case 17:
                result = GeoLocationErrorScreenMocksSandboxProvider.createSandboxGroup$lambda$12((SandboxGroupBuilder) obj);
                return result;
            case 18:
                result = LocationSyncMocksSandboxProvider.addSyncGroup$lambda$0((SandboxGroupBuilder) obj);
                return result;
            // Indices 19 to 23 go back to Module arguments for the location and market store
            // functions.
            case 19:
                result = DomainLocationKoinModule0Kt.defineModule((Module) obj);
                return result;
            case 20:
                result = FeatureLocationKoinModule0Kt.declareModule$lambda$0((Module) obj);
                return result;
            case 21:
                result = FeatureLocationKoinModule1Kt.declareModule$lambda$0((Module) obj);
                return result;
            case 22:
                result = DomainMarketStoreKoinModule0Kt.declareModule((Module) obj);
                return result;
            case 23:
                result = DomainMarketStoreKoinModule1Kt.configureDomainMarketStoreModule((Module) obj);
                return result;
            // Index 24 takes a SandboxGroupBuilder, and indices 25 to 27 take a SubgroupBuilder.
            case 24:
                result = MfaEnrollmentMocksSandboxProvider.addSandboxGroups$lambda$0((SandboxGroupBuilder) obj);
                return result;
            case 25:
                result = MfaEnrollmentMocksSandboxProvider.addEnrollmentPageSubgroup$lambda$3((SubgroupBuilder) obj);
                return result;
            case 26:
                result = MfaEnrollmentMocksSandboxProvider.addContentSubgroup$lambda$6((SubgroupBuilder) obj);
                return result;
            case 27:
                result = MfaEnrollmentMocksSandboxProvider.addOptionsSubgroup$lambda$11((SubgroupBuilder) obj);
                return result;
            case 28:
                result = FeatureMfaEnrollmentKoinModule0Kt.populateMfaEnrollmentModule$lambda$0((Module) obj);
                return result;
            // Default covers index 29 and every value outside 0 to 28, so a wrong index runs this
            // Module branch instead of failing at once; a non-Module argument then throws
            // ClassCastException.
            default:
                result = FeatureMfaEnrollmentKoinModule1Kt.populateMfaEnrollmentMocksModule$lambda$0((Module) obj);
                return result;
        }
    }
}
