/*
 * Matches the Koin definition shape, a function of a Scope and a ParametersHolder, and routes each
 * call to one of thirty factories. The factories sit in four module classes and are picked by the
 * kind number set at construction. Both arguments are cast and handed on unchanged, and the
 * factory's result goes straight back as the built instance. Kinds 0 to 2 reach the video
 * streaming module, 3 to 7 the feature app events module, 8 to 10 the domain app events module,
 * and 11 upward the domain authentication module. Nothing but kind is stored, so each invoke runs
 * its factory again.
 */
package com.welbezo.shared.api.video.di;

import com.welbezo.shared.appevents.di.FeatureAppEventsKoinModule0Kt;
import com.welbezo.shared.appevents.domain.di.DomainAppEventsKoinModule0Kt;
import com.welbezo.shared.authentication.domain.di.DomainAuthenticationKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * One instance stands for one definition. The same class with a different kind is a different
 * factory, and two instances with equal kind behave identically.
 */
public final class VideoKoinDefinitionDispatcher implements Function2 {
    /**
     * Branch selector, fixed for the life of the instance. Explicit branches cover 0 to 28, and 29
     * or any other int lands in the default branch.
     */
    public final int kind;

    /**
     * No range check happens here, so a bad kind only shows up at invoke time as the default
     * factory being called.
     */
    public VideoKoinDefinitionDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Koin supplies the Scope first and the ParametersHolder second. Swapping them fails the casts
     * before any factory runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Holds the chosen factory's result. It is typed Object because each branch calls a
        // different factory.
        Object createVideoConfigurationAuthDelegate;
        // Example: kind 12 with (scope, params) calls provideRehydrateSessionUseCase(scope,
        // params) and returns its result. The casts run first, so an argument of the wrong type
        // throws ClassCastException and no factory runs. Every branch returns directly, so exactly
        // one factory is called per invoke.
        switch (this.kind) {
            // Kinds 0 to 2 call DataVideoStreamingKoinModule0Kt, which needs no import because it
            // shares this package.
            case 0:
                createVideoConfigurationAuthDelegate = DataVideoStreamingKoinModule0Kt.createVideoConfigurationAuthDelegate((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 1:
                createVideoConfigurationAuthDelegate = DataVideoStreamingKoinModule0Kt.createVideoApiClient((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 2:
                createVideoConfigurationAuthDelegate = DataVideoStreamingKoinModule0Kt.createVideoLocationApiClient((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            // Kinds 3 to 7 call factories on FeatureAppEventsKoinModule0Kt.
            case 3:
                createVideoConfigurationAuthDelegate = FeatureAppEventsKoinModule0Kt.createAppBlockingScreenInteractor((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 4:
                createVideoConfigurationAuthDelegate = FeatureAppEventsKoinModule0Kt.createAppEventsService((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 5:
                createVideoConfigurationAuthDelegate = FeatureAppEventsKoinModule0Kt.createAppBlockingActionHandlerFactory((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 6:
                createVideoConfigurationAuthDelegate = FeatureAppEventsKoinModule0Kt.createAppBlockingActionHandler((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 7:
                createVideoConfigurationAuthDelegate = FeatureAppEventsKoinModule0Kt.createAppBlockingScreenProvider((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            // Kinds 8 to 10 call factories on DomainAppEventsKoinModule0Kt.
            case 8:
                createVideoConfigurationAuthDelegate = DomainAppEventsKoinModule0Kt.createAppEventsDomainActions((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 9:
                createVideoConfigurationAuthDelegate = DomainAppEventsKoinModule0Kt.createCreateDomainAppEventsUseCase((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 10:
                createVideoConfigurationAuthDelegate = DomainAppEventsKoinModule0Kt.createTrackForceAppUpgradeUseCases((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            // From kind 11 through the default, every branch calls
            // DomainAuthenticationKoinModule0Kt.
            case 11:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.provideAuthenticationAnalyticDomainActions((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 12:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.provideRehydrateSessionUseCase((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 13:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.provideAuthenticationDomainActions((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 14:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.provideRequestMFACodeUseCase((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 15:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.provideRetrieveLoginSessionIdUseCase((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 16:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.provideSetAuthenticationStatusUseCase((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 17:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.provideSubmitEmailUseCase((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 18:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.provideSubmitPasswordUseCase((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 19:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.provideTrackFanIdErrorUseCase((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 20:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.provideTrackFanIdHtmlErrorUseCase((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 21:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.provideTrackLoginStartedUseCase((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 22:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.provideAuthenticationState((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 23:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.provideTrackRegistrationFinishedUseCase((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 24:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.provideSingleRegLoginConfigContributorDelegate((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 25:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.providePointsBetConfigContributorDelegate((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 26:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.provideRGLoginContributorDelegate((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 27:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.provideMFARememberMeContributorDelegate((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            case 28:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.providePersistedLoginDarklyParamProvider((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
            // This branch catches kind 29 and every value outside 0 to 28, so a new factory cannot
            // simply be appended. The current default must first become an explicit case 29, and
            // the new factory goes after it.
            default:
                createVideoConfigurationAuthDelegate = DomainAuthenticationKoinModule0Kt.providePersistLoginBootstrapDelegate((Scope) obj, (ParametersHolder) obj2);
                return createVideoConfigurationAuthDelegate;
        }
    }
}
