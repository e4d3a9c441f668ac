/*
 * Matches the Koin definition shape, a function of a Scope and a ParametersHolder, and routes each
 * call to one of thirty factories in four module classes, picked by the kind number set at
 * construction. Both arguments are cast and passed on unchanged, and the factory's result is
 * returned as the built instance. Kinds 0 to 9 go to DomainAuthenticationKoinModule0Kt, 10 to
 * DomainAuthenticationKoinModule1Kt, 11 and 12 to the bet counter module, and 13 upward to the
 * betslip analytics module. No state besides kind is kept, so instances with equal kind are
 * interchangeable.
 */
package com.welbezo.shared.authentication.domain.di;

import com.welbezo.shared.betcounter.domain.di.DomainBetCounterKoinModule0Kt;
import com.welbezo.shared.betslip.analytics.di.DomainBetslipAnalyticsKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Each branch ends in its own return, so the switch never falls through and exactly one factory
 * runs per call.
 */
public final class DomainAuthenticationKoinDispatcher implements Function2 {
    /**
     * Explicit branches cover 0 to 28. 29 and every other int, negatives included, reach the
     * default branch.
     */
    public final int kind;

    /**
     * Accepts any int without checking, so a wrong value surfaces only as an unexpected factory
     * being run.
     */
    public DomainAuthenticationKoinDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Koin supplies the Scope first and the ParametersHolder second. Passing them the other way
     * fails the casts with ClassCastException before any factory runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Receives the selected factory's result, typed Object because each branch calls a
        // different factory.
        Object createBetCounterDataRepository;
        // Example: kind 7 with (scope, params) calls providePerformOAuthLoginUseCase(scope,
        // params) and returns its result, while kind 99 calls provideTotalEventsWarningHitUseCase.
        switch (this.kind) {
            // Kinds 0 to 9 call DomainAuthenticationKoinModule0Kt, which shares this package and
            // so needs no import.
            case 0:
                createBetCounterDataRepository = DomainAuthenticationKoinModule0Kt.provideRegisterDeviceBootstrapDelegate((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 1:
                createBetCounterDataRepository = DomainAuthenticationKoinModule0Kt.provideAuthenticationRepository((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 2:
                createBetCounterDataRepository = DomainAuthenticationKoinModule0Kt.provideCreateAccountUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 3:
                createBetCounterDataRepository = DomainAuthenticationKoinModule0Kt.provideIsMFARequiredUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 4:
                createBetCounterDataRepository = DomainAuthenticationKoinModule0Kt.provideIsRegistrationSplashShownUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 5:
                createBetCounterDataRepository = DomainAuthenticationKoinModule0Kt.provideListenForAuthenticationStatusUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 6:
                createBetCounterDataRepository = DomainAuthenticationKoinModule0Kt.provideListenForLoginSessionIdExpirationUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 7:
                createBetCounterDataRepository = DomainAuthenticationKoinModule0Kt.providePerformOAuthLoginUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 8:
                createBetCounterDataRepository = DomainAuthenticationKoinModule0Kt.provideReauthUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 9:
                createBetCounterDataRepository = DomainAuthenticationKoinModule0Kt.provideRegisterDeviceUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            // This is the only branch into DomainAuthenticationKoinModule1Kt, also in this
            // package.
            case 10:
                createBetCounterDataRepository = DomainAuthenticationKoinModule1Kt.createDomainAuthenticationConfigAccess((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            // Kinds 11 and 12 call DomainBetCounterKoinModule0Kt.
            case 11:
                createBetCounterDataRepository = DomainBetCounterKoinModule0Kt.createBetCounterDataRepository((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 12:
                createBetCounterDataRepository = DomainBetCounterKoinModule0Kt.createBetCounterDomainActions((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            // Kinds 13 to 28 and the default all call DomainBetslipAnalyticsKoinModule0Kt, each
            // with the same two cast arguments.
            case 13:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideBetslipAnalyticsDomainActions((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 14:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideQuickbetInitiatedUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 15:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideAllBetsRemovedUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 16:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideSeeAllPromosToggledUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 17:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideWagerButtonChangedUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 18:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideWagerEditedUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 19:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideBetDeselectedUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 20:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideBetPlacedUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 21:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideBetPlacementErrorUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 22:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideBetPlacementOddsComparisonUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 23:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideBetSelectedUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 24:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideDepthWarningHitUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 25:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideBetslipInitiatedUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 26:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideBetslipPreviewInitiatedUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 27:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideBetslipTabSelectedUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            case 28:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideMaxDepthExceededUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
            // This branch doubles as the fallback for out-of-range kinds. Appending a factory
            // therefore requires first turning it into an explicit case 29.
            default:
                createBetCounterDataRepository = DomainBetslipAnalyticsKoinModule0Kt.provideTotalEventsWarningHitUseCase((Scope) obj, (ParametersHolder) obj2);
                return createBetCounterDataRepository;
        }
    }
}
