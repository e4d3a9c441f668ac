/*
 * Maps a fixed integer selector to one of thirty provider functions, so one class can serve as
 * many Koin definition lambdas. Each invoke(scope, parameters) casts its arguments to Scope and
 * ParametersHolder and returns the chosen provider's result. The class sits in the KYC domain
 * package, yet the switch also spans launch gate, league scoreboard config, lifecycle and limits
 * providers, so an index does not tell which feature it belongs to. Each call runs the provider
 * again; whether that yields a new object depends on the provider.
 */
package com.welbezo.shared.kyc.domain.di;

import com.welbezo.shared.launchgate.di.FeatureLaunchGateKoinModule0Kt;
import com.welbezo.shared.launchgate.domain.di.DomainLaunchGateKoinModule0Kt;
import com.welbezo.shared.leaguescoreboardconfigs.usecases.di.DomainLeagueScoreboardConfigsKoinModule0Kt;
import com.welbezo.shared.lifecycle.di.FeatureLifecycleKoinModule0Kt;
import com.welbezo.shared.limits.domain.di.DomainLimitsKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Implements the untyped Function2 so instances fit Koin's (Scope, ParametersHolder) definition
 * slot. Type checking is deferred to the casts in invoke.
 */
public final class DomainKycKoinDispatcher implements Function2 {
    /**
     * Set once at construction and used as a position in the switch, so inserting a case shifts
     * every later binding by one.
     */
    public final int selector;

    public DomainKycKoinDispatcher(int conversion) {
        this.selector = conversion;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Ranges by source: 0 to 16 DomainKycKoinModule0Kt, 17 the feature launch gate interactor,
        // 18 to 21 the domain launch gate, 22 scoreboard configs, 23 and 24 lifecycle services,
        // and 25 onward DomainLimitsKoinModule0Kt.
        switch (this.selector) {
            case 0:
                return DomainKycKoinModule0Kt.provideKycCacheActions((Scope)scope, (ParametersHolder)parameters);
            case 1:
                return DomainKycKoinModule0Kt.provideKycDomainActions((Scope)scope, (ParametersHolder)parameters);
            case 2:
                return DomainKycKoinModule0Kt.provideTermsAndConditionsBootstrapDelegate((Scope)scope, (ParametersHolder)parameters);
            case 3:
                return DomainKycKoinModule0Kt.provideKycAddressUseCase((Scope)scope, (ParametersHolder)parameters);
            case 4:
                return DomainKycKoinModule0Kt.provideDebugKycHandler((Scope)scope, (ParametersHolder)parameters);
            case 5:
                return DomainKycKoinModule0Kt.provideKycDebugParamProvider((Scope)scope, (ParametersHolder)parameters);
            case 6:
                return DomainKycKoinModule0Kt.provideKycRepository((Scope)scope, (ParametersHolder)parameters);
            case 7:
                return DomainKycKoinModule0Kt.provideGetXSellUserDataUseCase((Scope)scope, (ParametersHolder)parameters);
            case 8:
                return DomainKycKoinModule0Kt.provideKycAuthenticationUpdateDelegate((Scope)scope, (ParametersHolder)parameters);
            case 9:
                return DomainKycKoinModule0Kt.provideKycAddressExitUseCase((Scope)scope, (ParametersHolder)parameters);
            case 10:
                return DomainKycKoinModule0Kt.provideKycCompletedUseCase((Scope)scope, (ParametersHolder)parameters);
            case 11:
                return DomainKycKoinModule0Kt.provideKycDobUseCase((Scope)scope, (ParametersHolder)parameters);
            case 12:
                return DomainKycKoinModule0Kt.provideKycDobExitUseCase((Scope)scope, (ParametersHolder)parameters);
            case 13:
                return DomainKycKoinModule0Kt.provideDefaultKycFieldTextChangedUsedCase((Scope)scope, (ParametersHolder)parameters);
            case 14:
                return DomainKycKoinModule0Kt.provideKycLegalNameUseCase((Scope)scope, (ParametersHolder)parameters);
            case 15:
                return DomainKycKoinModule0Kt.provideKycLegalNameExitUseCase((Scope)scope, (ParametersHolder)parameters);
            case 16:
                return DomainKycKoinModule0Kt.provideKycPhoneNumberUseCase((Scope)scope, (ParametersHolder)parameters);
            case 17:
                // The launch gate, scoreboard and lifecycle providers use create- or bare names
                // rather than provide-, but they take the same two cast arguments as the others.
                return FeatureLaunchGateKoinModule0Kt.createLaunchGateInteractor((Scope)scope, (ParametersHolder)parameters);
            case 18:
                return DomainLaunchGateKoinModule0Kt.launchGateDomainActions((Scope)scope, (ParametersHolder)parameters);
            case 19:
                return DomainLaunchGateKoinModule0Kt.mockedLaunchGateHandler((Scope)scope, (ParametersHolder)parameters);
            case 20:
                return DomainLaunchGateKoinModule0Kt.launchGateParamProvider((Scope)scope, (ParametersHolder)parameters);
            case 21:
                return DomainLaunchGateKoinModule0Kt.launchGateRepository((Scope)scope, (ParametersHolder)parameters);
            case 22:
                return DomainLeagueScoreboardConfigsKoinModule0Kt.createScoreboardConfigs((Scope)scope, (ParametersHolder)parameters);
            case 23:
                return FeatureLifecycleKoinModule0Kt.createCommonLifecycleService((Scope)scope, (ParametersHolder)parameters);
            case 24:
                return FeatureLifecycleKoinModule0Kt.createScreenOrientationService((Scope)scope, (ParametersHolder)parameters);
            case 25:
                return DomainLimitsKoinModule0Kt.provideLimitsAuthenticationUpdateDelegate((Scope)scope, (ParametersHolder)parameters);
            case 26:
                return DomainLimitsKoinModule0Kt.provideLimitsWagerPlacedDelegate((Scope)scope, (ParametersHolder)parameters);
            case 27:
                return DomainLimitsKoinModule0Kt.provideLimitsDomainActions((Scope)scope, (ParametersHolder)parameters);
            case 28:
                return DomainLimitsKoinModule0Kt.provideSetExclusionLimitUseCase((Scope)scope, (ParametersHolder)parameters);
            // Any selector outside 0 to 28 lands here. For example, 29 and -5 both return
            // provideSetLimitUseCase, so an out-of-range value never throws from the switch
            // itself.
            default:
                return DomainLimitsKoinModule0Kt.provideSetLimitUseCase((Scope)scope, (ParametersHolder)parameters);
        }
    }
}
